/*
 * Parcels the three strings of a BannerCampaignDetails and rebuilds them. This happens either
 * alone, through writeToParcel and CREATOR, or nested inside a banner, where the caller passes its
 * own IdentityCollection. An instance already seen in the same collection is sent as its int key
 * only.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BannerCampaignDetails$$Parcelable implements Parcelable,
    ParcelWrapper<BannerCampaignDetails> {

  /**
   * Each createFromParcel call starts a new IdentityCollection, so keys never carry over between
   * separate parcels.
   */
  @SuppressWarnings("unused")
  public static final Parcelable.Creator<BannerCampaignDetails$$Parcelable> CREATOR =
      new Parcelable.Creator<BannerCampaignDetails$$Parcelable>() {
        public BannerCampaignDetails$$Parcelable createFromParcel(Parcel p1) {
          return new BannerCampaignDetails$$Parcelable(
              BannerCampaignDetails$$Parcelable.read(p1, new IdentityCollection())
          );
        }

        public BannerCampaignDetails$$Parcelable[] newArray(int p1) {
          return new BannerCampaignDetails$$Parcelable[p1];
        }
      };
  private BannerCampaignDetails bannerCampaignDetails;

  @SuppressWarnings("unused")
  public BannerCampaignDetails$$Parcelable(BannerCampaignDetails bannerCampaignDetails) {
    this.bannerCampaignDetails = bannerCampaignDetails;
  }

  @Override
  public BannerCampaignDetails getParcel() {
    return bannerCampaignDetails;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    BannerCampaignDetails$$Parcelable.write(bannerCampaignDetails, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(BannerCampaignDetails bannerCampaignDetails, Parcel parcel, int flags, IdentityCollection
      identityCollection) {
    // Checks whether this object was already written with the same collection; -1 means it was
    // not.
    int identity = identityCollection.getKey(bannerCampaignDetails);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the new key, which is written first so read can register the copy under it.
      parcel.writeInt(identityCollection.put(bannerCampaignDetails));
      // The order name, campaignUrl, campaignCode must match the reads below, because a Parcel
      // holds values only by position.
      parcel.writeString(bannerCampaignDetails.name);
      parcel.writeString(bannerCampaignDetails.campaignUrl);
      parcel.writeString(bannerCampaignDetails.campaignCode);
    }
  }

  public static BannerCampaignDetails read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known key returns the shared instance. A key that is still reserved means its object is
    // being built, and deserialization cannot go on.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (BannerCampaignDetails) identityCollection.get(identity);
    }
    // Reserving first puts the new object in the collection before its fields are filled.
    int reservation = identityCollection.reserve();
    BannerCampaignDetails bannerCampaignDetails = new BannerCampaignDetails();
    identityCollection.put(reservation, bannerCampaignDetails);
    bannerCampaignDetails.name = parcel.readString();
    bannerCampaignDetails.campaignUrl = parcel.readString();
    bannerCampaignDetails.campaignCode = parcel.readString();
    identityCollection.put(identity, bannerCampaignDetails);
    return bannerCampaignDetails;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
