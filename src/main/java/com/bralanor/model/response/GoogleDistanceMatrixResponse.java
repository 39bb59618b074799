/*
 * Gson target for a distance matrix reply: a top-level status and a list of rows, each row holding
 * elements that each carry their own status, distance and duration. The nesting of the classes
 * mirrors the nesting of the JSON, and field names map one to one.
 */
package com.bralanor.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleDistanceMatrixResponse {
    public List<Row> rows;
    public Status status;

    public class Row {
        public List<Element> elements;

        public class Element {
            public Status status;
            public Distance distance;
            public Duration duration;

            /**
             * Distance and Duration have the same shape: a display text and a value.
             */
            public class Distance {
                public String text;
                /**
                 * Both fields are Strings, so a numeric value arrives as its digit text and
                 * callers must parse it themselves.
                 */
                public String value;
            }

            public class Duration {
                public String text;
                public String value;
            }
        }
    }

    /**
     * Each constant carries its wire name through the SerializedName annotation, so renaming a constant does
     * not change the JSON it maps from.
     */
    public enum Status {
        @SerializedName("OK") OK,

        @SerializedName("INVALID_REQUEST") INVALID_REQUEST,

        @SerializedName("MAX_ELEMENTS_EXCEEDED") MAX_ELEMENTS_EXCEEDED,

        @SerializedName("OVER_QUERY_LIMIT") OVER_QUERY_LIMIT,

        @SerializedName("REQUEST_DENIED") REQUEST_DENIED,

        @SerializedName("UNKNOWN_ERROR") UNKNOWN_ERROR,
    }
}
