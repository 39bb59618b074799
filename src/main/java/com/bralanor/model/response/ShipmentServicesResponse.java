/*
 * Reply carrying an info message and a list of shipment service items.
 */
package com.bralanor.model.response;

import com.bralanor.model.domain.ShipmentServiceItem;

import java.util.List;

public class ShipmentServicesResponse {
    public String infoMessage;
    public List<ShipmentServiceItem> shipmentServices;
}
