// Stand-in for the company's API server: its state and rules (sessions, users, addresses, geo, branches,
// pricing, shipments, notifications), starting from server-data.json and kept in memory while it runs.
package stubserver;

import com.bralanor.model.app.GeocodeAddress;
import com.bralanor.model.app.Parcel;
import com.bralanor.model.domain.*;
import com.bralanor.model.request.*;
import com.bralanor.model.response.*;
import com.bralanor.util.JsonUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.joda.time.*;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import stubserver.ServerData.BranchData;
import stubserver.ServerData.CityData;
import stubserver.ServerData.CountyData;
import stubserver.ServerData.Event;
import stubserver.ServerData.Person;
import stubserver.ServerData.Place;
import stubserver.ServerData.ProductData;
import stubserver.ServerData.ServiceData;
import stubserver.ServerData.ShipmentData;
import stubserver.ServerData.User;

/**
 * Not thread-safe: ApiServer answers one request at a time on it. A rule broken throws ApiError
 * with the status and the message (in the request's language) the app's callbacks expect.
 */
final class ServerState {

    static final DateTimeZone TZ = DateTimeZone.forOffsetHours(3);
    private static final DateTimeFormatter STAMP = DateTimeFormat.forPattern("yyyyMMddHHmmss").withZone(TZ);
    private static final Locale TR = new Locale("tr", "TR");

    final Gson gson = JsonUtil.getGson();
    final ServerData data;
    private final long sessionTtlMillis;
    private final Map<String, Session> sessions = new HashMap<>();
    /** Scores given per rating type. */
    private final Map<String, List<Integer>> scores = new HashMap<>();
    private final Random random = new Random();
    private long lastId = 9_500_000L;

    /** The last one-time code or temporary password made. */
    String lastCode;
    boolean clientUpdateRequired;
    long lastNotificationId;
    /** "tr" or "en": the language of the request being answered. */
    String lang = "en";

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Session {
        final String token = UUID.randomUUID().toString();
        User user;
        long expiresAt;
        /** The login was ended elsewhere: answered with 482. */
        boolean ended;
    }

