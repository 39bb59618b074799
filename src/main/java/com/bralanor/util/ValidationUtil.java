/*
 * Static checks for form input, each returning true or false for one field. isValidBirthYear and
 * isValidGsm turn any parse failure into false. isValidCreditCardNumber throws on non-digit
 * characters, and both it and isValidTckNo throw on null.
 */
package com.bralanor.util;

import android.text.TextUtils;
import android.util.Patterns;

import com.orhanobut.logger.Logger;

public class ValidationUtil {
  /**
   * Inclusive range 1900 to 2010; null or non-numeric text makes Integer.valueOf throw, which is
   * caught and returned as false.
   */
  public static boolean isValidBirthYear(String birthYear) {
    try {
      int value = Integer.valueOf(birthYear);
      return value >= 1900 && value <= 2010;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Luhn check starting from the rightmost digit and doubling every second one. A doubled value
   * above 9 becomes d % 10 + 1, the same as subtracting 9, e.g. 7 → 14 → 5. An empty string sums
   * to 0 and passes.
   */
  public static boolean isValidCreditCardNumber(String creditCardNumber) {
    int cc_len = creditCardNumber.length();
    boolean luhnSum = false;
    int sum = 0;

    for (int i = cc_len - 1; i >= 0; --i) {
      int d = Integer.parseInt(creditCardNumber.substring(i, i + 1));

      if (luhnSum) {
        d *= 2;

        if (d > 9) {
          d %= 10;
          ++d;
        }
      }

      sum += d;
      luhnSum = !luhnSum;
    }

    return sum % 10 == 0;
  }

  public static boolean isValidEmail(CharSequence target) {
    if (TextUtils.isEmpty(target)) {
      return false;
    } else {
      return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
  }

  /**
   * Parses the whole text as a long and accepts 5000000000 to 5999999999, which are the ten-digit
   * values starting with 5. Parsing ignores leading zeros and accepts a leading plus sign, so
   * '05001234567' also passes as 5001234567.
   */
  public static boolean isValidGsm(CharSequence gsm) {
    try {
      long gsmNumber = Long.valueOf(gsm.toString());
      return gsmNumber >= 5000000000L && gsmNumber <= 5999999999L;
    } catch (Exception e) {
      return false;
    }
  }

  public static boolean isValidName(String str) {
    return str != null && !str.isEmpty();
  }

  public static final int MIN_PASSWORD_LENGTH = 6;
  public static final int MAX_PASSWORD_LENGTH = 8;

  public static final int MIN_PASSWORD_LETTER_COUNT = 4;
  public static final int MIN_PASSWORD_DIGIT_COUNT = 2;

  private static final String characters = "abcçdefgğhıijklmnoöpqrsştuüvwxyzABCÇDEFGĞHIİJKLMNOÖPQRSŞTUÜVWXYZ";
  private static final String digits = "0123456789";

  /**
   * Counts characters found in the letters string or the digits string and ignores all others. At
   * least 4 letters and 2 digits are needed, so 'abcd12' passes and 'abc123' fails with 3 letters.
   */
  public static boolean isValidNewPassword(String password) {
    if (password == null) {
      return false;
    } else {
      int letterCount = 0;
      int digitCount = 0;

      for (char c : password.toCharArray()) {
        if (characters.indexOf(c) >= 0) {
          ++letterCount;
        } else if (digits.indexOf(c) >= 0) {
          ++digitCount;
        }
      }

      Logger.i("letters %d digits %d", letterCount, digitCount);

      return letterCount >= MIN_PASSWORD_LETTER_COUNT &&
          digitCount >= MIN_PASSWORD_DIGIT_COUNT;
    }
  }

  public static boolean isValidPassword(CharSequence password) {
    return !TextUtils.isEmpty(password);
  }

  public static boolean isValidSurname(String str) {
    return str != null && !str.isEmpty();
  }

  /**
   * Needs at least 11 characters, no leading 0 and only digits; a null argument throws on
   * length().
   */
  public static boolean isValidTckNo(String tcKimlikNo) {
    if (tcKimlikNo.length() < 11) {
      return false;
    }

    if (tcKimlikNo.startsWith("0")) {
      return false;
    }

    char[] tckArr = tcKimlikNo.toCharArray();
    int[] tckIntArr = new int[tckArr.length];

    for (int i = 0; i < tckArr.length; ++i) {
      if (!Character.isDigit(tckArr[i])) {
        return false;
      }

      tckIntArr[i] = Integer.parseInt("" + tckArr[i]);
    }

    // The checks below force an even last digit: the first ten digits sum to 8 × (odd-position
    // sum) mod 10, which is even, so an odd last digit can fail early.
    if (tckIntArr[10] % 2 != 0) {
      return false;
    }

    int sumTh1110 = 0;
    int sumEvenTh19 = 0;
    int sumOddTh18 = 0;

    // Even indices 0-8 are positions 1,3,5,7,9 and odd indices are positions 2,4,6,8; the running
    // total also gets digit 10 added next.
    for (int i = 0; i <= 8; ++i) {
      sumTh1110 += tckIntArr[i];

      if (i % 2 == 0) {
        sumEvenTh19 += tckIntArr[i];
      } else {
        sumOddTh18 += tckIntArr[i];
      }
    }

    sumTh1110 += tckIntArr[9];

    // Tenth digit rule: (7 × sum of digits 1,3,5,7,9 − sum of digits 2,4,6,8) mod 10, taken as a
    // digit 0-9 also when the left side is negative.
    if (((sumEvenTh19 * 7 - sumOddTh18) % 10 + 10) % 10 != tckIntArr[9]) {
      return false;
    }

    // The eleventh digit must equal the last decimal digit of the first ten digits' sum, e.g. a
    // sum of 38 needs 8.
    return sumTh1110 % 10 == tckIntArr[10];
  }

  public static final int MIN_TRACKING_CODE_LENGTH = 12;
  public static final int MAX_TRACKING_CODE_LENGTH = 16;
}
