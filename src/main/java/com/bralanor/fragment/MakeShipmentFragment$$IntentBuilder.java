package com.bralanor.fragment;

import com.bralanor.model.domain.DeliveredShipment;

public class MakeShipmentFragment$$IntentBuilder
{
  private e.a.a.b.a bundler;
  
  private android.content.Intent intent;
  
  public MakeShipmentFragment$$IntentBuilder(android.content.Context context)
  {
    bundler = e.a.a.b.a.a();
    intent = new android.content.Intent(context, com.bralanor.fragment.MakeShipmentFragment.class);
  }
  
  /**
   * mode must be set first. Only the returned AllSet exposes build() and the optional
   * deliveredShipment.
   */
  public MakeShipmentFragment$$IntentBuilder.AllSet mode(com.bralanor.fragment.MakeShipmentFragment.Mode mode)
  {
    bundler.e("mode", mode);
    return new MakeShipmentFragment$$IntentBuilder.AllSet();
  }
  
  public class AllSet
  {
    public AllSet()
    {
    }
    
    public android.content.Intent build()
    {
      intent.putExtras(bundler.b());
      return intent;
    }
    
    public MakeShipmentFragment$$IntentBuilder.AllSet deliveredShipment(DeliveredShipment value)
    {
      // The shipment is wrapped into a Parcelable here. The injector unwraps it with the matching
      // e_2 call.
      bundler.d("deliveredShipment", l.c.e_2.c(value));
      return this;
    }
  }
}
