/*
 * Carries a PriceInfo, with its complementary products, across an Android Parcel. write puts an
 * identity key and then each field in a fixed order, handing every list entry to
 * ComplementaryProduct$$Parcelable with the same IdentityCollection; read mirrors that order
 * exactly to rebuild the object. Both sides share one IdentityCollection per pass, so an object
 * reached twice is written once and read back as the same instance.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriceInfo$$Parcelable implements Parcelable, ParcelWrapper<PriceInfo> {
  private PriceInfo priceInfo;

  /**
   * Each parcel read starts with an empty IdentityCollection, so back-references resolve only
   * within that parcel.
   */
  public static final Parcelable.Creator<PriceInfo$$Parcelable> CREATOR = new Parcelable.Creator<PriceInfo$$Parcelable>() {
    @Override
    public PriceInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PriceInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PriceInfo$$Parcelable[] newArray(int size) {
      return new PriceInfo$$Parcelable[size];
    }
  };

  public PriceInfo$$Parcelable(PriceInfo priceInfo$$0) {
    this.priceInfo = priceInfo$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(priceInfo, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PriceInfo priceInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written in this pass; otherwise only the earlier key
    // is written and no fields follow.
    int identity$$0 = identityMap$$0.getKey(priceInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(priceInfo$$1));
      // From here on, read must take each value back in this exact order with the same type; a
      // Parcel has no field names, so one mismatch shifts every later value.
      parcel$$1.writeString(priceInfo$$1.infoText);
      parcel$$1.writeDouble(priceInfo$$1.discountRate);
      parcel$$1.writeLong(priceInfo$$1.productId);
      parcel$$1.writeDouble(priceInfo$$1.totalPrice);
      parcel$$1.writeDouble(priceInfo$$1.productVat);
      // Booleans go in as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(priceInfo$$1.isValid ? 1 : 0);
      parcel$$1.writeDouble(priceInfo$$1.productDiscountedCampaignPrice);
      parcel$$1.writeDouble(priceInfo$$1.productCampaignPrice);
      parcel$$1.writeString(priceInfo$$1.productName);
      parcel$$1.writeDouble(priceInfo$$1.productDiscountedCampaignVat);
      parcel$$1.writeInt(priceInfo$$1.isCampaignDiscount ? 1 : 0);
      parcel$$1.writeDouble(priceInfo$$1.taxRate);
      parcel$$1.writeDouble(priceInfo$$1.totalCampaignPrice);
      parcel$$1.writeInt(priceInfo$$1.isCampaign ? 1 : 0);
      parcel$$1.writeDouble(priceInfo$$1.productCampaignVat);
      parcel$$1.writeDouble(priceInfo$$1.totalDiscountedCampaignPrice);
      // A null list is written as size -1 so read can tell it from an empty list, which writes 0
      // and no entries.
      if (priceInfo$$1.complementaryProducts == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(priceInfo$$1.complementaryProducts.size());
        Iterator<ComplementaryProduct> iter$$0 = priceInfo$$1.complementaryProducts.iterator();
        while (iter$$0.hasNext()) {
          ComplementaryProduct$$Parcelable.write(iter$$0.next(), parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeDouble(priceInfo$$1.totalKgDs);
      parcel$$1.writeString(priceInfo$$1.productDescription);
      parcel$$1.writeDouble(priceInfo$$1.productPrice);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PriceInfo getParcel() {
    return priceInfo;
  }

  public static PriceInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key already in the map returns the instance read earlier; one still marked reserved stops
    // reading with a ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PriceInfo) identityMap$$1.get(identity$$1);
    }
    // The empty object is put into identityMap before any field is read, and put again under
    // identity$$1 once every field is set.
    int reservation$$0 = identityMap$$1.reserve();
    PriceInfo priceInfo$$2 = new PriceInfo();
    identityMap$$1.put(reservation$$0, priceInfo$$2);
    priceInfo$$2.infoText = parcel$$2.readString();
    priceInfo$$2.discountRate = parcel$$2.readDouble();
    priceInfo$$2.productId = parcel$$2.readLong();
    priceInfo$$2.totalPrice = parcel$$2.readDouble();
    priceInfo$$2.productVat = parcel$$2.readDouble();
    priceInfo$$2.isValid = parcel$$2.readInt() == 1;
    priceInfo$$2.productDiscountedCampaignPrice = parcel$$2.readDouble();
    priceInfo$$2.productCampaignPrice = parcel$$2.readDouble();
    priceInfo$$2.productName = parcel$$2.readString();
    priceInfo$$2.productDiscountedCampaignVat = parcel$$2.readDouble();
    priceInfo$$2.isCampaignDiscount = parcel$$2.readInt() == 1;
    priceInfo$$2.taxRate = parcel$$2.readDouble();
    priceInfo$$2.totalCampaignPrice = parcel$$2.readDouble();
    priceInfo$$2.isCampaign = parcel$$2.readInt() == 1;
    priceInfo$$2.productCampaignVat = parcel$$2.readDouble();
    priceInfo$$2.totalDiscountedCampaignPrice = parcel$$2.readDouble();
    // Takes back the size written above: a negative value restores null, 0 an empty list, and n
    // reads n entries through ComplementaryProduct$$Parcelable in order.
    int size$$0 = parcel$$2.readInt();
    List<ComplementaryProduct> list$$0;
    if (size$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<ComplementaryProduct>(size$$0);
      for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
        list$$0.add(ComplementaryProduct$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    priceInfo$$2.complementaryProducts = list$$0;
    priceInfo$$2.totalKgDs = parcel$$2.readDouble();
    priceInfo$$2.productDescription = parcel$$2.readString();
    priceInfo$$2.productPrice = parcel$$2.readDouble();
    // Stores the finished object under the key read from the parcel, so later references to that
    // key in this pass return it.
    identityMap$$1.put(identity$$1, priceInfo$$2);
    return priceInfo$$2;
  }
}
