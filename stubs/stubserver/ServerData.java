// Stand-in for the company's API server: the shape of server-data.json, the state the server starts from.
package stubserver;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Banner;
import com.bralanor.model.domain.BranchDetails;
import com.bralanor.model.domain.Campaign;
import com.bralanor.model.domain.ComplementaryProduct;
import com.bralanor.model.domain.GeocodeSearchAddress;
import com.bralanor.model.domain.Notification;
import com.bralanor.model.domain.PackageInfo;
import com.bralanor.model.domain.ProductWorkingTime;
import com.bralanor.model.domain.RatingType;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentPickupOrderInfo;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.domain.UserDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.LocalDate;

/**
 * Parsed with the app's Gson, so model-typed parts use the app's JSON names and date formats.
 */
final class ServerData {
    double taxRate, campaignRate, pickupDiscountRate;
    String callCenterPhone;
    /** [up to km, surcharge] pairs, in rising order. */
    List<double[]> distanceBands;
    List<LocalDate> holidays;
    /** Movement codes: the tracking step each reaches, the branch side it happens at, [title, text] per language. */
    Map<String, Event> events;
    List<CityData> cities;
    List<BranchData> branches;
    List<ProductData> products;
    List<ServiceData> services;
    List<PackageInfo> packageTypes;
    List<RatingType> ratingTypes;
    List<Campaign> campaigns;
    List<Banner> banners;
    /** The people the identity check knows. */
    List<Person> people;
    List<User> users;
    List<ShipmentData> shipments;
    List<AwbShipmentTracking> abroadShipments;
    /** Streets, neighbourhoods and landmarks for geocoding. */
    List<Place> places;

    static final class Event {
        String step, side;
        String[] tr, en;
    }

    static final class CityData {
        long id;
        String name;
        List<CountyData> counties;
    }

    static final class CountyData {
        long id;
        String name;
        double lat, lng;
        transient CityData city;
    }

    static final class BranchData extends BranchDetails {
        long countyId;
        List<Long> products;
    }

    static final class ProductData {
        long id, groupId;
        String name, description, lastPickupTime, lastShipmentTime;
        double base, perKg, maxKg;
        boolean documents;
        int transitDays;
        List<ProductWorkingTime> workingTimes;
    }

    /** A complementary service (pickup, delivery, other, SMS, packaging). */
    static final class ServiceData {
        long id;
        ComplementaryProduct.Type type;
        ComplementaryProduct.IconType icon;
        String name, description;
        double price;
        boolean selected, editable;
    }

    static final class Person {
        String tckNo, name, surname;
        int birthYear;
    }

    static final class User {
        UserDetails details;
        String password;
        long customerId;
        List<SenderAddressDetails> senderAddresses = new ArrayList<>();
        List<ReceiverAddressDetails> receiverAddresses = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
        List<ShipmentPickupOrderInfo> pickupOrders = new ArrayList<>();
        String pushToken;
        /** Shipments added to / removed from the user's tracking list. */
        Set<Long> tracked = new LinkedHashSet<>(), hidden = new HashSet<>();
        /** "email" / "gsm" -> [new value, confirmation code]. */
        Map<String, String[]> pending = new HashMap<>();
    }

    /** A domestic shipment; id (the tracking document id) stays 0 until a branch accepts it. */
    static final class ShipmentData {
        long id, sswDocId, productId, senderUser, receiverUser, senderCust, senderAddr, receiverCust, receiverAddr;
        long fromCounty, toCounty, pickupProdId, deliveryProdId;
        String code, campaignKey, senderName, receiverName, deliveredTo, content;
        ShipmentType type;
        boolean pickup, addressDelivery, rated;
        double amount;
        List<Parcel> parcels;
        List<Long> otherProdIds = new ArrayList<>();
        /** [event code, yyyyMMddHHmmss], oldest first. */
        List<String[]> moves = new ArrayList<>();
    }

    static final class Place {
        long id, districtId, countyId;
        String name, districtName, subType, buildingNo;
        GeocodeSearchAddress.MainType mainType;
        double lat, lng;
    }
}
