/*
 * Shows one tracking movement of a shipment as a row in a vertical list of movements. display()
 * chooses the row's rounded or flat background and its spacers from the row's position, then fills
 * the order number, formatted date, branch and description. Only movements marked as branch
 * movements show the branch text and arrow. Clicks on the container are passed to the Listener
 * only for those movements. The holder keeps the listener and the current movement through weak
 * references, so it does not keep either alive.
 */
package com.bralanor.adapter.holder.tracking;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.ShipmentTrackingMovement;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ShipmentMovementViewHolder extends RecyclerView.ViewHolder {

   /**
    * The view fields below are filled by ButterKnife.bind in the constructor and must not be used
    * before it has run.
    */
   @BindView(R.id.shipment_movement_vw_top_spacer)
   View          topSpacerView;
   @BindView(R.id.shipment_movements_vw_container)
   View          containerView;
   @BindView(R.id.shipment_movement_txt_order_no)
   TextView      orderNoTextView;
   @BindView(R.id.shipment_movement_txt_date)
   TextView      dateTextView;
   @BindView(R.id.shipment_movement_txt_branch)
   TextView      branchTextView;
   @BindView(R.id.shipment_movement_txt_description)
   TextView      descriptionTextView;
   @BindView(R.id.shipment_movement_img_arrow)
   ImageView     arrowImageView;
   @BindView(R.id.shipment_movement_vw_bottom_spacer)
   View          bottomSpacerView;

   /**
    * Each background is loaded once per holder; display() swaps between these four depending on
    * where the row sits in the list.
    */
   @BindDrawable(R.drawable.round_white_bg)
   Drawable      roundWhiteBgDrawable;
   @BindDrawable(R.drawable.round_top_white_bg)
   Drawable      roundTopWhiteBgDrawable;
   @BindDrawable(R.drawable.flat_white_bg)
   Drawable      flatWhiteBgDrawable;
   @BindDrawable(R.drawable.round_bottom_white_bg)
   Drawable      roundBottomWhiteBgDrawable;

   /**
    * Weak, so the holder does not keep the listener alive.
    */
   private final WeakReference< Listener >          listenerWeakReference;
   /**
    * Set on every display() call; itemClicked reads it, so display() must run before a click can
    * be handled.
    */
   private WeakReference< ShipmentTrackingMovement> movementWeakReference;

   // ============================================================================================
   // INTERFACES
   // ============================================================================================
   public interface Listener {

      /**
       * Called with the holder and the movement it is currently showing, and only for branch
       * movements.
       */
      void onMovementSelected( ShipmentMovementViewHolder holder, ShipmentTrackingMovement movement );

   }// interface::Listener

   // ======================================================================
   // private static final
   // ======================================================================
   private static final SimpleDateFormat dateFormat = new SimpleDateFormat( "dd.MM.yyyy HH:mm", Locale.getDefault() );

   // ======================================================================
   // c'tor
   // ======================================================================
   public ShipmentMovementViewHolder( final Listener listener, final View itemView ) {

      // The row view becomes itemView, which RecyclerView uses to lay out and recycle this row.
      super( itemView );

      // Fills every @BindView and @BindDrawable field from itemView.
      ButterKnife.bind( this, itemView );

      listenerWeakReference = new WeakReference<>( listener );
   }// c'tor

   // ============================================================================================
   // PUBLIC (API)
   // ============================================================================================
   public void display( final ShipmentTrackingMovement movement, final boolean isFirst, final boolean isLast ) {
      // Replaces the movement from the previous display() call, because a recycled holder is shown
      // again with a new item.
      movementWeakReference = new WeakReference<>( movement );

      // With three rows, row 0 takes the top-rounded background, row 1 the flat one and row 2 the
      // bottom-rounded one. A single row is both first and last, so it gets the fully rounded
      // background and both spacers.
      if( isFirst && isLast ) {
         containerView.setBackgroundDrawable( roundWhiteBgDrawable );
         topSpacerView.setVisibility( View.VISIBLE );
         bottomSpacerView.setVisibility( View.VISIBLE );
      }
      else if( isFirst ) {
         containerView.setBackgroundDrawable( roundTopWhiteBgDrawable );
         topSpacerView.setVisibility( View.VISIBLE );
         bottomSpacerView.setVisibility( View.GONE );
      }
      else if( isLast ) {
         containerView.setBackgroundDrawable( roundBottomWhiteBgDrawable );
         topSpacerView.setVisibility( View.GONE );
         bottomSpacerView.setVisibility( View.VISIBLE );
      }
      else {
         containerView.setBackgroundDrawable( flatWhiteBgDrawable );
         topSpacerView.setVisibility( View.GONE );
         bottomSpacerView.setVisibility( View.GONE );
      }
      // String.valueOf turns the order number into text whatever its type, so it is never passed
      // to setText as a resource id.
      orderNoTextView.setText( String.valueOf( movement.orderNo ) );
      // The shared formatter writes day.month.year hours:minutes using the default locale read
      // when the class is loaded.
      dateTextView.setText( dateFormat.format( movement.eventDate.toDate() ) );

      if( movement.isBranchMovement ) {
         branchTextView.setVisibility( View.VISIBLE );
         branchTextView.setText( movement.branch );
         arrowImageView.setVisibility( View.VISIBLE );
      }
      else {
         // The branch text from an earlier item stays on the view but is hidden, so a recycled row
         // shows no stale branch.
         branchTextView.setVisibility( View.GONE );
         arrowImageView.setVisibility( View.GONE );
      }
      descriptionTextView.setText( movement.description );
   }// display()

   // ============================================================================================
   // Handlers
   // ============================================================================================
   @OnClick(R.id.shipment_movements_vw_container)
   void itemClicked( final View v ) {
      // Runs before the branch check, so clicks on rows that are not branch movements also go
      // through it.
      UiUtil.temporarilyDisableClick( v );

      // Only branch movements, the rows that show the arrow, reach the listener; other clicks are
      // dropped.
      if( movementWeakReference.get().isBranchMovement ) {
         listenerWeakReference.get().onMovementSelected( this, movementWeakReference.get() );
      }
   }// itemClicked()

}// class::ShipmentMovementViewHolder
