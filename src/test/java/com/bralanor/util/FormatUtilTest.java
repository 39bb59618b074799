/*
 * Checks that FormatUtil writes and reads numbers in the Turkish style, with a comma as the
 * decimal mark and a dot grouping thousands. It also checks that text from formatDecimal reads
 * back to the same value.
 */
package com.bralanor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FormatUtilTest {

    @Test
    public void formatsTwoDecimalsWithTurkishComma() {
        assertEquals("1234,50", FormatUtil.formatDecimal(1234.5));
        // 0.125 is exact in binary, so expecting 0,13 fixes that a half rounds up and not to the
        // even digit, which would give 0,12.
        assertEquals("0,13", FormatUtil.formatDecimal(0.125));
        assertEquals("1234,50 ₺", FormatUtil.formatTurkishCurrency(1234.5));
    }

    @Test
    public void parsesTurkishNumbersAndRejectsText() {
        assertEquals(12.5, FormatUtil.parseDouble("12,5"), 0);
        assertEquals(1234.5, FormatUtil.parseDouble("1.234,5"), 0);
        assertEquals(12.5, FormatUtil.parseDouble(FormatUtil.formatDecimal(12.5)), 0);
        assertEquals(7.0, FormatUtil.parseDouble("7 kg"), 0);
        assertNull(FormatUtil.parseDouble(""));
        assertNull(FormatUtil.parseDouble("kg"));
    }
}
