/*
 * Converts Joda DateTime values to and from JSON strings for Gson, using one fixed pattern of
 * year, month, day, hour, minute and second digits with no separators.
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

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateTimeConverter implements JsonSerializer<DateTime>,
    JsonDeserializer<DateTime> {
  private static final String PATTERN = "yyyyMMddHHmmss";

  @Override
  public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    // Empty text maps to null rather than a parse error.
    if (json.getAsString() == null || json.getAsString().isEmpty()) {
      return null;
    }

    org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern(PATTERN);
    try {
      return formatter.parseDateTime(json.getAsString());
    } catch (Throwable e) {
      return null;
    }
  }

  @Override
  public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
    // The output has second precision and no zone, so a round trip drops milliseconds and parses
    // back in the default zone.
    org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern(PATTERN);
    return new JsonPrimitive(formatter.print(src));
  }
}
