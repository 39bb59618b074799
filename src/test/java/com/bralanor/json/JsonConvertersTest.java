/*
 * Checks the Gson instance from JsonUtil. Joda DateTime and LocalDate values are written as
 * compact digit strings without separators and read back equal, both alone and as fields of
 * Shipment. Empty, null or malformed date strings read as null rather than throwing.
 */
package com.bralanor.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bralanor.model.domain.Shipment;
import com.bralanor.util.JsonUtil;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Test;

public class JsonConvertersTest {

    private final Gson gson = JsonUtil.getGson();

    @Test
    public void dateTimeTravelsAsCompactTimestamp() {
        DateTime at = new DateTime(2024, 1, 31, 23, 59, 59);
        assertEquals("\"20240131235959\"", gson.toJson(at));
        assertEquals(at, gson.fromJson("\"20240131235959\"", DateTime.class));
        Shipment shipment = gson.fromJson("{\"updateDateTime\":\"20240131235959\"}", Shipment.class);
        assertEquals(at, shipment.updateDateTime);
    }

    @Test
    public void localDateTravelsAsCompactDate() {
        LocalDate day = new LocalDate(2024, 1, 31);
        assertEquals("\"20240131\"", gson.toJson(day));
        assertEquals(day, gson.fromJson("\"20240131\"", LocalDate.class));
        Shipment shipment = gson.fromJson("{\"dateCreate\":\"20240131\"}", Shipment.class);
        assertEquals(day, shipment.dateCreate);
    }

    @Test
    public void emptyNullOrMalformedDatesReadAsNull() {
        // The dashed form counts as malformed, so only the compact digits are accepted.
        for (String json : new String[] {"\"\"", "null", "\"2024-01-31\"", "\"x\""}) {
            assertNull(json, gson.fromJson(json, DateTime.class));
            assertNull(json, gson.fromJson(json, LocalDate.class));
        }
    }
}
