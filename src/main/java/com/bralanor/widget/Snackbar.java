/*
 * Gathers constants for snackbar notifications: one display duration, a Type enum that gives each
 * severity a drawable resource id, and a Message enum that gives each user-facing text a string
 * resource id. Only integer ids from the generated R class are stored, so nothing here touches a
 * Context or loads a resource. Adding a text means adding a string resource and one Message
 * constant that points at it.
 */
package com.bralanor.widget;

import com.bralanor.android.R;

public interface Snackbar {

	/**
	 * Interface fields are implicitly public static final, so this is one shared constant; 3500 ms
	 * is three and a half seconds.
	 */
	long SNACKBAR_SHOW_DURATION_IN_MS = 3500;

	/**
	 * Severity levels; an enum nested in an interface is implicitly public and static, and each
	 * constant fixes its drawable id at construction.
	 */
	enum Type {
		INFO(R.drawable.validation_info_icon),
		WARNING(R.drawable.validation_warning_icon),
		/**
		 * ERROR and WARNING both pass validation_warning_icon, so they differ as constants but
		 * carry the same image id.
		 */
		ERROR(R.drawable.validation_warning_icon);

		/**
		 * A public final field that callers read directly instead of through a getter; it is set
		 * once for each constant.
		 */
		public final int imageResourceId;

		Type(int imageResourceId) {
			this.imageResourceId = imageResourceId;
		}

	}

	/**
	 * Constants are grouped by feature under the line comments, and each one maps a symbolic name
	 * to exactly one string resource id.
	 */
	enum Message {

		// common messages
		RELOGIN_REQUIRED(R.string.common_error_relogin_required),
		/**
		 * The common group uses two resource-name prefixes, error_common_ and common_error_, so
		 * look under both when searching for one of these strings.
		 */
		COMMON_NETWORK(R.string.error_common_network),
		COMMON_UNDER_CONSTRUCTION(R.string.error_common_under_construction),
		COMMON_UNEXPECTED_ERROR(R.string.error_common_unexpected),
		COMMON_PHONE_APP_ACCESS_ERROR(R.string.error_common_phone_app_access),
		COMMON_BAD_REQUEST_ERROR(R.string.error_common_bad_request),
		COMMON_LOCATION_SERVICES_GOOGLE_API_ERROR(R.string.common_error_location_api),
		COMMON_LOCATION_SERVICES_PERMISSION_ERROR(R.string.common_error_location_services_permission),
		COMMON_LOCATION_SERVICES_TURNED_OFF_ERROR(R.string.common_error_location_turned_off),
		COMMON_BROWSER_PAGE_LOAD_ERROR(R.string.common_error_browser_page_load_error),

		// main messages
		MAIN_GET_CAMPAIGNS(R.string.main_error_get_campaigns),

		// home messages
		HOME_RATE_COMPLETED(R.string.home_rate_completed),

		// login & sign up messages
		LOGIN_INVALID_CREDENTIALS(R.string.login_error_invalid_credentials),
		/**
		 * The FORGOT_PASSWORD_ and RESET_PASSWORD_ constants all point at reset_password_ strings,
		 * so both names draw on one resource group.
		 */
		FORGOT_PASSWORD_INVALID_EMAIL(R.string.reset_password_error_invalid_email),
		RESET_PASSWORD_USER_NOT_FOUND(R.string.reset_password_user_not_found),
		FORGOT_PASSWORD_CHANGE_GSM_NEW_CODE_SENT(R.string.reset_password_change_gsm_no_enter_code_new_code_sent),
		SIGN_UP_USER_WITH_TCK_NO_EXISTS(R.string.sign_up_error_user_with_tck_no_exists),
		SIGN_UP_MERNIS_VALIDATION_ERROR(R.string.sign_up_error_mernis_validation),
		SIGN_UP_MERNIS_VALIDATION_BAD_REQUEST(R.string.sign_up_error_mernis_validation_bad_request),
		SIGN_UP_USER_WITH_EMAIL_EXISTS(R.string.sign_up_error_user_with_email_exists),
		SIGN_UP_USER_WITH_GSM_NO_EXISTS(R.string.sign_up_error_user_with_gsm_no_exists),
		SIGN_UP_TERMS_SHOULD_BE_ACCEPTED(R.string.sign_up_error_terms_should_be_accepted),
		SIGN_UP_CLARIFICATION_SHOULD_BE_ACCEPTED(R.string.sign_up_error_clarification_should_be_accepted),

		// special offer message
		SPECIAL_OFFER_CODE_COPIED(R.string.special_offer_code_copied),

