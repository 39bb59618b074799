/*
 * Assembles the application's object graph and hands its parts to activities, fragments and a
 * messaging service. A Builder collects six module objects, and the private constructor keeps two
 * of them and runs initialize. initialize chains the module factories into cached providers, so an
 * app-level group, an HTTP and API service group, a cache and a separate distance group each hang
 * off their own modules. The public inject overloads then set the members of the object passed in,
 * reading from those providers. Every injected target shares one bus, one preferences wrapper and
 * one instance of each API service, but location and map objects are asked for again from their
 * modules on every injection.
 */
package com.bralanor.dagger.component;

import com.bralanor.activity.BaseActivity_MembersInjector;
import com.bralanor.activity.MainActivity;
import com.bralanor.activity.MainActivity_MembersInjector;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.BranchService;
import com.bralanor.api.service.CampaignService;
import com.bralanor.api.service.DistanceService;
import com.bralanor.api.service.GeoService;
import com.bralanor.api.service.GoogleDistanceMatrixApiService;
import com.bralanor.api.service.MernisService;
import com.bralanor.api.service.PricingService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.dagger.LocationModule;
import com.bralanor.dagger.LocationModule_ProvideLocationClientFactory;
import com.bralanor.dagger.MapModule;
import com.bralanor.dagger.MapModule_ProvideMapProviderFactory;
import com.bralanor.dagger.module.ApiModule;
import com.bralanor.dagger.module.ApiModule_ProvideApiManagerFactory;
import com.bralanor.dagger.module.ApiModule_ProvideApiServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideAuthServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideBranchServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideCampaignServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideGeoServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideGsonFactory;
import com.bralanor.dagger.module.ApiModule_ProvideMernisServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideOkHttpClientFactory;
import com.bralanor.dagger.module.ApiModule_ProvidePricingServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvidePushNotificationServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideRetrofitFactory;
import com.bralanor.dagger.module.ApiModule_ProvideShipmentServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideUserServiceFactory;
import com.bralanor.dagger.module.AppModule;
import com.bralanor.dagger.module.AppModule_ProvidesApplicationFactory;
import com.bralanor.dagger.module.AppModule_ProvidesEventBusFactory;
import com.bralanor.dagger.module.AppModule_ProvidesSharedPrefsWrapperFactory;
import com.bralanor.dagger.module.DatabaseModule;
import com.bralanor.dagger.module.DatabaseModule_ProvidesCacheFactory;
import com.bralanor.dagger.module.GoogleDistanceMatrixApiModule;
import com.bralanor.dagger.module.GoogleDistanceMatrixApiModule_ProvideApiServiceFactory;
import com.bralanor.dagger.module.GoogleDistanceMatrixApiModule_ProvideDistanceServiceFactory;
import com.bralanor.db.Cache;
import com.bralanor.fragment.AddressDetailsFragment;
import com.bralanor.fragment.AddressDetailsFragment_MembersInjector;
import com.bralanor.fragment.AddressListFragment;
import com.bralanor.fragment.AddressListFragment_MembersInjector;
import com.bralanor.fragment.AppInfoFragment;
import com.bralanor.fragment.BaseFragment_MembersInjector;
import com.bralanor.fragment.BranchListFragment;
import com.bralanor.fragment.BranchListFragment_MembersInjector;
import com.bralanor.fragment.BranchMapFragment;
import com.bralanor.fragment.BranchMapFragment_MembersInjector;
import com.bralanor.fragment.BranchProductWorkingTimesFragment;
import com.bralanor.fragment.BranchProductWorkingTimesFragment_MembersInjector;
import com.bralanor.fragment.BrowserFragment;
import com.bralanor.fragment.CampaignDetailFragment;
import com.bralanor.fragment.CampaignDetailFragment_MembersInjector;
import com.bralanor.fragment.ChangeGsmNoOrEmailFragment;
import com.bralanor.fragment.ChangeGsmNoOrEmailFragment_MembersInjector;
import com.bralanor.fragment.ChangePasswordFragment;
import com.bralanor.fragment.ChangePasswordFragment_MembersInjector;
import com.bralanor.fragment.CheckDialogFragment;
import com.bralanor.fragment.CityListFragment;
import com.bralanor.fragment.CityListFragment_MembersInjector;
import com.bralanor.fragment.ClarificationDialogFragment;
import com.bralanor.fragment.ClarificationDialogFragment_MembersInjector;
import com.bralanor.fragment.ClientUpdateRequiredFragment;
import com.bralanor.fragment.ConfirmChangeGsmNoOrEmailFragment;
import com.bralanor.fragment.ConfirmChangeGsmNoOrEmailFragment_MembersInjector;
import com.bralanor.fragment.ConfirmationDialogFragment;
import com.bralanor.fragment.CountyListFragment;
import com.bralanor.fragment.CountyListFragment_MembersInjector;
import com.bralanor.fragment.CreditCardsFragment;
import com.bralanor.fragment.DeliveredShipmentsFragment;
import com.bralanor.fragment.DeliveredShipmentsFragment_MembersInjector;
import com.bralanor.fragment.ForgotPasswordConfirmGsmNoFragment;
import com.bralanor.fragment.ForgotPasswordConfirmGsmNoFragment_MembersInjector;
import com.bralanor.fragment.ForgotPasswordIdNoFragment;
import com.bralanor.fragment.ForgotPasswordIdNoFragment_MembersInjector;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.HomeFragment_MembersInjector;
import com.bralanor.fragment.InfoDialogFragment;
import com.bralanor.fragment.InfoFragment;
import com.bralanor.fragment.LanguageSelectionFragment;
import com.bralanor.fragment.LoginFragment;
import com.bralanor.fragment.LoginFragment_MembersInjector;
import com.bralanor.fragment.MakeShipmentAdditionalServicesFragment;
import com.bralanor.fragment.MakeShipmentAdditionalServicesFragment_MembersInjector;
import com.bralanor.fragment.MakeShipmentConfirmFragment;
import com.bralanor.fragment.MakeShipmentConfirmFragment_MembersInjector;
import com.bralanor.fragment.MakeShipmentFragment;
import com.bralanor.fragment.MakeShipmentFragment_MembersInjector;
import com.bralanor.fragment.MakeShipmentParcelSpecsFragment;
import com.bralanor.fragment.MakeShipmentParcelSpecsFragment_MembersInjector;
import com.bralanor.fragment.MakeShipmentPaymentMethodFragment;
import com.bralanor.fragment.MakeShipmentSelectMethodFragment;
import com.bralanor.fragment.MakeShipmentSelectMethodFragment_MembersInjector;
import com.bralanor.fragment.MakeShipmentSuccessInfoDialogFragment;
import com.bralanor.fragment.NewAddressStep1MapFragment;
import com.bralanor.fragment.NewAddressStep1MapFragment_MembersInjector;
import com.bralanor.fragment.NewAddressStep2DetailsFragment;
import com.bralanor.fragment.NewAddressStep2DetailsFragment_MembersInjector;
import com.bralanor.fragment.NotificationsFragment;
import com.bralanor.fragment.NotificationsFragment_MembersInjector;
import com.bralanor.fragment.ParcelBasketFragment;
import com.bralanor.fragment.ParcelMeasureFragment;
import com.bralanor.fragment.ParcelSizeInfoFragment;
import com.bralanor.fragment.PersonalInfoFragment;
import com.bralanor.fragment.PersonalInfoFragment_MembersInjector;
import com.bralanor.fragment.PriceDetailsFragment;
import com.bralanor.fragment.PriceInfoFragment;
import com.bralanor.fragment.PriceInfoFragment_MembersInjector;
import com.bralanor.fragment.PricingShipmentTypeFragment;
import com.bralanor.fragment.PricingSourceAndDestinationFragment;
import com.bralanor.fragment.ProfileFragment;
import com.bralanor.fragment.ProfileFragment_MembersInjector;
import com.bralanor.fragment.RatingFragment;
import com.bralanor.fragment.RatingFragment_MembersInjector;
import com.bralanor.fragment.ServerEnvironmentFragment;
import com.bralanor.fragment.ServerEnvironmentFragment_MembersInjector;
import com.bralanor.fragment.ShipmentMovementListFragment;
import com.bralanor.fragment.ShipmentMovementListFragment_MembersInjector;
import com.bralanor.fragment.ShipmentsFragment;
import com.bralanor.fragment.ShipmentsFragment_MembersInjector;
import com.bralanor.fragment.SignUpContainerFragment;
import com.bralanor.fragment.SignUpPage1IntroFragment;
import com.bralanor.fragment.SignUpPage2PersonalFragment;
import com.bralanor.fragment.SignUpPage2PersonalFragment_MembersInjector;
import com.bralanor.fragment.SignUpPage3EmailFragment;
import com.bralanor.fragment.SignUpPage3EmailFragment_MembersInjector;
import com.bralanor.fragment.SignUpPage4GsmFragment;
import com.bralanor.fragment.SignUpPage4GsmFragment_MembersInjector;
import com.bralanor.fragment.SignUpPage5ConfirmationFragment;
import com.bralanor.fragment.SignUpPage5ConfirmationFragment_MembersInjector;
import com.bralanor.fragment.SpecialOfferFragment;
import com.bralanor.fragment.SpecialOfferFragment_MembersInjector;
import com.bralanor.fragment.TabNavigationFragment;
import com.bralanor.fragment.TabNavigationFragment_MembersInjector;
import com.bralanor.fragment.TermsFragment;
import com.bralanor.fragment.TrackingCodeExampleFragment;
import com.bralanor.fragment.TrackingDetailsDeliveredInfoFragment;
import com.bralanor.fragment.TrackingDetailsFragment;
import com.bralanor.fragment.TrackingDetailsFragment_MembersInjector;
import com.bralanor.fragment.TrackingDetailsNotDeliveredInfoFragment;
import com.bralanor.fragment.TrackingDetailsReturnedInfoFragment;
import com.bralanor.location.LocationClient;
import com.bralanor.map.MapProvider;
import com.bralanor.service.MessagingService;
import com.bralanor.service.MessagingService_MembersInjector;
import com.bralanor.util.SharedPrefsWrapper;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ApplicationComponent with one private helper per injectable type. Each fragment or
 * activity helper sets the base-class members first and then the type's own members. The provider
 * fields are assigned only inside initialize and are only read after that.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept after construction because getLocationClient hands it to the location factory on every
   * call. The other four modules are reached only through the factory objects that initialize
   * creates.
   */
  private final LocationModule locationModule;

  /**
   * Read by getMapProvider on every call, for the same reason locationModule is kept.
   */
  private final MapModule mapModule;

  /**
   * Supplies the application object to every base injector, to the OkHttpClient factory and to
   * both uncached getters. Each getter call does a get() here and receives the one cached
   * application.
   */
  private Provider<YkApplication> providesApplicationProvider;

  /**
   * The bus is given to every injected target and to the ApiManager, the nine API service
   * providers and the distance service provider. All of them therefore share a single bus instance
   * per component.
   */
  private Provider<EventBus> providesEventBusProvider;

  /**
   * Preferences wrapper read by the base injectors, MessagingService, SpecialOfferFragment,
   * PersonalInfoFragment, and the OkHttpClient, ApiManager and distance service factories.
   */
  private Provider<SharedPrefsWrapper> providesSharedPrefsWrapperProvider;

  /**
   * One Gson instance goes both to the Retrofit factory and to the ApiManager factory, so both
   * hold the same object.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * HTTP client built from the application and preferences providers. The Retrofit provider is its
   * only reader in this class.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Combines the Gson and HTTP client providers. Only the ApiService provider reads it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Passed to the ApiManager factory and directly to each of the nine API service factories, so
   * all of them call through one ApiService.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Built from Gson, bus, ApiService and preferences. Each of the nine API service factories
   * receives it alongside ApiService.
   */
  private Provider<ApiManager> provideApiManagerProvider;

  /**
   * Injected into MessagingService, MainActivity and six fragments: home, tracking details, tab
   * navigation, notifications, profile and login.
   */
  private Provider<PushNotificationService> providePushNotificationServiceProvider;

  /**
   * Made from the DatabaseModule alone. Its first get() does not touch the HTTP chain, so a target
   * that only needs the cache never builds Retrofit through it.
   */
  private Provider<Cache> providesCacheProvider;

  /**
   * Read by MainActivity and by the login, profile and fifth sign-up page fragments.
   */
  private Provider<AuthService> provideAuthServiceProvider;

  /**
   * Injected into MainActivity and fifteen fragments, covering address, account, password, sign-up
   * and shipment creation screens.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * Read by HomeFragment, SpecialOfferFragment and CampaignDetailFragment only.
   */
  private Provider<CampaignService> provideCampaignServiceProvider;

  /**
   * Injected into thirteen fragments, from shipment lists and tracking to each step of making a
   * shipment.
   */
  private Provider<ShipmentService> provideShipmentServiceProvider;

  /**
   * SignUpPage2PersonalFragment is the only target that receives this service.
   */
  private Provider<MernisService> provideMernisServiceProvider;

  /**
   * Shared by the city and county lists, the branch list and the first new-address step.
   */
  private Provider<GeoService> provideGeoServiceProvider;

  /**
   * Only PriceInfoFragment receives this service.
   */
  private Provider<PricingService> providePricingServiceProvider;

  /**
   * Read by HomeFragment, BranchMapFragment and BranchProductWorkingTimesFragment.
   */
  private Provider<BranchService> provideBranchServiceProvider;

  /**
   * Created from its own module only. It has no link to the Gson, HTTP client or Retrofit
   * providers above, and only the distance service provider reads it.
   */
  private Provider<GoogleDistanceMatrixApiService> provideGoogleDistanceMatrixApiServiceProvider;

  /**
   * BranchMapFragment is its only consumer.
   */
  private Provider<DistanceService> provideDistanceServiceProvider;

  /**
   * Private, so instances come only from Builder.build. By then the three required modules have
   * been checked and defaults filled in for the rest, so every argument here is non-null.
   */
  private DaggerApplicationComponent(AppModule appModuleParam, ApiModule apiModuleParam,
      DatabaseModule databaseModuleParam,
      GoogleDistanceMatrixApiModule googleDistanceMatrixApiModuleParam,
      LocationModule locationModuleParam, MapModule mapModuleParam) {
    // Only these two modules are stored in fields. The other four are used solely while initialize
    // builds the factories.
    this.locationModule = locationModuleParam;
    this.mapModule = mapModuleParam;
    // Must remain the last step. Until it returns, every provider field is null, and both getters
    // below would dereference a null provider if called earlier.
    initialize(appModuleParam, apiModuleParam, databaseModuleParam,
        googleDistanceMatrixApiModuleParam, locationModuleParam, mapModuleParam);
  }

  /**
   * Returns an empty Builder. Callers chain the module setters on it, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached in this class. Each call goes back to the LocationModule factory with the cached
   * application, so every injection of HomeFragment, NewAddressStep1MapFragment, BranchMapFragment
   * or MakeShipmentFragment makes its own provideLocationClient call. Whether those calls return
   * distinct objects is up to the module.
   */
  private LocationClient getLocationClient() {
    return LocationModule_ProvideLocationClientFactory.provideLocationClient(locationModule, providesApplicationProvider.get());
  }

  /**
   * Same uncached pattern as getLocationClient, using MapModule. It is called once per injection
   * by the same four targets.
   */
  private MapProvider getMapProvider() {
    return MapModule_ProvideMapProviderFactory.provideMapProvider(mapModule, providesApplicationProvider.get());
  }

  /**
   * Assigns every provider field in dependency order. Each factory call receives provider fields
   * already assigned above it. Moving a line above a provider it depends on hands that factory a
   * null field. Every provider here is wrapped by the same DoubleCheck.provider call before it is stored.
   */
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final DatabaseModule databaseModuleParam,
      final GoogleDistanceMatrixApiModule googleDistanceMatrixApiModuleParam,
      final LocationModule locationModuleParam, final MapModule mapModuleParam) {

    // The AppModule providers need nothing but the module, so they come first; twelve of the later
    // factories take one or more of them. After DoubleCheck wrapping, every get() after the first
    // returns the object the first call produced, even under concurrent calls.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));

    this.providesEventBusProvider = DoubleCheck.provider(AppModule_ProvidesEventBusFactory.create(appModuleParam));

    this.providesSharedPrefsWrapperProvider = DoubleCheck.provider(AppModule_ProvidesSharedPrefsWrapperFactory.create(appModuleParam));

    // Gson has no provider inputs. It has to be assigned before the Retrofit and ApiManager
    // factories, which both receive this field.
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModuleParam));

    // The provider objects themselves are passed, not their values, so no application or
    // preferences object is requested at this point.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam, providesApplicationProvider, providesSharedPrefsWrapperProvider));

    // Retrofit depends on the Gson and client providers assigned just above.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideGsonProvider, provideOkHttpClientProvider));

    // ApiService depends only on Retrofit. Every API service below reaches the network through
    // this provider.
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(apiModuleParam, provideRetrofitProvider));

    // Needs four earlier fields. Placing this line before the ApiService line would give the
    // factory a null provider.
    this.provideApiManagerProvider = DoubleCheck.provider(ApiModule_ProvideApiManagerFactory.create(apiModuleParam, provideGsonProvider, providesEventBusProvider, provideApiServiceProvider, providesSharedPrefsWrapperProvider));

    // This factory and the eight service factories after it (Cache aside) all take the same three
    // providers: ApiService, ApiManager and bus.
    this.providePushNotificationServiceProvider = DoubleCheck.provider(ApiModule_ProvidePushNotificationServiceFactory.create(apiModuleParam, provideApiServiceProvider, provideApiManagerProvider, providesEventBusProvider));

    // Cache has no provider inputs, so its position among the service lines does not matter to any
    // other factory.
    this.providesCacheProvider = DoubleCheck.provider(DatabaseModule_ProvidesCacheFactory.create(databaseModuleParam));

    this.provideAuthServiceProvider = DoubleCheck.provider(ApiModule_ProvideAuthServiceFactory.create(apiModuleParam, provideApiServiceProvider, provideApiManagerProvider, providesEventBusProvider));

    this.provideUserServiceProvider = DoubleCheck.provider(ApiModule_ProvideUserServiceFactory.create(apiModuleParam, provideApiServiceProvider, provideApiManagerProvider, providesEventBusProvider));

    this.provideCampaignServiceProvider = DoubleCheck.provider(ApiModule_ProvideCampaignServiceFactory.create(apiModuleParam, provideApiServiceProvider, provideApiManagerProvider, providesEventBusProvider));

    this.provideShipmentServiceProvider = DoubleCheck.provider(ApiModule_ProvideShipmentServiceFactory.create(apiModuleParam, provideApiServiceProvider, provideApiManagerProvider, providesEventBusProvider));

    this.provideMernisServiceProvider = DoubleCheck.provider(ApiModule_ProvideMernisServiceFactory.create(apiModuleParam, provideApiServiceProvider, provideApiManagerProvider, providesEventBusProvider));

    this.provideGeoServiceProvider = DoubleCheck.provider(ApiModule_ProvideGeoServiceFactory.create(apiModuleParam, provideApiServiceProvider, provideApiManagerProvider, providesEventBusProvider));

    this.providePricingServiceProvider = DoubleCheck.provider(ApiModule_ProvidePricingServiceFactory.create(apiModuleParam, provideApiServiceProvider, provideApiManagerProvider, providesEventBusProvider));

    this.provideBranchServiceProvider = DoubleCheck.provider(ApiModule_ProvideBranchServiceFactory.create(apiModuleParam, provideApiServiceProvider, provideApiManagerProvider, providesEventBusProvider));

    // Starts a second, independent network path from its own module. None of the Retrofit-side
    // providers are passed to it.
    this.provideGoogleDistanceMatrixApiServiceProvider = DoubleCheck.provider(GoogleDistanceMatrixApiModule_ProvideApiServiceFactory.create(googleDistanceMatrixApiModuleParam));

    // Placed last because it consumes the Google API service provider just above, plus the bus and
    // preferences providers.
    this.provideDistanceServiceProvider = DoubleCheck.provider(GoogleDistanceMatrixApiModule_ProvideDistanceServiceFactory.create(googleDistanceMatrixApiModuleParam, provideGoogleDistanceMatrixApiServiceProvider, providesEventBusProvider, providesSharedPrefsWrapperProvider));
  }

  /**
   * Sets the base members and the shipment service, then returns the same instance it was given.
   */
  private ShipmentMovementListFragment injectShipmentMovementListFragment(
      ShipmentMovementListFragment instance) {
    // Every fragment helper starts with these three base lines. All three values come from
    // AppModule providers that hold one object each, so all fragments receive the same
    // application, bus and preferences.
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    // On a fresh component this get() builds the whole HTTP chain. The shipment factory asks for
    // ApiService, ApiManager and the bus. ApiService needs Retrofit, which needs Gson and the
    // OkHttpClient, which needs the application and preferences already created by the base lines.
    // Each object is built once, so a later RatingFragment injection just receives the cached
    // shipment service.
    ShipmentMovementListFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the pricing service. Since no other helper reads the pricing provider, the
   * pricing service's first creation happens here.
   */
  private PriceInfoFragment injectPriceInfoFragment(PriceInfoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    PriceInfoFragment_MembersInjector.injectPricingService(instance, providePricingServiceProvider.get());
    return instance;
  }

  /**
   * MessagingService goes through neither base injector, so it never receives the application
   * object. It gets preferences, push notifications and the bus, in that order.
   */
  private MessagingService injectMessagingService(MessagingService instance) {
    MessagingService_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    MessagingService_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
    MessagingService_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    return instance;
  }

  /**
   * Base members only; LanguageSelectionFragment has no type-specific injector call.
   */
  private LanguageSelectionFragment injectLanguageSelectionFragment(
      LanguageSelectionFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Adds the geo service, the same object given to the city list, the branch list and the first
   * new-address step.
   */
  private CountyListFragment injectCountyListFragment(CountyListFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    CountyListFragment_MembersInjector.injectGeoService(instance, provideGeoServiceProvider.get());
    return instance;
  }

  /**
   * Base members, then the application once more through this type's own injector.
   */
  private ServerEnvironmentFragment injectServerEnvironmentFragment(
      ServerEnvironmentFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    // Both this call and the base call receive the one cached application object.
    ServerEnvironmentFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    return instance;
  }

  /**
   * Base members only. Nothing from the API or cache providers is requested, so injecting this
   * dialog first leaves the HTTP chain unbuilt.
   */
  private ConfirmationDialogFragment injectConfirmationDialogFragment(
      ConfirmationDialogFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * HomeFragment takes the widest set here: the base members, four API services, the cache, and a
   * location client and map provider.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    HomeFragment_MembersInjector.injectCampaignService(instance, provideCampaignServiceProvider.get());
    HomeFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    HomeFragment_MembersInjector.injectBranchService(instance, provideBranchServiceProvider.get());
    // The push notification service shares its ApiService and ApiManager with the campaign,
    // shipment and branch services injected just above.
    HomeFragment_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
    HomeFragment_MembersInjector.injectCache(instance, providesCacheProvider.get());
    // Unlike the lines above, these two go through the uncached getters. Every HomeFragment
    // injection therefore makes new calls into LocationModule and MapModule.
    HomeFragment_MembersInjector.injectLocationClient(instance, getLocationClient());
    HomeFragment_MembersInjector.injectMapProvider(instance, getMapProvider());
    return instance;
  }

  /**
   * Base members plus the user service, whose chain is the same HTTP stack as the shipment
   * service.
   */
  private ChangeGsmNoOrEmailFragment injectChangeGsmNoOrEmailFragment(
      ChangeGsmNoOrEmailFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    ChangeGsmNoOrEmailFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the shipment service, the same instance every other shipment screen holds.
   */
  private RatingFragment injectRatingFragment(RatingFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    RatingFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private TrackingCodeExampleFragment injectTrackingCodeExampleFragment(
      TrackingCodeExampleFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members plus the user service.
   */
  private AddressDetailsFragment injectAddressDetailsFragment(AddressDetailsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    AddressDetailsFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the auth service, shared with MainActivity, the login page and the profile
   * page.
   */
  private SignUpPage5ConfirmationFragment injectSignUpPage5ConfirmationFragment(
      SignUpPage5ConfirmationFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    SignUpPage5ConfirmationFragment_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the shipment service.
   */
  private DeliveredShipmentsFragment injectDeliveredShipmentsFragment(
      DeliveredShipmentsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    DeliveredShipmentsFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private TermsFragment injectTermsFragment(TermsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * First step of shipment creation. It receives the shipment service that every other
   * shipment-creation step also holds.
   */
  private MakeShipmentSelectMethodFragment injectMakeShipmentSelectMethodFragment(
      MakeShipmentSelectMethodFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    MakeShipmentSelectMethodFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    return instance;
  }

  /**
   * Base members only. It requests no pricing service, even though PriceInfoFragment does.
   */
  private PriceDetailsFragment injectPriceDetailsFragment(PriceDetailsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only. No API or cache provider is requested.
   */
  private CreditCardsFragment injectCreditCardsFragment(CreditCardsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members plus the user service, the same object the address detail and new-address screens
   * hold.
   */
  private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    AddressListFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private ParcelSizeInfoFragment injectParcelSizeInfoFragment(ParcelSizeInfoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private MakeShipmentSuccessInfoDialogFragment injectMakeShipmentSuccessInfoDialogFragment(
      MakeShipmentSuccessInfoDialogFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Shipment service plus the cache. The cache's first get() involves only the DatabaseModule.
   */
  private ShipmentsFragment injectShipmentsFragment(ShipmentsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    ShipmentsFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    ShipmentsFragment_MembersInjector.injectCache(instance, providesCacheProvider.get());
    return instance;
  }

  /**
   * Base members plus the user service.
   */
  private ConfirmChangeGsmNoOrEmailFragment injectConfirmChangeGsmNoOrEmailFragment(
      ConfirmChangeGsmNoOrEmailFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    ConfirmChangeGsmNoOrEmailFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Geo service plus the uncached location client and map provider, so each injection asks both
   * modules again.
   */
  private NewAddressStep1MapFragment injectNewAddressStep1MapFragment(
      NewAddressStep1MapFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    NewAddressStep1MapFragment_MembersInjector.injectGeoService(instance, provideGeoServiceProvider.get());
    NewAddressStep1MapFragment_MembersInjector.injectLocationClient(instance, getLocationClient());
    NewAddressStep1MapFragment_MembersInjector.injectMapProvider(instance, getMapProvider());
    return instance;
  }

  /**
   * Base members, the campaign service, then the preferences wrapper a second time through this
   * type's injector. Both preference injections receive the same cached object.
   */
  private SpecialOfferFragment injectSpecialOfferFragment(SpecialOfferFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    SpecialOfferFragment_MembersInjector.injectCampaignService(instance, provideCampaignServiceProvider.get());
    SpecialOfferFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members plus the branch service.
   */
  private BranchProductWorkingTimesFragment injectBranchProductWorkingTimesFragment(
      BranchProductWorkingTimesFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    BranchProductWorkingTimesFragment_MembersInjector.injectBranchService(instance, provideBranchServiceProvider.get());
    return instance;
  }

  /**
   * The only helper that requests the distance service, alongside the branch service and the
   * uncached location and map objects.
   */
  private BranchMapFragment injectBranchMapFragment(BranchMapFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    BranchMapFragment_MembersInjector.injectBranchService(instance, provideBranchServiceProvider.get());
    // On first use this builds the Google distance API service from its own module. It does not
    // touch the Retrofit chain except through the shared bus and preferences.
    BranchMapFragment_MembersInjector.injectDistanceService(instance, provideDistanceServiceProvider.get());
    BranchMapFragment_MembersInjector.injectLocationClient(instance, getLocationClient());
    BranchMapFragment_MembersInjector.injectMapProvider(instance, getMapProvider());
    return instance;
  }

  /**
   * User service, then the preferences wrapper again through this type's injector. Both calls
   * yield the one cached wrapper.
   */
  private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    PersonalInfoFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    PersonalInfoFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private TrackingDetailsNotDeliveredInfoFragment injectTrackingDetailsNotDeliveredInfoFragment(
      TrackingDetailsNotDeliveredInfoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Two API services from the same chain. After the user service line runs, the shipment service
   * line finds ApiService and ApiManager already cached.
   */
  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    ChangePasswordFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    ChangePasswordFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    return instance;
  }

  /**
   * Shipment service, push notification service and cache. The first two share one ApiService and
   * ApiManager.
   */
  private TrackingDetailsFragment injectTrackingDetailsFragment(TrackingDetailsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    TrackingDetailsFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    TrackingDetailsFragment_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
    TrackingDetailsFragment_MembersInjector.injectCache(instance, providesCacheProvider.get());
    return instance;
  }

  /**
   * Base members plus the user service.
   */
  private SignUpPage3EmailFragment injectSignUpPage3EmailFragment(
      SignUpPage3EmailFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    SignUpPage3EmailFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Uses the activity base injector instead of the fragment one, then five type-specific members.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    MainActivity_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
    MainActivity_MembersInjector.injectCache(instance, providesCacheProvider.get());
    // Sets the bus a second time, this time through MainActivity's own injector. It receives the
    // same cached bus as the base line above.
    MainActivity_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    MainActivity_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    MainActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Cache plus the push notification service.
   */
  private TabNavigationFragment injectTabNavigationFragment(TabNavigationFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    TabNavigationFragment_MembersInjector.injectCache(instance, providesCacheProvider.get());
    TabNavigationFragment_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private ParcelMeasureFragment injectParcelMeasureFragment(ParcelMeasureFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private TrackingDetailsDeliveredInfoFragment injectTrackingDetailsDeliveredInfoFragment(
      TrackingDetailsDeliveredInfoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Second new-address step. It gets only the user service, with no geo, location or map members,
   * unlike the first step.
   */
  private NewAddressStep2DetailsFragment injectNewAddressStep2DetailsFragment(
      NewAddressStep2DetailsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    NewAddressStep2DetailsFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Push notification service and cache.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    NotificationsFragment_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
    NotificationsFragment_MembersInjector.injectCache(instance, providesCacheProvider.get());
    return instance;
  }

  /**
   * Auth service and push notification service, both built over the shared ApiService and
   * ApiManager.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    ProfileFragment_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    ProfileFragment_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
    return instance;
  }

  /**
   * User and shipment services plus the uncached location client and map provider.
   */
  private MakeShipmentFragment injectMakeShipmentFragment(MakeShipmentFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    MakeShipmentFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    MakeShipmentFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    MakeShipmentFragment_MembersInjector.injectLocationClient(instance, getLocationClient());
    MakeShipmentFragment_MembersInjector.injectMapProvider(instance, getMapProvider());
    return instance;
  }

  /**
   * Base members only. Nothing beyond AppModule objects is requested.
   */
  private ClientUpdateRequiredFragment injectClientUpdateRequiredFragment(
      ClientUpdateRequiredFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only. No API service is requested on this shipment step.
   */
  private MakeShipmentPaymentMethodFragment injectMakeShipmentPaymentMethodFragment(
      MakeShipmentPaymentMethodFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Receives the geo service rather than the branch service.
   */
  private BranchListFragment injectBranchListFragment(BranchListFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    BranchListFragment_MembersInjector.injectGeoService(instance, provideGeoServiceProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private AppInfoFragment injectAppInfoFragment(AppInfoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members plus the shipment service.
   */
  private MakeShipmentParcelSpecsFragment injectMakeShipmentParcelSpecsFragment(
      MakeShipmentParcelSpecsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    MakeShipmentParcelSpecsFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the user service.
   */
  private ClarificationDialogFragment injectClarificationDialogFragment(
      ClarificationDialogFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    ClarificationDialogFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the shipment service.
   */
  private MakeShipmentConfirmFragment injectMakeShipmentConfirmFragment(
      MakeShipmentConfirmFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    MakeShipmentConfirmFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    return instance;
  }

  /**
   * The only target for the Mernis service. It also gets the user service, and both come from the
   * same ApiService and ApiManager.
   */
  private SignUpPage2PersonalFragment injectSignUpPage2PersonalFragment(
      SignUpPage2PersonalFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    SignUpPage2PersonalFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    SignUpPage2PersonalFragment_MembersInjector.injectMernisService(instance, provideMernisServiceProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private CheckDialogFragment injectCheckDialogFragment(CheckDialogFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private ParcelBasketFragment injectParcelBasketFragment(ParcelBasketFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Four API services: auth, user, push notifications and shipment. Only the first get() among
   * them can build the HTTP chain; the remaining three reuse it.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    LoginFragment_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    LoginFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    LoginFragment_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
    LoginFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the user service.
   */
  private ForgotPasswordIdNoFragment injectForgotPasswordIdNoFragment(
      ForgotPasswordIdNoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    ForgotPasswordIdNoFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the user service.
   */
  private SignUpPage4GsmFragment injectSignUpPage4GsmFragment(SignUpPage4GsmFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    SignUpPage4GsmFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Base members only. The page fragments it may host are injected through their own overloads.
   */
  private SignUpContainerFragment injectSignUpContainerFragment(SignUpContainerFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private PricingShipmentTypeFragment injectPricingShipmentTypeFragment(
      PricingShipmentTypeFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private TrackingDetailsReturnedInfoFragment injectTrackingDetailsReturnedInfoFragment(
      TrackingDetailsReturnedInfoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private PricingSourceAndDestinationFragment injectPricingSourceAndDestinationFragment(
      PricingSourceAndDestinationFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members plus the shipment service.
   */
  private MakeShipmentAdditionalServicesFragment injectMakeShipmentAdditionalServicesFragment(
      MakeShipmentAdditionalServicesFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    MakeShipmentAdditionalServicesFragment_MembersInjector.injectShipmentService(instance, provideShipmentServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the campaign service.
   */
  private CampaignDetailFragment injectCampaignDetailFragment(CampaignDetailFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    CampaignDetailFragment_MembersInjector.injectCampaignService(instance, provideCampaignServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the user service.
   */
  private ForgotPasswordConfirmGsmNoFragment injectForgotPasswordConfirmGsmNoFragment(
      ForgotPasswordConfirmGsmNoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    ForgotPasswordConfirmGsmNoFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Base members plus the geo service.
   */
  private CityListFragment injectCityListFragment(CityListFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    CityListFragment_MembersInjector.injectGeoService(instance, provideGeoServiceProvider.get());
    return instance;
  }

  /**
   * Base members only.
   */
  private InfoFragment injectInfoFragment(InfoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Base members only. Unlike pages two to five, this sign-up page gets no service.
   */
  private SignUpPage1IntroFragment injectSignUpPage1IntroFragment(
      SignUpPage1IntroFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, providesEventBusProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, providesSharedPrefsWrapperProvider.get());
    return instance;
  }

  /**
   * Each public overload delegates to its private helper and discards the returned instance.
   * Callers see the result only through the members set on the object they passed in.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(CampaignDetailFragment campaignDetailFragment) {
    // Routes to the campaign detail helper; the campaign provider may already be cached from a
    // HomeFragment injection.
    injectCampaignDetailFragment(campaignDetailFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    // Injecting the login page can be the call that first builds the auth, user, push and shipment
    // services.
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(ForgotPasswordIdNoFragment forgotPasswordIdNoFragment) {
    injectForgotPasswordIdNoFragment(forgotPasswordIdNoFragment);
  }

  @Override
  public void inject(ForgotPasswordConfirmGsmNoFragment forgotPasswordConfirmGsmNoFragment) {
    injectForgotPasswordConfirmGsmNoFragment(forgotPasswordConfirmGsmNoFragment);
  }

  @Override
  public void inject(InfoDialogFragment infoDialogFragment) {
    injectInfoDialogFragment(infoDialogFragment);
  }

  @Override
  public void inject(ClarificationDialogFragment clarificationDialogFragment) {
    injectClarificationDialogFragment(clarificationDialogFragment);
  }

  @Override
  public void inject(SignUpContainerFragment signUpContainerFragment) {
    injectSignUpContainerFragment(signUpContainerFragment);
  }

  @Override
  public void inject(SignUpPage1IntroFragment signUpPage1IntroFragment) {
    injectSignUpPage1IntroFragment(signUpPage1IntroFragment);
  }

  @Override
  public void inject(SignUpPage2PersonalFragment signUpPage2PersonalFragment) {
    // The only route that creates the Mernis service.
    injectSignUpPage2PersonalFragment(signUpPage2PersonalFragment);
  }

  @Override
  public void inject(SignUpPage3EmailFragment signUpPage3EmailFragment) {
    injectSignUpPage3EmailFragment(signUpPage3EmailFragment);
  }

  @Override
  public void inject(SignUpPage4GsmFragment signUpPage4GsmFragment) {
    injectSignUpPage4GsmFragment(signUpPage4GsmFragment);
  }

  @Override
  public void inject(SignUpPage5ConfirmationFragment signUpPage5ConfirmationFragment) {
    injectSignUpPage5ConfirmationFragment(signUpPage5ConfirmationFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(ConfirmationDialogFragment dialogFragment) {
    injectConfirmationDialogFragment(dialogFragment);
  }

  @Override
  public void inject(SpecialOfferFragment specialOfferFragment) {
    injectSpecialOfferFragment(specialOfferFragment);
  }

  @Override
  public void inject(PersonalInfoFragment personalInfoFragment) {
    injectPersonalInfoFragment(personalInfoFragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  @Override
  public void inject(AddressListFragment addressListFragment) {
    injectAddressListFragment(addressListFragment);
  }

  @Override
  public void inject(AddressDetailsFragment addressDetailsFragment) {
    injectAddressDetailsFragment(addressDetailsFragment);
  }

  @Override
  public void inject(NewAddressStep1MapFragment newAddressStep1MapFragment) {
    injectNewAddressStep1MapFragment(newAddressStep1MapFragment);
  }

  @Override
  public void inject(NewAddressStep2DetailsFragment newAddressStep2DetailsFragment) {
    injectNewAddressStep2DetailsFragment(newAddressStep2DetailsFragment);
  }

  @Override
  public void inject(PricingSourceAndDestinationFragment pricingSourceAndDestinationFragment) {
    injectPricingSourceAndDestinationFragment(pricingSourceAndDestinationFragment);
  }

  @Override
  public void inject(CityListFragment cityListFragment) {
    injectCityListFragment(cityListFragment);
  }

  @Override
  public void inject(CountyListFragment countyListFragment) {
    injectCountyListFragment(countyListFragment);
  }

  @Override
  public void inject(PricingShipmentTypeFragment pricingShipmentTypeFragment) {
    injectPricingShipmentTypeFragment(pricingShipmentTypeFragment);
  }

  @Override
  public void inject(PriceInfoFragment priceInfoFragment) {
    // The only route that creates the pricing service.
    injectPriceInfoFragment(priceInfoFragment);
  }

  @Override
  public void inject(PriceDetailsFragment priceDetailsFragment) {
    injectPriceDetailsFragment(priceDetailsFragment);
  }

  @Override
  public void inject(ParcelMeasureFragment parcelMeasureFragment) {
    injectParcelMeasureFragment(parcelMeasureFragment);
  }

  @Override
  public void inject(TrackingCodeExampleFragment trackingCodeExampleFragment) {
    injectTrackingCodeExampleFragment(trackingCodeExampleFragment);
  }

  @Override
  public void inject(TrackingDetailsFragment trackingDetailsFragment) {
    injectTrackingDetailsFragment(trackingDetailsFragment);
  }

  @Override
  public void inject(ShipmentMovementListFragment shipmentDetailsFragment) {
    // Routes to the shipment movement list helper.
    injectShipmentMovementListFragment(shipmentDetailsFragment);
  }

  @Override
  public void inject(BranchMapFragment branchMapFragment) {
    // The only route that creates DistanceService and, with it, the Google distance API service.
    injectBranchMapFragment(branchMapFragment);
  }

  @Override
  public void inject(BranchProductWorkingTimesFragment branchProductWorkingTimesFragment) {
    injectBranchProductWorkingTimesFragment(branchProductWorkingTimesFragment);
  }

  @Override
  public void inject(BranchListFragment branchListFragment) {
    injectBranchListFragment(branchListFragment);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    injectInfoFragment(infoFragment);
  }

  @Override
  public void inject(TermsFragment termsFragment) {
    injectTermsFragment(termsFragment);
  }

  @Override
  public void inject(AppInfoFragment appInfoFragment) {
    injectAppInfoFragment(appInfoFragment);
  }

  @Override
  public void inject(TrackingDetailsDeliveredInfoFragment trackingDetailsDeliveredInfoFragment) {
    injectTrackingDetailsDeliveredInfoFragment(trackingDetailsDeliveredInfoFragment);
  }

  @Override
  public void inject(TrackingDetailsReturnedInfoFragment trackingDetailsReturnedInfoFragment) {
    injectTrackingDetailsReturnedInfoFragment(trackingDetailsReturnedInfoFragment);
  }

  @Override
  public void inject(
      TrackingDetailsNotDeliveredInfoFragment trackingDetailsNotDeliveredInfoFragment) {
    injectTrackingDetailsNotDeliveredInfoFragment(trackingDetailsNotDeliveredInfoFragment);
  }

  @Override
  public void inject(ClientUpdateRequiredFragment clientUpdateRequiredFragment) {
    injectClientUpdateRequiredFragment(clientUpdateRequiredFragment);
  }

  @Override
  public void inject(LanguageSelectionFragment languageSelectionFragment) {
    injectLanguageSelectionFragment(languageSelectionFragment);
  }

  @Override
  public void inject(ParcelBasketFragment parcelBasketFragment) {
    injectParcelBasketFragment(parcelBasketFragment);
  }

  @Override
  public void inject(MakeShipmentParcelSpecsFragment makeShipmentFragment) {
    // Routes to the parcel specs helper, not to the MakeShipmentFragment helper.
    injectMakeShipmentParcelSpecsFragment(makeShipmentFragment);
  }

  @Override
  public void inject(ParcelSizeInfoFragment parcelSizeInfoFragment) {
    injectParcelSizeInfoFragment(parcelSizeInfoFragment);
  }

  @Override
  public void inject(ServerEnvironmentFragment serverEnvironmentFragment) {
    injectServerEnvironmentFragment(serverEnvironmentFragment);
  }

  @Override
  public void inject(BrowserFragment browserFragment) {
    injectBrowserFragment(browserFragment);
  }

  @Override
  public void inject(ChangeGsmNoOrEmailFragment changeGsmNoOrEmailFragment) {
    injectChangeGsmNoOrEmailFragment(changeGsmNoOrEmailFragment);
  }

  @Override
  public void inject(ConfirmChangeGsmNoOrEmailFragment confirmChangeGsmNoOrEmailFragment) {
    injectConfirmChangeGsmNoOrEmailFragment(confirmChangeGsmNoOrEmailFragment);
  }

  @Override
  public void inject(TabNavigationFragment tabNavigationFragment) {
    injectTabNavigationFragment(tabNavigationFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Each call re-invokes the location and map module methods through the uncached getters.
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(ShipmentsFragment shipmentsFragment) {
    // Routes to the shipments helper.
    injectShipmentsFragment(shipmentsFragment);
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {
    injectNotificationsFragment(notificationsFragment);
  }

  @Override
  public void inject(DeliveredShipmentsFragment deliveredShipmentsFragment) {
    injectDeliveredShipmentsFragment(deliveredShipmentsFragment);
  }

  @Override
  public void inject(CreditCardsFragment creditCardsFragment) {
    injectCreditCardsFragment(creditCardsFragment);
  }

  @Override
  public void inject(MakeShipmentFragment makeShipmentFragment) {
    // Like the HomeFragment route, each call goes back to the location and map modules.
    injectMakeShipmentFragment(makeShipmentFragment);
  }

  @Override
  public void inject(CheckDialogFragment checkDialogFragment) {
    injectCheckDialogFragment(checkDialogFragment);
  }

  @Override
  public void inject(MakeShipmentSelectMethodFragment makeShipmentSelectMethodFragment) {
    injectMakeShipmentSelectMethodFragment(makeShipmentSelectMethodFragment);
  }

  @Override
  public void inject(
      MakeShipmentAdditionalServicesFragment makeShipmentAdditionalServicesFragment) {
    injectMakeShipmentAdditionalServicesFragment(makeShipmentAdditionalServicesFragment);
  }

  @Override
  public void inject(MakeShipmentPaymentMethodFragment makeShipmentPaymentMethodFragment) {
    injectMakeShipmentPaymentMethodFragment(makeShipmentPaymentMethodFragment);
  }

  @Override
  public void inject(MakeShipmentConfirmFragment makeShipmentConfirmFragment) {
    injectMakeShipmentConfirmFragment(makeShipmentConfirmFragment);
  }

  @Override
  public void inject(RatingFragment ratingFragment) {
    injectRatingFragment(ratingFragment);
  }

  @Override
  public void inject(MessagingService messagingService) {
    // The only overload for a non-UI type. Its helper gives no application member.
    injectMessagingService(messagingService);
  }

  @Override
  public void inject(
      MakeShipmentSuccessInfoDialogFragment makeShipmentSuccessInfoDialogFragment) {
    // Routes to the success dialog helper, which sets base members only.
    injectMakeShipmentSuccessInfoDialogFragment(makeShipmentSuccessInfoDialogFragment);
  }

  /**
   * Collects module objects before the component exists. Its fields stay null until a setter runs
   * or build fills a default.
   */
  public static final class Builder {
    /**
     * Required; build throws IllegalStateException if this is still null.
     */
    private AppModule appModule;

    /**
     * Required; checked by build just like appModule.
     */
    private ApiModule apiModule;

    /**
     * Required; checked by build after the app and API modules.
     */
    private DatabaseModule databaseModule;

    /**
     * Optional; build creates a default with the no-argument constructor when it is unset.
     */
    private GoogleDistanceMatrixApiModule googleDistanceMatrixApiModule;

    /**
     * Optional; defaulted by build, then stored by the component for getLocationClient.
     */
    private LocationModule locationModule;

    /**
     * Optional; defaulted by build, then stored by the component for getMapProvider.
     */
    private MapModule mapModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * The three modules without defaults are each passed to Preconditions.checkBuilderRequirement with their class before any
     * default is filled in. Defaults are assigned into the builder's own fields, so calling build
     * again reuses the same default module objects.
     */
    public ApplicationComponent build() {
      // For example, builder().appModule(a).apiModule(b).build() gets through the first two checks
      // and throws IllegalStateException here. No default module is created because the three
      // checks run before any default assignment.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      // Optional modules are built here only if the caller supplied none. A module passed through
      // its setter is used unchanged.
      if (googleDistanceMatrixApiModule == null) {
        this.googleDistanceMatrixApiModule = new GoogleDistanceMatrixApiModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (mapModule == null) {
        this.mapModule = new MapModule();
      }
      // Every argument is non-null at this point. The constructor relies on that when it stores
      // locationModule and mapModule and passes the rest to initialize.
      return new DaggerApplicationComponent(appModule, apiModule, databaseModule, googleDistanceMatrixApiModule, locationModule, mapModule);
    }

    /**
     * Each setter passes its argument to Preconditions.checkNotNull before storing it, and returns the builder so calls
     * can be chained. A later call for the same module replaces the earlier one.
     */
    public Builder appModule(AppModule appModuleParam) {
      Preconditions.checkNotNull(appModuleParam);
      this.appModule = (AppModule) appModuleParam;
      return this;
    }

    /**
     * Sets one of the three modules build insists on.
     */
    public Builder apiModule(ApiModule apiModuleParam) {
      Preconditions.checkNotNull(apiModuleParam);
      this.apiModule = (ApiModule) apiModuleParam;
      return this;
    }

    /**
     * Sets the last required module; without it build throws even when the other two are set.
     */
    public Builder databaseModule(DatabaseModule databaseModuleParam) {
      Preconditions.checkNotNull(databaseModuleParam);
      this.databaseModule = (DatabaseModule) databaseModuleParam;
      return this;
    }

    /**
     * Overrides the default distance module that build would otherwise construct.
     */
    public Builder googleDistanceMatrixApiModule(
        GoogleDistanceMatrixApiModule googleDistanceMatrixApiModuleParam) {
      Preconditions.checkNotNull(googleDistanceMatrixApiModuleParam);
      this.googleDistanceMatrixApiModule = (GoogleDistanceMatrixApiModule) googleDistanceMatrixApiModuleParam;
      return this;
    }

    /**
     * Overrides the default LocationModule; the module given here is the one getLocationClient
     * later reads.
     */
    public Builder locationModule(LocationModule locationModuleParam) {
      Preconditions.checkNotNull(locationModuleParam);
      this.locationModule = (LocationModule) locationModuleParam;
      return this;
    }

    /**
     * Overrides the default MapModule; getMapProvider later reads whatever module was stored here.
     */
    public Builder mapModule(MapModule mapModuleParam) {
      Preconditions.checkNotNull(mapModuleParam);
      this.mapModule = (MapModule) mapModuleParam;
      return this;
    }
  }
}
