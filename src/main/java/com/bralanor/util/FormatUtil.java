package com.bralanor.util;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class FormatUtil {
    /**
     * Formats are shared statically; NumberFormat is not thread-safe, so concurrent parses can
     * interfere.
     */
    private static final NumberFormat TR_NUMBER_FORMAT = NumberFormat.getInstance(LocaleUtil.getTurkishLocale());
    private static final NumberFormat EN_NUMBER_FORMAT = NumberFormat.getInstance(Locale.ENGLISH);

    public static String formatDecimal(double number) {
        // Two decimals with Turkish separators, for example 1234.5 gives "1234,50".
        return String.format(LocaleUtil.getTurkishLocale(), "%.2f", number);
    }

    public static String formatTurkishCurrency(double number) {
        return String.format(LocaleUtil.getTurkishLocale(), "%.2f ₺", number);
    }

    /**
     * Reads a dot with no comma as the English decimal point and other text the Turkish way, then
     * tries English when that fails; returns null when both fail. parse reads a leading number and
     * ignores trailing text.
     */
    public static Double parseDouble(String number) {
        try {
            return (number.indexOf('.') >= 0 && number.indexOf(',') < 0 ? EN_NUMBER_FORMAT : TR_NUMBER_FORMAT)
                    .parse(number).doubleValue();
        } catch (ParseException e) {
            try {
                return EN_NUMBER_FORMAT.parse(number).doubleValue();
            } catch (ParseException ex) {
                return null;
            }
        }
    }
}
