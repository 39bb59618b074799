package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import l.c.a;
import l.c.c_2;
import l.c.d_2;

/**
 * After the identity int, three strings follow in the order name, campaignUrl, campaignCode. read
 * uses the same order.
 */
public class BannerCampaignDetails$$Parcelable implements Parcelable,
    c_2<BannerCampaignDetails> {

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<BannerCampaignDetails$$Parcelable> CREATOR =
      new Parcelable.Creator<BannerCampaignDetails$$Parcelable>() {
        public BannerCampaignDetails$$Parcelable createFromParcel(Parcel p1) {
          return new BannerCampaignDetails$$Parcelable(
              BannerCampaignDetails$$Parcelable.read(p1, new a())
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
    BannerCampaignDetails$$Parcelable.write(bannerCampaignDetails, parcel, flags, new a());
  }

  @SuppressWarnings("unchecked")
  public static void write(BannerCampaignDetails bannerCampaignDetails, Parcel parcel, int flags, a
      identityCollection) {
    // When called from Banner, this collection is the Banner's own, so a repeated instance costs
    // only one int.
    int identity = identityCollection.c(bannerCampaignDetails);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.e(bannerCampaignDetails));
      parcel.writeString(bannerCampaignDetails.name);
      parcel.writeString(bannerCampaignDetails.campaignUrl);
      parcel.writeString(bannerCampaignDetails.campaignCode);
    }
  }

  /**
   * Banner$$Parcelable.read calls this mid-parcel. It must consume exactly the int and three
   * strings that write produced, or the Banner fields after it misalign.
   */
  public static BannerCampaignDetails read(Parcel parcel, a identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.a(identity)) {
      if (identityCollection.d(identity)) throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (BannerCampaignDetails) identityCollection.b(identity);
    }
    // The object is registered under a reservation before its fields are read, then under its
    // written identity once complete.
    int reservation = identityCollection.g();
    BannerCampaignDetails bannerCampaignDetails = new BannerCampaignDetails();
    identityCollection.f(reservation, bannerCampaignDetails);
    bannerCampaignDetails.name = parcel.readString();
    bannerCampaignDetails.campaignUrl = parcel.readString();
    bannerCampaignDetails.campaignCode = parcel.readString();
    identityCollection.f(identity, bannerCampaignDetails);
    return bannerCampaignDetails;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
