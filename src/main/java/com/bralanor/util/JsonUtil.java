/*
 * Lazily builds one shared Gson instance and caches it in a static field. Identity naming maps
 * JSON keys to field names exactly, so messageIsPresentable reads the key "messageIsPresentable".
 * Adapters are registered for Joda LocalDate and DateTime.
 */
package com.bralanor.util;

import com.bralanor.json.DateTimeConverter;
import com.bralanor.json.LocalDateConverter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class JsonUtil {

    private static Gson gson;

    public static Gson getGson() {
        // Every call after the first returns the cached instance, so the configuration below
        // applies only once.
        if (gson != null) return gson;

        GsonBuilder gb = new GsonBuilder();
        gb.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        // A TypeToken captures the exact type that each adapter is registered under.
        final Type type_ldt = new TypeToken<LocalDate>() { }.getType();
        final Type type_dt = new TypeToken<DateTime>() { }.getType();
        gb.registerTypeAdapter(type_ldt, new LocalDateConverter());
        gb.registerTypeAdapter(type_dt, new DateTimeConverter());

        return gson = gb.create();
    }
}
