/*
 * Declares the members-injection entry points for the app: each method takes an already-created
 * object, and the component implementing this interface fills that object's injected fields from
 * the graph the modules build. One overload exists per concrete type, covering the main activity,
 * the types in the fragment package and the messaging service. A target has to call its overload
 * itself before reading any injected field, since those fields keep their default values until the
 * call. No provision methods are declared, so code outside these targets cannot pull dependencies
 * from the component directly.
 */
package com.bralanor.dagger.component;

import com.bralanor.activity.MainActivity;
import com.bralanor.fragment.AddressDetailsFragment;
import com.bralanor.fragment.AddressListFragment;
import com.bralanor.fragment.AppInfoFragment;
import com.bralanor.fragment.BranchListFragment;
import com.bralanor.fragment.BranchMapFragment;
import com.bralanor.fragment.BranchProductWorkingTimesFragment;
import com.bralanor.fragment.BrowserFragment;
import com.bralanor.fragment.CampaignDetailFragment;
import com.bralanor.fragment.ChangeGsmNoOrEmailFragment;
import com.bralanor.fragment.ChangePasswordFragment;
import com.bralanor.fragment.CheckDialogFragment;
import com.bralanor.fragment.CityListFragment;
import com.bralanor.fragment.ClarificationDialogFragment;
import com.bralanor.fragment.ClientUpdateRequiredFragment;
import com.bralanor.fragment.ConfirmChangeGsmNoOrEmailFragment;
import com.bralanor.fragment.ConfirmationDialogFragment;
import com.bralanor.fragment.CountyListFragment;
import com.bralanor.fragment.CreditCardsFragment;
import com.bralanor.fragment.DeliveredShipmentsFragment;
import com.bralanor.fragment.ForgotPasswordConfirmGsmNoFragment;
import com.bralanor.fragment.ForgotPasswordIdNoFragment;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.InfoDialogFragment;
import com.bralanor.fragment.InfoFragment;
import com.bralanor.fragment.LanguageSelectionFragment;
import com.bralanor.fragment.LoginFragment;
import com.bralanor.fragment.MakeShipmentAdditionalServicesFragment;
import com.bralanor.fragment.MakeShipmentConfirmFragment;
import com.bralanor.fragment.MakeShipmentFragment;
import com.bralanor.fragment.MakeShipmentParcelSpecsFragment;
import com.bralanor.fragment.MakeShipmentPaymentMethodFragment;
import com.bralanor.fragment.MakeShipmentSelectMethodFragment;
import com.bralanor.fragment.MakeShipmentSuccessInfoDialogFragment;
import com.bralanor.fragment.NewAddressStep1MapFragment;
import com.bralanor.fragment.NewAddressStep2DetailsFragment;
import com.bralanor.fragment.NotificationsFragment;
import com.bralanor.fragment.ParcelBasketFragment;
import com.bralanor.fragment.ParcelMeasureFragment;
import com.bralanor.fragment.ParcelSizeInfoFragment;
import com.bralanor.fragment.PersonalInfoFragment;
import com.bralanor.fragment.PriceDetailsFragment;
import com.bralanor.fragment.PriceInfoFragment;
import com.bralanor.fragment.PricingShipmentTypeFragment;
import com.bralanor.fragment.PricingSourceAndDestinationFragment;
import com.bralanor.fragment.ProfileFragment;
import com.bralanor.fragment.RatingFragment;
import com.bralanor.fragment.ServerEnvironmentFragment;
import com.bralanor.fragment.ShipmentMovementListFragment;
import com.bralanor.fragment.ShipmentsFragment;
import com.bralanor.fragment.SignUpContainerFragment;
import com.bralanor.fragment.SignUpPage1IntroFragment;
import com.bralanor.fragment.SignUpPage2PersonalFragment;
import com.bralanor.fragment.SignUpPage3EmailFragment;
import com.bralanor.fragment.SignUpPage4GsmFragment;
import com.bralanor.fragment.SignUpPage5ConfirmationFragment;
import com.bralanor.fragment.SpecialOfferFragment;
import com.bralanor.fragment.TabNavigationFragment;
import com.bralanor.fragment.TermsFragment;
import com.bralanor.fragment.TrackingCodeExampleFragment;
import com.bralanor.fragment.TrackingDetailsDeliveredInfoFragment;
import com.bralanor.fragment.TrackingDetailsFragment;
import com.bralanor.fragment.TrackingDetailsNotDeliveredInfoFragment;
import com.bralanor.fragment.TrackingDetailsReturnedInfoFragment;
import com.bralanor.service.MessagingService;

/**
 * The compiler picks an overload from the argument's static type, and a members-injection method
 * fills only the members known to that declared type; for example, a subclass of LoginFragment
 * passed as a LoginFragment gets LoginFragment's fields injected but not its own, so each new
 * concrete target needs its own line here.
 */
public interface ApplicationComponent {