    ServerState(long sessionTtlMillis) {
        this.sessionTtlMillis = sessionTtlMillis;
        try (Reader in = new InputStreamReader(ServerState.class.getResourceAsStream("server-data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, ServerData.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (CityData city : data.cities) for (CountyData county : city.counties) county.city = city;
        for (ProductData p : data.products) for (ProductWorkingTime w : p.workingTimes) w.productId = p.id;
        for (User u : data.users) {
            for (AddressDetails a : u.senderAddresses) fillPlace(a);
            for (AddressDetails a : u.receiverAddresses) fillPlace(a);
        }
        for (ShipmentData s : data.shipments) if (s.sswDocId == 0) s.sswDocId = s.id;
    }

    // ----- helpers -----
    String t(String tr, String en) {
        return "tr".equals(lang) ? tr : en;
    }

    ApiError error(int status, String tr, String en) {
        return new ApiError(status, t(tr, en));
    }

    <T> T need(T value, int status, String tr, String en) {
        if (value == null) throw error(status, tr, en);
        return value;
    }

    ApiError invalid(String kind) {
        switch (kind) {
            case "tck": return error(400, "Geçersiz T.C. kimlik numarası.", "Invalid Turkish ID number.");
            case "email": return error(400, "Geçersiz e-posta adresi.", "Invalid e-mail address.");
            case "gsm": return error(400, "Geçersiz cep telefonu numarası.", "Invalid mobile number.");
            case "day": return error(400, "Seçilen gün uygun değil.", "The chosen day is not available.");
            default: return error(400, "Geçersiz istek.", "Invalid request.");
        }
    }

    /** A copy through JSON: also turns a model into another with the same field names. */
    <T> T copy(Object o, Class<T> type) {
        return gson.fromJson(gson.toJsonTree(o), type);
    }

    <T> List<T> copyAll(Collection<?> list, Class<T> type) {
        final List<T> out = new ArrayList<>();
        for (Object o : list) out.add(copy(o, type));
        return out;
    }

    private long newId() {
        return ++lastId;
    }

    private String newCode(String what, String to) {
        lastCode = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        System.out.println("[stubserver] " + what + " for " + to + ": " + lastCode);
        return lastCode;
    }

    /** Lower case with Turkish letters folded to ASCII, for matching typed text. */
    static String fold(String s) {
        final StringBuilder b = new StringBuilder();
        for (char c : (s == null ? "" : s.trim().toLowerCase(TR)).toCharArray()) {
            final int i = "çğıöşüâîû".indexOf(c);
            b.append(i < 0 ? c : "cgiosuaiu".charAt(i));
        }
        return b.toString();
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        final double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        final double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    static double km(CountyData a, CountyData b) {
        return km(a.lat, a.lng, b.lat, b.lng);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static DateTime now() {
        return DateTime.now(TZ);
    }

    static LocalDate today() {
        return now().toLocalDate();
    }

    LocalDate parseDay(String yyyyMMdd) {
        try {
            return DateTimeFormat.forPattern("yyyyMMdd").parseLocalDate(yyyyMMdd);
        } catch (RuntimeException e) {
            throw invalid("day");
        }
    }

    boolean workingDay(LocalDate d) {
        return d.getDayOfWeek() != DateTimeConstants.SUNDAY && !data.holidays.contains(d);
    }

    /** The n-th working day after d (before it for a negative n). */
    LocalDate addWorkingDays(LocalDate d, int n) {
        for (int i = 0; i < Math.abs(n); ) {
            d = d.plusDays(n < 0 ? -1 : 1);
            if (workingDay(d)) i++;
        }
        return d;
    }

    void needWorkingDay(LocalDate d) {
        if (d == null || d.isBefore(today()) || !workingDay(d)) throw invalid("day");
    }

    CountyData county(long id) {
        for (CityData city : data.cities) for (CountyData c : city.counties) if (c.id == id) return c;
        throw unknownPlace();
    }

    ApiError unknownPlace() {
        return error(400, "İl/ilçe bulunamadı.", "Unknown city or county.");
    }

    ProductData product(long id) {
        for (ProductData p : data.products) if (p.id == id) return p;
        throw error(400, "Ürün bulunamadı.", "Unknown product.");
    }

    /** A courier pickup; the other way in (type pickup, branch icon) is handing the shipment in at a branch. */
    static boolean courier(ServiceData s) {
        return s.type == ComplementaryProduct.Type.PICKUP && s.icon != ComplementaryProduct.IconType.BRANCH;
    }

    ServiceData service(long id) {
        for (ServiceData s : data.services) if (s.id == id) return s;
        throw error(400, "Ek hizmet bulunamadı.", "Unknown service.");
    }

    // ----- sessions -----
    SessionToken open(User user) {
        final Session s = new Session();
        s.user = user; s.expiresAt = System.currentTimeMillis() + sessionTtlMillis;
        sessions.put(s.token, s);
        final SessionToken token = new SessionToken();
        token.sessionToken = s.token;
        return token;
    }

    private ApiError loginEnded() {
        return error(482, "Oturumunuz sonlandı, lütfen yeniden giriş yapın.", "Your login has ended, please log in again.");
    }

    Session session(String token) {
        final Session s = token == null ? null : sessions.get(token);
        if (s == null) throw error(401, "Oturum bulunamadı.", "Unknown session.");
        if (s.ended) throw loginEnded();
        if (System.currentTimeMillis() > s.expiresAt) throw error(480, "Oturumun süresi doldu.", "The session has expired.");
        return s;
    }

    /** A known token (expired or not) is swapped for a new one of the same user; an unknown one gets a new anonymous session. */
    SessionToken refresh(SessionRefreshRequest r) {
        final Session old = r == null || r.sessionToken == null ? null : sessions.get(r.sessionToken);
        if (old != null && old.ended) throw loginEnded();
        if (old != null) sessions.remove(old.token);
        return open(old == null ? null : old.user);
    }

    /** Logging in ends the user's other logins (they then get 482). */
    SessionToken login(LoginRequest r) {
        final User u = r == null ? null : findUser(r.email);
        if (u == null || !u.password.equals(r.password)) {
            throw error(400, "Kullanıcı adı veya şifre hatalı.", "The user name or password is wrong.");
        }
        endLogin(u);
        return open(u);
    }

    void endLogin(User u) {
        for (Session s : sessions.values()) if (s.user == u) s.ended = true;
    }

    void logout(Session s) {
        sessions.remove(s.token);
    }

    // ----- users and identity -----
    /** By e-mail, TCK no or GSM no (with or without a leading 0 / 90). */
    User findUser(String identifier) {
        if (identifier == null) return null;
        final String s = identifier.trim();
        final Long gsm = gsm(s);
        for (User u : data.users) {
            if (s.equalsIgnoreCase(u.details.email) || s.equals(u.details.tckNo) || (gsm != null && gsm == u.details.gsm)) return u;
        }
        return null;
    }

    static Long gsm(String s) {
        String d = s == null ? "" : s.replace(" ", "");
        if (d.length() == 12 && d.startsWith("90")) d = d.substring(2);
        if (d.length() == 11 && d.startsWith("0")) d = d.substring(1);
        return d.matches("5\\d{9}") ? Long.valueOf(d) : null;
    }

    static boolean validEmail(String s) {
        return s != null && s.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** 11 digits, first not 0; d10 = (7 x odd-place sum - even-place sum) mod 10; d11 = sum of d1..d10 mod 10. */
    static boolean validTck(String s) {
        if (s == null || !s.matches("[1-9]\\d{10}")) return false;
        final int[] d = new int[11];
        for (int i = 0; i < 11; i++) d[i] = s.charAt(i) - '0';
        final int odd = d[0] + d[2] + d[4] + d[6] + d[8], even = d[1] + d[3] + d[5] + d[7];
        return Math.floorMod(odd * 7 - even, 10) == d[9] && (odd + even + d[9]) % 10 == d[10];
    }

    boolean valid(String kind, String value) {
        return "tck".equals(kind) ? validTck(value) : "email".equals(kind) ? validEmail(value) : gsm(value) != null;
    }

    /** The known person with this ID number, name, surname and birth year, or null. */
    Person person(String tckNo, String name, String surname, LocalDate birthDate) {
        if (!validTck(tckNo)) throw invalid("tck");
        for (Person p : data.people) {
            if (p.tckNo.equals(tckNo) && fold(p.name).equals(fold(name)) && fold(p.surname).equals(fold(surname))
                    && birthDate != null && birthDate.getYear() == p.birthYear) return p;
        }
        return null;
    }

    void mernis(String tckNo, String name, String surname, LocalDate birthDate) {
        need(person(tckNo, name, surname, birthDate), 404, "Kimlik bilgileri doğrulanamadı.", "The identity could not be verified.");
    }

    void userExists(String kind, String value) {
        if (!valid(kind, value)) throw invalid(kind);
        need(findUser(value), 404, "Kullanıcı bulunamadı.", "User not found.");
    }

    /** The new user gets a temporary password (printed, and kept as lastCode) that must be changed. */
    void register(RegistrationRequest r) {
        if (r == null) throw invalid("");
        if (person(r.tckNo, r.name, r.surname, r.birthDate) == null) {
            throw error(400, "Kimlik bilgileri doğrulanamadı.", "The identity could not be verified.");
        }
        if (!validEmail(r.email)) throw invalid("email");
        if (gsm(r.gsm) == null) throw invalid("gsm");
        if (findUser(r.tckNo) != null || findUser(r.email) != null || findUser(r.gsm) != null) {
            throw error(400, "Bu bilgilerle kayıtlı bir kullanıcı var.", "A user with these details already exists.");
        }
        final User u = new User();
        final UserDetails d = u.details = new UserDetails();
        d.id = newId();
        u.customerId = newId();
        d.name = r.name.trim(); d.lastName = r.surname.trim();
        d.tckNo = r.tckNo; d.email = r.email.trim();
        d.gsm = gsm(r.gsm); d.gsmValidated = true;
        d.acknowledgementFlag = r.acknowledgementFlag; d.notificationEnabled = r.requestedCampaignNotifications;
        d.dailyShipmentLimit = 10; d.paymentControlFlag = "0";
        d.userStatus = "ACTIVE"; d.userHashCode = UUID.randomUUID().toString().substring(0, 8);
        d.activationDate = today(); d.userLastUpdated = System.currentTimeMillis();
        temporaryPassword(u, "temporary password");
        data.users.add(u);
    }

    private void temporaryPassword(User u, String what) {
        u.password = newCode(what, u.details.email); u.details.passwordExpired = true;
        u.details.passwordExpirationDate = today();
    }

    UserGsmNoByTckNoResponse gsmNoByTckNo(String tckNo) {
        if (!validTck(tckNo)) throw invalid("tck");
        final User u = need(findUser(tckNo), 404, "Kullanıcı bulunamadı.", "User not found.");
        final UserGsmNoByTckNoResponse r = new UserGsmNoByTckNoResponse();
        final String gsm = String.valueOf(u.details.gsm), email = u.details.email;
        r.gsmNo = gsm.substring(0, 3) + "*****" + gsm.substring(8);
        r.email = email.substring(0, Math.min(2, email.indexOf('@'))) + "***" + email.substring(email.indexOf('@'));
        return r;
    }

    /** Sends (prints) a temporary password by e-mail or SMS. */
    void resetPassword(String value, String type) {
        if (!"email".equals(type) && !"sms".equals(type)) throw invalid("");
        final User u = need(findUser(value), 404, "Kullanıcı bulunamadı.", "User not found.");
        temporaryPassword(u, "temporary password (" + type + ")");
    }

    // ----- account -----
    void changePassword(User u, PasswordChangeRequest r) {
        if (r == null || !u.password.equals(r.oldPassword)) throw error(400, "Mevcut şifre hatalı.", "The current password is wrong.");
        int letters = 0, digits = 0;
        for (char c : String.valueOf(r.newPassword).toCharArray()) {
            if (Character.isLetter(c)) letters++;
            else if (Character.isDigit(c)) digits++;
        }
        if (r.newPassword == null || r.newPassword.length() < 6 || r.newPassword.length() > 8 || letters < 4 || digits < 2) {
            throw error(400, "Yeni şifre 6-8 karakter olmalı; en az 4 harf ve 2 rakam içermeli.",
                    "The new password must have 6-8 characters, with at least 4 letters and 2 digits.");
        }
        if (r.newPassword.equals(r.oldPassword)) throw error(400, "Yeni şifre eskisiyle aynı olamaz.", "The new password must differ from the old one.");
        u.password = r.newPassword; u.details.passwordExpired = false;
        u.details.passwordExpirationDate = today().plusMonths(6);
    }

    /** kind "email" or "gsm": keeps the new value with a 6-digit code (printed, and kept as lastCode). */
    void requestChange(User u, String kind, String value) {
        if (!valid(kind, value)) throw invalid(kind);
        final User owner = findUser(value);
        if (owner == u) throw error(400, "Bu zaten kayıtlı bilginiz.", "This is already your current one.");
        if (owner != null) throw error(400, "Bu bilgi başka bir kullanıcıya kayıtlı.", "This belongs to another user.");
        u.pending.put(kind, new String[]{value.trim(), newCode(kind + " change code", value)});
    }

    void confirmChange(User u, String kind, String value, String code) {
        final String[] p = u.pending.get(kind);
        if (p == null || !p[0].equalsIgnoreCase(String.valueOf(value).trim()) || !p[1].equals(code)) {
            throw error(400, "Doğrulama kodu hatalı.", "The confirmation code is wrong.");
        }
        u.pending.remove(kind);
        if ("email".equals(kind)) u.details.email = p[0];
        else u.details.gsm = gsm(p[0]);
        u.details.userLastUpdated = System.currentTimeMillis();
    }

    // ----- addresses -----
    List<? extends AddressDetails> book(User u, boolean sender) {
        return sender ? u.senderAddresses : u.receiverAddresses;
    }

    /** customerId 0 matches any customer. */
    AddressDetails address(User u, boolean sender, long customerId, long addressId) {
        for (AddressDetails a : book(u, sender)) {
            if (a.addressId == addressId && (customerId == 0 || a.customerId == customerId)) return a;
        }
        return null;
    }

    AddressDetails addressDetails(User u, boolean sender, long customerId, long addressId) {
        return need(address(u, sender, customerId, addressId), 404, "Adres bulunamadı.", "Address not found.");
    }

    private void fillPlace(AddressDetails a) {
        final CountyData c = county(a.countyId);
        a.cityName = c.city.name; a.countyName = c.name;
        final BranchData unit = branchNear(a.countyId); // the county's branch serves it; none outside the branches' counties
        a.workingUnitId = unit.countyId == a.countyId ? unit.id : null;
        if (a.latitude == 0 && a.longitude == 0) {
            a.latitude = c.lat; a.longitude = c.lng;
        }
        if (a.fullAddressText == null || a.fullAddressText.isEmpty()) {
            a.fullAddressText = a.districtName + " " + a.streetName + " No:" + a.buildingNo + " " + c.name + "/" + c.city.name;
        }
    }

    /** Creates the address, or updates it when the request names an existing one. */
    AddressUpdateCreateResponse saveAddress(User u, AddressUpdateCreateRequest r, boolean sender) {
        if (r == null || r.shortName == null || r.shortName.trim().isEmpty()) throw error(400, "Adres adı gerekli.", "The address needs a name.");
        if (county(r.countyId).city.id != r.cityId) throw unknownPlace();
        final AddressDetails old = r.addressId == 0 ? null
                : need(address(u, sender, r.customerId == null ? 0 : r.customerId, r.addressId), 400, "Adres bulunamadı.", "Address not found.");
        final Class<? extends AddressDetails> type = sender ? SenderAddressDetails.class : ReceiverAddressDetails.class;
        final AddressDetails a = copy(r, type);
        a.addressId = old != null ? old.addressId : newId();
        a.customerId = sender ? u.customerId : old != null ? old.customerId : r.customerId != null && r.customerId != 0 ? r.customerId : newId();
        a.lastUpdated = System.currentTimeMillis();
        fillPlace(a);
        if (sender) {
            ((SenderAddressDetails) a).primary = old != null ? ((SenderAddressDetails) old).primary : u.senderAddresses.isEmpty();
            replace(u.senderAddresses, (SenderAddressDetails) old, (SenderAddressDetails) a);
        } else {
            replace(u.receiverAddresses, (ReceiverAddressDetails) old, (ReceiverAddressDetails) a);
        }
        final AddressUpdateCreateResponse response = new AddressUpdateCreateResponse();
        response.addressId = a.addressId; response.customerId = a.customerId;
        return response;
    }

    private static <T> void replace(List<T> list, T old, T item) {
        final int i = list.indexOf(old);
        if (i >= 0) list.set(i, item);
        else list.add(item);
    }

    void deleteAddress(User u, boolean sender, long customerId, long addressId) {
        final AddressDetails a = addressDetails(u, sender, customerId, addressId);
        book(u, sender).remove(a);
        if (sender && ((SenderAddressDetails) a).primary && !u.senderAddresses.isEmpty()) u.senderAddresses.get(0).primary = true;
    }

    void setPrimary(User u, AddressSetPrimaryRequest r) {
        final AddressDetails a = addressDetails(u, true, r.customerId, r.addressId);
        for (SenderAddressDetails s : u.senderAddresses) s.primary = s == a;
    }

    // ----- campaigns, geo, branches -----
    /** Items whose end date has not passed, with the relative image URL made absolute. */
    <T> List<T> current(List<T> items, Class<T> type, String baseUrl) {
        final List<T> out = new ArrayList<>();
        for (T item : items) {
            final JsonObject o = gson.toJsonTree(item).getAsJsonObject();
            final LocalDate end = gson.fromJson(o.get("endDate"), LocalDate.class);
            if (end != null && end.isBefore(today())) continue;
            o.addProperty("imageUrl", baseUrl + o.get("imageUrl").getAsString());
            out.add(gson.fromJson(o, type));
        }
        return out;
    }

    boolean hasImage(String path) {
        return gson.toJson(data.campaigns).contains('"' + path + '"') || gson.toJson(data.banners).contains('"' + path + '"');
    }

    List<City> cities() {
        return copyAll(data.cities, City.class);
    }

    List<County> counties(long cityId) {
        for (CityData c : data.cities) if (c.id == cityId) return copyAll(c.counties, County.class);
        return new ArrayList<>();
    }

    List<Branch> countyBranches(long cityId, long countyId) {
        if (county(countyId).city.id != cityId) throw unknownPlace();
        final List<Branch> out = new ArrayList<>();
        for (BranchData b : data.branches) if (b.countyId == countyId) out.add(branch(b, 0));
        return out;
    }

    <T extends GeocodeAddress> T geocoded(Place p, T a) {
        final CountyData c = county(p.countyId);
        a.id = p.id; a.name = p.name;
        a.districtName = p.districtName; a.countyId = c.id;
        a.countyName = c.name; a.cityId = c.city.id;
        a.cityName = c.city.name;
        return a;
    }

    /** Places whose name, neighbourhood, county and city hold every word of the query. */
    List<GeocodeSearchAddress> geocodeSearch(String query, int limit) {
        if (fold(query).isEmpty()) throw error(400, "Arama metni gerekli.", "A search text is needed.");
        final List<GeocodeSearchAddress> out = new ArrayList<>();
        for (Place p : data.places) {
            final CountyData c = county(p.countyId);
            final String text = fold(p.name + " " + p.districtName + " " + c.name + " " + c.city.name);
            boolean all = true;
            for (String word : fold(query).split("\\s+")) all &= text.contains(word);
            if (!all || (limit > 0 && out.size() >= limit)) continue;
            final GeocodeSearchAddress a = geocoded(p, new GeocodeSearchAddress());
            a.districtId = p.districtId; a.mainType = p.mainType;
            a.subType = p.subType; a.buildingNoMandatory = p.mainType == GeocodeSearchAddress.MainType.CADDE_SOKAK;
            a.highlightValueList = Arrays.asList(query.trim().split("\\s+"));
            out.add(a);
        }
        return out;
    }

    /** Places within radiusMeters of the point (the app sends 50, 100, 250, 500), nearest first. */
    List<ReverseGeocodeAddress> reverseGeocode(double lat, double lng, int radiusMeters) {
        final List<ReverseGeocodeAddress> out = new ArrayList<>();
        for (Place p : data.places) {
            final double meters = km(lat, lng, p.lat, p.lng) * 1000;
            if (meters > radiusMeters) continue;
            final ReverseGeocodeAddress a = geocoded(p, new ReverseGeocodeAddress());
            a.buildingNo = p.buildingNo; a.distanceInMeters = Math.round(meters);
            a.latitude = p.lat; a.longitude = p.lng;
            out.add(a);
        }
        out.sort(Comparator.comparingDouble(a -> a.distanceInMeters));
        return out;
    }

    BranchData branchData(String id) {
        for (BranchData b : data.branches) if (b.id.equals(id)) return b;
        throw error(400, "Şube bulunamadı.", "Unknown branch.");
    }

    /** Open on a working day between the earliest opening and the latest closing of its products. */
    boolean isOpen(BranchData b) {
        final String now = now().toString("HH:mm");
        if (!workingDay(today())) return false;
        for (long id : b.products) {
            for (ProductWorkingTime w : product(id).workingTimes) {
                if (now.compareTo(w.branchShipmentStartTime) >= 0 && now.compareTo(w.branchShipmentEndTime) < 0) return true;
            }
        }
        return false;
    }

    Branch branch(BranchData b, double km) {
        b.isOpen = isOpen(b);
        final Branch branch = b.toBranch();
        branch.distanceInKm = round(km);
        return branch;
    }

    List<Branch> nearbyBranches(double lat, double lng, double radiusKm) {
        final List<Branch> out = new ArrayList<>();
        for (BranchData b : data.branches) {
            final double d = km(lat, lng, b.latitude, b.longitude);
            if (d <= radiusKm) out.add(branch(b, d));
        }
        out.sort(Comparator.comparingDouble(b -> b.distanceInKm));
        return out;
    }

    BranchDetails branchDetails(String id) {
        final BranchData b = branchData(id);
        b.isOpen = isOpen(b);
        return copy(b, BranchDetails.class);
    }

    List<Product> branchProducts(String id) {
        final List<Product> out = new ArrayList<>();
        for (long p : branchData(id).products) out.add(copy(product(p), Product.class));
        return out;
    }

    BranchProductWorkingTimes workingTimes(String branchId, long productId, String date) {
        if (!branchData(branchId).products.contains(productId)) throw error(400, "Bu ürün şubede yok.", "The branch has no such product.");
        final LocalDate day = parseDay(date);
        final BranchProductWorkingTimes r = new BranchProductWorkingTimes();
        r.currentDate = day; r.previousDate = addWorkingDays(day, -1);
        r.nextDate = addWorkingDays(day, 1);
        r.productWorkingTimes = workingDay(day) ? product(productId).workingTimes : new ArrayList<>();
        return r;
    }

    /** The branch in the county nearest its centre (any branch if the county has none). */
    BranchData branchNear(long countyId) {
        final CountyData c = county(countyId);
        BranchData best = null;
        double bestKm = 0;
        for (BranchData b : data.branches) {
            final double d = km(c.lat, c.lng, b.latitude, b.longitude) + (b.countyId == countyId ? 0 : 100_000);
            if (best == null || d < bestKm) {
                best = b;
                bestKm = d;
            }
        }
        return best;
    }

    // ----- pricing -----
    /** The chargeable weight: max(actual, w*h*d/3000) per parcel, as the app's Parcel computes it. */
    static double kgds(List<Parcel> parcels) {
        double kg = 0;
        if (parcels != null) for (Parcel p : parcels) kg += p.getKgds();
        return kg;
    }

    static ShipmentType type(ShipmentType type, List<Parcel> parcels) {
        return type != null ? type : parcels == null || parcels.isEmpty() ? ShipmentType.DOCUMENT : ShipmentType.PARCEL;
    }

    /** Base price + rate per started kg + the distance band's surcharge. */
    double listPrice(ProductData p, double kg, double km) {
        double band = 0;
        for (double[] b : data.distanceBands) {
            if (km <= b[0]) {
                band = b[1];
                break;
            }
        }
        return round(p.base + p.perKg * Math.ceil(kg) + band);
    }

    /** [list, campaign (app discount), discounted campaign (with pickup)]. */
    double[] prices(double list) {
        final double campaign = round(list * (1 - data.campaignRate));
        return new double[]{list, campaign, round(campaign * (1 - data.pickupDiscountRate))};
    }

    static boolean valid(ProductData p, ShipmentType type, double kg) {
        return (type != ShipmentType.DOCUMENT || p.documents) && kg <= p.maxKg;
    }

    String notAvailable() {
        return t("Bu ürün seçilen gönderi için uygun değil.", "This product is not available for this shipment.");
    }

    List<PriceInfo> priceInfo(PriceInfoRequest r) {
        final double kg = kgds(r.parcels), km = km(county(r.sourceCountyId), county(r.destinationCountyId));
        final List<PriceInfo> out = new ArrayList<>();
        for (ProductData p : data.products) {
            final PriceInfo i = new PriceInfo();
            i.productId = p.id; i.productName = p.name;
            i.productDescription = p.description; i.totalKgDs = round(kg);
            i.taxRate = data.taxRate; i.discountRate = data.pickupDiscountRate;
            i.isCampaign = data.campaignRate > 0; i.isValid = valid(p, type(r.shipmentType, r.parcels), kg);
            if (!i.isValid) i.infoText = notAvailable();
            final double[] price = prices(listPrice(p, kg, km)), total = price.clone();
            i.productPrice = price[0]; i.productCampaignPrice = price[1];
            i.productDiscountedCampaignPrice = price[2]; i.productVat = round(price[0] * data.taxRate);
            i.productCampaignVat = round(price[1] * data.taxRate);
            i.productDiscountedCampaignVat = round(price[2] * data.taxRate); i.complementaryProducts = new ArrayList<>();
            for (ServiceData s : data.services) {
                final ComplementaryProduct c = new ComplementaryProduct();
                final double[] sp = prices(s.price);
                c.id = String.valueOf(s.id); c.name = s.name;
                c.compProdType = s.type; c.iconType = s.icon;
                c.isEditable = s.editable; c.isSelected = s.selected;
                c.isPickupProd = courier(s); c.price = sp[0];
                c.campaignPrice = sp[1]; c.discountedCampaignPrice = sp[2];
                c.vat = round(sp[0] * data.taxRate); c.campaignVat = round(sp[1] * data.taxRate);
                c.discountedCampaignVat = round(sp[2] * data.taxRate);
                if (c.isSelected) {
                    for (int k = 0; k < 3; k++) total[k] += sp[k];
                    i.isCampaignDiscount |= c.isPickupProd;
                }
                i.complementaryProducts.add(c);
            }
            i.totalPrice = round(total[0]); i.totalCampaignPrice = round(total[1]);
            i.totalDiscountedCampaignPrice = round(total[2]);
            out.add(i);
        }
        return out;
    }

    /** [sender address, receiver address] from the user's address books. */
    AddressDetails[] ends(User u, long senderCust, long senderAddr, long receiverCust, long receiverAddr) {
        return new AddressDetails[]{
                need(address(u, true, senderCust, senderAddr), 400, "Gönderici adresi bulunamadı.", "Sender address not found."),
                need(address(u, false, receiverCust, receiverAddr), 400, "Alıcı adresi bulunamadı.", "Receiver address not found.")};
    }

    ShipmentServicesResponse shipmentServices(User u, ShipmentServicesRequest r) {
        final AddressDetails[] ends = ends(u, r.senderCustomerId, r.senderAddressId, r.receiverCustomerId, r.receiverAddressId);
        final double kg = kgds(r.parcels), km = km(county(ends[0].countyId), county(ends[1].countyId));
        final LocalDate day = r.date != null ? r.date : today();
        final ShipmentServicesResponse out = new ShipmentServicesResponse();
        out.infoMessage = t("Fiyatlara KDV dahil değildir.", "Prices exclude VAT."); out.shipmentServices = new ArrayList<>();
        for (ProductData p : data.products) {
            final ShipmentServiceItem i = new ShipmentServiceItem();
            final double[] price = prices(listPrice(p, kg, km));
            i.productId = p.id; i.productGroupId = p.groupId;
            i.name = p.name; i.description = p.description;
            i.price = price[0]; i.campaignPrice = price[1];
            i.isCampaign = data.campaignRate > 0; i.editable = valid(p, type(r.shipmentType, r.parcels), kg);
            i.lastPickupTime = p.lastPickupTime; i.lastShipmentTime = p.lastShipmentTime;
            i.deliveryDate = addWorkingDays(day, p.transitDays).toString("dd.MM.yyyy");
            i.deliveryMessage = t("Tahmini teslim: ", "Estimated delivery: ") + i.deliveryDate;
            if (!i.editable) i.infoMessage = notAvailable();
            out.shipmentServices.add(i);
        }
        return out;
    }

    ShipmentComplementaryServicesResponse complementaryServices(User u, ShipmentComplementaryServicesRequest r) {
        ends(u, r.senderCustomerId, r.senderAddressId, r.receiverCustomerId, r.receiverAddressId);
        product(r.productId);
        final ShipmentComplementaryServicesResponse out = new ShipmentComplementaryServicesResponse();
        out.pickupServices = new ArrayList<>(); out.deliveryServices = new ArrayList<>();
        out.otherServices = new ArrayList<>();
        for (ServiceData s : data.services) {
            final ComplementaryService c = new ComplementaryService();
            final double[] sp = prices(s.price);
            c.productId = s.id; c.name = s.name;
            c.description = s.description; c.iconType = ComplementaryService.IconType.valueOf(s.icon.name());
            c.price = sp[0]; c.campaignPrice = sp[1];
            c.selected = s.selected; c.editable = s.editable;
            c.isPickupProd = courier(s);
            (s.type == ComplementaryProduct.Type.PICKUP ? out.pickupServices : s.type == ComplementaryProduct.Type.DELIVERY ? out.deliveryServices : out.otherServices).add(c);
        }
        return out;
    }

    /** The product and the chosen services at campaign prices with a courier pickup, else at list prices, as the app shows them; and VAT. */
    ShipmentSummaryResponse summary(User u, ShipmentSummaryRequest r) {
        final AddressDetails[] ends = ends(u, r.senderCustomerId, r.senderAddressId, r.receiverCustomerId, r.receiverAddressId);
        final ProductData p = product(r.productId);
        final double kg = kgds(r.parcels);
        if (!valid(p, type(r.shipmentType, r.parcels), kg)) throw new ApiError(400, notAvailable());
        needWorkingDay(parseDay(r.date));
        final int at = r.pickupProductId != 0 && courier(service(r.pickupProductId)) ? 1 : 0;
        double price = prices(listPrice(p, kg, km(county(ends[0].countyId), county(ends[1].countyId))))[at];
        final List<Long> services = new ArrayList<>(r.otherProductIds != null ? r.otherProductIds : Collections.<Long>emptyList());
        if (r.pickupProductId != 0) services.add(r.pickupProductId);
        if (r.deliveryProductId != 0) services.add(r.deliveryProductId);
        for (long id : services) price += prices(service(id).price)[at];
        final ShipmentSummaryResponse s = new ShipmentSummaryResponse();
        s.totalKgds = round(kg); s.totalPrice = round(price);
        s.vatRatio = data.taxRate; s.totalVat = round(s.totalPrice * data.taxRate);
        s.totalPriceWithVat = round(s.totalPrice + s.totalVat);
        return s;
    }

    // ----- shipments -----
    /** Kept with tracking id 0 until a branch accepts it; the app shows it by its campaign key. */
    ShipmentRequestResponse createShipment(User u, ShipmentRequest r) {
        final ShipmentSummaryResponse sum = summary(u, copy(r, ShipmentSummaryRequest.class));
        final AddressDetails[] ends = ends(u, r.senderCustomerId, r.senderAddressId, r.receiverCustomerId, r.receiverAddressId);
        final ShipmentData s = new ShipmentData();
        s.sswDocId = newId(); s.campaignKey = "";
        for (int i = 0; i < 8; i++) s.campaignKey += "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32));
        s.productId = r.productId; s.type = type(r.shipmentType, r.parcels);
        s.senderUser = u.details.id; s.senderName = u.details.name + " " + u.details.lastName;
        s.receiverName = ((ReceiverAddressDetails) ends[1]).receiverCustName; s.senderCust = ends[0].customerId;
        s.senderAddr = ends[0].addressId; s.receiverCust = ends[1].customerId;
        s.receiverAddr = ends[1].addressId; s.fromCounty = ends[0].countyId;
        s.toCounty = ends[1].countyId; s.pickupProdId = r.pickupProductId;
        s.deliveryProdId = r.deliveryProductId;
        if (r.otherProductIds != null) s.otherProdIds = r.otherProductIds;
        s.pickup = r.pickupProductId != 0 && courier(service(r.pickupProductId));
        s.addressDelivery = r.deliveryProductId != 0 && service(r.deliveryProductId).icon == ComplementaryProduct.IconType.HOME;
        s.amount = sum.totalPriceWithVat; s.parcels = r.parcels;
        s.content = r.content;
        s.moves.add(new String[]{s.pickup ? "PICKUP_AWAITED" : "CREATED", now().toString(STAMP)});
        data.shipments.add(s);
        System.out.println("[stubserver] shipment code for " + u.details.email + ": " + s.campaignKey);
        final ShipmentRequestResponse out = new ShipmentRequestResponse();
        out.sswDocId = s.sswDocId; out.campaignKey = s.campaignKey;
        out.collectionType = s.pickup ? "1" : "2";
        return out;
    }

    ShipmentData shipment(long id) {
        for (ShipmentData s : data.shipments) if (id != 0 && s.id == id) return s;
        return null;
    }

    ShipmentData needShipment(long id) {
        return need(shipment(id), 404, "Gönderi bulunamadı.", "Shipment not found.");
    }

    AwbShipmentTracking abroad(long id) {
        for (AwbShipmentTracking a : data.abroadShipments) if (a.id == id) return a;
        return null;
    }

    AwbShipmentTracking needAbroad(long id) {
        return need(abroad(id), 404, "Gönderi bulunamadı.", "Shipment not found.");
    }

    /** A domestic shipment found by a logged-in user joins the user's list (again, if they had removed it). */
    ShipmentSearchResponse search(String code, User u) {
        final String c = String.valueOf(code).trim();
        if (code == null || c.isEmpty()) throw error(400, "Takip numarası gerekli.", "A tracking number is needed.");
        final ShipmentSearchResponse r = new ShipmentSearchResponse();
        for (ShipmentData s : data.shipments) if (s.id != 0 && (c.equals(s.code) || c.equals(String.valueOf(s.id)))) r.docId = s.id;
        for (AwbShipmentTracking a : data.abroadShipments) {
            if (c.equals(a.awbNo) || c.equals(String.valueOf(a.id))) {
                r.docId = a.id; r.isAbroad = true;
            }
        }
        if (r.docId == 0) throw error(404, "Gönderi bulunamadı.", "Shipment not found.");
        if (u != null && !r.isAbroad) track(u, Collections.singletonList(r.docId), true);
        return r;
    }

    private static String[] last(ShipmentData s) {
        return s.moves.get(s.moves.size() - 1);
    }

    private static DateTime at(String[] move) {
        return STAMP.parseDateTime(move[1]);
    }

    /** [title, text] of a movement in the request's language. */
    private String[] text(String[] move) {
        final Event e = data.events.get(move[0]);
        return "tr".equals(lang) ? e.tr : e.en;
    }

    static boolean delivered(ShipmentData s) {
        return last(s)[0].equals("DELIVERED");
    }

    static boolean mine(ShipmentData s, User u) {
        return u != null && (s.senderUser == u.details.id || s.receiverUser == u.details.id);
    }

    static boolean ratable(ShipmentData s, User u) {
        return mine(s, u) && delivered(s) && !s.rated;
    }

    /** How the shipment reached the user's list: as sender, as receiver, or added by hand. */
    static Shipment.RequestChannel channel(ShipmentData s, User u) {
        if (u == null) return null;
        return s.senderUser == u.details.id ? Shipment.RequestChannel.SENDER_TCK_NO
                : s.receiverUser == u.details.id ? Shipment.RequestChannel.RECEIVER_TCK_NO
                : u.tracked.contains(s.id) ? Shipment.RequestChannel.ADDED_TO_LIST : null;
    }

    ShipmentTrackingDetails details(ShipmentData s, User u) {
        final ShipmentTrackingDetails d = new ShipmentTrackingDetails();
        final CountyData from = county(s.fromCounty), to = county(s.toCounty);
        final BranchData fromBranch = branchNear(s.fromCounty), toBranch = branchNear(s.toCounty);
        final ProductData p = product(s.productId);
        final String[] last = last(s), text = text(last);
        d.id = s.id; d.documentNumber = s.code;
        d.title = s.code; d.productName = p.name;
        d.sender = s.senderName; d.receiver = s.receiverName;
        d.departureCityId = from.city.id; d.departureCityName = from.city.name;
        d.departureCountyId = from.id; d.departureCountyName = from.name;
        d.deliveryCityId = to.city.id; d.deliveryCityName = to.city.name;
        d.deliveryCountyId = to.id; d.deliveryCountyName = to.name;
        d.departureUnitId = fromBranch.id; d.departureUnitName = fromBranch.name;
        d.deliveryUnitId = toBranch.id; d.deliveryUnitName = toBranch.name;
        d.isAddressDelivery = s.addressDelivery;
        d.shipmentTotalStatusCount = 4 + (s.pickup ? 1 : 0) + (s.addressDelivery ? 1 : 0); d.shipmentStatusCount = 1;
        d.prepareSteps();
        for (String[] move : s.moves) {
            final String step = data.events.get(move[0]).step;
            if (step != null) {
                d.shipmentStatusCount = Math.max(d.shipmentStatusCount, d.steps.indexOf(ShipmentTrackingDetails.Step.valueOf(step)) + 1);
            }
        }
        d.shipmentStatus = text[0]; d.shipmentStatusDescription = text[1];
        d.shipmentDate = at(s.moves.get(0)); d.lastProcessDate = d.updateDateTime = at(last);
        d.estimatedDeliveryDate = addWorkingDays(d.shipmentDate.toLocalDate(), p.transitDays).toDateTime(new LocalTime(18, 0), TZ);
        d.isDelivered = delivered(s) || last[0].equals("RETURNED"); d.rejectStatus = last[0].equals("RETURNED") ? 1 : 0;
        if (d.isDelivered) {
            d.deliveryDate = d.lastProcessDate;
            d.deliveredTo = d.rejectStatus != 0 ? s.senderName : s.deliveredTo != null ? s.deliveredTo : s.receiverName;
        }
        d.callCenterPhone = data.callCenterPhone; d.isCampaignShipment = s.campaignKey != null;
        d.ratable = ratable(s, u); d.requestChannel = channel(s, u);
        return d;
    }

    List<ShipmentTrackingDetails> trackings(List<Long> ids, User u) {
        final List<ShipmentTrackingDetails> out = new ArrayList<>();
        for (long id : ids) if (shipment(id) != null) out.add(details(shipment(id), u));
        return out;
    }

    List<AwbShipmentTracking> abroadTrackings(List<Long> ids) {
        final List<AwbShipmentTracking> out = new ArrayList<>();
        for (long id : ids) if (abroad(id) != null) out.add(abroad(id));
        return out;
    }

    /** Newest first. */
    List<ShipmentTrackingMovement> movements(long id) {
        final ShipmentData s = needShipment(id);
        final List<ShipmentTrackingMovement> out = new ArrayList<>();
        for (int i = s.moves.size() - 1; i >= 0; i--) {
            final String[] move = s.moves.get(i), text = text(move);
            final String side = data.events.get(move[0]).side;
            final BranchData b = side == null ? null : branchNear("from".equals(side) ? s.fromCounty : s.toCounty);
            final ShipmentTrackingMovement m = new ShipmentTrackingMovement();
            m.id = s.id + "-" + (i + 1); m.orderNo = i + 1;
            m.eventDate = at(move); m.title = text[0];
            m.detailDescription = text[1]; m.isBranchMovement = b != null;
            m.branch = b != null ? b.name : null; m.branchId = b != null ? b.id : null;
            m.description = b != null ? b.name : t("Transfer merkezi", "Transfer centre");
            out.add(m);
        }
        return out;
    }

    /** The user's shipments (as sender or receiver) and those added to the list, less those removed; newest first. */
    List<Shipment> shipments(User u) {
        final List<Shipment> out = new ArrayList<>();
        for (ShipmentData s : data.shipments) {
            if (!(mine(s, u) || u.tracked.contains(s.id)) || (s.id != 0 && u.hidden.contains(s.id))) continue;
            final ShipmentTrackingDetails d = details(s, u);
            final Shipment x = new Shipment();
            x.id = s.id; x.sswDocId = s.sswDocId;
            x.campaignCode = s.campaignKey; x.senderName = s.senderName;
            x.receiverName = s.receiverName; x.senderAddress = d.departureCountyName + " / " + d.departureCityName;
            x.receiverAddress = d.deliveryCountyName + " / " + d.deliveryCityName; x.departureTownName = d.departureCountyName;
            x.departureCityName = d.departureCityName; x.arrivalTownName = d.deliveryCountyName;
            x.arrivalCityName = d.deliveryCityName; x.lastEventDescriptionCode = last(s)[0];
            x.lastEventDescription = d.shipmentStatusDescription; x.lastEventDescriptionDetail = d.shipmentStatus;
            x.shipmentStatus = d.shipmentStatus; x.progressStatus = d.shipmentStatusCount;
            x.progressCount = d.shipmentTotalStatusCount; x.ratable = d.ratable;
            x.pickupType = s.pickup ? "1" : "2"; x.dateCreate = d.shipmentDate.toLocalDate();
            x.timeCreate = d.shipmentDate.toString("HH:mm"); x.updateDateTime = d.updateDateTime;
            x.lastUpdated = d.updateDateTime.getMillis(); x.requestChannel = d.requestChannel.value;
            out.add(x);
        }
        out.sort((a, b) -> b.updateDateTime.compareTo(a.updateDateTime));
        return out;
    }

    void track(User u, List<Long> ids, boolean add) {
        for (long id : ids) need(shipment(id), 400, "Gönderi bulunamadı.", "Shipment not found.");
        for (long id : ids) {
            if (add) {
                u.tracked.add(id);
                u.hidden.remove(id);
            } else {
                u.tracked.remove(id);
                u.hidden.add(id);
            }
        }
    }

    /** The user's delivered shipments as sender, which can be sent again. */
    List<DeliveredShipment> delivered(User u) {
        final List<DeliveredShipment> out = new ArrayList<>();
        for (ShipmentData s : data.shipments) {
            if (s.senderUser != u.details.id || !delivered(s)) continue;
            final ShipmentTrackingDetails d = details(s, u);
            final AddressDetails from = address(u, true, s.senderCust, s.senderAddr), to = address(u, false, s.receiverCust, s.receiverAddr);
            final DeliveredShipment x = new DeliveredShipment();
            x.docId = s.id; x.sswDocId = s.sswDocId;
            x.amount = s.amount; x.productName = x.name = d.productName;
            x.productRefId = s.productId; x.status = d.shipmentStatus;
            x.statusDescription = d.shipmentStatusDescription; x.paymentType = t("Kredi kartı", "Credit card");
            x.paymentStatus = t("Ödendi", "Paid"); x.paymentReceived = true;
            x.invoiceNumber = "F" + s.sswDocId; x.creationDate = d.shipmentDate.toLocalDate();
            x.shipmentDate = d.shipmentDate.toString("dd.MM.yyyy"); x.creationTime = d.shipmentDate.toString("HH:mm");
            x.deliveryDate = d.deliveryDate.toString("dd.MM.yyyy HH:mm"); x.deliveredTo = d.deliveredTo;
            x.deliveryType = s.addressDelivery ? "1" : "2"; x.pickupType = s.pickup ? "1" : "2";
            x.campaignKey = s.campaignKey; x.repeatable = true;
            x.shipmentType = x.actualShipmentType = s.type == ShipmentType.DOCUMENT ? "0" : "2"; x.senderName = s.senderName;
            x.receiverName = s.receiverName; x.senderShortName = from != null ? from.shortName : s.senderName;
            x.receiverShortName = to != null ? to.shortName : s.receiverName; x.departureUnitId = d.departureUnitId;
            x.departureTownName = d.departureCountyName; x.departureCityName = d.departureCityName;
            x.arrivalTownName = d.deliveryCountyName; x.arrivalCityName = d.deliveryCityName;
            x.kgDs = round(kgds(s.parcels)); x.description = s.content;
            x.lastUpdated = d.updateDateTime.getMillis();
            out.add(x);
        }
        return out;
    }

    ShipmentRepeatInfo repeatInfo(User u, long id) {
        ShipmentData s = null;
        for (ShipmentData x : data.shipments) if (x.senderUser == u.details.id && (x.sswDocId == id || (id != 0 && x.id == id))) s = x;
        need(s, 404, "Gönderi bulunamadı.", "Shipment not found.");
        final ShipmentRepeatInfo r = new ShipmentRepeatInfo();
        r.productId = s.productId; r.productGroupId = product(s.productId).groupId;
        r.pickupProdId = s.pickupProdId; r.deliveryProdId = s.deliveryProdId;
        r.otherProdIds = s.otherProdIds; r.senderCustId = s.senderCust;
        r.senderAddressId = s.senderAddr; r.consigneeCustId = s.receiverCust;
        r.consigneeAddressId = s.receiverAddr; r.content = s.content;
        r.shortName = s.receiverName; r.shipmentType = s.type == ShipmentType.DOCUMENT ? "0" : "2";
        r.packageShipmentTypes = new ArrayList<>();
        for (Parcel p : s.parcels != null ? s.parcels : Collections.<Parcel>emptyList()) {
            ShipmentRepeatInfo.PackageShipmentType t = null;
            for (ShipmentRepeatInfo.PackageShipmentType x : r.packageShipmentTypes) {
                if (x.kg == p.weightInKg && x.packageSize.width == p.widthInCm && x.packageSize.height == p.heightInCm && x.packageSize.length == p.depthInCm) t = x;
            }
            if (t == null) {
                t = new ShipmentRepeatInfo.PackageShipmentType();
                t.kg = p.weightInKg; t.packageSize = new ShipmentRepeatInfo.PackageSize();
                t.packageSize.width = Math.round(p.widthInCm); t.packageSize.height = Math.round(p.heightInCm);
                t.packageSize.length = Math.round(p.depthInCm);
                final double longest = Math.max(p.widthInCm, Math.max(p.heightInCm, p.depthInCm));
                for (int i = data.packageTypes.size() - 1; i >= 0; i--) {
                    final PackageInfo size = data.packageTypes.get(i);
                    if (t.name == null || (p.weightInKg <= size.maxWeight && longest <= size.maxLength)) {
                        t.name = gson.toJsonTree(size.type).getAsString(); t.shipmentTypeId = i + 1;
                    }
                }
                r.packageShipmentTypes.add(t);
            }
            t.count++;
        }
        return r;
    }

    /** Working days from start to end (yyyyMMdd or epoch millis; a month and year; else the next two weeks). */
    List<LocalDate> shipmentDays(long start, long end) {
        LocalDate from = dayOf(start), to = dayOf(end);
        if (start >= 1 && start <= 12 && end >= 1900 && end <= 2100) {
            from = new LocalDate((int) end, (int) start, 1);
            to = from.dayOfMonth().withMaximumValue();
        } else if (from == null || to == null) {
            from = today();
            to = from.plusDays(14);
        }
        final List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = from.isBefore(today()) ? today() : from; !d.isAfter(to); d = d.plusDays(1)) if (workingDay(d)) out.add(d);
        if (out.isEmpty()) throw error(404, "Uygun gün bulunamadı.", "No day is available.");
        return out;
    }

    private static LocalDate dayOf(long v) {
        if (v > 100_000_000_000L) return new LocalDate(v, TZ);
        if (v < 19000101L || v > 29991231L) return null;
        try {
            return new LocalDate((int) (v / 10000), (int) (v / 100 % 100), (int) (v % 100));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ----- pickup requests, ratings, notifications -----
    long pickupRequest(User u, ShipmentPickupRequest r) {
        addressDetails(u, true, r.customerId, r.addressId);
        needWorkingDay(r.requestedPickupDate);
        if (r.totalCargo < 1) throw error(400, "En az bir parça girilmeli.", "At least one piece is needed.");
        final ShipmentPickupOrderInfo o = copy(r, ShipmentPickupOrderInfo.class);
        o.callPoolId = newId(); o.callStatus = ShipmentPickupOrderInfo.Status.RECEIVED;
        u.pickupOrders.add(o);
        return o.callPoolId;
    }

    void cancelPickup(User u, long id) {
        for (ShipmentPickupOrderInfo o : u.pickupOrders) {
            if (o.callPoolId != id) continue;
            if (!o.callStatus.canCancel()) throw error(400, "Bu talep iptal edilemez.", "This request can no longer be cancelled.");
            o.callStatus = ShipmentPickupOrderInfo.Status.CANCELLED;
            return;
        }
        throw error(404, "Talep bulunamadı.", "Request not found.");
    }

    /** The data's average counts as one vote beside the scores given since. */
    List<RatingType> ratingTypes() {
        final List<RatingType> out = copyAll(data.ratingTypes, RatingType.class);
        for (RatingType t : out) {
            final List<Integer> given = scores.getOrDefault(t.value, Collections.<Integer>emptyList());
            double sum = t.scoreAverage;
            for (int v : given) sum += v;
            t.scoreAverage = (int) Math.round(sum / (given.size() + 1));
        }
        return out;
    }

    /** A delivered, not yet rated shipment of the user; none: callFlag false (ask again later). */
    RandomShipmentForRatingResponse randomForRating(User u) {
        final List<ShipmentData> candidates = new ArrayList<>();
        for (ShipmentData s : data.shipments) if (ratable(s, u)) candidates.add(s);
        final RandomShipmentForRatingResponse r = new RandomShipmentForRatingResponse();
        r.callFlag = !candidates.isEmpty();
        if (r.callFlag) r.docId = candidates.get(random.nextInt(candidates.size())).id;
        return r;
    }

    void rate(User u, RatingRequest r) {
        final ShipmentData s = shipment(r.docId);
        if (s == null || !ratable(s, u)) throw error(400, "Bu gönderi değerlendirilemez.", "This shipment cannot be rated.");
        if (r.userRating == null || r.userRating.isEmpty()) throw error(400, "Puan gerekli.", "A score is needed.");
        for (Rating x : r.userRating) {
            boolean known = false;
            for (RatingType t : data.ratingTypes) known |= t.value.equals(x.ratingType);
            if (!known || x.score < 1 || x.score > 5) throw error(400, "Geçersiz puan.", "Invalid score.");
        }
        for (Rating x : r.userRating) scores.computeIfAbsent(x.ratingType, k -> new ArrayList<>()).add(x.score);
        s.rated = true;
    }

    List<Notification> notifications(User u) {
        for (Notification n : u.notifications) {
            final ShipmentData s = shipment(Long.parseLong(n.refId));
            n.ratable = s != null && ratable(s, u); n.requestChannel = s == null ? null : channel(s, u);
        }
        final List<Notification> out = new ArrayList<>(u.notifications);
        out.sort((a, b) -> b.date.compareTo(a.date));
        return out;
    }

    Notification notification(User u, long id) {
        for (Notification n : u.notifications) if (n.id == id) return n;
        throw error(404, "Bildirim bulunamadı.", "Notification not found.");
    }

    /**
     * News of a shipment for a user: a new unread notification in their inbox, and the data of the
     * push message sent to their registered token, or null when they have no token or push is off.
     */
    Map<String, String> push(User u, long docId, String type) {
        final ShipmentData s = needShipment(docId);
        if (lastNotificationId == 0) for (User x : data.users) for (Notification m : x.notifications) lastNotificationId = Math.max(lastNotificationId, m.id);
        final Notification n = new Notification();
        n.id = ++lastNotificationId; n.refId = String.valueOf(s.id); n.date = now();
        n.type = gson.fromJson(gson.toJson(type), Notification.Type.class);
        u.notifications.add(n);
        if (u.pushToken == null || !u.details.notificationEnabled) return null;
        final Map<String, String> m = new HashMap<>();
        m.put("notification_id", String.valueOf(n.id));
        m.put("shipment_tracking_id", n.refId);
        final Shipment.RequestChannel c = channel(s, u);
        if (c != null) m.put("request_channel", c.value);
        m.put("ratable", String.valueOf(ratable(s, u)));
        m.put("type", type);
        return m;
    }

    // ----- distance matrix -----
    /** Great-circle distance x road factor (1.3 driving, 1.2 walking) at 50 / 5 km/h. */
    static GoogleDistanceMatrixResponse distanceMatrix(String origins, String destinations, String key, String mode, String language) {
        final GoogleDistanceMatrixResponse r = new GoogleDistanceMatrixResponse();
        r.rows = new ArrayList<>();
        // Only one "lat,lng" pair is read from each argument, whereas the public Google Distance
        // Matrix service also takes place names, addresses and several origins or destinations
        // joined by "|". Such input fails to parse here, so latLng gives null and the answer is
        // INVALID_REQUEST.
        final double[] o = latLng(origins), d = latLng(destinations);
        final boolean walking = "walking".equals(mode), tr = language != null && language.startsWith("tr");
        // Any non-empty key is accepted here. The public service also answers REQUEST_DENIED for a
        // key it does not recognise.
        if (key == null || key.isEmpty()) {
            r.status = GoogleDistanceMatrixResponse.Status.REQUEST_DENIED;
        } else if (o == null || d == null || !(walking || mode == null || "driving".equals(mode))) {
            r.status = GoogleDistanceMatrixResponse.Status.INVALID_REQUEST;
        } else {
            // The distance is the straight great-circle distance times a fixed factor, not a road
            // route as the public service computes it. For example, 10 km great-circle distance
            // while driving gives 13000 m and 13000 / 50000 x 3600 = 936 s, which rounds to 16
            // minutes; the texts are "13.0 km" and "16 mins".
            final long meters = Math.round(km(o[0], o[1], d[0], d[1]) * (walking ? 1.2 : 1.3) * 1000);
            final long seconds = Math.round(meters / (walking ? 5000.0 : 50000.0) * 3600);
            final long minutes = Math.max(1, Math.round(seconds / 60.0));
            final GoogleDistanceMatrixResponse.Row row = r.new Row();
            final GoogleDistanceMatrixResponse.Row.Element e = row.new Element();
            e.status = GoogleDistanceMatrixResponse.Status.OK; e.distance = e.new Distance();
            e.distance.value = String.valueOf(meters);
            e.distance.text = meters < 1000 ? meters + " m" : String.format(tr ? TR : Locale.US, "%.1f km", meters / 1000.0);
            e.duration = e.new Duration(); e.duration.value = String.valueOf(seconds);
            e.duration.text = (minutes >= 60 ? minutes / 60 + (tr ? " sa " : " hours ") : "") + minutes % 60 + (tr ? " dk" : " mins");
            // Exactly one row with one element is always returned, while the public service
            // returns a row per origin with an element per destination.
            row.elements = Collections.singletonList(e);
            r.rows.add(row);
            r.status = GoogleDistanceMatrixResponse.Status.OK;
        }
        return r;
    }

    private static double[] latLng(String s) {
        try {
            final String[] p = s.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }
}