		// change password message
		CHANGE_PASSWORD_SUCCESSFUL(R.string.change_password_change_password_successful),
		CHANGE_PASSWORD_WRONG_PASSWORD(R.string.change_password_wrong_password),

		// address messages
		ADDRESS_DETAILS_ERROR(R.string.address_details_error),
		ADDRESS_DELETE_SUCCESSFUL(R.string.address_details_delete_successful),
		ADDRESS_DELETE_ERROR(R.string.address_details_delete_error),
		ADDRESS_SET_PRIMARY_SUCCESS(R.string.address_details_set_primary_success),
		CREATE_ADDRESS_ENTER_SHORT_NAME(R.string.address_create_enter_short_name),
		CREATE_ADDRESS_ENTER_COMPANY_NAME(R.string.address_create_enter_company_name),
		CREATE_ADDRESS_ENTER_BUILDING_NO(R.string.address_create_enter_building_no),
		CREATE_ADDRESS_SELECT_ADDRESS_FUNCTION(R.string.address_create_select_address_function),
		CREATE_ADDRESS_SUCCESSFUL(R.string.address_create_successful),
		CREATE_ADDRESS_ERROR(R.string.address_create_error),
		/**
		 * The receiver email and GSM checks reuse the generic validation_ strings instead of
		 * address_create_ ones, so editing those strings also changes any other use of them.
		 */
		CREATE_ADDRESS_INVALID_RECEIVER_EMAIL(R.string.validation_invalid_email),
		CREATE_ADDRESS_INVALID_RECEIVER_GSM_NO(R.string.validation_invalid_gsm),
		CREATE_ADDRESS_INVALID_RECEIVER_FULL_NAME(R.string.address_create_enter_receiver_full_name),

		// pickup request message
		PICKUP_REQUEST_CANCEL_ERROR(R.string.pickup_request_history_cancel_error),
		PICKUP_REQUEST_WORKING_DAYS_ERROR(R.string.pickup_request_working_days_error),
		PICKUP_REQUEST_SELECT_WORKING_DAY(R.string.pickup_request_select_working_day),
		PICKUP_REQUEST_INVALID_WORKING_DAY(R.string.pickup_request_invalid_working_day),
		PICKUP_REQUEST_ERROR(R.string.pickup_request_error),
		PICKUP_REQUEST_PARCEL_SELECT_WARNING(R.string.pickup_request_select_shipment_type_parcel_warning),

		// pricing messages
		PRICE_INFO_ERROR(R.string.pricing_price_info_error),
		COMPLEMENTARY_PRODUCT_NOT_EDITABLE(R.string.pricing_price_details_complementary_product_not_editable),
		PARCEL_BASKET_ADD_PARCEL(R.string.pricing_parcel_basket_add_parcel_warning),
		PARCEL_BASKET_MAX_DESI_WARNNG(R.string.pricing_parcel_basket_max_desi_warning),

		// tracking messages
		INVALID_TRACKING_CODE_ERROR(R.string.tracking_invalid_tracking_code),
		TRACKING_DETAILS_ERROR(R.string.tracking_details_error),
		TRACKING_HISTORY_ERROR(R.string.tracking_history_error),
		TRACKING_MOVEMENTS_ERROR(R.string.tracking_movements_error),

		// branches messages
		BRANCH_MAP_ERROR(R.string.branch_map_error),
		BRANCH_PRODUCT_WORKING_TIMES_ERROR(R.string.branch_product_working_times_error),
		BRANCH_LIST_ERROR(R.string.branch_list_error),
		BRANCH_DETAILS_ERROR(R.string.branch_details_error),

		// credit cards messages
		ADD_CREDIT_CARD_TERMS_ERROR(R.string.credit_cards_terms_error),

		// make shipment messages
		MAKE_SHIPMENT_SELECT_DATE_WARNING(R.string.make_shipment_select_date_warning),
		MAKE_SHIPMENT_ACCEPT_TERMS_WARNING(R.string.make_shipment_confirm_error_terms_should_be_accepted),
		/**
		 * The semicolon closes the constant list; the field and constructor below apply to every
		 * constant.
		 */
		MAKE_SHIPMENT_PRICE_INFO_ERROR(R.string.make_shipment_price_info_error);

		public final int stringResourceId;

		/**
		 * Enum constructors are implicitly private, so only the constants listed above can create
		 * instances.
		 */
		Message(int stringResourceId) {
			this.stringResourceId = stringResourceId;
		}

	}

}
