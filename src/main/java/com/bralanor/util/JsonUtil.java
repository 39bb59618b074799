package com.bralanor.util;

import com.bralanor.json.DateTimeConverter;
import com.bralanor.json.LocalDateConverter;

import e.b.b.d_2;
import e.b.b.f_2;
import e.b.b.g_2;
import e.b.b.y.a;

import java.lang.reflect.Type;

import l.b.a.b;
import l.b.a.n;

public class JsonUtil {

    /**
     * Built once and cached; unsynchronized, so concurrent first calls may build it twice.
     */
    private static f_2 gson;

    public static f_2 getGson() {
        if (gson != null) return gson;

        g_2 gb = new g_2();
        // IDENTITY keeps JSON keys equal to Java field names.
        gb.d(d_2.IDENTITY);
        // Anonymous subclasses capture the generic type so the converters bind to the exact date
        // types.
        final Type type_ldt = new a<n>() { }.getType();
        final Type type_dt = new a<b>() { }.getType();
        gb.c(type_ldt, new LocalDateConverter());
        gb.c(type_dt, new DateTimeConverter());

        return gson = gb.b();
    }
}
