/*
 * Parcels a Campaign for org.parceler and rebuilds it. writeToParcel and CREATOR each run the
 * static write or read with a new IdentityCollection. Callers that parcel several objects together
 * can share one collection, so a repeated campaign is sent as its key alone. The eight fields must
 * be read in the same order they are written.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Campaign$$Parcelable implements Parcelable, ParcelWrapper<Campaign> {

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Campaign$$Parcelable> CREATOR =
      new Parcelable.Creator<Campaign$$Parcelable>() {
        public Campaign$$Parcelable createFromParcel(Parcel p1) {
          return new Campaign$$Parcelable(
              Campaign$$Parcelable.read(p1, new IdentityCollection())
          );
        }

        public Campaign$$Parcelable[] newArray(int p1) {
          return new Campaign$$Parcelable[p1];
        }
      };
  private Campaign campaign;

  @SuppressWarnings("unused")
  public Campaign$$Parcelable(Campaign campaign) {
    this.campaign = campaign;
  }

  @Override
  public Campaign getParcel() {
    return campaign;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Campaign$$Parcelable.write(campaign, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(Campaign campaign, Parcel parcel, int flags, IdentityCollection
      identityCollection) {
    // getKey returns -1 only for a campaign not yet written with this collection.
    int identity = identityCollection.getKey(campaign);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(campaign));
      parcel.writeString(campaign.code);
      // endDate is written as a Java-serialized object, and read casts it back to LocalDate at the
      // same position.
      parcel.writeSerializable(campaign.endDate);
      parcel.writeString(campaign.imageUrl);
      parcel.writeString(campaign.name);
      parcel.writeString(campaign.description);
      parcel.writeLong(campaign.id);
      parcel.writeString(campaign.shortDescription);
      parcel.writeString(campaign.url);
    }
  }

  public static Campaign read(Parcel parcel, IdentityCollection identityCollection) {
    // The leading int is the key that write assigned, and a hit returns the shared instance.
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (Campaign) identityCollection.get(identity);
    }
    // Reserving a key and registering the empty campaign first means a loop back to it is caught
    // as reserved instead of being built again.
    int reservation = identityCollection.reserve();
    Campaign campaign = new Campaign();
    identityCollection.put(reservation, campaign);
    campaign.code = parcel.readString();
    campaign.endDate = (LocalDate) parcel.readSerializable();
    campaign.imageUrl = parcel.readString();
    campaign.name = parcel.readString();
    campaign.description = parcel.readString();
    campaign.id = parcel.readLong();
    campaign.shortDescription = parcel.readString();
    campaign.url = parcel.readString();
    // Binds the written key to the finished campaign.
    identityCollection.put(identity, campaign);
    return campaign;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
