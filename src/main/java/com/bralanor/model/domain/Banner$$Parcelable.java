/*
 * Parcels a Banner for org.parceler and rebuilds it, writing its campaign details through
 * BannerCampaignDetails$$Parcelable into the same stream. Both wrappers share one
 * IdentityCollection per pass, so a details object reached twice is written once and read back as
 * one instance. read must consume the fields in the order write emits them.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Banner$$Parcelable implements Parcelable, ParcelWrapper<Banner> {

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Banner$$Parcelable> CREATOR = new Parcelable.Creator<Banner$$Parcelable>() {
    public Banner$$Parcelable createFromParcel(Parcel p1) {
      return new Banner$$Parcelable(Banner$$Parcelable.read(p1, new IdentityCollection()));
    }

    public Banner$$Parcelable[] newArray(int p1) {
      return new Banner$$Parcelable[p1];
    }
  };
  private Banner banner;

  @SuppressWarnings("unused")
  public Banner$$Parcelable(Banner banner) {
    this.banner = banner;
  }

  @Override
  public Banner getParcel() {
    return banner;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Banner$$Parcelable.write(banner, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(Banner banner, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 marks a banner not yet seen in this pass. Otherwise only its key is written, and read
    // returns the earlier instance.
    int identity = identityCollection.getKey(banner);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(banner));
      // The date is written as a Java-serialized object, which also carries a null date.
      parcel.writeSerializable(banner.endDate);
      parcel.writeString(banner.imageDescription);
      parcel.writeString(banner.imageUrl);
      // The nested write sits between imageUrl and id, so read must call the nested read at the
      // same point.
      BannerCampaignDetails$$Parcelable.write(banner.campaignDetails, parcel, flags, identityCollection);
      parcel.writeLong(banner.id);
      parcel.writeString(banner.title);
    }
  }

  public static Banner read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (Banner) identityCollection.get(identity);
    }
    // The banner is registered under a reserved key before the nested read, so the shared
    // collection already holds it while its campaign details are read.
    int reservation = identityCollection.reserve();
    Banner banner = new Banner();
    identityCollection.put(reservation, banner);
    // readSerializable returns Object, and this cast relies on write having stored a LocalDate here.
    banner.endDate = (LocalDate) parcel.readSerializable();
    banner.imageDescription = parcel.readString();
    banner.imageUrl = parcel.readString();
    banner.campaignDetails = BannerCampaignDetails$$Parcelable.read(parcel, identityCollection);
    banner.id = parcel.readLong();
    banner.title = parcel.readString();
    // Maps the written key to the built banner so later references resolve to it.
    identityCollection.put(identity, banner);
    return banner;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
