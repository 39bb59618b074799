/*
 * Shows a rating panel for one shipment. On view creation it requests rating types, slides its
 * container up after a short delay, and fills a list whose rows start at each type's average
 * score. Row changes update a shared RatingRequest, which the send button posts to the shipment
 * service. Every service reply arrives on the event bus and is ignored unless its responseCode
 * matches the latest requestCode. Closing or a successful save slides the container back to zero
 * offset, and the animation-end callback then reports the outcome both on the bus and to the
 * attached activity's Listener.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.RatingRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.event.RatingEvent;
import com.bralanor.model.domain.Rating;
import com.bralanor.model.domain.RatingType;
import com.bralanor.model.request.RatingRequest;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.CustomFont;
import com.bralanor.widget.CustomTypefaceSpan;
import com.bralanor.widget.DataViewState;
import com.bralanor.widget.Snackbar;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RatingFragment extends BaseFragment implements RatingRecyclerViewAdapter.Listener, ShipmentService.GetRatingTypesEvent.Listener,DynamicAnimation.OnAnimationEndListener,ShipmentService.SaveRatingEvent.Listener {
    /**
     * Set from launch extras; mode stays HOME when no mode extra is supplied.
     */
    long shipmentDocId;
    Mode mode = Mode.HOME;

    ShipmentService shipmentService;

    @BindString(R.string.rating_info_format)
    String infoFormat;
    @BindString(R.string.rating_simple_info)
    String simpleInfo;

    @BindView(R.id.rating_vw_container)
    View containerView;
    @BindView(R.id.rating_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rating_btn_send)
    Button sendButton;
    @BindView(R.id.rating_vw_send_container)
    View sendContainerView;
    @BindView(R.id.rating_list_prog_bar)
    ProgressBar listProgressBar;
    @BindView(R.id.rating_send_prog_bar)
    ProgressBar sendProgressBar;
    @BindView(R.id.rating_txt_info)
    TextView infoTextView;

    @BindColor(R.color.gray_124)
    int gray124Color;
    @BindColor(R.color.white)
    int whiteColor;
    @BindDimen(R.dimen.rating_container_view_visible_height)
    int containerViewVisibleHeight;

    private WeakReference<Context> contextWeakReference;
    private WeakReference<Listener> listenerWeakReference;
    private List<RatingType> ratingTypeList=new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private RatingRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Timestamp of the most recent request; a newer call overwrites it, so replies to older
     * requests fail the responseCode checks and are dropped.
     */
    private long requestCode =0;
    private ShowContainerRunnable showContainerRunnable = new ShowContainerRunnable(this);
    /**
     * Created in getRatingTypesSuccessful with one entry per rating type, then edited in place by
     * serviceRated.
     */
    private RatingRequest ratingRequest;
    /**
     * Decides which outcome onAnimationEnd reports; only a successful save sets it.
     */
    private boolean ratingSuccessful=false;
    /**
     * LOADING while a save is in flight, which makes the close button ignore taps; the save error
     * handlers move it to ERROR so closing works again.
     */
    private DataViewState saveState= DataViewState.LOADED;

    @OnClick(R.id.rating_btn_close)
    void closeButtonClicked(View button) {
        if(saveState.equals(DataViewState.LOADING))
            return;
        UiUtil.temporarilyDisableClick(button);
        // Springing translationY back to 0 undoes the upward slide from ShowContainerRunnable; the
        // exit is reported only when the animation ends.
        SpringAnimation animator = new SpringAnimation(containerView,DynamicAnimation.TRANSLATION_Y,0);
        animator.getSpring().setDampingRatio(0.75F);
        animator.getSpring().setStiffness(200.0F);
        animator.addEndListener(this);
        animator.start();
    }

    @Override
    @Subscribe
    public void getRatingTypesNetworkError(ShipmentService.GetRatingTypesEvent.NetworkError error) {
        if (requestCode != error.responseCode) return;

        listProgressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }
    @Override
    @Subscribe
    public void getRatingTypesSuccessful(ShipmentService.GetRatingTypesEvent.Successful successful) {
        if (requestCode != successful.responseCode) return;
        // On success the list spinner leaves the layout and the send area appears; the error
        // handlers only make the spinner invisible and leave the send area hidden.
        listProgressBar.setVisibility(View.GONE);
        sendContainerView.setVisibility(View.VISIBLE);
        // ratingTypeList is the same list the adapter was built with, so appending to it and
        // notifying the adapter shows the new rows.
        ratingTypeList.addAll(successful.ratingTypeList);
        recyclerViewAdapter.notifyDataSetChanged();

        ratingRequest = new RatingRequest();
        ratingRequest.docId = shipmentDocId;
        ratingRequest.userRating = new ArrayList<>();

        // Each rating starts at its type's scoreAverage, so a type the user never touches is sent
        // with that average; for example, a type averaging 4 is saved as 4 unless serviceRated
        // changes it.
        for (RatingType ratingType : ratingTypeList) {
            Rating rating = new Rating();
            rating.ratingType=ratingType.value;
            rating.score =ratingType.scoreAverage;
            ratingRequest.userRating.add(rating);
        }
    }
    @Override
    @Subscribe
    public void getRatingTypesUnexpectedError(ShipmentService.GetRatingTypesEvent.UnexpectedError error) {
        if (requestCode != error.responseCode) return;

        listProgressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
    }

    @Override
    public void onAnimationEnd(DynamicAnimation spring, boolean canceled, float value, float velocity) {
        if (ratingSuccessful) {
            bus.post(new RatingEvent.RatingSuccessful(shipmentDocId,mode));
            listenerWeakReference.get().ratingSuccessful(this);
        } else {
            bus.post(new RatingEvent.RatingExited(shipmentDocId,mode));
            listenerWeakReference.get().ratingExited(this);
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_rating;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast fails with ClassCastException when the host does not implement Listener; that
        // is rethrown as a RuntimeException, so attaching to such a host stops here.
        try {
            contextWeakReference = new WeakReference<Context>(context);
            listenerWeakReference = new WeakReference<Listener>((Listener) context);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }

    }

    @Override
    public void onDestroy() {
        // Detaching the layout manager and adapter before super.onDestroy drops the RecyclerView's
        // references to them along with the fields.
        recyclerView.setLayoutManager(null);
        linearLayoutManager = null;

        recyclerView.setAdapter(null);
        recyclerViewAdapter = null;

        super.onDestroy();
    }
    @Override
    protected void onSnackbarDidRetry() {
        // A snackbar retry repeats the rating-type request with a fresh requestCode.
        super.onSnackbarDidRetry();
        getRatingTypes();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(listProgressBar, gray124Color);
        UiUtil.setProgressBarColor(sendProgressBar, whiteColor);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerViewAdapter = new RatingRecyclerViewAdapter(this, ratingTypeList);
        // Stable ids let the RecyclerView keep rows matched to items across the full
        // notifyDataSetChanged done when types arrive.
        recyclerViewAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recyclerViewAdapter);

        // Both spinners start hidden; getRatingTypes shows the list spinner just below.
        listProgressBar.setVisibility(View.GONE);
        sendProgressBar.setVisibility(View.GONE);

        // In HOME mode the doc id inside the formatted text is set in a bold typeface: with docId
        // 12345 and text "Rate 12345 now", indexOf gives 5 and the span covers 5 to 10.
        if(mode.equals(Mode.HOME)) {
            String docIdString = String.valueOf(shipmentDocId);
            String infoText = String.format(infoFormat, docIdString);
            Typeface mediumTypeface = CustomFont.PROXIMA_NOVA_BOLD.asTypeface(contextWeakReference.get());

            Spannable spannable = new SpannableString(infoText);
            int startIndex = infoText.indexOf(docIdString);
            int endIndex = startIndex + docIdString.length();
            spannable.setSpan(new CustomTypefaceSpan("", mediumTypeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            infoTextView.setText(spannable);
        }else{
            infoTextView.setText(simpleInfo);
        }

        // The send area stays invisible, still taking up space, until getRatingTypesSuccessful
        // reveals it.
        sendContainerView.setVisibility(View.INVISIBLE);

        getRatingTypes();
        // The container slides in 500 ms later through a runnable that holds the fragment only
        // weakly.
        containerView.postDelayed(showContainerRunnable, 500);
    }
    @Override
    @Subscribe
    public void saveRatingBadRequestError(ShipmentService.SaveRatingEvent.BadRequestError error) {
        // Save failures put the send button back, hide its spinner and set ERROR so the close
        // button responds again.
        if (requestCode != error.responseCode) return;
        sendProgressBar.setVisibility(View.GONE);
        sendButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, error.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
        saveState= DataViewState.ERROR;
    }
    @Override
    @Subscribe
    public void saveRatingNetworkError(ShipmentService.SaveRatingEvent.NetworkError error) {
        if (requestCode != error.responseCode) return;
        sendProgressBar.setVisibility(View.GONE);
        sendButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
        saveState= DataViewState.ERROR;
    }
    @Override
    @Subscribe
    public void saveRatingSuccessful(ShipmentService.SaveRatingEvent.Successful successful) {
        // A successful save keeps the send button hidden, flags success and runs the same closing
        // spring as the close button, so onAnimationEnd reports RatingSuccessful.
        if (requestCode != successful.responseCode) return;
        sendProgressBar.setVisibility(View.GONE);
        ratingSuccessful=true;
        SpringAnimation animator = new SpringAnimation(containerView, DynamicAnimation.TRANSLATION_Y,0);
        animator.getSpring().setDampingRatio(0.75F);
        animator.getSpring().setStiffness(200.0F);
        animator.addEndListener(this);
        animator.start();
    }
    @Override
    @Subscribe
    public void saveRatingUnexpectedError(ShipmentService.SaveRatingEvent.UnexpectedError error) {
        if (requestCode != error.responseCode) return;
        sendProgressBar.setVisibility(View.GONE);
        sendButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, error.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
        saveState= DataViewState.ERROR;
    }
    @OnClick(R.id.rating_btn_send)
    void sendButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        // A new requestCode makes any late reply to an earlier request miss the filter.
        requestCode =System.currentTimeMillis();
        sendProgressBar.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.INVISIBLE);
        saveState= DataViewState.LOADING;
        shipmentService.saveRating(requestCode,ratingRequest);
    }
    private void getRatingTypes() {
        requestCode = System.currentTimeMillis();
        listProgressBar.setVisibility(View.VISIBLE);
        shipmentService.getRatingTypes(requestCode);
    }
    @Override
    public void serviceRated(RatingRecyclerViewAdapter adapter, RatingType ratingType, int score) {
        // Linear search by rating type value; only the first match is updated, and an unknown type
        // changes nothing.
        for (int i = 0; i < ratingRequest.userRating.size(); i++) {
            if (ratingType.value.equals(ratingRequest.userRating.get(i).ratingType)) {
                ratingRequest.userRating.get(i).score = score;
                break;
            }
        }
    }
    public interface Listener {
        void ratingExited(RatingFragment ratingFragment);
        void ratingSuccessful(RatingFragment ratingFragment);
    }
    /**
     * Static and holding only a weak reference, so the 500 ms post does not keep a destroyed
     * fragment alive; if the fragment is gone it does nothing.
     */
    private static class ShowContainerRunnable implements Runnable {
        private final WeakReference<RatingFragment> ratingFragmentWR;
        @Override
        public void run() {
            RatingFragment fragment = ratingFragmentWR.get();
            if (fragment == null) return;

            // A negative translation of containerViewVisibleHeight moves the container up by that
            // many pixels; for 300, the view ends 300 px above its layout position.
            SpringAnimation animator = new SpringAnimation(fragment.containerView, DynamicAnimation.TRANSLATION_Y, -fragment.containerViewVisibleHeight);
            animator.getSpring().setDampingRatio(0.75F);
            animator.getSpring().setStiffness(200.0F);
            animator.start();
        }
        private ShowContainerRunnable(RatingFragment fragment) {
            ratingFragmentWR = new WeakReference<RatingFragment>(fragment);
        }
    }
    /**
     * Chooses the info text in onViewCreated and travels with every RatingEvent the fragment
     * posts.
     */
    public enum Mode {
        HOME, TRACKING_DETAILS
    }

}
