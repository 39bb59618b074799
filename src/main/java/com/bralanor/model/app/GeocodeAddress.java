/*
 * Holds one address's ids and names; toString joins name, district, county and city with ", ", and
 * an unset name prints as "null".
 */
package com.bralanor.model.app;

public class GeocodeAddress {
    public long cityId;
    public String cityName;
    public long countyId;
    public String countyName;
    public String districtName;
    public long id;
    public String name;

    public String toString() {
        return name + ", " + districtName + ", " + countyName + ", " + cityName;
    }
}
