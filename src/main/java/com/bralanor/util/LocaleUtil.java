/*
 * Finds the Turkish (country TR, ISO3 language "tur") and the US English locales by scanning the
 * available locales, and caches each match in a static field. Each getter throws a
 * RuntimeException when no locale matches. FormatUtil relies on getTurkishLocale for its number
 * formats.
 */
package com.bralanor.util;

import java.util.Locale;

public class LocaleUtil {

    public static String turkishLocaleCode = "tur";
    public static String englishLocaleCode = "eng";

    private static Locale turkishLocale = null;
    private static Locale englishLocale = null;

    public static Locale getTurkishLocale() {
        if ( turkishLocale != null )
            return turkishLocale;

        // The loop does not stop at the first match, so the last matching locale in the array is
        // the one kept.
        for (Locale loopLocale : Locale.getAvailableLocales()) {
            if( loopLocale.getCountry().equals("TR") && loopLocale.getISO3Language().equals("tur") )
                turkishLocale = loopLocale;
        }

        // A device without a matching locale fails here on every call, because nothing is cached.
        if( turkishLocale == null ) {
            throw new RuntimeException("Turkish locale not found.");
        }

        return turkishLocale;
    }

    public static Locale getEnglishLocale() {
        if ( englishLocale != null )
            return englishLocale;

        for (Locale loopLocale : Locale.getAvailableLocales()) {
            // English is matched by comparing against the ISO3 language of Locale.ENGLISH,
            // together with country US; as above, the last match wins.
            if( loopLocale.getCountry().equals("US") && loopLocale.getISO3Language().equals(Locale.ENGLISH.getISO3Language()) )
                englishLocale = loopLocale;
        }

        if( englishLocale == null ) {
            throw new RuntimeException("English locale not found.");
        }

        return englishLocale;
    }
}
