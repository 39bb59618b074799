/*
 * Connects a SignUpContainerFragment to its inflated layout. The constructor finds the back
 * button, title, progress bar and view pager, and routes back-button clicks to backButtonClicked.
 * It also reads the page-switch animation duration from an integer resource. unbind reverses the
 * view work and then calls the base binding's unbind.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class SignUpContainerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SignUpContainerFragment target;

  /**
   * Keeps the back button as a View so unbind can clear its listener after the typed field has
   * been nulled.
   */
  private View view7f0804a6;

  public SignUpContainerFragment_ViewBinding(final SignUpContainerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The single lookup serves both the backButton field and the click handler; castView fails
    // with the quoted description if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.sign_up_btn_back, "field 'backButton' and method 'backButtonClicked'");
    target.backButton = Utils.castView(view, R.id.sign_up_btn_back, "field 'backButton'", ImageButton.class);
    view7f0804a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonClicked(clickedView);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_txt_title, "field 'titleTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sign_up_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.sign_up_view_pager, "field 'viewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once here, so every setPage animation uses the duration fixed when the view was bound.
    target.pageSwitchAnimDuration = res.getInteger(R.integer.sign_up_page_switch_anim_duration);
  }

  @Override
  public void unbind() {
    SignUpContainerFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.titleTextView = null;
    target.progressBar = null;
    target.viewPager = null;

    view7f0804a6.setOnClickListener(null);
    view7f0804a6 = null;

    super.unbind();
  }
}
