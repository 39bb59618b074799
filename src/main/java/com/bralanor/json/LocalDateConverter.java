/*
 * Converts Joda LocalDate values to and from JSON strings for Gson, using a fixed year, month and
 * day digit pattern with no separators.
 */
package com.bralanor.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalDateConverter implements JsonSerializer<LocalDate>,
    JsonDeserializer<LocalDate> {
  private static final String PATTERN = "yyyyMMdd";

  @Override
  public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    // Empty text maps to null rather than a parse error.
    if (json.getAsString() == null || json.getAsString().isEmpty()) {
      return null;
    }

    DateTimeFormatter formatter = DateTimeFormat.forPattern(PATTERN);
    try {
      return formatter.parseLocalDate(json.getAsString());
    } catch (Throwable e) {
      return null;
    }
  }

  @Override
  public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
    // Only the date fields are written, in the same pattern the deserializer reads back.
    DateTimeFormatter formatter = DateTimeFormat.forPattern(PATTERN);
    return new JsonPrimitive(formatter.print(src));
  }

}
