/*
 * Builds the Intent that carries the payment-method fragment's arguments, using a chain of inner
 * step classes so that six required values must be supplied in a fixed order before build becomes
 * reachable. Every step writes into the one shared Bundler and the Intent created in the
 * constructor, and build copies the collected Bundle onto that Intent. Parceler-wrapped and plain
 * values are stored under the same keys that the ExtraInjector reads back.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.domain.ComplementaryProduct;
import com.bralanor.model.domain.Product;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentType;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class MakeShipmentPaymentMethodFragment$$IntentBuilder {
    private Intent intent;
    /**
     * Shared by all step instances, since the inner classes are non-static and write through the
     * outer builder.
     */
    private Bundler bundler = Bundler.create();

    public MakeShipmentPaymentMethodFragment$$IntentBuilder(Context context) {
        intent = new Intent(context, MakeShipmentPaymentMethodFragment.class);
    }

    /**
     * Entry point of the chain: complementaryProducts, date, receiverAddressDetails,
     * senderAddressDetails, shipmentMethod, then shipmentType, which returns AllSet.
     */
    public AfterSettingComplementaryProducts complementaryProducts(List<ComplementaryProduct> complementaryProducts) {
        bundler.put("complementaryProducts", Parcels.wrap(complementaryProducts));
        return new AfterSettingComplementaryProducts();
    }

    public class AfterSettingComplementaryProducts {
        public AfterSettingComplementaryProducts() {
        }

        public AfterSettingDate date(LocalDate date) {
            bundler.put("date", date);
            return new AfterSettingDate();
        }
    }

    public class AfterSettingDate {
        public AfterSettingDate() {
        }

        public AfterSettingReceiverAddressDetails receiverAddressDetails(ReceiverAddressDetails receiverAddressDetails) {
            bundler.put("receiverAddressDetails", Parcels.wrap(receiverAddressDetails));
            return new AfterSettingReceiverAddressDetails();
        }
    }

    public class AfterSettingReceiverAddressDetails {
        public AfterSettingReceiverAddressDetails() {
        }

        public AfterSettingSenderAddressDetails senderAddressDetails(SenderAddressDetails senderAddressDetails) {
            bundler.put("senderAddressDetails", Parcels.wrap(senderAddressDetails));
            return new AfterSettingSenderAddressDetails();
        }
    }

    public class AfterSettingSenderAddressDetails {
        public AfterSettingSenderAddressDetails() {
        }

        public AfterSettingShipmentMethod shipmentMethod(Product shipmentMethod) {
            bundler.put("shipmentMethod", Parcels.wrap(shipmentMethod));
            return new AfterSettingShipmentMethod();
        }
    }

    public class AfterSettingShipmentMethod {
        public AfterSettingShipmentMethod() {
        }

        public AllSet shipmentType(ShipmentType shipmentType) {
            bundler.put("shipmentType", shipmentType);
            return new AllSet();
        }
    }

    /**
     * Final step: the optional parcelSizeCountMap and other setters return this, so they may be
     * called in any order or skipped before build.
     */
    public class AllSet {
        public AllSet() {
        }

        /**
         * Calling build again adds the same Bundle to the same Intent instance and returns that
         * same object.
         */
        public Intent build() {
            intent.putExtras(bundler.get());
            return intent;
        }

        public AllSet parcelSizeCountMap(Map<ParcelSize,Integer> parcelSizeCountMap) {
            bundler.put("parcelSizeCountMap", Parcels.wrap(parcelSizeCountMap));
            return this;
        }

        public AllSet other(String other) {
            bundler.put("other", other);
            return this;
        }

    }
}
