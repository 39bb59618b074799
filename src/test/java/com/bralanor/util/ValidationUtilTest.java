/*
 * Pins each ValidationUtil rule with values on both sides of it: e-mail shape, identity-number
 * checksums, mobile numbers, new passwords, the Luhn sum and a birth-year range. Each failing case
 * passes its input as the assertion message, so a failure names the value.
 */
package com.bralanor.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationUtilTest {

    @Test
    public void emailNeedsAnAddressShape() {
        assertTrue(ValidationUtil.isValidEmail("ali.veli@example.com.tr"));
        for (String bad : new String[] {null, "", "ali.veli", "ali@", "@example.com", "ali veli@example.com"}) {
            assertFalse(bad, ValidationUtil.isValidEmail(bad));
        }
    }

    @Test
    public void tckNoFollowsItsChecksumRules() {
        // In 10000000146 the odd-place digits 1,0,0,0,1 sum to 2 and the even-place digits sum to
        // 0, so the tenth digit is (2*7-0) mod 10 = 4. The first ten digits sum to 6, which is the
        // eleventh digit.
        assertTrue(ValidationUtil.isValidTckNo("10000000146"));
        assertTrue(ValidationUtil.isValidTckNo("12345678950"));
        // Here the odd places sum to 1 and the even places to 36, so 1*7-36 = -29. The tenth digit
        // 1 is -29 wrapped into the range 0 to 9, where Java's % gives -9. The first ten digits
        // sum to 38, matching the last digit 8.
        assertTrue("negative tenth-digit sum", ValidationUtil.isValidTckNo("19090909018"));
        assertFalse("short", ValidationUtil.isValidTckNo("1000000014"));
        assertFalse("leading zero", ValidationUtil.isValidTckNo("01000000146"));
        assertFalse("not a digit", ValidationUtil.isValidTckNo("1000000014a6"));
        assertFalse("odd last digit", ValidationUtil.isValidTckNo("10000000147"));
        assertFalse("tenth digit", ValidationUtil.isValidTckNo("10000000156"));
        assertFalse("eleventh digit", ValidationUtil.isValidTckNo("10000000148"));
    }

    @Test
    public void gsmNoIsTenDigitsStartingWithFive() {
        for (String good : new String[] {"5321234567", "5000000000", "5999999999"}) {
            assertTrue(good, ValidationUtil.isValidGsm(good));
        }
        for (String bad : new String[] {"4999999999", "6000000000", "532123456", "53212345678", "532 123 45 67", "", "gsm"}) {
            assertFalse(bad, ValidationUtil.isValidGsm(bad));
        }
    }

    @Test
    public void newPasswordNeedsFourLettersAndTwoDigits() {
        for (String good : new String[] {"abcd12", "çğış12", "ab.cd-12", "12abcd"}) {
            assertTrue(good, ValidationUtil.isValidNewPassword(good));
        }
        // abc123 has only three letters, abcde1 only one digit and 123456 no letters. Among the
        // good values, ab.cd-12 shows punctuation is allowed and çğış12 that Turkish letters
        // count.
        for (String bad : new String[] {null, "", "abc123", "abcde1", "ab..12c!", "123456"}) {
            assertFalse(bad, ValidationUtil.isValidNewPassword(bad));
        }
    }

    @Test
    public void creditCardNumberPassesLuhn() {
        // For 79927398713, doubling every second digit from the right and summing digit by digit
        // gives 70, a multiple of 10. Each bad value changes only the last digit.
        for (String good : new String[] {"4111111111111111", "5555555555554444", "79927398713"}) {
            assertTrue(good, ValidationUtil.isValidCreditCardNumber(good));
        }
        for (String bad : new String[] {"4111111111111112", "5555555555554445", "79927398710"}) {
            assertFalse(bad, ValidationUtil.isValidCreditCardNumber(bad));
        }
    }

    @Test
    public void birthYearIsBetween1900And2010() {
        assertTrue(ValidationUtil.isValidBirthYear("1900"));
        assertTrue(ValidationUtil.isValidBirthYear("2010"));
        for (String bad : new String[] {"1899", "2011", "", "19x0", null}) {
            assertFalse(bad, ValidationUtil.isValidBirthYear(bad));
        }
    }
}
