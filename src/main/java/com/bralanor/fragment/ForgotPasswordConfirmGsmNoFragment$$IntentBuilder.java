package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * The builder used to start the target activity or fragment
 */
public class ForgotPasswordConfirmGsmNoFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  /**
   * The builder used to start the target activity or fragment
   * @param context The context to start an activity from
   */
  public ForgotPasswordConfirmGsmNoFragment$$IntentBuilder(Context context) {
    // Steps force the order email, gsmNo, tckNo, so build is reachable only once all three
    // required extras are set.
    intent = new Intent(context, ForgotPasswordConfirmGsmNoFragment.class);
    bundler = Bundler.create();
  }

  /**
   * Set the value of "email" extra from the builder
   * @return The next Builder
   */
  public AfterSettingEmail email(String value) {
    bundler.put("email", value);
    return new AfterSettingEmail();
  }

  /**
   * Next Builder used when "email" extra was set from the builder
   */
  public class AfterSettingEmail {
    /**
     * Set the value of "gsmNo" extra from the builder
     * @return The next Builder
     */
    public AfterSettingGsmNo gsmNo(String value) {
      bundler.put("gsmNo", value);
      return new AfterSettingGsmNo();
    }
  }

  /**
   * Next Builder used when "gsmNo" extra was set from the builder
   */
  public class AfterSettingGsmNo {
    /**
     * Set the value of "tckNo" extra from the builder
     * @return The all set Builder
     */
    public AllSet tckNo(String value) {
      bundler.put("tckNo", value);
      return new AllSet();
    }
  }

  /**
   * Builder used when all of the extras have already been set
   */
  public class AllSet {
    /**
     * Creates the intent
     * @return The intent
     */
    public Intent build() {
      // Each build call puts the same extras into the same Intent and returns that instance.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
