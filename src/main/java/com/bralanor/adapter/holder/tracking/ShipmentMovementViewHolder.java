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

import com.bralanor.model.domain.ShipmentTrackingMovement;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows one shipment movement row; its background and spacers depend on the row's place in the
 * list, and taps are passed on only for branch movements.
 */
public class ShipmentMovementViewHolder extends RecyclerView.d0 {

   @BindView
   View          topSpacerView;
   @BindView
   View          containerView;
   @BindView
   TextView      orderNoTextView;
   @BindView
   TextView      dateTextView;
   @BindView
   TextView      branchTextView;
   @BindView
   TextView      descriptionTextView;
   @BindView
   ImageView     arrowImageView;
   @BindView
   View          bottomSpacerView;

   @BindDrawable
   Drawable      roundWhiteBgDrawable;
   @BindDrawable
   Drawable      roundTopWhiteBgDrawable;
   @BindDrawable
   Drawable      flatWhiteBgDrawable;
   @BindDrawable
   Drawable      roundBottomWhiteBgDrawable;

   /**
    * The listener is held weakly so the holder does not keep it alive; get() may return null once
    * the listener is collected.
    */
   private final WeakReference< Listener >          listenerWeakReference;
   private WeakReference< ShipmentTrackingMovement> movementWeakReference;

   // ============================================================================================
   // INTERFACES
   // ============================================================================================
   public interface Listener {

      /**
       * Called only for movements whose isBranchMovement flag is set.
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

      // Binding must come after super() so itemView is set, and before display() touches any bound
      // view.
      super( itemView );

      ButterKnife.b( this, itemView );

      listenerWeakReference = new WeakReference<>( listener );
   }// c'tor

   // ============================================================================================
   // PUBLIC (API)
   // ============================================================================================
   public void display( final ShipmentTrackingMovement movement, final boolean isFirst, final boolean isLast ) {
      // The movement is held weakly; itemClicked() reads it back and relies on it still being
      // reachable.
      movementWeakReference = new WeakReference<>( movement );

      // A single row is both first and last, so it gets the fully rounded background and both
      // spacers. Top rows round only the top, bottom rows only the bottom, and middle rows are
      // flat with no spacers.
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
      orderNoTextView.setText( String.valueOf( movement.orderNo ) );
      // The shared formatter gives, for example, "05.03.2021 14:30". SimpleDateFormat is not
      // thread-safe, so this belongs on the UI thread only.
      dateTextView.setText( dateFormat.format( movement.eventDate.k() ) );

      // The branch text and the arrow appear only for branch movements, and those are the only
      // rows that react to a tap.
      if( movement.isBranchMovement ) {
         branchTextView.setVisibility( View.VISIBLE );
         branchTextView.setText( movement.branch );
         arrowImageView.setVisibility( View.VISIBLE );
      }
      else {
         branchTextView.setVisibility( View.GONE );
         arrowImageView.setVisibility( View.GONE );
      }
      descriptionTextView.setText( movement.description );
   }// display()

   // ============================================================================================
   // Handlers
   // ============================================================================================
   @OnClick
   void itemClicked( final View v ) {
      // Disabling the view for a short time guards against double taps firing the listener twice.
      UiUtil.temporarilyDisableClick( v );

      if( movementWeakReference.get().isBranchMovement ) {
         listenerWeakReference.get().onMovementSelected( this, movementWeakReference.get() );
      }
   }// itemClicked()

}// class::ShipmentMovementViewHolder
