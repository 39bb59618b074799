/*
 * Robolectric UI tests that drive the shipping-price calculator from start to finish through
 * helpers inherited from AppTestBase. Each test launches the app and goes from the route screen
 * through shipment type, parcel measuring, the parcel basket and the price screens. Along the way
 * it checks the texts shown and which fragment is on top. Each step waits for the expected top
 * fragment before acting, because a tap hands control to another screen. List rows are found by
 * their visible text and tapped by button id, so the assertions depend on the exact wording and
 * currency format.
 */
package com.bralanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.AppTestBase;
import com.bralanor.android.R;
import com.bralanor.fragment.AddressListFragment;
import com.bralanor.fragment.CityListFragment;
import com.bralanor.fragment.CountyListFragment;
import com.bralanor.fragment.InfoDialogFragment;
import com.bralanor.fragment.ParcelBasketFragment;
import com.bralanor.fragment.ParcelMeasureFragment;
import com.bralanor.fragment.PriceDetailsFragment;
import com.bralanor.fragment.PriceInfoFragment;
import com.bralanor.fragment.PricingShipmentTypeFragment;
import com.bralanor.fragment.PricingSourceAndDestinationFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Sets the emulated screen to 360 by 1000 dp; the row search below only sees rows the RecyclerView
 * has attached, so a tall screen leaves room for more of them.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class PricingJobsTest extends AppTestBase {

    @Test
    public void guestPricesADocumentFromCityAndCountyLists() {
        launch();
        chooseRouteAsGuest();
        click(R.id.pricing_shipment_type_btn_document);
        waitForTop(PriceInfoFragment.class);
        clickRow(R.id.price_info_list_item_btn_select, "Ekonomik Koli");
        // Picking the economy parcel option for a document leaves the price list on top, so the
        // next pick still finds its row there.
        assertTrue(top() instanceof PriceInfoFragment);
        clickRow(R.id.price_info_list_item_btn_select, "Standart Kargo");
        waitForTop(PriceDetailsFragment.class);
        assertEquals("45,00 ₺", text(R.id.price_details_txt_standart_amount));
        // The grand total is 18% above the standard amount: 45,00 × 1,18 = 53,10.
        assertEquals("53,10 ₺", text(R.id.price_details_txt_grand_total_amount));
        click(R.id.price_details_btn_finish);
        waitForTop(PricingSourceAndDestinationFragment.class);
        assertEquals(activity.getString(R.string.pricing_from), text(R.id.pricing_source_and_destination_txt_from));
        // After finishing, the route screen shows its placeholder origin again and hides confirm,
        // so the chosen route is cleared.
        assertEquals(View.GONE, view(R.id.pricing_source_and_destination_btn_confirm).getVisibility());
    }

    @Test
    public void loggedInPicksFromTheAddressBookOrTheCityAndCountyLists() {
        launch();
        logIn("ayse.yilmaz@example.com", "ayse2024");
        openCalculator();
        click(R.id.pricing_source_and_destination_btn_from);
        waitForTop(AddressListFragment.class);
        // A logged-in user gets the address book instead of the city list, and the saved row fills
        // the origin as county / city.
        clickRow(R.id.address_list_item_vw_container, "Ev");
        waitForTop(PricingSourceAndDestinationFragment.class);
        assertEquals("Kadıköy / İstanbul", text(R.id.pricing_source_and_destination_txt_from));
        click(R.id.pricing_source_and_destination_btn_to);
        waitForTop(AddressListFragment.class);
        click(R.id.address_list_vw_add_button_container);
        pickCityAndCounty("İzmir", "Bornova");
        assertEquals("Bornova / İzmir", text(R.id.pricing_source_and_destination_txt_to));
        click(R.id.pricing_source_and_destination_btn_confirm);
        waitForTop(PricingShipmentTypeFragment.class);
        click(R.id.pricing_shipment_type_btn_cancel);
        waitForTop(PricingSourceAndDestinationFragment.class);
        // Cancelling the shipment type returns here with the destination reset to its placeholder.
        assertEquals(activity.getString(R.string.pricing_to), text(R.id.pricing_source_and_destination_txt_to));
    }

    @Test
    public void parcelsInTheBasketArePricedByTheirVolumetricWeight() {
        launch();
        chooseRouteAsGuest();
        click(R.id.pricing_shipment_type_btn_parcel);
        measure("30", "20", "10", "1.5");
        // An empty text matches every row that has this button, so this taps the first such row.
        clickRow(R.id.parcel_basket_add_new_item_btn, "");
        measure("40", "30", "25", "2");
        clickRow(R.id.parcel_basket_item_btn_plus, "Koli 1");
        clickRow(R.id.parcel_basket_item_btn_delete, "Koli 2");
        // After the plus and the delete, one row is left, so its units text is the one read.
        assertEquals("2", text(R.id.parcel_basket_item_txt_units));
        click(R.id.parcel_basket_btn_calculate);
        waitForTop(PriceInfoFragment.class);
        // With the 3000 divisor used in the desi check below, 30 × 20 × 10 / 3000 = 2 per unit,
        // and 2 units give 4,00; the deleted parcel no longer counts.
        waitForText(R.id.price_info_txt_volumetric_weight, "4,00 kg/ds");
        clickRow(R.id.price_info_list_item_btn_select, "Ekonomik Koli");
        waitForTop(PriceDetailsFragment.class);
        List<String> details = texts(top().getView());
        assertTrue(details.toString(), details.contains("Koli paketleme") && details.contains("SMS bilgilendirme"));
        click(R.id.price_details_btn_back);
        waitForTop(PriceInfoFragment.class);
        click(R.id.price_info_btn_cancel);
        waitForTop(PricingSourceAndDestinationFragment.class);
        assertEquals(activity.getString(R.string.pricing_to), text(R.id.pricing_source_and_destination_txt_to));
    }

    @Test
    public void measuresOutOfRangeShowTheCodesMessages() {
        launch();
        chooseRouteAsGuest();
        click(R.id.pricing_shipment_type_btn_parcel);
        waitForTop(ParcelMeasureFragment.class);
        // An empty field stays on this screen with the invalid-value error; type() is used for
        // refused values, since next() waits for a screen change.
        click(R.id.parcel_measure_btn_continue);
        assertEquals(activity.getString(R.string.common_error_validation_invalid_value), shownError());
        type(R.id.parcel_measure_edit_measure, "501");
        click(R.id.parcel_measure_btn_continue);
        assertEquals(activity.getString(R.string.pricing_parcel_max_length_warning), shownError());
        // The first 500 replaces the refused 501, so these three calls fill depth, width and
        // height at the side limit.
        next("500");
        next("500");
        next("500");
        type(R.id.parcel_measure_edit_measure, "301");
        click(R.id.parcel_measure_btn_continue);
        assertEquals(activity.getString(R.string.pricing_parcel_max_weight_warning), shownError());
        type(R.id.parcel_measure_edit_measure, "300");
        click(R.id.parcel_measure_btn_continue);
        waitForTop(InfoDialogFragment.class);
        // Each value passes its own check, but the volume fails the desi limit: 500 × 500 × 500 /
        // 3000 ≈ 41666.67 against 700.0, formatted the way the dialog shows it.
        String limit = String.format(activity.getString(R.string.pricing_parcel_max_desi_warning), 500 * 500 * 500 / 3000.0, 700.0);
        assertTrue(texts(top().getView()).contains(limit));
    }

    @Test
    public void theBasketWarnsWhenEmptyOrPastItsLimit() {
        launch();
        chooseRouteAsGuest();
        click(R.id.pricing_shipment_type_btn_parcel);
        // On calculate the basket refuses this 100 cm cube with its own desi warning and stays on
        // top.
        measure("100", "100", "100", "1");
        click(R.id.parcel_basket_btn_calculate);
        assertEquals(activity.getString(R.string.pricing_parcel_basket_max_desi_warning), text(R.id.snackbar_txt_message));
        assertTrue(top() instanceof ParcelBasketFragment);
        // After minus on the only parcel, calculate warns to add a parcel instead.
        clickRow(R.id.parcel_basket_item_btn_minus, "Koli 1");
        click(R.id.parcel_basket_btn_calculate);
        assertEquals(activity.getString(R.string.pricing_parcel_basket_add_parcel_warning), text(R.id.snackbar_txt_message));
        click(R.id.parcel_basket_btn_cancel);
        waitForTop(PricingSourceAndDestinationFragment.class);
        assertFalse(view(R.id.pricing_source_and_destination_btn_confirm).getVisibility() == View.VISIBLE);
    }

    private void openCalculator() {
        // performClick returns true only when a click listener handled the tap; idle then lets the
        // tab switch run before waiting.
        assertTrue(activity.findViewById(R.id.tab_navigation_tab_calculator).performClick());
        idle();
        waitForTop(PricingSourceAndDestinationFragment.class);
    }

    private void chooseRouteAsGuest() {
        openCalculator();
        click(R.id.pricing_source_and_destination_btn_from);
        pickCityAndCounty("Ankara", "Çankaya");
        click(R.id.pricing_source_and_destination_btn_to);
        pickCityAndCounty("İstanbul", "Kadıköy");
        assertEquals("Çankaya / Ankara", text(R.id.pricing_source_and_destination_txt_from));
        click(R.id.pricing_source_and_destination_btn_confirm);
        waitForTop(PricingShipmentTypeFragment.class);
    }

    private void pickCityAndCounty(String city, String county) {
        waitForTop(CityListFragment.class);
        clickRow(R.id.city_county_list_item_btn_select, city);
        waitForTop(CountyListFragment.class);
        clickRow(R.id.city_county_list_item_btn_select, county);
        waitForTop(PricingSourceAndDestinationFragment.class);
    }

    /** Types depth, width, height and weight in turn and waits for the basket. */
    private void measure(String... values) {
        for (String value : values) {
            next(value);
        }
        waitForTop(ParcelBasketFragment.class);
    }

    private void next(String value) {
        // The current screen is kept so the wait below can tell when continue has moved on.
        Object screen = waitForTop(ParcelMeasureFragment.class);
        EditText field = (EditText) view(R.id.parcel_measure_edit_measure);
        field.requestFocus();
        // Clears any value left in the field before the new one is typed.
        field.setText("");
        // As the keyboard types: the field's key listener and filters take or refuse each character.
        field.onCreateInputConnection(new EditorInfo()).commitText(value, 1);
        click(R.id.parcel_measure_btn_continue);
        // Only an accepted value replaces the top screen; a refused one keeps this wait from being
        // met.
        waitFor("the next step", () -> top() != screen);
    }

    private String shownError() {
        // Checking visibility first stops a hidden, stale error text from passing.
        assertEquals(View.VISIBLE, view(R.id.parcel_measure_txt_validation_error).getVisibility());
        return text(R.id.parcel_measure_txt_validation_error);
    }

    /** Taps the button of the list row that shows this text. */
    private void clickRow(int buttonId, String text) {
        // Rows may appear only after binding, so this waits until a matching row exists.
        waitFor(text, () -> row(top().getView(), buttonId, text) != null);
        // The row is found again rather than kept from the wait, and idle runs what the tap
        // queued.
        assertTrue(row(top().getView(), buttonId, text).findViewById(buttonId).performClick());
        idle();
    }

    private static View row(View view, int buttonId, String text) {
        // Children of a RecyclerView are treated as rows and not searched further, so a row must
        // directly hold both the button and the text.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Matching is by substring over the row's texts joined by newlines, so "Koli 1"
                // matches any row whose text contains it.
                if (row.findViewById(buttonId) != null && String.join("\n", texts(row)).contains(text)) {
                    return row;
                }
            }
        } else if (view instanceof ViewGroup) {
            // Other containers are searched depth first in child order, and the first matching row
            // wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = row(((ViewGroup) view).getChildAt(i), buttonId, text);
                if (row != null) {
                    return row;
                }
            }
        }
        // Null means no attached row matched, which keeps clickRow waiting.
        return null;
    }
}
