/*
 * Reply grouping complementary services into pickup, delivery and other lists.
 */
package com.bralanor.model.response;

import com.bralanor.model.domain.ComplementaryService;

import java.util.List;

public class ShipmentComplementaryServicesResponse {
    public List<ComplementaryService> pickupServices;
    public List<ComplementaryService> deliveryServices;
    public List<ComplementaryService> otherServices;
}
