package com.bralanor.model.domain;

import e.b.b.x.c_2;

/**
 * Tags here start at "1", while AddressFunction starts at "2".
 */
public enum AddressSearchType {
    @c_2("1")
    GEOCODED,

    @c_2("2")
    MANUAL
}
