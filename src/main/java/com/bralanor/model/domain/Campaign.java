/*
 * Campaign data that Campaign$$Parcelable copies field by field, so adding a field needs a
 * matching write and read there.
 */
package com.bralanor.model.domain;

import org.joda.time.LocalDate;

public class Campaign {
    public long id;

    public String name;

    public String code;

    public LocalDate endDate;

    public String imageUrl;

    public String description;

    public String shortDescription;

    public String url;
}
