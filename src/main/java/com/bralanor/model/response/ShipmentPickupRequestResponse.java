package com.bralanor.model.response;

/**
 * Holds only the call pool id; the field is package-private, unlike its siblings.
 */
public class ShipmentPickupRequestResponse {
    /**
     * WebServis tarafından dönen GÖnderi Sorumluluğu Tutannın Çağrı Havuzu ID bilgisidir.
     */
    long callPoolId;
}
