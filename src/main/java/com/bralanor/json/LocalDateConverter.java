package com.bralanor.json;

import e.b.b.j_2;
import e.b.b.k_2;
import e.b.b.l_2;
import e.b.b.p;
import e.b.b.q;
import e.b.b.r;
import e.b.b.s;

import java.lang.reflect.Type;

import l.b.a.n;
import l.b.a.z.a;
import l.b.a.z.b;

/**
 * Converts JSON strings in the form yyyyMMdd, e.g. "20240131", to date values and back.
 */
public class LocalDateConverter implements s<n>,
    k_2<n> {
  private static final String PATTERN = "yyyyMMdd";

  @Override
  public n deserialize(l_2 json, Type typeOfT, j_2 context)
      throws p {
    // A null or empty string yields null instead of a parse failure.
    if (json.d() == null || json.d().isEmpty()) {
      return null;
    }

    b formatter = a.b(PATTERN);
    try {
      return formatter.e(json.d());
    } catch (Throwable e) {
      return null;
    }
  }

  @Override
  public l_2 serialize(n src, Type typeOfSrc, r context) {
    b formatter = a.b(PATTERN);
    return new q(formatter.i(src));
  }

}
