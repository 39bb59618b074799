/*
 * Builds an Intent through a chain of inner classes that forces the order mode, then priceInfo,
 * then shipmentType, and only AllSet offers build(). Each step writes into the one Bundler owned
 * by the outer instance, and build() copies that bundle into the Intent and returns it. The keys
 * match those the extra injector reads, and priceInfo is wrapped with Parceler to match its
 * unwrap.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.ShipmentType;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class PriceDetailsFragment$$IntentBuilder
{
  private Intent intent;
  /**
   * Shared by every step object; calling build() twice puts the same extras into the same Intent
   * again.
   */
  private Bundler bundler = Bundler.create();

  public PriceDetailsFragment$$IntentBuilder(Context context)
  {
    intent = new Intent(context, PriceDetailsFragment.class);
  }

  public AfterSettingMode mode(PriceDetailsFragment.Mode value)
  {
    bundler.put("mode", value);
    return new AfterSettingMode();
  }

  public class AfterSettingMode
  {
    public AfterSettingMode()
    {
    }

    public PriceDetailsFragment$$IntentBuilder.AfterSettingPriceInfo priceInfo(PriceInfo value) {
      PriceDetailsFragment$$IntentBuilder.this.bundler.put("priceInfo", Parcels.wrap(value));
      return new AfterSettingPriceInfo();
    }
  }

  public class AfterSettingPriceInfo
  {
    public AfterSettingPriceInfo()
    {
    }

    public PriceDetailsFragment$$IntentBuilder.AllSet shipmentType(ShipmentType value) {
      PriceDetailsFragment$$IntentBuilder.this.bundler.put("shipmentType", value);
      return new AllSet();
    }
  }

  public class AllSet
  {
    public AllSet()
    {
    }

    public Intent build() {
      PriceDetailsFragment$$IntentBuilder.this.intent.putExtras(PriceDetailsFragment$$IntentBuilder.this.bundler.get());
      return PriceDetailsFragment$$IntentBuilder.this.intent;
    }
  }
}
