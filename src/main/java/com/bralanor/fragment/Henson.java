/*
 * Gives callers a two-step fluent entry point. The static with method stores an Android Context in
 * a WithContextSetState object. Each goto method on that object then returns a new builder object
 * for one fragment, made with the stored context. The outer class holds no state and cannot be
 * instantiated, so every call must start with something like Henson.with(ctx).gotoLoginFragment(),
 * because the goto methods can only be reached through an instance that with creates.
 */
package com.bralanor.fragment;

import android.content.Context;

public class Henson {

    /**
     * Private and empty so no Henson instance can exist; the static with method is the only way to
     * reach the builders.
     */
    private Henson(){}

    /**
     * Does not check its argument, so a null context is stored as given and passed to whatever
     * builder constructor a later goto call reaches.
     */
    public static WithContextSetState with(Context context) {
        return new WithContextSetState(context);
    }

    /**
     * Holds the context between the call to with and the goto call. Its constructor is private, so
     * outside code gets instances only through Henson.with. One instance may serve any number of
     * goto calls, and each call gets its own builder sharing the same context reference.
     */
    public static class WithContextSetState {
         /**
          * Set once in the constructor; no shown code reassigns it, though it is not declared
          * final.
          */
         private Context context;

        /**
         * Every goto method follows this pattern: it constructs a new builder on each call and
         * caches nothing, so two calls return two distinct objects built around the same context.
         */
        public AddressDetailsFragment$$IntentBuilder gotoAddressDetailsFragment(){
            return new AddressDetailsFragment$$IntentBuilder(context);
        }
        public AddressListFragment$$IntentBuilder gotoAddressListFragment(){
            return new AddressListFragment$$IntentBuilder(context);
        }
        public BranchListFragment$$IntentBuilder gotoBranchListFragment(){
            return new BranchListFragment$$IntentBuilder(context);
        }
        public BranchMapFragment$$IntentBuilder gotoBranchMapFragment(){
            return new BranchMapFragment$$IntentBuilder(context);
        }
        public BranchProductWorkingTimesFragment$$IntentBuilder gotoBranchProductWorkingTimesFragment(){
            return new BranchProductWorkingTimesFragment$$IntentBuilder(context);
        }
        public BrowserFragment$$IntentBuilder gotoBrowserFragment(){
            return new BrowserFragment$$IntentBuilder(context);
        }
        public ChangeGsmNoOrEmailFragment$$IntentBuilder gotoChangeGsmNoOrEmailFragment(){
            return new ChangeGsmNoOrEmailFragment$$IntentBuilder(context);
        }
        public ChangePasswordFragment$$IntentBuilder gotoChangePasswordFragment(){
            return new ChangePasswordFragment$$IntentBuilder(context);
        }
        public CheckDialogFragment$$IntentBuilder gotoCheckDialogFragment(){
            return new CheckDialogFragment$$IntentBuilder(context);
        }
        public CityListFragment$$IntentBuilder gotoCityListFragment(){
            return new CityListFragment$$IntentBuilder(context);
        }
        public ConfirmChangeGsmNoOrEmailFragment$$IntentBuilder gotoConfirmChangeGsmNoOrEmailFragment(){
            return new ConfirmChangeGsmNoOrEmailFragment$$IntentBuilder(context);
        }
        public ConfirmationDialogFragment$$IntentBuilder gotoConfirmationDialogFragment(){
            return new ConfirmationDialogFragment$$IntentBuilder(context);
        }
        public CountyListFragment$$IntentBuilder gotoCountyListFragment(){
            return new CountyListFragment$$IntentBuilder(context);
        }
        public CreditCardsFragment$$IntentBuilder gotoCreditCardsFragment(){
            return new CreditCardsFragment$$IntentBuilder(context);
        }
        public ForgotPasswordConfirmGsmNoFragment$$IntentBuilder gotoForgotPasswordConfirmGsmNoFragment(){
            return new ForgotPasswordConfirmGsmNoFragment$$IntentBuilder(context);
        }
        public InfoDialogFragment$$IntentBuilder gotoInfoDialogFragment(){
            return new InfoDialogFragment$$IntentBuilder(context);
        }
        public LoginFragment$$IntentBuilder gotoLoginFragment(){
            return new LoginFragment$$IntentBuilder(context);
        }
        public MakeShipmentAdditionalServicesFragment$$IntentBuilder gotoMakeShipmentAdditionalServicesFragment(){
            return new MakeShipmentAdditionalServicesFragment$$IntentBuilder(context);
        }
        public MakeShipmentConfirmFragment$$IntentBuilder gotoMakeShipmentConfirmFragment(){
            return new MakeShipmentConfirmFragment$$IntentBuilder(context);
        }
        public MakeShipmentFragment$$IntentBuilder gotoMakeShipmentFragment(){
            return new MakeShipmentFragment$$IntentBuilder(context);
        }
        public MakeShipmentParcelSpecsFragment$$IntentBuilder gotoMakeShipmentParcelSpecsFragment(){
            return new MakeShipmentParcelSpecsFragment$$IntentBuilder(context);
        }
        public MakeShipmentPaymentMethodFragment$$IntentBuilder gotoMakeShipmentPaymentMethodFragment(){
            return new MakeShipmentPaymentMethodFragment$$IntentBuilder(context);
        }
        public MakeShipmentSelectMethodFragment$$IntentBuilder gotoMakeShipmentSelectMethodFragment(){
            return new MakeShipmentSelectMethodFragment$$IntentBuilder(context);
        }
        public MakeShipmentSuccessInfoDialogFragment$$IntentBuilder gotoMakeShipmentSuccessInfoDialogFragment(){
            return new MakeShipmentSuccessInfoDialogFragment$$IntentBuilder(context);
        }
        /**
         * Asking for the step 1 builder neither creates nor configures the step 2 builder; each is
         * obtained by its own call.
         */
        public NewAddressStep1MapFragment$$IntentBuilder gotoNewAddressStep1MapFragment(){
            return new NewAddressStep1MapFragment$$IntentBuilder(context);
        }
        public NewAddressStep2DetailsFragment$$IntentBuilder gotoNewAddressStep2DetailsFragment(){
            return new NewAddressStep2DetailsFragment$$IntentBuilder(context);
        }
        public ParcelBasketFragment$$IntentBuilder gotoParcelBasketFragment(){
            return new ParcelBasketFragment$$IntentBuilder(context);
        }
        public ParcelMeasureFragment$$IntentBuilder gotoParcelMeasureFragment(){
            return new ParcelMeasureFragment$$IntentBuilder(context);
        }
        public ParcelSizeInfoFragment$$IntentBuilder gotoParcelSizeInfoFragment(){
            return new ParcelSizeInfoFragment$$IntentBuilder(context);
        }
        public PriceDetailsFragment$$IntentBuilder gotoPriceDetailsFragment(){
            return new PriceDetailsFragment$$IntentBuilder(context);
        }
        public PriceInfoFragment$$IntentBuilder gotoPriceInfoFragment(){
            return new PriceInfoFragment$$IntentBuilder(context);
        }
        public PricingShipmentTypeFragment$$IntentBuilder gotoPricingShipmentTypeFragment(){
            return new PricingShipmentTypeFragment$$IntentBuilder(context);
        }
        public RatingFragment$$IntentBuilder gotoRatingFragment(){
            return new RatingFragment$$IntentBuilder(context);
        }
        public ShipmentMovementListFragment$$IntentBuilder gotoShipmentMovementListFragment(){
            return new ShipmentMovementListFragment$$IntentBuilder(context);
        }
        public TermsFragment$$IntentBuilder gotoTermsFragment(){
            return new TermsFragment$$IntentBuilder(context);
        }
        public TrackingDetailsDeliveredInfoFragment$$IntentBuilder gotoTrackingDetailsDeliveredInfoFragment(){
            return new TrackingDetailsDeliveredInfoFragment$$IntentBuilder(context);
        }
        public TrackingDetailsFragment$$IntentBuilder gotoTrackingDetailsFragment(){
            return new TrackingDetailsFragment$$IntentBuilder(context);
        }
        public TrackingDetailsNotDeliveredInfoFragment$$IntentBuilder gotoTrackingDetailsNotDeliveredInfoFragment(){
            return new TrackingDetailsNotDeliveredInfoFragment$$IntentBuilder(context);
        }
        public TrackingDetailsReturnedInfoFragment$$IntentBuilder gotoTrackingDetailsReturnedInfoFragment(){
            return new TrackingDetailsReturnedInfoFragment$$IntentBuilder(context);
        }

        /**
         * Private, but the enclosing class can still call it, which is how with builds instances.
         */
        private WithContextSetState(Context context) {
            this.context = context;
        }
    }
}