  /**
   * MainActivity is the sole activity listed; any other activity gets nothing from the graph until
   * an overload is declared for it.
   */
  void inject(MainActivity mainActivity);
  /**
   * Fragment overloads are sorted by type name, which makes gaps and repeats easy to see; a
   * repeated signature would not compile.
   */
  void inject(AddressDetailsFragment addressDetailsFragment);
  void inject(AddressListFragment addressListFragment);
  void inject(AppInfoFragment appInfoFragment);
  void inject(BranchListFragment branchListFragment);
  void inject(BranchMapFragment branchMapFragment);
  void inject(BranchProductWorkingTimesFragment branchProductWorkingTimesFragment);
  void inject(BrowserFragment browserFragment);
  void inject(CampaignDetailFragment campaignDetailFragment);
  void inject(ChangeGsmNoOrEmailFragment changeGsmNoOrEmailFragment);
  void inject(ChangePasswordFragment changePasswordFragment);
  void inject(CheckDialogFragment checkDialogFragment);
  void inject(CityListFragment cityListFragment);
  void inject(ClarificationDialogFragment clarificationDialogFragment);
  void inject(ClientUpdateRequiredFragment clientUpdateRequiredFragment);
  void inject(ConfirmChangeGsmNoOrEmailFragment confirmChangeGsmNoOrEmailFragment);
  void inject(ConfirmationDialogFragment confirmationDialogFragment);
  void inject(CountyListFragment countyListFragment);
  void inject(CreditCardsFragment creditCardsFragment);
  void inject(DeliveredShipmentsFragment deliveredShipmentsFragment);
  void inject(ForgotPasswordConfirmGsmNoFragment forgotPasswordConfirmGsmNoFragment);
  void inject(ForgotPasswordIdNoFragment forgotPasswordIdNoFragment);
  void inject(HomeFragment homeFragment);
  void inject(InfoDialogFragment infoDialogFragment);
  void inject(InfoFragment infoFragment);
  void inject(LanguageSelectionFragment languageSelectionFragment);
  void inject(LoginFragment loginFragment);
  /**
   * The make-shipment types share a name prefix but each still needs its own overload, because
   * injecting one object never injects another.
   */
  void inject(MakeShipmentAdditionalServicesFragment makeShipmentAdditionalServicesFragment);
  void inject(MakeShipmentConfirmFragment makeShipmentConfirmFragment);
  void inject(MakeShipmentFragment makeShipmentFragment);
  void inject(MakeShipmentParcelSpecsFragment makeShipmentParcelSpecsFragment);
  void inject(MakeShipmentPaymentMethodFragment makeShipmentPaymentMethodFragment);
  void inject(MakeShipmentSelectMethodFragment makeShipmentSelectMethodFragment);
  void inject(MakeShipmentSuccessInfoDialogFragment makeShipmentSuccessInfoDialogFragment);
  void inject(NewAddressStep1MapFragment newAddressStep1MapFragment);
  void inject(NewAddressStep2DetailsFragment newAddressStep2DetailsFragment);
  void inject(NotificationsFragment notificationsFragment);
  void inject(ParcelBasketFragment parcelBasketFragment);
  void inject(ParcelMeasureFragment parcelMeasureFragment);
  void inject(ParcelSizeInfoFragment parcelSizeInfoFragment);
  void inject(PersonalInfoFragment personalInfoFragment);
  void inject(PriceDetailsFragment priceDetailsFragment);
  void inject(PriceInfoFragment priceInfoFragment);
  void inject(PricingShipmentTypeFragment pricingShipmentTypeFragment);
  void inject(PricingSourceAndDestinationFragment pricingSourceAndDestinationFragment);
  void inject(ProfileFragment profileFragment);
  void inject(RatingFragment ratingFragment);
  void inject(ServerEnvironmentFragment serverEnvironmentFragment);
  void inject(ShipmentMovementListFragment shipmentMovementListFragment);
  void inject(ShipmentsFragment shipmentsFragment);
  /**
   * The container and the five sign-up page types are separate targets: injecting the container
   * does not inject any page object, each of which must call its own overload.
   */
  void inject(SignUpContainerFragment signUpContainerFragment);
  void inject(SignUpPage1IntroFragment signUpPage1IntroFragment);
  void inject(SignUpPage2PersonalFragment signUpPage2PersonalFragment);
  void inject(SignUpPage3EmailFragment signUpPage3EmailFragment);
  void inject(SignUpPage4GsmFragment signUpPage4GsmFragment);
  void inject(SignUpPage5ConfirmationFragment signUpPage5ConfirmationFragment);
  void inject(SpecialOfferFragment specialOfferFragment);
  void inject(TabNavigationFragment tabNavigationFragment);
  void inject(TermsFragment termsFragment);
  void inject(TrackingCodeExampleFragment trackingCodeExampleFragment);
  /**
   * The tracking-detail overloads use shortened parameter names; names have no effect, only the
   * parameter type selects the injector.
   */
  void inject(TrackingDetailsDeliveredInfoFragment deliveredInfoFragment);
  void inject(TrackingDetailsFragment trackingDetailsFragment);
  void inject(TrackingDetailsNotDeliveredInfoFragment notDeliveredInfoFragment);
  void inject(TrackingDetailsReturnedInfoFragment returnedInfoFragment);
  /**
   * MessagingService is the only target from the service package and, like the others, must call
   * inject on itself before using injected fields.
   */
  void inject(MessagingService messagingService);
}
