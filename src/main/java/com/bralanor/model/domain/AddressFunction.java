package com.bralanor.model.domain;

import e.b.b.x.c_2;

/**
 * HOME has ordinal 0 but tag "2". Parcels store name(), neither of these.
 */
public enum AddressFunction {
    @c_2("2")
    HOME,

    @c_2("3")
    WORK
}
