/*
 * ButterKnife binding for MainActivity. It finds the root view and copies two colors, an animation
 * duration and two message strings from resources into the activity's fields. unbind clears only
 * the view reference, because the copied values hold no view.
 */
package com.bralanor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form binds against the window's decor view, which contains everything set
    // through setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredView throws if main_vw_root is missing from the source, so a layout without it
    // fails at bind time, and the message names rootView.
    target.rootView = Utils.findRequiredView(source, R.id.main_vw_root, "field 'rootView'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colors against the source view's context, which on older platform
    // versions cannot resolve color resources on their own.
    target.ykBlue = ContextCompat.getColor(context, R.color.yk_blue);
    target.ykOrange = ContextCompat.getColor(context, R.color.yk_orange);
    target.fragmentTransitionAnimDuration = res.getInteger(R.integer.activity_animation_duration_ms);
    target.signUpCompletedMessage = res.getString(R.string.sign_up_successfully_completed);
    target.confirmLogoutMessage = res.getString(R.string.profile_logout_confirm);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
