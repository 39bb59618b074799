/*
 * Converts text to title case one character at a time. The first non-whitespace character at the
 * start or after whitespace is upper-cased and the rest of each word is lower-cased, using
 * LocaleUtil's Turkish locale or the given locale. Leading whitespace is dropped and each run of
 * whitespace keeps only its first character, so '  ab  CD ' becomes 'Ab Cd '. Null input returns
 * null.
 */
package com.bralanor.util;

import java.util.Locale;

public final class TextUtil {
  public static String toTitleCase(String str) {
    if (str == null) {
      return null;
    }

    boolean space = true;
    StringBuilder builder = new StringBuilder();

    for (int i = 0, strLength = str.length(); i < strLength; ++i) {
      char c = str.charAt(i);

      if (space) {
        if (!Character.isWhitespace(c)) {
          builder.append(String.valueOf(c).toUpperCase(LocaleUtil.getTurkishLocale()));
          space = false;
        }
      } else if (Character.isWhitespace(c)) {
        builder.append(String.valueOf(c));
        space = true;
      } else {
        builder.append(String.valueOf(c).toLowerCase(LocaleUtil.getTurkishLocale()));
      }
    }

    return builder.toString();
  }

  public static String toTitleCase(String str, Locale locale) {
    if (str == null) {
      return null;
    }

    boolean space = true;
    StringBuilder builder = new StringBuilder();

    for (int i = 0, strLength = str.length(); i < strLength; ++i) {
      char c = str.charAt(i);

      if (space) {
        if (!Character.isWhitespace(c)) {
          builder.append(String.valueOf(c).toUpperCase(locale));
          space = false;
        }
      } else if (Character.isWhitespace(c)) {
        builder.append(String.valueOf(c));
        space = true;
      } else {
        builder.append(String.valueOf(c).toLowerCase(locale));
      }
    }

    return builder.toString();
  }
}
