/*
 * Runs each app service against a local ApiServer, started fresh for every test. Services are
 * built through the module's provide methods from the parts of one ApiStack, so calls take the
 * app's own HTTP and event path. Each call gets a request id, and the test then takes the next
 * event of the expected type from the stack; the asserts show that id coming back as the event's
 * responseCode. logIn stores the session token in this test's preferences, which the stack was
 * built with, so later calls act as the logged-in user. The distance service is built separately
 * and pointed at the server through a system property.
 */
package com.bralanor.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bralanor.api.ApiStack;
import com.bralanor.api.event.ApiEvent;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.AuthService.LoginEvent;
import com.bralanor.api.service.AuthService.LogoutEvent;
import com.bralanor.api.service.BranchService;
import com.bralanor.api.service.BranchService.GetBranchDetailsEvent;
import com.bralanor.api.service.BranchService.GetNearbyBranchListEvent;
import com.bralanor.api.service.CampaignService;
import com.bralanor.api.service.CampaignService.BannerListEvent;
import com.bralanor.api.service.CampaignService.CampaignListEvent;
import com.bralanor.api.service.DistanceService;
import com.bralanor.api.service.DistanceService.DrivingDistanceEvent;
import com.bralanor.api.service.DistanceService.WalkingDistanceEvent;
import com.bralanor.api.service.GeoService;
import com.bralanor.api.service.GeoService.CityListEvent;
import com.bralanor.api.service.GeoService.CountyListEvent;
import com.bralanor.api.service.GeoService.GeocodeSearchEvent;
import com.bralanor.api.service.GeoService.ReverseGeocodeEvent;
import com.bralanor.api.service.MernisService;
import com.bralanor.api.service.MernisService.MernisValidationEvent;
import com.bralanor.api.service.PricingService;
import com.bralanor.api.service.PricingService.GetPriceInfoEvent;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.PushNotificationService.GetNotificationsEvent;
import com.bralanor.api.service.PushNotificationService.RegisterEvent;
import com.bralanor.api.service.PushNotificationService.SetEnabledEvent;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.ShipmentService.GetShipmentTrackingDetailsEvent;
import com.bralanor.api.service.ShipmentService.SearchShipmentEvent;
import com.bralanor.api.service.UserService;
import com.bralanor.api.service.UserService.ChangeEmailRequestEvent;
import com.bralanor.api.service.UserService.ConfirmChangeEmailEvent;
import com.bralanor.api.service.UserService.GetSenderAddressListEvent;
import com.bralanor.api.service.UserService.GetUserDetailsEvent;
import com.bralanor.dagger.module.ApiModule_ProvideAuthServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideBranchServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideCampaignServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideGeoServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideMernisServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvidePricingServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvidePushNotificationServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideShipmentServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideUserServiceFactory;
import com.bralanor.dagger.module.GoogleDistanceMatrixApiModule;
import com.bralanor.dagger.module.GoogleDistanceMatrixApiModule_ProvideApiServiceFactory;
import com.bralanor.dagger.module.GoogleDistanceMatrixApiModule_ProvideDistanceServiceFactory;
import com.bralanor.model.app.Parcel;
import com.bralanor.model.domain.Branch;
import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.SenderAddress;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.request.ChangeEmailRequest;
import com.bralanor.model.request.ConfirmChangeEmailRequest;
import com.bralanor.model.request.LoginRequest;
import com.bralanor.model.request.MernisValidationRequest;
import com.bralanor.model.request.PriceInfoRequest;
import com.bralanor.model.response.GoogleDistanceMatrixResponse;
import com.bralanor.util.SharedPrefsWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/** Each service of the app, through its own HTTP implementation, ApiManager and Retrofit, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerServicesTest {

    private static final String AYSE = "ayse.yilmaz@example.com";

    private ApiServer server;
    private SharedPrefsWrapper prefs;
    private ApiStack stack;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        // A preferences file separate from the app's own, opened with mode 0 (private), holds the
        // session token during each test.
        prefs = new SharedPrefsWrapper(RuntimeEnvironment.getApplication().getSharedPreferences("server-services-test", 0));
        // The stack is built on the server's base URL and these preferences. Its module, api,
        // manager and bus are what the service factories below take.
        stack = new ApiStack(server.url(), prefs);
    }

    @After
    public void tearDown() {
        server.stop();
        // The distance test sets this property. Clearing it keeps a later test in the same JVM
        // from reaching this stopped server.
        System.clearProperty("bralanor.distance.url");
    }

    /**
     * Each call builds a new service over the shared stack, so all services in one test share its
     * bus and session.
     */
    private AuthService auth() {
        return ApiModule_ProvideAuthServiceFactory.provideAuthService(stack.module, stack.api, stack.manager, stack.bus);
    }

    private UserService users() {
        return ApiModule_ProvideUserServiceFactory.provideUserService(stack.module, stack.api, stack.manager, stack.bus);
    }

    private ShipmentService shipments() {
        return ApiModule_ProvideShipmentServiceFactory.provideShipmentService(stack.module, stack.api, stack.manager, stack.bus);
    }

    private MernisService mernis() {
        return ApiModule_ProvideMernisServiceFactory.provideMernisService(stack.module, stack.api, stack.manager, stack.bus);
    }

    private PricingService pricing() {
        return ApiModule_ProvidePricingServiceFactory.providePricingService(stack.module, stack.api, stack.manager, stack.bus);
    }

    /** Logs in as LoginFragment does: the session token of the answer is kept for the next calls. */
    private void logIn(String email, String password) throws InterruptedException {
        LoginRequest request = new LoginRequest();
        request.email = email;
        request.password = password;
        auth().login(1L, request);
        // The token is nested: the event's sessionToken object carries the string that is stored.
        prefs.setSessionToken(stack.nextEvent(LoginEvent.Successful.class).sessionToken.sessionToken);
    }

    /**
     * Only the year differs between callers; day and month are fixed, so a year mismatch is the
     * only date difference the server sees.
     */
    private static MernisValidationRequest person(String tckNo, String name, String surname, int birthYear) {
        MernisValidationRequest request = new MernisValidationRequest();
        request.tckNo = tckNo;
        request.name = name;
        request.surname = surname;
        request.birthDate = new LocalDate(birthYear, 5, 17);
        return request;
    }

    /**
     * With no parcels, as for a document, the list is empty rather than null.
     */
    private static PriceInfoRequest route(long fromCityId, long fromCountyId, long toCityId, long toCountyId, ShipmentType type, Parcel... parcels) {
        PriceInfoRequest request = new PriceInfoRequest();
        request.sourceCityId = fromCityId;
        request.sourceCountyId = fromCountyId;
        request.destinationCityId = toCityId;
        request.destinationCountyId = toCountyId;
        request.shipmentType = type;
        request.parcels = new ArrayList<>();
        Collections.addAll(request.parcels, parcels);
        return request;
    }

    @Test
    public void authLogsInWithThePasswordAndLogsOut() throws Exception {
        LoginRequest wrong = new LoginRequest();
        wrong.email = AYSE;
        wrong.password = "ayse2023";
        // A wrong password gives InvalidCredentialsError carrying the server's message.
        auth().login(1L, wrong);
        assertEquals("Kullanıcı adı veya şifre hatalı.", stack.nextEvent(LoginEvent.InvalidCredentialsError.class).error.message);

        logIn(AYSE, "ayse2024");
        auth().logout(2L);
        // The event echoes request id 2 as its responseCode.
        assertEquals(Long.valueOf(2L), stack.nextEvent(LogoutEvent.Successful.class).responseCode);
        users().getUserDetails(3L);
        // After logout, a call that needs a session yields the general LoginRequired event, not a
        // service-specific error.
        stack.nextEvent(ApiEvent.LoginRequired.class);
    }

    @Test
    public void userDetailsAndAddressesAreTheLoggedInUsers() throws Exception {
        // The login field carries a phone number here instead of an email, and the login still
        // succeeds.
        logIn("5337654321", "mehmet42");
        users().getUserDetails(1L);
        GetUserDetailsEvent.Successful details = stack.nextEvent(GetUserDetailsEvent.Successful.class);
        assertEquals("Mehmet", details.userDetails.name);
        assertEquals("23456789138", details.userDetails.tckNo);
        assertEquals(new LocalDate(2027, 12, 31), details.userDetails.passwordExpirationDate);

        // The address list is the logged-in user's own, with one entry.
        users().getSenderAddressList(2L);
        List<SenderAddress> addresses = stack.nextEvent(GetSenderAddressListEvent.Successful.class).addressList;
        assertEquals(1, addresses.size());
        assertEquals("Ev", addresses.get(0).shortName);
        assertEquals(601L, addresses.get(0).countyId);
    }

    @Test
    public void shipmentSearchFindsTheCodeAndItsTrackingDetails() throws Exception {
        shipments().searchShipment(1L, "103400000022");
        SearchShipmentEvent.Successful found = stack.nextEvent(SearchShipmentEvent.Successful.class);
        assertEquals(1000002L, found.response.docId);
        assertFalse(found.response.isAbroad);

        // The tracking details are requested by the docId the search returned, not by the typed
        // code, and carry that code back as documentNumber.
        shipments().getShipmentTrackingDetails(2L, found.response.docId);
        GetShipmentTrackingDetailsEvent.Successful details = stack.nextEvent(GetShipmentTrackingDetailsEvent.Successful.class);
        assertEquals("103400000022", details.response.documentNumber);
        assertEquals("Zeynep Kaya", details.response.receiver);
        assertFalse(details.response.isDelivered);

        // The abroad code is found by the same search call and told apart only by isAbroad.
        shipments().searchShipment(3L, "301234567890");
        assertTrue(stack.nextEvent(SearchShipmentEvent.Successful.class).response.isAbroad);
    }

    @Test
    public void branchesNearbyComeNearestFirstWithTheirDetails() throws Exception {
        BranchService branches = ApiModule_ProvideBranchServiceFactory.provideBranchService(stack.module, stack.api, stack.manager, stack.bus);
        branches.getNearbyBranchList(1L, 40.9903, 29.0291, 5);
        List<String> ids = new ArrayList<>();
        // Only the ids are compared, in the order the server returns them.
        for (Branch branch : stack.nextEvent(GetNearbyBranchListEvent.Successful.class).branchList) {
            ids.add(branch.id);
        }
        assertEquals(Arrays.asList("340101", "340102", "340301"), ids);

        branches.getBranchDetails(2L, "340101");
        GetBranchDetailsEvent.Successful details = stack.nextEvent(GetBranchDetailsEvent.Successful.class);
        assertEquals("Kadıköy Şube", details.branchDetails.name);
        assertEquals("02165550102", details.branchDetails.phoneAlternate);
    }

    @Test
    public void campaignsAndBannersAreTheCurrentOnesWithImagesFromTheServer() throws Exception {
        CampaignService campaigns = ApiModule_ProvideCampaignServiceFactory.provideCampaignService(stack.module, stack.api, stack.manager, stack.bus);
        campaigns.getBannerList(1L);
        BannerListEvent.Successful banners = stack.nextEvent(BannerListEvent.Successful.class);
        assertEquals(2, banners.bannerList.size());
        // Image paths come back as absolute URLs under the server's own base URL.
        assertEquals(server.url() + "images/banner-winter.png", banners.bannerList.get(0).imageUrl);
        assertEquals("KIS2026", banners.bannerList.get(0).campaignDetails.campaignCode);

        campaigns.getCampaignList(2L);
        CampaignListEvent.Successful list = stack.nextEvent(CampaignListEvent.Successful.class);
        assertEquals(2, list.campaignList.size());
        assertEquals(new LocalDate(2030, 12, 31), list.campaignList.get(1).endDate);
    }

    @Test
    public void geoListsCitiesAndCountiesAndGeocodesBothWays() throws Exception {
        GeoService geo = ApiModule_ProvideGeoServiceFactory.provideGeoService(stack.module, stack.api, stack.manager, stack.bus);
        geo.getCityList(1L);
        assertEquals(5, stack.nextEvent(CityListEvent.Successful.class).cityList.size());
        geo.getCountyList(2L, 6);
        assertEquals("Çankaya", stack.nextEvent(CountyListEvent.Successful.class).countyList.get(0).name);

        // A lowercase partial street name still finds the street, together with its county.
        geo.geocodeSearch(3L, "bağdat", 5);
        GeocodeSearchEvent.Successful search = stack.nextEvent(GeocodeSearchEvent.Successful.class);
        assertEquals("Bağdat Caddesi", search.geocodeSearchAddressList.get(0).name);
        assertEquals("Kadıköy", search.geocodeSearchAddressList.get(0).countyName);

        // Reverse geocoding returns a single match for these coordinates.
        geo.reverseGeocode(4L, 39.9256, 32.8371, 50);
        ReverseGeocodeEvent.Successful reverse = stack.nextEvent(ReverseGeocodeEvent.Successful.class);
        assertEquals(1, reverse.reverseGeocodeAddressList.size());
        assertEquals("Anıtkabir", reverse.reverseGeocodeAddressList.get(0).name);
    }

    @Test
    public void mernisValidatesThePersonsNameAndBirthYear() throws Exception {
        // Name and surname are accepted although written in other letter cases, but the birth year
        // must match. 1996 instead of 1995 gives NotFound with request id 2.
        mernis().mernisValidation(1L, person("34567891238", "elif", "ŞAHİN", 1995));
        assertEquals(Long.valueOf(1L), stack.nextEvent(MernisValidationEvent.Successful.class).responseCode);
        mernis().mernisValidation(2L, person("34567891238", "Elif", "Şahin", 1996));
        assertEquals(Long.valueOf(2L), stack.nextEvent(MernisValidationEvent.NotFound.class).responseCode);
    }

    @Test
    public void pricingListsTheProductsForARouteAndWhichSuitADocument() throws Exception {
        // Products that don't suit a document stay in the list and are flagged by isValid rather
        // than left out.
        pricing().getPriceInfo(1L, route(34, 3401, 35, 3502, ShipmentType.DOCUMENT));
        List<PriceInfo> prices = stack.nextEvent(GetPriceInfoEvent.Successful.class).response;
        assertEquals(3, prices.size());
        assertEquals("Standart Kargo", prices.get(0).productName);
        assertTrue(prices.get(0).isValid);
        assertFalse(prices.get(2).isValid);
        assertEquals(7, prices.get(0).complementaryProducts.size());
    }

    @Test
    public void pushRegistersTheTokenSwitchesOffAndListsTheNotifications() throws Exception {
        PushNotificationService push = ApiModule_ProvidePushNotificationServiceFactory.providePushNotificationService(
                stack.module, stack.api, stack.manager, stack.bus);
        logIn(AYSE, "ayse2024");
        // Registration is also checked on the server side, through the token it stored for the
        // account.
        push.register(1L, "device-token-1");
        stack.nextEvent(RegisterEvent.Successful.class);
        assertEquals("device-token-1", server.pushToken(AYSE));

        push.setEnabled(2L, false);
        stack.nextEvent(SetEnabledEvent.Successful.class);
        // The switch is read back through user details, so it persists on the server and not only
        // in the client.
        users().getUserDetails(3L);
        assertFalse(stack.nextEvent(GetUserDetailsEvent.Successful.class).userDetails.notificationEnabled);

        push.getNotifications(4L);
        GetNotificationsEvent.Successful notifications = stack.nextEvent(GetNotificationsEvent.Successful.class);
        assertEquals(3, notifications.notificationList.size());
        // Notifications carry the shipment's document id as refId.
        assertEquals("1000005", notifications.notificationList.get(0).refId);
    }

    @Test
    public void distanceDrivesAndWalksBetweenTwoPoints() throws Exception {
        // The property is set before the module is created, so the module's api service is built
        // for the test server.
        System.setProperty("bralanor.distance.url", server.url());
        GoogleDistanceMatrixApiModule module = new GoogleDistanceMatrixApiModule();
        DistanceService distance = GoogleDistanceMatrixApiModule_ProvideDistanceServiceFactory.provideDistanceService(module,
                GoogleDistanceMatrixApiModule_ProvideApiServiceFactory.provideApiService(module), stack.bus, prefs);
        distance.getDrivingDistance(1L, 41.0, 29.0, 41.0, 29.1);
        // A single origin and destination give one row with one element.
        GoogleDistanceMatrixResponse.Row.Element driving = stack.nextEvent(DrivingDistanceEvent.Successful.class).response.rows.get(0).elements.get(0);
        distance.getWalkingDistance(2L, 41.0, 29.0, 41.0, 29.1);
        GoogleDistanceMatrixResponse.Row.Element walking = stack.nextEvent(WalkingDistanceEvent.Successful.class).response.rows.get(0).elements.get(0);

        // value holds metres as a string, matching the "10,9 km" text. The texts come already
        // formatted with a decimal comma and Turkish units.
        assertEquals("10910", driving.distance.value);
        assertEquals("10,9 km", driving.distance.text);
        assertEquals("13 dk", driving.duration.text);
        assertEquals("10070", walking.distance.value);
        assertEquals("2 sa 1 dk", walking.duration.text);
    }

    @Test
    public void serverRulesPriceIdChecksumConfirmationCodeAndUnknownShipment() throws Exception {
        Parcel box = new Parcel();
        box.widthInCm = 30;
        box.heightInCm = 20;
        box.depthInCm = 20;
        box.weightInKg = 3;
        pricing().getPriceInfo(1L, route(34, 3401, 6, 601, ShipmentType.PARCEL, box));
        PriceInfo standard = stack.nextEvent(GetPriceInfoEvent.Successful.class).response.get(0);
        // The 30 x 20 x 20 cm, 3 kg box is billed at a totalKgDs of 4.0, above its weight. The
        // expected price 35 + 4.5 * 4 + 15 = 68 uses that 4, not the 3 kg weight.
        assertEquals(4.0, standard.totalKgDs, 0);
        assertEquals(35 + 4.5 * 4 + 15, standard.productPrice, 0.001);
        assertEquals(61.2, standard.productCampaignPrice, 0.001);

        // This is the valid number from the mernis test with only the last digit changed, and it
        // is refused as an invalid request.
        mernis().mernisValidation(2L, person("34567891239", "Elif", "Şahin", 1995));
        assertEquals("Geçersiz T.C. kimlik numarası.", stack.nextEvent(MernisValidationEvent.InvalidRequestError.class).error.message);

        logIn(AYSE, "ayse2024");
        ChangeEmailRequest change = new ChangeEmailRequest();
        change.email = "ayse@example.org";
        users().changeEmailRequest(3L, change);
        stack.nextEvent(ChangeEmailRequestEvent.Successful.class);
        ConfirmChangeEmailRequest confirm = new ConfirmChangeEmailRequest();
        confirm.email = change.email;
        // Picks a code sure to be wrong: "111111" if the server's last code was "000000",
        // otherwise "000000".
        confirm.validationCode = server.lastCode().equals("000000") ? "111111" : "000000";
        users().confirmChangeEmail(4L, confirm);
        assertEquals("Doğrulama kodu hatalı.", stack.nextEvent(ConfirmChangeEmailEvent.BadRequestError.class).error.message);
        // The server's real code then confirms the change.
        confirm.validationCode = server.lastCode();
        users().confirmChangeEmail(5L, confirm);
        stack.nextEvent(ConfirmChangeEmailEvent.Successful.class);

        // An unknown twelve-digit code yields NotFoundError echoing request id 6.
        shipments().searchShipment(6L, "103400000099");
        assertEquals(Long.valueOf(6L), stack.nextEvent(SearchShipmentEvent.NotFoundError.class).responseCode);
    }
}
