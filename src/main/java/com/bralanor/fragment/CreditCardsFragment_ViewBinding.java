/*
 * Each click target is found in the layout and given a DebouncingOnClickListener that calls the
 * matching fragment method. The two checkbox drawables are loaded from the layout's context.
 * unbind removes every listener through the views stored here, then lets the base class unbind.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

/**
 * Binds the card list, the terms row and the back button onto the fragment, and clears them again
 * in unbind.
 */
public class CreditCardsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CreditCardsFragment target;

  /**
   * These fields hold each view that got a listener, so unbind can detach it after the fragment's
   * fields are cleared. The terms text and the back button have no fragment field at all.
   */
  private View termsImageButtonBoundView;
  private View termsTextBoundView;
  private View backButtonBoundView;

  public CreditCardsFragment_ViewBinding(final CreditCardsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.credit_cards_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The terms button is both a field and a click target, so it is looked up once and then cast
    // with castView; a view of another type fails at bind time.
    view = Utils.findRequiredView(source, R.id.credit_cards_btn_terms, "field 'termsImageButton' and method 'termsButtonClicked'");
    target.termsImageButton = Utils.castView(view, R.id.credit_cards_btn_terms, "field 'termsImageButton'", ImageButton.class);
    termsImageButtonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsButtonClicked(p0);
      }
    });
    // The terms text is bound only for its click method; its view is kept nowhere except
    // termsTextBoundView.
    view = Utils.findRequiredView(source, R.id.credit_cards_txt_terms, "method 'termsOfUseClicked'");
    termsTextBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsOfUseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_cards_btn_back, "method 'backButtonClicked'");
    backButtonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });

    Context context = source.getContext();
    // Both drawables are loaded at bind time, and the fragment switches between them whenever
    // termsAccepted changes.
    target.checkSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_checked);
    target.checkUnselectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_unchecked);
  }

  @Override
  public void unbind() {
    CreditCardsFragment target = this.target;
    // target was cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.termsImageButton = null;

    // Each view loses its listener first and its reference second, so neither the view nor the
    // anonymous listener keeps the fragment reachable through this binding.
    termsImageButtonBoundView.setOnClickListener(null);
    termsImageButtonBoundView = null;
    termsTextBoundView.setOnClickListener(null);
    termsTextBoundView = null;
    backButtonBoundView.setOnClickListener(null);
    backButtonBoundView = null;

    // The base class unbinds last, after this subclass has released everything it bound.
    super.unbind();
  }
}
