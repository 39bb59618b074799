package com.bralanor.json;

import e.b.b.j_2;
import e.b.b.k_2;
import e.b.b.l_2;
import e.b.b.p;
import e.b.b.q;
import e.b.b.r;
import e.b.b.s;

import java.lang.reflect.Type;

import l.b.a.b;
import l.b.a.z.a;

/**
 * Converts JSON strings in the form yyyyMMddHHmmss, e.g. "20240131235959", to date-time values and
 * back.
 */
public class DateTimeConverter implements s<b>,
    k_2<b> {
  private static final String PATTERN = "yyyyMMddHHmmss";

  @Override
  public b deserialize(l_2 json, Type typeOfT, j_2 context)
      throws p {
    // A null or empty string yields null instead of a parse failure.
    if (json.d() == null || json.d().isEmpty()) {
      return null;
    }

    l.b.a.z.b formatter = a.b(PATTERN);
    try {
      return formatter.d(json.d());
    } catch (Throwable e) {
      return null;
    }
  }

  @Override
  public l_2 serialize(b src, Type typeOfSrc, r context) {
    l.b.a.z.b formatter = a.b(PATTERN);
    return new q(formatter.h(src));
  }
}
