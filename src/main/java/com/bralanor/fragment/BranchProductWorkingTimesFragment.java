/*
 * Shows one product's working times at a branch for a single day, with previous-day and next-day
 * buttons. Every load goes through getData: it clears the shared list, shows the progress bar,
 * disables both date buttons and asks BranchService for the day, stamped with a fresh request
 * code. Results come back as EventBus events, and each handler acts only when the event's
 * responseCode equals the latest request code. Success fills the list the adapter displays and
 * re-enables the date buttons. Errors hide the progress bar and show an error snackbar whose retry
 * calls getData again.
 */
package com.bralanor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.ProductWorkingTimeRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.BranchService;
import com.bralanor.model.domain.BranchProductWorkingTimes;
import com.bralanor.model.domain.Product;
import com.bralanor.model.domain.ProductWorkingTime;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

import org.greenrobot.eventbus.Subscribe;

public class BranchProductWorkingTimesFragment extends BaseFragment implements
    BranchService.GetBranchProductWorkingTimesEvent.Listener {

    // <editor-fold desc="BEAN">
    // <editor-fold desc="FIELDS">
    @BindColor(R.color.gray_124)
    int gray124Color;

    @BindView(R.id.branch_product_working_times_txt_title)
    TextView titleTextView;
    @BindView(R.id.branch_product_working_times_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.branch_product_working_times_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.branch_product_working_times_btn_prev_date)
    ImageButton prevDateButton;
    @BindView(R.id.branch_product_working_times_txt_date)
    TextView dateTextView;
    @BindView(R.id.branch_product_working_times_btn_next_date)
    ImageButton nextDateButton;

    /**
     * Filled from the required extras; product.name titles the screen, and branchId with
     * product.id goes with every request.
     */
    String branchId;
    Product product;

    /**
     * Set by the MembersInjector; getData calls it for every load.
     */
    BranchService branchService;

    private ProductWorkingTimeRecyclerViewAdapter recyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The same list instance is handed to the adapter in onViewCreated, so it is cleared and
     * filled in place, never reassigned, for notifyDataSetChanged to show the change.
     */
    private List<ProductWorkingTime> productWorkingTimes = new ArrayList<>();
    /**
     * Latest successful response, set to null while a request is in flight. Its previousDate and
     * nextDate become currentDate when the date buttons are pressed.
     */
    private BranchProductWorkingTimes branchProductWorkingTimes;
    /**
     * Day shown and requested; it starts at today's local date and afterwards moves only to dates
     * supplied by a response.
     */
    private LocalDate currentDate = LocalDate.now();
    /**
     * Formats the day as its number without padding, the full month name in the device's default
     * locale, then the four-digit year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());

    /**
     * Timestamp of the latest request. Responses with any other responseCode are ignored, so a
     * slow reply for an earlier day cannot overwrite the current one.
     */
    private long requestCode;
    // </editor-fold>

    // <editor-fold desc="BUTTON CLICK LISTENERS">
    @OnClick(R.id.branch_product_working_times_btn_back)
    void backButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.branch_product_working_times_btn_prev_date)
    void prevDateButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        // branchProductWorkingTimes is non-null whenever this button can be pressed, since getData
        // disables the button and only the success handler enables it again after setting the
        // field.
        currentDate = branchProductWorkingTimes.previousDate;

        getData();
    }

    @OnClick(R.id.branch_product_working_times_btn_next_date)
    void nextDateButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        // Same precondition as the previous-date button: this button is enabled only once a
        // successful response has set branchProductWorkingTimes.
        currentDate = branchProductWorkingTimes.nextDate;

        getData();
    }
    // </editor-fold>

    // <editor-fold desc="LIFE CYCLE">
    @Override
    int getLayoutId() {
        return R.layout.fragment_branch_product_working_times;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, gray124Color);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter shares productWorkingTimes, so later in-place changes followed by
        // notifyDataSetChanged update the rows. Stable ids are switched on before the adapter is
        // attached, because RecyclerView does not allow that change once observers are registered.
        recyclerViewAdapter = new ProductWorkingTimeRecyclerViewAdapter(productWorkingTimes);
        recyclerViewAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recyclerViewAdapter);

        // Kept hidden until the first successful response; getData shows the progress bar in its
        // place.
        recyclerView.setVisibility(View.GONE);

        titleTextView.setText(product.name);

        // First load uses currentDate, which is still today.
        getData();
    }

    @Override
    public void onDestroy() {
        // Detaches the layout manager and adapter from the RecyclerView and drops this fragment's
        // own references to them.
        recyclerView.setLayoutManager(null);
        linearLayoutManager = null;
        recyclerView.setAdapter(null);
        recyclerViewAdapter = null;

        super.onDestroy();
    }
    // </editor-fold>

    // <editor-fold desc="HELPERS">
    private void getData() {
        // The label is updated before the request, so it shows the requested day while loading and
        // after an error.
        dateTextView.setText(dateFormat.format(currentDate.toDate()));

        // Both date buttons stay disabled until a success event arrives. Error handlers never
        // re-enable them, so after a failure only the snackbar retry can load again.
        UiUtil.disable(prevDateButton);
        UiUtil.disable(nextDateButton);

        // Null marks a request in flight.
        branchProductWorkingTimes = null;

        productWorkingTimes.clear();
        recyclerViewAdapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // The current time in milliseconds serves as the id matched against each event's
        // responseCode.
        requestCode = System.currentTimeMillis();
        branchService.getBranchProductWorkingTimes(requestCode, currentDate, branchId, product.id);
    }
    // </editor-fold>

    // <editor-fold desc="EVENTS">
    // <editor-fold desc="SNACKBAR CLICKED">
    @Override
    protected void onSnackbarDidRetry() {
        super.onSnackbarDidRetry();

        // Retry reloads the same currentDate, since nothing has changed it since the failed
        // request.
        getData();
    }
    // </editor-fold>

    // <editor-fold desc="GET BRANCH PRODUCT WORKING TIMES">
    @Subscribe
    @Override
    public void getBranchProductWorkingTimesSuccessful(
        BranchService.GetBranchProductWorkingTimesEvent.Successful event) {
        // Ignores responses to any request other than the latest one.
        if (requestCode != event.responseCode) {
            return;
        }

        UiUtil.enable(prevDateButton);
        UiUtil.enable(nextDateButton);
        progressBar.setVisibility(View.GONE);

        branchProductWorkingTimes = event.branchProductWorkingTimes;

        // Appends to the list that getData cleared, so it ends up holding only this response's
        // entries.
        productWorkingTimes.addAll(branchProductWorkingTimes.productWorkingTimes);

        recyclerView.setVisibility(View.VISIBLE);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Subscribe
    @Override
    public void getBranchProductWorkingTimesBadRequestError(
        BranchService.GetBranchProductWorkingTimesEvent.BadRequestError event) {
        // Every error handler applies the same responseCode check and hides the progress bar.
        // Bad-request and unexpected errors pass event.error to the snackbar; not-found and
        // network errors pass null, all with the same message key and flags.
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_PRODUCT_WORKING_TIMES_ERROR, true,
            false);
    }

    @Subscribe
    @Override
    public void getBranchProductWorkingTimesNotFoundError(
        BranchService.GetBranchProductWorkingTimesEvent.NotFoundError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);

        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.BRANCH_PRODUCT_WORKING_TIMES_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getBranchProductWorkingTimesUnexpectedError(
        BranchService.GetBranchProductWorkingTimesEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_PRODUCT_WORKING_TIMES_ERROR, true,
            false);
    }

    @Subscribe
    @Override
    public void getBranchProductWorkingTimesNetworkError(
        BranchService.GetBranchProductWorkingTimesEvent.NetworkError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.GONE);

        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.BRANCH_PRODUCT_WORKING_TIMES_ERROR, true, false);
    }
    // </editor-fold>
    // </editor-fold>
    // </editor-fold>
}
