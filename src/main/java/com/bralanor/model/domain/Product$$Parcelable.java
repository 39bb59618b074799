/*
 * Wraps a Product so Android can pass it through a Parcel, using Parceler's IdentityCollection to
 * track instances. Writing emits an identity key and then name, description and id; reading takes
 * the key, returns an instance already built for it, or else builds a new Product and reads the
 * fields in that same order. Field order and types in write and read must match, since a Parcel
 * carries no field names.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Product$$Parcelable implements Parcelable, ParcelWrapper<com.bralanor.model.domain.Product> {
  private com.bralanor.model.domain.Product product;

  /**
   * Each parcel read starts a fresh IdentityCollection, so keys resolve only within that one
   * parcel.
   */
  public static final Parcelable.Creator<Product$$Parcelable> CREATOR = new Parcelable.Creator<Product$$Parcelable>() {
    @Override
    public Product$$Parcelable createFromParcel(Parcel parcel) {
      return new Product$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Product$$Parcelable[] newArray(int size) {
      return new Product$$Parcelable[size];
    }
  };

  public Product$$Parcelable(com.bralanor.model.domain.Product product$$0) {
    this.product = product$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(product, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * A Product seen earlier in the same pass is written as its key alone, so shared references come
   * back as one instance.
   */
  public static void write(com.bralanor.model.domain.Product product$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(product$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(product$$1));
      parcel$$1.writeString(product$$1.name);
      parcel$$1.writeString(product$$1.description);
      parcel$$1.writeLong(product$$1.id);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bralanor.model.domain.Product getParcel() {
    return product;
  }

  public static com.bralanor.model.domain.Product read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key still marked reserved in identityMap stops reading with a ParcelerRuntimeException
    // instead of returning an object.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bralanor.model.domain.Product) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.bralanor.model.domain.Product product$$2 = new com.bralanor.model.domain.Product();
    identityMap$$1.put(reservation$$0, product$$2);
    product$$2.name = parcel$$2.readString();
    product$$2.description = parcel$$2.readString();
    product$$2.id = parcel$$2.readLong();
    identityMap$$1.put(identity$$1, product$$2);
    return product$$2;
  }
}
