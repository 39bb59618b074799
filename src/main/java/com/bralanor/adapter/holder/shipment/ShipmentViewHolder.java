/*
 * Shows one list row for one of three record kinds: a Shipment, a ShipmentTrackingDetails or an
 * AwbShipmentTracking. It turns taps, swipes and the delete button into Listener calls. Each
 * display overload stores its record, clears the other two, records the tracking id and display
 * mode, fills the texts and snaps the container view to that mode's x position. Every display call
 * also attaches a fresh OnTouchListener, which drags the container sideways and settles it open or
 * closed on release. On a click it passes the record field chosen by the holder's fixed Mode. The
 * delete button fades the whole row out and reports the deletion when the fade ends.
 */
package com.bralanor.adapter.holder.shipment;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.adapter.ShipmentRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.TextUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class ShipmentViewHolder extends RecyclerView.ViewHolder {


    /**
     * Holds the adapter given to the constructor. Every callback goes through it, including those
     * from the inner touch and animation listeners.
     */
    private final WeakReference<Listener> listenerWeakReference;
    /**
     * Used only to look up the title strings in the display methods.
     */
    private final WeakReference<Context> contextWeakReference;
    /**
     * Each display call sets one of these three and clears the other two. A click passes whichever
     * field mode selects, which is null if a different overload filled the row.
     */
    private Shipment shipment;
    private ShipmentTrackingDetails shipmentTrackingDetails;
    private AwbShipmentTracking awbShipmentTracking;
    /**
     * Copied from the record's id (sswDocId for a Shipment). It is passed to the select, swipe and
     * delete callbacks.
     */
    private long trackingId;
    /**
     * Public and mutable. Each display call overwrites it, and the touch listener switches it
     * between NORMAL and DELETE as swipes open and close the row.
     */
    public DisplayMode displayMode;
    /**
     * Fixed at construction; decides which record field a click hands to the listener.
     */
    public final Mode mode;

    @BindDrawable(R.drawable.main_search_icon_blue)
    Drawable searchIconDrawable;

    @BindDrawable(R.drawable.main_giden_gonderi_icon)
    Drawable sendItemDrawable;

    @BindDrawable(R.drawable.main_gelen_gonderi_icon)
    Drawable receiveItemDrawable;

    @BindDrawable(R.drawable.main_kurye_icon)
    Drawable courierIconDrawable;

    @BindDrawable(R.drawable.common_check_unselect)
    Drawable checkUnselectDrawable;

    @BindDrawable(R.drawable.common_check_select)
    Drawable checkSelectDrawable;

    @BindView(R.id.shipment_list_item_img_icon)
    ImageView iconImageView;

    @BindView(R.id.shipment_list_item_txt_receiver_title)
    TextView receiverTitleTextView;

    @BindView(R.id.shipment_list_item_txt_receiver)
    TextView receiverTextView;

    @BindView(R.id.shipment_list_item_txt_code_title)
    TextView codeTitleTextView;

    @BindView(R.id.shipment_list_item_txt_code)
    TextView codeTextView;

    @BindView(R.id.shipment_list_item_txt_status_title)
    TextView statusTitleTextView;

    @BindView(R.id.shipment_list_item_txt_status)
    TextView statusTextView;

    @BindView(R.id.shipment_list_item_txt_from)
    TextView fromTextView;

    @BindView(R.id.shipment_list_item_txt_to)
    TextView toTextView;

    @BindView(R.id.shipment_list_item_vw_container)
    View containerView;

    @BindView(R.id.shipment_list_item_vw_root)
    View rootView;

    @BindView(R.id.shipment_list_item_btn_select)
    ImageButton selectButton;

    /**
     * The container's x position in SELECT mode.
     */
    @BindDimen(R.dimen.tracking_history_item_select_mode_margin_left)
    int selectModeMargin;

    /**
     * The container's resting x in NORMAL mode; every swipe position below is measured from it.
     */
    @BindDimen(R.dimen.common_padding)
    float containerViewRightPadding;

    /**
     * How far the container slides left to uncover the delete button, so the open x is
     * containerViewRightPadding minus this width.
     */
    @BindDimen(R.dimen.tracking_history_item_delete_btn_visible_width)
    float deleteButtonVisibleWidth;

    public enum DisplayMode {
        NORMAL, SELECT, DELETE
    }

    public enum Mode {
        SHIPMENT, SHIPMENT_TRACKING, QUERY_TRACKING, ABROAD_QUERY_TRACKING
    }

    /**
     * onItemDeleted fires after the delete fade, onItemSwiped when a release opens the row, and
     * onItemSwipeCancelled when a swipe closes it. Closing an open row with a tap fires none of
     * these.
     */
    public interface Listener {
        void onItemClicked(final ShipmentViewHolder holder, final Shipment shipment);
        void onItemClicked(final ShipmentViewHolder holder, final ShipmentTrackingDetails shipmentTrackingDetails);
        void onItemClicked(final ShipmentViewHolder holder, final AwbShipmentTracking awbShipmentTracking);
        void onSelectButtonClicked(final ShipmentViewHolder holder, final long trackingId);
        void onItemDeleted(final ShipmentViewHolder holder, final Long trackingId);
        void onItemSwiped(final ShipmentViewHolder holder, final Long trackingId);
        void onItemSwipeCancelled(final ShipmentViewHolder holder, final Long trackingId);
    }

    /**
     * The adapter is stored as the Listener, so it has to implement that interface.
     */
    public ShipmentViewHolder(ShipmentRecyclerViewAdapter adapter, Context context, View itemView, Mode mode) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listenerWeakReference = new WeakReference<>(adapter);
        this.mode = mode;
        this.contextWeakReference = new WeakReference<>(context);
    }

    @OnClick(R.id.shipment_list_item_btn_delete)
    void deleteButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // The row fades to transparent over 250 ms, and onItemDeleted is called only when the fade
        // ends. Each display call restores alpha to 1 when the holder is reused.
        rootView.animate()
                .alpha(0.0f)
                .setDuration(250)
                .setListener(new FadeOutAnimatorListener(this))
                .start();
    }

    /**
     * Alpha is reset first because a row left faded out by a delete may be bound again.
     */
    public void display(Shipment shipment, DisplayMode displayMode, boolean isSelected, Locale locale) {
        this.rootView.setAlpha(1.0f);
        this.shipment = shipment;
        this.shipmentTrackingDetails = null;
        this.awbShipmentTracking = null;
        this.displayMode = displayMode;
        // For shipments the tracking id is the sswDocId.
        this.trackingId = shipment.sswDocId;
        this.receiverTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_receiver_name));
        this.statusTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_status));
        // A pickupType of "1" selects the courier icon; any other value selects the sent-item
        // icon.
        if(shipment.pickupType.equals("1"))
            this.iconImageView.setImageDrawable(this.courierIconDrawable);
        else
            this.iconImageView.setImageDrawable(this.sendItemDrawable);
        this.receiverTextView.setText(shipment.receiverName);
        this.codeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_campaign_code));
        this.codeTextView.setText(shipment.campaignCode);
        // The status is title-cased in the caller's locale, while the route lines below are always
        // formatted with the Turkish locale.
        this.statusTextView.setText(TextUtil.toTitleCase(shipment.lastEventDescriptionDetail, locale));

        // Null names fall back to "-", so a route with no departure town reads "- / Ankara" rather
        // than "null / Ankara".
        final String departureTownName = shipment.departureTownName == null ? "-" : shipment.departureTownName;
        final String departureCityName = shipment.departureCityName == null ? "-" : shipment.departureCityName;
        final String arrivalTownName = shipment.arrivalTownName == null ? "-" : shipment.arrivalTownName;
        final String arrivalCityName = shipment.arrivalCityName == null ? "-" : shipment.arrivalCityName;

        this.fromTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", departureTownName, departureCityName));
        this.toTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", arrivalTownName, arrivalCityName));
        // Animating with duration 0 jumps the container to the mode's position at once, which
        // undoes any half-finished drag from the previous record. For example, with padding 16 and
        // delete width 80, NORMAL puts x at 16 and DELETE puts it at -64.
        switch (displayMode) {
            case NORMAL:
                this.containerView.animate().x(containerViewRightPadding).setDuration(0).start();
                break;
            case SELECT:
                this.containerView.animate().x(selectModeMargin).setDuration(0).start();
                if(isSelected) {
                    this.selectButton.setImageDrawable(checkSelectDrawable);
                } else {
                    this.selectButton.setImageDrawable(checkUnselectDrawable);
                }
                break;
            case DELETE:
                this.containerView.animate().x(-deleteButtonVisibleWidth + containerViewRightPadding).setDuration(0).start();
                break;
        }
        // A new touch listener per bind starts the drag state (dX, dY, isDragging) from scratch
        // for the new record.
        this.containerView.setOnTouchListener(new OnTouchListener(this, deleteButtonVisibleWidth, containerViewRightPadding));
    }

    @OnClick(R.id.shipment_list_item_btn_select)
    void selectButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // Reports only the tracking id. The check icon is not changed here, so it updates only
        // when the row is displayed again with a new isSelected.
        listenerWeakReference.get().onSelectButtonClicked(this, this.trackingId);
    }

    public void display(ShipmentTrackingDetails shipmentTrackingDetails, DisplayMode displayMode, boolean isSelected, Locale locale) {
        this.rootView.setAlpha(1.0f);
        this.shipmentTrackingDetails = shipmentTrackingDetails;
        this.shipment = null;
        this.awbShipmentTracking = null;
        this.displayMode = displayMode;
        // For tracking details, the tracking id and the code shown are both the record's id.
        this.trackingId = shipmentTrackingDetails.id;
        this.receiverTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_receiver_name));
        this.statusTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_status));
        // A null requestChannel is treated as ADDED_TO_LIST, which gets the search icon. Each
        // listed channel sets the same code title and differs only in its icon: sender-side
        // channels get the sent-item icon and receiver-side channels the received-item icon.
        final Shipment.RequestChannel requestChannel = shipmentTrackingDetails.requestChannel != null ? shipmentTrackingDetails.requestChannel : Shipment.RequestChannel.ADDED_TO_LIST;
        switch (requestChannel) {
            case ADDED_TO_LIST:
                this.iconImageView.setImageDrawable(this.searchIconDrawable);
                this.codeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_shipment_code));
                break;
            case BIK:
            case SENDER_TCK_NO:
            case SENDER_GSM_NO:
                this.iconImageView.setImageDrawable(this.sendItemDrawable);
                this.codeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_shipment_code));
                break;
            case RECEIVER_TCK_NO:
            case RECEIVER_GSM_NO:
                this.iconImageView.setImageDrawable(this.receiveItemDrawable);
                this.codeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_shipment_code));
                break;
        }
        this.receiverTextView.setText(shipmentTrackingDetails.receiver);
        this.codeTextView.setText(String.valueOf(shipmentTrackingDetails.id));
        this.statusTextView.setText(TextUtil.toTitleCase(shipmentTrackingDetails.shipmentStatus, locale));

        // Same "-" fallback as for shipments, using county names instead of town names.
        final String departureCountyName = shipmentTrackingDetails.departureCountyName == null ? "-" : shipmentTrackingDetails.departureCountyName;
        final String departureCityName = shipmentTrackingDetails.departureCityName == null ? "-" : shipmentTrackingDetails.departureCityName;
        final String deliveryCountyName = shipmentTrackingDetails.deliveryCountyName == null ? "-" : shipmentTrackingDetails.deliveryCountyName;
        final String deliveryCityName = shipmentTrackingDetails.deliveryCityName == null ? "-" : shipmentTrackingDetails.deliveryCityName;

        this.fromTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", departureCountyName, departureCityName));
        this.toTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", deliveryCountyName, deliveryCityName));
        // Same mode positioning as in the Shipment overload.
        switch (displayMode) {
            case NORMAL:
                this.containerView.animate().x(containerViewRightPadding).setDuration(0).start();
                break;
            case SELECT:
                this.containerView.animate().x(selectModeMargin).setDuration(0).start();
                if(isSelected) {
                    this.selectButton.setImageDrawable(checkSelectDrawable);
                } else {
                    this.selectButton.setImageDrawable(checkUnselectDrawable);
                }
                break;
            case DELETE:
                this.containerView.animate().x(-deleteButtonVisibleWidth + containerViewRightPadding).setDuration(0).start();
                break;
        }
        this.containerView.setOnTouchListener(new OnTouchListener(this, deleteButtonVisibleWidth, containerViewRightPadding));
    }

    public void display(AwbShipmentTracking awbShipmentTracking, DisplayMode displayMode, boolean isSelected, Locale locale) {
        this.rootView.setAlpha(1.0f);
        this.shipment = null;
        this.shipmentTrackingDetails = null;
        this.awbShipmentTracking = awbShipmentTracking;
        this.displayMode = displayMode;
        this.receiverTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_receiver_name));
        this.statusTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_status));
        this.trackingId = awbShipmentTracking.id;
        // AWB records always get the search icon. Their route lines show country / city.
        this.iconImageView.setImageDrawable(this.searchIconDrawable);
        this.receiverTextView.setText(awbShipmentTracking.receiverName);
        this.codeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.tracking_history_shipment_code));
        this.codeTextView.setText(String.valueOf(awbShipmentTracking.id));
        this.statusTextView.setText(TextUtil.toTitleCase(awbShipmentTracking.shipmentStatus, locale));
        this.fromTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", awbShipmentTracking.sourceCountry, awbShipmentTracking.sourceCity));
        this.toTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", awbShipmentTracking.destinationCountry, awbShipmentTracking.destinationCity));
        switch (displayMode) {
            case NORMAL:
                this.containerView.animate().x(containerViewRightPadding).setDuration(0).start();
                break;
            case SELECT:
                this.containerView.animate().x(selectModeMargin).setDuration(0).start();
                if(isSelected) {
                    this.selectButton.setImageDrawable(checkSelectDrawable);
                } else {
                    this.selectButton.setImageDrawable(checkUnselectDrawable);
                }
                break;
            case DELETE:
                this.containerView.animate().x(-deleteButtonVisibleWidth + containerViewRightPadding).setDuration(0).start();
                break;
        }
        this.containerView.setOnTouchListener(new OnTouchListener(this, deleteButtonVisibleWidth, containerViewRightPadding));
    }

    /**
     * Drags the container sideways between its resting x and the open x that uncovers the delete
     * button. On release it decides whether the gesture was a click, an open, a close or a snap
     * back. It reads and writes the holder's displayMode, so the same gesture means different
     * things in NORMAL, DELETE and SELECT mode.
     */
    private static class OnTouchListener implements View.OnTouchListener {

        /**
         * A release within 2 px of the resting or open position counts as a click.
         */
        private final float clickMoveRange = 2;
        private final float deleteButtonVisibleWidth;
        private final float containerViewRightPadding;
        private final WeakReference<ShipmentViewHolder> viewHolderWR;

        /**
         * Offset from the finger's raw position to the container's position at ACTION_DOWN. Adding
         * it to a later raw position gives the container's new position, so the container moves
         * with the finger.
         */
        private float dX;
        private float dY;
        /**
         * Once a horizontal drag has started, vertical movement no longer hands the gesture to the
         * parent. ACTION_UP resets it.
         */
        private boolean isDragging = false;

        private OnTouchListener(ShipmentViewHolder viewHolder, float deleteButtonVisibleWidth, float containerViewRightPadding) {
            this.viewHolderWR = new WeakReference<>(viewHolder);
            this.deleteButtonVisibleWidth = deleteButtonVisibleWidth;
            this.containerViewRightPadding = containerViewRightPadding;
        }

        @Override
        public boolean onTouch(View container, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Example: container at x 16 and finger down at raw x 300 give dX -284, so moving
                // the finger to 250 gives newX -34.
                dX = container.getX() - event.getRawX();
                dY = container.getY() - event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // In SELECT mode the row cannot be dragged.
                switch (viewHolderWR.get().displayMode) {
                    case NORMAL:
                    case DELETE:
                        float newX = event.getRawX() + dX;
                        float newY = event.getRawY() + dY;

                        // newY is the container's new y position, so the finger's travel is
                        // measured from the container's current position. Mostly vertical travel
                        // before a drag starts lets the parent take the gesture.
                        if (!isDragging && Math.abs(newY - container.getY()) > Math.abs(newX - container.getX())) {
                            // Vertical movement before a drag started: let the parent handle the touches
                            viewHolderWR.get().rootView.getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }

                        isDragging = true;
                        // Stops the parent from taking over the gesture while the row is being
                        // dragged sideways.
                        viewHolderWR.get().rootView.getParent().requestDisallowInterceptTouchEvent(true);

                        // Clamps x to the range from padding minus delete width up to padding.
                        // With padding 16 and width 80, x stays between -64 and 16, so the row
                        // cannot go right of rest or past the delete button.
                        if (newX > containerViewRightPadding) {
                            newX = containerViewRightPadding;
                        } else if (newX < -deleteButtonVisibleWidth + containerViewRightPadding) {
                            newX = -deleteButtonVisibleWidth + containerViewRightPadding;
                        }

                        container.animate().x(newX).setDuration(0).start();
                        break;
                    case SELECT:
                        // Do nothing
                        return false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // newX is the release offset from the resting position: 0 at rest, and minus the
                // delete width when fully open.
                float newX = event.getRawX() + dX - containerViewRightPadding;
                float newXAbs = Math.abs(newX);

                isDragging = false;
                switch (viewHolderWR.get().displayMode) {
                    case NORMAL:
                        // A rightward offset does nothing, since the drag was clamped at rest. A
                        // leftward release within 2 px is a click. Beyond a third of the delete
                        // width (26.67 px for width 80) it opens the row; otherwise it snaps back.
                        if (newX > 0) {
                            // Do nothing
                        } else if (newXAbs < clickMoveRange) {
                            // Item clicked
                            container.animate().x(containerViewRightPadding).setDuration(0).start();

                            // The holder's mode picks which stored record goes to the listener.
                            final ShipmentViewHolder holder = viewHolderWR.get();
                            switch (holder.mode) {
                                case SHIPMENT:
                                    holder.listenerWeakReference.get().onItemClicked(holder, holder.shipment);
                                    break;
                                case QUERY_TRACKING:
                                case SHIPMENT_TRACKING:
                                    holder.listenerWeakReference.get().onItemClicked(holder, holder.shipmentTrackingDetails);
                                    break;
                                case ABROAD_QUERY_TRACKING:
                                    holder.listenerWeakReference.get().onItemClicked(holder, holder.awbShipmentTracking);
                                    break;
                            }
                        } else if (newXAbs > deleteButtonVisibleWidth / 3) {
                            // Drag until delete button and expand actions panel
                            container.animate().x(-deleteButtonVisibleWidth + containerViewRightPadding).setDuration(250).start();
                            // Opening switches the holder to DELETE and reports onItemSwiped with
                            // the tracking id. The next display call overwrites this mode with the
                            // caller's.
                            viewHolderWR.get().displayMode = DisplayMode.DELETE;
                            viewHolderWR.get().listenerWeakReference.get().onItemSwiped(viewHolderWR.get(), viewHolderWR.get().trackingId);
                        } else {
                            // Drag back to container view default position
                            container.animate().x(containerViewRightPadding).setDuration(250).start();
                        }
                        break;
                    case DELETE:
                        // targetAbs is the distance from the fully open position. With width 80, a
                        // release at offset -79 gives 1, a tap that closes the row. An offset of
                        // -40 gives 40, above 26.67, so the row closes and onItemSwipeCancelled is
                        // reported. An offset of -70 gives 10 and the row snaps back open.
                        float targetAbs = Math.abs(newXAbs - deleteButtonVisibleWidth);
                        if (targetAbs < clickMoveRange) {
                            // User clicked on container view. Move it back to it's default position
                            container.animate().x(containerViewRightPadding).setDuration(250).start();
                            // Closing with a tap switches back to NORMAL but calls no listener,
                            // unlike the swipe close below.
                            viewHolderWR.get().displayMode = DisplayMode.NORMAL;
                        } else if (targetAbs > deleteButtonVisibleWidth / 3) {
                            // User passed allowed swipe threshold. Move it back to it's default position.
                            container.animate().x(containerViewRightPadding).setDuration(250).start();
                            viewHolderWR.get().displayMode = DisplayMode.NORMAL;
                            viewHolderWR.get().listenerWeakReference.get().onItemSwipeCancelled(viewHolderWR.get(), viewHolderWR.get().trackingId);
                        } else {
                            // Return back to the expanded position
                            container.animate().x(-deleteButtonVisibleWidth + containerViewRightPadding).setDuration(250).start();
                        }
                        break;
                    // In SELECT mode any release counts as a click, however far the finger moved.
                    case SELECT: {
                        // Item clicked
                        final ShipmentViewHolder holder = viewHolderWR.get();
                        switch (holder.mode) {
                            case SHIPMENT:
                                holder.listenerWeakReference.get().onItemClicked(holder, holder.shipment);
                                break;
                            case QUERY_TRACKING:
                            case SHIPMENT_TRACKING:
                                holder.listenerWeakReference.get().onItemClicked(holder, holder.shipmentTrackingDetails);
                                break;
                            case ABROAD_QUERY_TRACKING:
                                holder.listenerWeakReference.get().onItemClicked(holder, holder.awbShipmentTracking);
                                break;
                        }
                        break;
                    }
                }
            }

            // Returns true for every event except vertical moves before a drag and moves in SELECT
            // mode, so the row keeps receiving the gesture.
            return true;
        }
    }

    /**
     * Waits for the delete fade to end and then calls onItemDeleted; the start, cancel and repeat
     * callbacks do nothing.
     */
    private static class FadeOutAnimatorListener implements Animator.AnimatorListener {

        private final WeakReference<ShipmentViewHolder> viewHolderWeakReference;

        private FadeOutAnimatorListener(ShipmentViewHolder viewHolder) {
            this.viewHolderWeakReference = new WeakReference<>(viewHolder);
        }

        @Override
        public void onAnimationStart(Animator animator) {}

        @Override
        public void onAnimationEnd(Animator animator) {
            // trackingId is read when the fade ends, so it is the id of the record shown at that
            // moment.
            viewHolderWeakReference.get().listenerWeakReference.get().onItemDeleted(viewHolderWeakReference.get(), viewHolderWeakReference.get().trackingId);
        }

        @Override
        public void onAnimationCancel(Animator animator) {}

        @Override
        public void onAnimationRepeat(Animator animator) {}
    }
}
