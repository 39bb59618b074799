/*
 * Builds an Intent aimed at MakeShipmentParcelSpecsFragment through a staged chain: date, then
 * receiver details, then sender details, after which AllSet allows the optional repeat info and
 * build. Each stage is an inner class writing into the one shared Bundler, so the required values
 * can only be supplied in that order. Address details and repeat info are wrapped with Parceler,
 * and the date is stored as given.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;

import com.f2prateek.dart.henson.Bundler;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

@SuppressWarnings("ALL")
public class MakeShipmentParcelSpecsFragment$$IntentBuilder {
    private Intent intent;
    /**
     * Shared by every stage object; nothing reaches the intent until build copies the bundle into
     * it.
     */
    private Bundler bundler = Bundler.create();

    public MakeShipmentParcelSpecsFragment$$IntentBuilder(Context context) {
        intent = new Intent(context, MakeShipmentParcelSpecsFragment.class);
    }

    /**
     * Entry point of the chain; the returned stage is the only way on to receiver details.
     */
    public AfterSettingDate date(LocalDate date) {
        bundler.put("date", date);
        return new AfterSettingDate();
    }

    public class AfterSettingDate {
        public AfterSettingReceiverAddressDetails receiverAddressDetails(ReceiverAddressDetails value) {
            bundler.put("receiverAddressDetails", Parcels.wrap(value));
            return new AfterSettingReceiverAddressDetails();
        }

    }

    public class AfterSettingReceiverAddressDetails {
        public AllSet senderAddressDetails(SenderAddressDetails value) {
            bundler.put("senderAddressDetails", Parcels.wrap(value));;
            return new AllSet();
        }

    }

    public class AllSet {


        public AllSet shipmentRepeatInfo(ShipmentRepeatInfo value) {
            bundler.put("shipmentRepeatInfo", Parcels.wrap(value));;
            return this;
        }

        public Intent build() {
            intent.putExtras(bundler.get());
            return intent;
        }
    }
}
