/*
 * Checks toTitleCase, which capitalises each word's first letter and lowers the rest, under its
 * Turkish default and under a given locale, and returns null for null.
 */
package com.bralanor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class TextUtilTest {

    @Test
    public void titleCasesEachWordWithTurkishRules() {
        assertEquals("İstanbul Ankara", TextUtil.toTitleCase("istanbul ankara"));
        assertEquals("Işık Çiçek", TextUtil.toTitleCase("IŞIK ÇİÇEK"));
        assertNull(TextUtil.toTitleCase(null));
    }

    @Test
    public void titleCasesWithTheGivenLocale() {
        assertEquals("Istanbul Ankara", TextUtil.toTitleCase("istanbul ANKARA", Locale.ENGLISH));
        assertEquals("Işik", TextUtil.toTitleCase("IŞIK", Locale.ENGLISH));
        assertNull(TextUtil.toTitleCase(null, Locale.ENGLISH));
    }
}
