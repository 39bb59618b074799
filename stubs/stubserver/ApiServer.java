// Stand-in for the company's API server: serves every call of the app's ApiService (and the Google
// Distance Matrix call of GoogleDistanceMatrixApiService) on 127.0.0.1, from the state in ServerState.
package stubserver;

import com.bralanor.model.domain.Banner;
import com.bralanor.model.domain.Campaign;
import com.bralanor.model.domain.ReceiverAddress;
import com.bralanor.model.domain.SenderAddress;
import com.bralanor.model.request.*;
import com.bralanor.model.response.Error;

import com.google.gson.JsonParseException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import stubserver.ServerData.User;
import stubserver.ServerState.ApiError;

/**
 * Run alone with {@code java -cp ... stubserver.ApiServer PORT}, or in a test with
 * {@code ApiServer.start(0)}. Answers are JSON in the app's shapes: 200 with a body, 204 for none,
 * and otherwise an Error body with 400, 401 (unknown session), 403 (login needed), 404, 480
 * (session expired), 481 (client update required), 482 (login ended) or 500.
 */
public final class ApiServer {

    private enum Access { EXTERNAL, OPEN, SESSION, LOGIN }

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Access access;
        final Handler handler;

        Route(String method, Pattern path, Access access, Handler handler) {
            this.method = method;
            this.path = path;
            this.access = access;
            this.handler = handler;
        }
    }

    private final ServerState state;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();

    public static void main(String[] args) {
        System.out.println("[stubserver] listening on " + start(Integer.parseInt(args[0])).url());
    }

    /** Sessions last 24 hours. */
    public static ApiServer start(int port) {
        return start(port, TimeUnit.HOURS.toMillis(24));
    }

    /** port 0 picks a free port. */
    public static ApiServer start(int port, long sessionTtlMillis) {
        try {
            return new ApiServer(port, sessionTtlMillis);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ApiServer(int port, long sessionTtlMillis) throws IOException {
        state = new ServerState(sessionTtlMillis);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(executor);
        http.start();
    }

    /** "http://127.0.0.1:PORT/": the base URL of both the API and the distance matrix. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last 6-digit code made: a temporary password (registration, reset) or an e-mail / GSM change code. */
    public String lastCode() {
        synchronized (state) {
            return state.lastCode;
        }
    }

    /** Ends the logins of the user with this e-mail, TCK no or GSM no: their sessions then get 482. */
    public void endLogin(String identifier) {
        synchronized (state) {
            final User user = state.findUser(identifier);
            if (user == null) throw new IllegalArgumentException("No user " + identifier);
            state.endLogin(user);
        }
    }

    /** While true every API call answers 481. */
    public void setClientUpdateRequired(boolean required) {
        synchronized (state) {
            state.clientUpdateRequired = required;
        }
    }

    /** The push token last registered by the user with this e-mail, TCK no or GSM no, or null. */
    public String pushToken(String identifier) {
        synchronized (state) {
            return state.findUser(identifier).pushToken;
        }
    }

    /** The tracking codes of the shipments on the user's tracking list, in the order added. */
    public List<String> trackedCodes(String identifier) {
        synchronized (state) {
            final List<String> codes = new ArrayList<>();
            for (long id : state.findUser(identifier).tracked) codes.add(state.shipment(id).code);
            return codes;
        }
    }

    /**
     * Sends the user with this e-mail, TCK no or GSM no news of a shipment (type as the app's
     * notification types, e.g. "shipment.status_update.delivered"): it joins their inbox, and the
     * answer is the push message's data, or null when they have no push token or push is off.
     */
    public Map<String, String> push(String identifier, long docId, String type) {
        synchronized (state) {
            return state.push(state.findUser(identifier), docId, type);
        }
    }

    /** Whether the user has push notifications on. */
    public boolean pushEnabled(String identifier) {
        synchronized (state) {
            return state.findUser(identifier).details.notificationEnabled;
        }
    }

    // ----- routes -----
    private void on(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), access, handler));
    }

    private void routes() {
        final ServerState s = state;
        final Access OPEN = Access.OPEN, SESSION = Access.SESSION, LOGIN = Access.LOGIN;
        on("POST", "session/start", OPEN, r -> s.open(null));
        on("POST", "session/refresh", OPEN, r -> s.refresh(r.body(SessionRefreshRequest.class)));
        on("POST", "session/login", SESSION, r -> s.login(r.body(LoginRequest.class)));
        on("POST", "session/logout", SESSION, r -> none(() -> s.logout(r.session)));

        on("POST", "users", SESSION, r -> none(() -> s.register(r.body(RegistrationRequest.class))));
        on("GET", "users/exists/tck-no", SESSION, r -> none(() -> s.userExists("tck", r.q("tckNo"))));
        on("GET", "users/exists/email", SESSION, r -> none(() -> s.userExists("email", r.q("email"))));
        on("GET", "users/exists/gsm-no", SESSION, r -> none(() -> s.userExists("gsm", r.q("gsmNo"))));
        on("GET", "users/gsm-no", SESSION, r -> s.gsmNoByTckNo(r.q("tckNo")));
        on("POST", "users/password/reset", SESSION, r -> none(() -> s.resetPassword(r.q("value"), r.q("type"))));

        on("GET", "account", LOGIN, r -> r.user().details);
        on("PUT", "account/password", LOGIN, r -> none(() -> s.changePassword(r.user(), r.body(PasswordChangeRequest.class))));
        on("POST", "account/email/change-request", LOGIN,
                r -> none(() -> s.requestChange(r.user(), "email", r.body(ChangeEmailRequest.class).email)));
        on("POST", "account/email/change-confirmation", LOGIN, r -> none(() -> {
            final ConfirmChangeEmailRequest b = r.body(ConfirmChangeEmailRequest.class);
            s.confirmChange(r.user(), "email", b.email, b.validationCode);
        }));
        on("POST", "account/gsm-no/change-request", LOGIN,
                r -> none(() -> s.requestChange(r.user(), "gsm", String.valueOf(r.body(ChangeGsmNoRequest.class).gsmNo))));
        on("POST", "account/gsm-no/change-confirmation", LOGIN, r -> none(() -> {
            final ConfirmChangeGsmNoRequest b = r.body(ConfirmChangeGsmNoRequest.class);
            s.confirmChange(r.user(), "gsm", String.valueOf(b.gsmNo), b.validationCode);
        }));
        on("PUT", "account/acknowledgement", LOGIN,
                r -> none(() -> r.user().details.acknowledgementFlag = r.body(UpdateAcknowledgementRequest.class).flag));
        on("GET", "account/sender-addresses", LOGIN, r -> s.copyAll(r.user().senderAddresses, SenderAddress.class));
        on("GET", "account/sender-addresses/{}/{}", LOGIN, r -> s.addressDetails(r.user(), true, r.pathLong(1), r.pathLong(2)));
        on("POST", "account/sender-addresses", LOGIN, r -> s.saveAddress(r.user(), r.body(SenderAddressUpdateCreateRequest.class), true));
        on("DELETE", "account/sender-addresses/{}/{}", LOGIN, r -> none(() -> s.deleteAddress(r.user(), true, r.pathLong(1), r.pathLong(2))));
        on("GET", "account/receiver-addresses", LOGIN, r -> s.copyAll(r.user().receiverAddresses, ReceiverAddress.class));
        on("GET", "account/receiver-addresses/{}/{}", LOGIN, r -> s.addressDetails(r.user(), false, r.pathLong(1), r.pathLong(2)));
        on("POST", "account/receiver-addresses", LOGIN, r -> s.saveAddress(r.user(), r.body(ReceiverAddressUpdateCreateRequest.class), false));
        on("DELETE", "account/receiver-addresses/{}/{}", LOGIN, r -> none(() -> s.deleteAddress(r.user(), false, r.pathLong(1), r.pathLong(2))));
        on("PUT", "account/primary-address", LOGIN, r -> none(() -> s.setPrimary(r.user(), r.body(AddressSetPrimaryRequest.class))));

        on("POST", "mernis/validation", SESSION, r -> none(() -> {
            final MernisValidationRequest b = r.body(MernisValidationRequest.class);
            s.mernis(b.tckNo, b.name, b.surname, b.birthDate);
        }));
        on("GET", "banners", SESSION, r -> s.current(s.data.banners, Banner.class, r.baseUrl()));
        on("GET", "campaigns", SESSION, r -> s.current(s.data.campaigns, Campaign.class, r.baseUrl()));

        on("GET", "cities", SESSION, r -> s.cities());
        on("GET", "cities/{}/counties", SESSION, r -> s.counties(r.pathLong(1)));
        on("GET", "cities/{}/counties/{}/branches", SESSION, r -> s.countyBranches(r.pathLong(1), r.pathLong(2)));
        on("GET", "geocode/search", SESSION, r -> s.geocodeSearch(r.q("query"), (int) r.qLong("limit")));
        on("GET", "geocode/reverse", SESSION, r -> s.reverseGeocode(r.qDouble("lat"), r.qDouble("lng"), (int) r.qLong("limit")));

        on("GET", "branches/nearby", SESSION, r -> s.nearbyBranches(r.qDouble("latitude"), r.qDouble("longitude"), r.qDouble("radius")));
        on("GET", "branches/{}", SESSION, r -> s.branchDetails(r.path(1)));
        on("GET", "branches/{}/products", SESSION, r -> s.branchProducts(r.path(1)));
        on("GET", "branches/{}/products/{}/working-times", SESSION, r -> s.workingTimes(r.path(1), r.pathLong(2), r.q("date")));

        on("POST", "pricing/price-info", SESSION, r -> s.priceInfo(r.body(PriceInfoRequest.class)));

        on("POST", "notifications/registration", LOGIN, r -> none(() -> {
            final String token = r.body(PushNotificationRegistrationRequest.class).registrationToken;
            if (token == null || token.isEmpty()) throw s.invalid("");
            r.user().pushToken = token;
        }));
        on("GET", "notifications", LOGIN, r -> s.notifications(r.user()));
        on("PUT", "notifications/{}/read", LOGIN, r -> none(() -> s.notification(r.user(), r.pathLong(1)).isRead = true));
        on("DELETE", "notifications/{}", LOGIN, r -> none(() -> r.user().notifications.remove(s.notification(r.user(), r.pathLong(1)))));
        on("PUT", "notifications/enabled", LOGIN, r -> none(() -> r.user().details.notificationEnabled = r.qBoolean("enabled")));

        on("GET", "shipments", LOGIN, r -> s.shipments(r.user()));
        on("POST", "shipments", LOGIN, r -> s.createShipment(r.user(), r.body(ShipmentRequest.class)));
        on("GET", "shipments/search", SESSION, r -> s.search(r.q("trackingId"), r.session.user));
        on("POST", "shipments/tracking-list", LOGIN, r -> none(() -> s.track(r.user(), r.ids("shipmentIds"), true)));
        on("DELETE", "shipments/tracking-list", LOGIN, r -> none(() -> s.track(r.user(), r.ids("shipmentIds"), false)));
        on("GET", "shipments/trackings", SESSION, r -> s.trackings(r.ids("shipmentIds"), r.session.user));
        on("GET", "shipments/trackings/{}", SESSION, r -> s.details(s.needShipment(r.pathLong(1)), r.session.user));
        on("GET", "shipments/trackings/{}/movements", SESSION, r -> s.movements(r.pathLong(1)));
        on("GET", "shipments/abroad-trackings", SESSION, r -> s.abroadTrackings(r.ids("shipmentIds")));
        on("GET", "shipments/abroad-trackings/{}", SESSION, r -> s.needAbroad(r.pathLong(1)));
        on("GET", "shipments/days", LOGIN, r -> s.shipmentDays(r.qLong("startDate"), r.qLong("endDate")));
        on("GET", "shipments/package-types", SESSION, r -> s.data.packageTypes);
        on("POST", "shipments/services", LOGIN, r -> s.shipmentServices(r.user(), r.body(ShipmentServicesRequest.class)));
        on("POST", "shipments/complementary-services", LOGIN,
                r -> s.complementaryServices(r.user(), r.body(ShipmentComplementaryServicesRequest.class)));
        on("POST", "shipments/summary", LOGIN, r -> s.summary(r.user(), r.body(ShipmentSummaryRequest.class)));
        on("GET", "shipments/delivered", LOGIN, r -> s.delivered(r.user()));
        on("GET", "shipments/{}/repeat-info", LOGIN, r -> s.repeatInfo(r.user(), r.pathLong(1)));
        on("GET", "shipments/pickup-requests", LOGIN, r -> r.user().pickupOrders);
        // ShipmentPickupRequestResponse keeps callPoolId package-private, so its JSON is written as a map.
        on("POST", "shipments/pickup-requests", LOGIN,
                r -> Collections.singletonMap("callPoolId", s.pickupRequest(r.user(), r.body(ShipmentPickupRequest.class))));
        on("DELETE", "shipments/pickup-requests/{}", LOGIN, r -> none(() -> s.cancelPickup(r.user(), r.pathLong(1))));
        on("GET", "shipments/rating-types", SESSION, r -> s.ratingTypes());
        on("GET", "shipments/ratings/random", LOGIN, r -> s.randomForRating(r.user()));
        on("POST", "shipments/ratings", LOGIN, r -> none(() -> s.rate(r.user(), r.body(RatingRequest.class))));

        on("GET", "images/{}", OPEN, r -> image(r.path(1)));
        on("GET", "distancematrix/json", Access.EXTERNAL, r -> ServerState.distanceMatrix(
                r.q("origins"), r.q("destinations"), r.q("key"), r.q("mode"), r.q("language")));
    }

    /** Runs a call that answers 204. */
    private static Object none(Runnable action) {
        action.run();
        return null;
    }

    // ----- HTTP -----
    private final class Req {
        final HttpExchange exchange;
        final Matcher path;
        final String body;
        final Map<String, List<String>> query = new HashMap<>();
        ServerState.Session session;

        Req(HttpExchange exchange, Matcher path, String body) {
            this.exchange = exchange;
            this.path = path;
            this.body = body;
            final String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                if (pair.isEmpty()) continue;
                final int i = pair.indexOf('=');
                query.computeIfAbsent(decode(i < 0 ? pair : pair.substring(0, i)), k -> new ArrayList<>())
                        .add(i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }

        User user() {
            return session.user;
        }

        String path(int group) {
            return path.group(group);
        }

        long pathLong(int group) {
            return (long) number(path(group), false);
        }

        String q(String name) {
            final List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        long qLong(String name) {
            return (long) number(q(name), false);
        }

        double qDouble(String name) {
            return number(q(name), true);
        }

        boolean qBoolean(String name) {
            final String v = q(name);
            if (!"true".equals(v) && !"false".equals(v)) throw state.invalid("");
            return Boolean.parseBoolean(v);
        }

        /** Repeated (ids=1&ids=2) or comma-separated. */
        List<Long> ids(String name) {
            final List<Long> ids = new ArrayList<>();
            for (String v : query.getOrDefault(name, Collections.<String>emptyList())) {
                for (String id : v.split(",")) if (!id.trim().isEmpty()) ids.add((long) number(id.trim(), false));
            }
            return ids;
        }

        double number(String v, boolean decimal) {
            try {
                return decimal ? Double.parseDouble(v) : Long.parseLong(v);
            } catch (RuntimeException e) {
                throw state.invalid("");
            }
        }

        <T> T body(Class<T> type) {
            T value = null;
            try {
                value = state.gson.fromJson(body, type);
            } catch (JsonParseException ignored) {
                // answered below as a bad request
            }
            if (value == null) throw state.invalid("");
            return value;
        }

        /** The URL the client reached this server by, for absolute image URLs. */
        String baseUrl() {
            final String host = exchange.getRequestHeaders().getFirst("Host");
            return host == null ? url() : "http://" + host + "/";
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        final byte[] out;
        final Object result;
        try (InputStream in = exchange.getRequestBody()) {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            synchronized (state) {
                final String language = exchange.getRequestHeaders().getFirst("Accept-Language");
                state.lang = language != null && language.toLowerCase(Locale.ROOT).startsWith("tr") ? "tr" : "en";
                Object answer;
                try {
                    answer = dispatch(exchange, new String(body.toByteArray(), StandardCharsets.UTF_8));
                } catch (ApiError e) {
                    status = e.status;
                    answer = error(e.status, e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    answer = error(500, String.valueOf(e));
                }
                result = answer;
                out = result == null ? null : result instanceof byte[] ? (byte[]) result
                        : state.gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (out == null) status = 204;
        exchange.getResponseHeaders().set("Content-Type", result instanceof byte[] ? "image/png" : "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) exchange.getResponseBody().write(out);
        exchange.close();
    }

    private Object dispatch(HttpExchange exchange, String body) {
        final String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        for (Route route : routes) {
            final Matcher m = route.path.matcher(path);
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) continue;
            final Req r = new Req(exchange, m, body);
            if (route.access != Access.EXTERNAL && state.clientUpdateRequired) {
                throw state.error(481, "Lütfen uygulamanın yeni sürümünü yükleyin.", "Please install the new version of the app.");
            }
            if (route.access.compareTo(Access.SESSION) >= 0) r.session = state.session(exchange.getRequestHeaders().getFirst("Authorization"));
            if (route.access == Access.LOGIN && r.user() == null) throw state.error(403, "Giriş yapmanız gerekiyor.", "You need to log in.");
            return route.handler.handle(r);
        }
        throw state.error(404, "Bulunamadı.", "Not found.");
    }

    private static Error error(int status, String message) {
        final Error error = new Error();
        error.code = status;
        error.message = message;
        error.messageIsPresentable = true;
        return error;
    }

    // ----- images -----
    /** A solid-colour 320x160 PNG for each image the campaigns and banners name, its colour taken from its name. */
    private byte[] image(String name) {
        if (!state.hasImage("images/" + name)) throw state.error(404, "Görsel bulunamadı.", "Image not found.");
        final int width = 320, height = 160, rgb = 0x404040 | (name.hashCode() & 0xbfbfbf);
        final ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                z.write(0);
                for (int x = 0; x < width; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        final byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        final CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        png.write(name, 0, 4);
        png.write(data, 0, data.length);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
