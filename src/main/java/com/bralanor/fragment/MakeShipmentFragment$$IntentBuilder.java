/*
 * Builds an Intent aimed at MakeShipmentFragment in a fixed order. The constructor creates the
 * bundler and the intent, and mode() stores the required mode and returns an AllSet. Only AllSet
 * offers the optional deliveredShipment and build(), which copies the collected extras into the
 * intent.
 */
package com.bralanor.fragment;

import com.bralanor.model.domain.DeliveredShipment;

public class MakeShipmentFragment$$IntentBuilder
{
  private com.f2prateek.dart.henson.Bundler bundler;
  
  private android.content.Intent intent;
  
  public MakeShipmentFragment$$IntentBuilder(android.content.Context context)
  {
    bundler = com.f2prateek.dart.henson.Bundler.create();
    intent = new android.content.Intent(context, com.bralanor.fragment.MakeShipmentFragment.class);
  }
  
  public MakeShipmentFragment$$IntentBuilder.AllSet mode(com.bralanor.fragment.MakeShipmentFragment.Mode mode)
  {
    bundler.put("mode", mode);
    return new MakeShipmentFragment$$IntentBuilder.AllSet();
  }
  
  public class AllSet
  {
    public AllSet()
    {
    }
    
    public android.content.Intent build()
    {
      // Each build call copies the bundle into the same intent instance held by the outer builder.
      intent.putExtras(bundler.get());
      return intent;
    }
    
    public MakeShipmentFragment$$IntentBuilder.AllSet deliveredShipment(DeliveredShipment value)
    {
      // The shipment is wrapped into a Parcelable here. The injector unwraps it with the matching
      // Parcels.unwrap call.
      bundler.put("deliveredShipment", org.parceler.Parcels.wrap(value));
      return this;
    }
  }
}
