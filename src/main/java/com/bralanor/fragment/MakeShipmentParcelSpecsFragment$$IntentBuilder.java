package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;

import e.a.a.b.a;

import l.b.a.n;
import l.c.e_2;

/**
 * Step builder: the chain of inner classes forces date, then receiver, then sender to be set
 * before build() can be reached.
 */
@SuppressWarnings("ALL")
public class MakeShipmentParcelSpecsFragment$$IntentBuilder {
    private Intent intent;
    private a bundler = a.a();

    public MakeShipmentParcelSpecsFragment$$IntentBuilder(Context context) {
        intent = new Intent(context, MakeShipmentParcelSpecsFragment.class);
    }

    public AfterSettingDate date(n date) {
        bundler.e("date", date);
        return new AfterSettingDate();
    }

    public class AfterSettingDate {
        public AfterSettingReceiverAddressDetails receiverAddressDetails(ReceiverAddressDetails value) {
            bundler.d("receiverAddressDetails", e_2.c(value));
            return new AfterSettingReceiverAddressDetails();
        }

    }

    public class AfterSettingReceiverAddressDetails {
        public AllSet senderAddressDetails(SenderAddressDetails value) {
            bundler.d("senderAddressDetails", e_2.c(value));;
            return new AllSet();
        }

    }

    public class AllSet {


        /**
         * Optional, so it returns this and may be skipped or called again; a later call replaces
         * the earlier value under the same key.
         */
        public AllSet shipmentRepeatInfo(ShipmentRepeatInfo value) {
            bundler.d("shipmentRepeatInfo", e_2.c(value));;
            return this;
        }

        public Intent build() {
            // All values are collected in the bundler and copied into the intent only at build
            // time.
            intent.putExtras(bundler.b());
            return intent;
        }
    }
}
