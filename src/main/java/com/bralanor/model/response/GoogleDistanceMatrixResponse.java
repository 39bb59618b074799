package com.bralanor.model.response;

import e.b.b.x.c_2;

import java.util.List;

/**
 * Distance matrix result: one Row per origin, each holding one Element per destination, with a
 * top-level Status.
 */
public class GoogleDistanceMatrixResponse {
    public List<Row> rows;
    public Status status;

    public class Row {
        public List<Element> elements;

        public class Element {
            public Status status;
            public Distance distance;
            public Duration duration;

            public class Distance {
                public String text;
                /**
                 * Kept as String, so numeric use needs parsing by the caller.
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
     * Each constant carries its wire name through the c_2 annotation, so renaming a constant does
     * not change the JSON it maps from.
     */
    public enum Status {
        @c_2("OK") OK,

        @c_2("INVALID_REQUEST") INVALID_REQUEST,

        @c_2("MAX_ELEMENTS_EXCEEDED") MAX_ELEMENTS_EXCEEDED,

        @c_2("OVER_QUERY_LIMIT") OVER_QUERY_LIMIT,

        @c_2("REQUEST_DENIED") REQUEST_DENIED,

        @c_2("UNKNOWN_ERROR") UNKNOWN_ERROR,
    }
}
