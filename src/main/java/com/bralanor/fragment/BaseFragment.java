/*
 * Base class for the app's fragments. In onCreateView it injects dependencies and arguments,
 * inflates the subclass layout and binds its views. It ties event-bus registration to onStart and
 * onStop. It also drives an optional snackbar that slides up from the bottom edge. Subclasses
 * supply only the layout id and may override onSnackbarDidRetry. showSnackbar fills the icon, text
 * and retry action, then posts a slide-in that animates the bottom margin from minus the view
 * height to zero. A runnable on hideSnackbarHandler can later slide it back down, and the snackbar
 * views are optional, so snackbar code checks them for null before use.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bralanor.android.R;
import com.bralanor.application.YkApplication;
import com.bralanor.dagger.component.ApplicationComponent;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.util.SharedPrefsWrapper;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import com.f2prateek.dart.Dart;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {
  /**
   * Receives locale-change events on the fragment's behalf and re-reads the retry label from the
   * activity's resources. It holds the fragment only through a weak reference, so the bus's
   * reference to this listener does not keep the fragment reachable.
   */
  public static class OnLocaleChangedListener {
    private final WeakReference<BaseFragment> baseFragmentWeakReference;

    /* package */ OnLocaleChangedListener(BaseFragment baseFragment) {
      this.baseFragmentWeakReference = new WeakReference<>(baseFragment);
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onLocaleChanged(ConfigurationEvent.LocaleChanged event) {
      final BaseFragment baseFragment = baseFragmentWeakReference.get();
      // Skips the update when the fragment has been collected or is detached, because the string
      // is read through the activity.
      if (baseFragment == null || baseFragment.getActivity() == null) {
        return;
      }
      if (baseFragment.snackbarRetryTextView != null) {
        baseFragment.snackbarRetryTextView.setText(baseFragment.getActivity().getResources().getString(R.string.snackbar_retry));
      }
    }
  }

  /**
   * These are nullable because layouts without a snackbar still bind; BaseFragment_ViewBinding
   * leaves these fields null when the ids are absent.
   */
  @Nullable @BindView(R.id.snackbar) /* package */ View snackbar;
  @Nullable @BindView(R.id.snackbar_img_icon) /* package */ ImageView snackbarIconImageView;
  @Nullable @BindView(R.id.snackbar_txt_message) /* package */ TextView snackbarMessageTextView;
  @Nullable @BindView(R.id.snackbar_vw_action) /* package */ View snackbarActionView;
  @Nullable @BindView(R.id.snackbar_txt_retry) /* package */ TextView snackbarRetryTextView;

  /**
   * Set by the last showSnackbar call, so a click on the snackbar knows whether to call
   * onSnackbarDidRetry.
   */
  private boolean snackbarCanRetry;

  /**
   * The no-argument Handler uses the looper of the thread that constructs the fragment. It only
   * schedules the auto-hide, which is cancelled in onDestroy.
   */
  private final Handler hideSnackbarHandler = new Handler();

  /**
   * Kept as one instance so removeCallbacks can cancel exactly the auto-hide posted earlier.
   */
  private final Runnable hideSnackbarRunnable = this::hideSnackbar;

  /* package */ EventBus bus;
  /* package */ YkApplication application;
  /* package */ SharedPrefsWrapper sharedPrefsWrapper;

  /**
   * Created in each onStart and dropped in onStop. It is stored because unregistering needs the
   * same object that was registered.
   */
  private OnLocaleChangedListener onLocaleChangedListener;

  /**
   * Shows the snackbar.
   *
   * @param hidesAfterDelay If {@code true} hides the snackbar after a delay.
   */
  private void animateShowSnackbar(final boolean hidesAfterDelay) {
    if (snackbar == null) {
      return;
    }

    final int animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    // The snackbar starts fully below the edge. For a 120 px tall snackbar the margin begins at
    // -120, is (int)(-120 × 0.5) = -60 at interpolated time 0.5, and reaches 0 at time 1.
    // getHeight is only meaningful after layout.
    final int initialBottomMargin = -snackbar.getHeight();

    // The margin is set before the view becomes visible, so the snackbar never shows for a frame
    // at its resting position.
    UiUtil.setBottomMargin(snackbar, initialBottomMargin);

    snackbar.setVisibility(View.VISIBLE);

    Animation translateAnimation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        UiUtil.setBottomMargin(snackbar, (int) (initialBottomMargin * (1f - interpolatedTime)));
      }
    };
    translateAnimation.setDuration(animationDuration);
    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The 3500 ms auto-hide timer starts only after the slide-in finishes, so the animation
        // time is not counted.
        if (hidesAfterDelay) {
          hideSnackbarHandler.postDelayed(hideSnackbarRunnable, 3500L);
        }
      }
    });
    snackbar.startAnimation(translateAnimation);
  }

  /**
   * Called from the post in showSnackbar; the short wait lives in that post, not here.
   */
  private void showSnackbarDelayed(final boolean hidesAfterDelay) {
    animateShowSnackbar(hidesAfterDelay);
  }

  /**
   * Hides the snackbar.
   */
  private void hideSnackbar() {
    if (snackbar == null) {
      return;
    }

    final int animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    // This mirrors the show animation: the margin goes from 0 at time 0 to the full negative
    // height at time 1, for example -60 halfway for a 120 px view.
    final int targetBottomMargin = -snackbar.getHeight();

    Animation translateAnimation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        UiUtil.setBottomMargin(snackbar, (int) (targetBottomMargin * interpolatedTime));
      }
    };
    translateAnimation.setDuration(animationDuration);
    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the view laid out, so its height is still known when
        // the next show computes its starting margin.
        snackbar.setVisibility(View.INVISIBLE);
      }
    });
    snackbar.startAnimation(translateAnimation);
  }

  /**
   * Injects dependencies.
   */
  private void inject() {
    // Without an activity the application component cannot be reached, so nothing is injected and
    // bus, application and sharedPrefsWrapper stay unset.
    final Activity activity = getActivity();
    if (activity == null) {
      return;
    }

    ApplicationComponent component = ((YkApplication) activity.getApplication()).getApplicationComponent();
    // Dispatches on the runtime type because the component has a separate inject overload for each
    // fragment class. The first matching instanceof wins, so a class listed after one of its own
    // superclasses would get the superclass's injection. A fragment type with no branch here
    // receives no injection at all.
    if (this instanceof CampaignDetailFragment) {
      component.inject((CampaignDetailFragment) this);
    } else if (this instanceof LoginFragment) {
      component.inject((LoginFragment) this);
    } else if (this instanceof ForgotPasswordIdNoFragment) {
      component.inject((ForgotPasswordIdNoFragment) this);
    } else if (this instanceof ForgotPasswordConfirmGsmNoFragment) {
      component.inject((ForgotPasswordConfirmGsmNoFragment) this);
    } else if (this instanceof InfoDialogFragment) {
      component.inject((InfoDialogFragment) this);
    } else if (this instanceof ClarificationDialogFragment) {
      component.inject((ClarificationDialogFragment) this);
    } else if (this instanceof SignUpContainerFragment) {
      component.inject((SignUpContainerFragment) this);
    } else if (this instanceof SignUpPage1IntroFragment) {
      component.inject((SignUpPage1IntroFragment) this);
    } else if (this instanceof SignUpPage2PersonalFragment) {
      component.inject((SignUpPage2PersonalFragment) this);
    } else if (this instanceof SignUpPage3EmailFragment) {
      component.inject((SignUpPage3EmailFragment) this);
    } else if (this instanceof SignUpPage4GsmFragment) {
      component.inject((SignUpPage4GsmFragment) this);
    } else if (this instanceof SignUpPage5ConfirmationFragment) {
      component.inject((SignUpPage5ConfirmationFragment) this);
    } else if (this instanceof ProfileFragment) {
      component.inject((ProfileFragment) this);
    } else if (this instanceof ConfirmationDialogFragment) {
      component.inject((ConfirmationDialogFragment) this);
    } else if (this instanceof SpecialOfferFragment) {
      component.inject((SpecialOfferFragment) this);
    } else if (this instanceof PersonalInfoFragment) {
      component.inject((PersonalInfoFragment) this);
    } else if (this instanceof ChangePasswordFragment) {
      component.inject((ChangePasswordFragment) this);
    } else if (this instanceof AddressListFragment) {
      component.inject((AddressListFragment) this);
    } else if (this instanceof AddressDetailsFragment) {
      component.inject((AddressDetailsFragment) this);
    } else if (this instanceof NewAddressStep1MapFragment) {
      component.inject((NewAddressStep1MapFragment) this);
    } else if (this instanceof NewAddressStep2DetailsFragment) {
      component.inject((NewAddressStep2DetailsFragment) this);
    } else if (this instanceof PricingSourceAndDestinationFragment) {
      component.inject((PricingSourceAndDestinationFragment) this);
    } else if (this instanceof CityListFragment) {
      component.inject((CityListFragment) this);
    } else if (this instanceof CountyListFragment) {
      component.inject((CountyListFragment) this);
    } else if (this instanceof PricingShipmentTypeFragment) {
      component.inject((PricingShipmentTypeFragment) this);
    } else if (this instanceof PriceInfoFragment) {
      component.inject((PriceInfoFragment) this);
    } else if (this instanceof PriceDetailsFragment) {
      component.inject((PriceDetailsFragment) this);
    } else if (this instanceof ParcelMeasureFragment) {
      component.inject((ParcelMeasureFragment) this);
    } else if (this instanceof TrackingCodeExampleFragment) {
      component.inject((TrackingCodeExampleFragment) this);
    } else if (this instanceof TrackingDetailsFragment) {
      component.inject((TrackingDetailsFragment) this);
    } else if (this instanceof ShipmentMovementListFragment) {
      component.inject((ShipmentMovementListFragment) this);
    } else if (this instanceof BranchMapFragment) {
      component.inject((BranchMapFragment) this);
    } else if (this instanceof BranchProductWorkingTimesFragment) {
      component.inject((BranchProductWorkingTimesFragment) this);
    } else if (this instanceof BranchListFragment) {
      component.inject((BranchListFragment) this);
    } else if (this instanceof InfoFragment) {
      component.inject((InfoFragment) this);
    } else if (this instanceof TermsFragment) {
      component.inject((TermsFragment) this);
    } else if (this instanceof AppInfoFragment) {
      component.inject((AppInfoFragment) this);
    } else if (this instanceof TrackingDetailsDeliveredInfoFragment) {
      component.inject((TrackingDetailsDeliveredInfoFragment) this);
    } else if (this instanceof TrackingDetailsReturnedInfoFragment) {
      component.inject((TrackingDetailsReturnedInfoFragment) this);
    } else if (this instanceof TrackingDetailsNotDeliveredInfoFragment) {
      component.inject((TrackingDetailsNotDeliveredInfoFragment) this);
    } else if (this instanceof ClientUpdateRequiredFragment) {
      component.inject((ClientUpdateRequiredFragment) this);
    } else if (this instanceof LanguageSelectionFragment) {
      component.inject((LanguageSelectionFragment) this);
    } else if (this instanceof ParcelBasketFragment) {
      component.inject((ParcelBasketFragment) this);
    } else if (this instanceof MakeShipmentParcelSpecsFragment) {
      component.inject((MakeShipmentParcelSpecsFragment) this);
    } else if (this instanceof ParcelSizeInfoFragment) {
      component.inject((ParcelSizeInfoFragment) this);
    } else if (this instanceof ServerEnvironmentFragment) {
      component.inject((ServerEnvironmentFragment) this);
    } else if (this instanceof BrowserFragment) {
      component.inject((BrowserFragment) this);
    } else if (this instanceof ChangeGsmNoOrEmailFragment) {
      component.inject((ChangeGsmNoOrEmailFragment) this);
    } else if (this instanceof ConfirmChangeGsmNoOrEmailFragment) {
      component.inject((ConfirmChangeGsmNoOrEmailFragment) this);
    } else if (this instanceof TabNavigationFragment) {
      component.inject((TabNavigationFragment) this);
    } else if (this instanceof HomeFragment) {
      component.inject((HomeFragment) this);
    } else if (this instanceof ShipmentsFragment) {
      component.inject((ShipmentsFragment) this);
    } else if (this instanceof NotificationsFragment) {
      component.inject((NotificationsFragment) this);
    } else if (this instanceof DeliveredShipmentsFragment) {
      component.inject((DeliveredShipmentsFragment) this);
    } else if (this instanceof CreditCardsFragment) {
      component.inject((CreditCardsFragment) this);
    } else if (this instanceof MakeShipmentFragment) {
      component.inject((MakeShipmentFragment) this);
    } else if (this instanceof CheckDialogFragment) {
      component.inject((CheckDialogFragment) this);
    } else if (this instanceof MakeShipmentSelectMethodFragment) {
      component.inject((MakeShipmentSelectMethodFragment) this);
    } else if (this instanceof MakeShipmentAdditionalServicesFragment) {
      component.inject((MakeShipmentAdditionalServicesFragment) this);
    } else if (this instanceof MakeShipmentPaymentMethodFragment) {
      component.inject((MakeShipmentPaymentMethodFragment) this);
    } else if (this instanceof MakeShipmentConfirmFragment) {
      component.inject((MakeShipmentConfirmFragment) this);
    } else if (this instanceof RatingFragment) {
      component.inject((RatingFragment) this);
    } else if (this instanceof MakeShipmentSuccessInfoDialogFragment) {
      component.inject((MakeShipmentSuccessInfoDialogFragment) this);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Injection runs before anything else, so bus and the other fields exist before onStart
    // registers with the bus.
    inject();

    // Dart copies values from the fragment's argument Bundle into its annotated fields before the
    // layout is bound.
    Dart.inject(this, getArguments());

    final int layoutResId = getLayoutId();

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View rootView = inflater.inflate(layoutResId, container, false);
    // Resolves the @BindView fields, including the optional snackbar ones, against this root;
    // onViewCreated relies on them.
    ButterKnife.bind(this, rootView);

    return rootView;
  }

  @Override
  public void onDestroy() {
    com.orhanobut.logger.Logger.d("Destroy %s.", getClass().getSimpleName());

    // Cancels any pending auto-hide so hideSnackbar does not run after the fragment is destroyed.
    hideSnackbarHandler.removeCallbacks(hideSnackbarRunnable);

    super.onDestroy();
  }

  /**
   * Returns the layout ID of the fragment.
   *
   * @return The layout ID of the fragment.
   */
  abstract int getLayoutId();

  @Override
  public void onSaveInstanceState(Bundle outState) {
  }

  @Override
  public void onStart() {
    super.onStart();

    // A new listener on each start keeps registration balanced with the unregister in onStop.
    onLocaleChangedListener = new OnLocaleChangedListener(this);
    bus.register(onLocaleChangedListener);

    try {
      // greenrobot EventBus throws when a registered class declares no @Subscribe methods. The
      // exception is logged so fragments without subscribers still start.
      bus.register(this);
    } catch (Exception ex) {
      com.orhanobut.logger.Logger.e(ex, "Err.");
    }
  }

  @Override
  public void onStop() {
    try {
      // Mirrors the registration in onStart; a failure is logged instead of interrupting the stop.
      bus.unregister(this);
    } catch (Exception ex) {
      com.orhanobut.logger.Logger.e(ex, "Err.");
    }

    bus.unregister(onLocaleChangedListener);
    onLocaleChangedListener = null;

    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (snackbar != null) {
      // Hidden at first but not GONE, so it is measured and has a height the first time it is
      // shown.
      snackbar.setVisibility(View.INVISIBLE);
    }
  }

  protected void openWebLink(String url) {
    // If no installed app handles the URI, startActivity throws ActivityNotFoundException.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    startActivity(intent);
  }

  protected void shareTextContent(String title, String text) {
    // The ACTION_SEND intent is wrapped in a chooser titled with title, so the user picks the
    // target app.
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
    startActivity(Intent.createChooser(shareIntent, title));
  }

  /**
   * Shows a snackbar.
   *
   * @param type        One of the {@link com.bralanor.widget.Snackbar} types.
   * @param error       The error (if exists).
   * @param message     The message to be displayed if no error exists.
   * @param canRetry    If {@code true} creates a snackbar action.
   * @param hideAutomatically If {@code true} hides the snackbar automatically.
   */
  protected void showSnackbar(Snackbar.Type type, com.bralanor.model.response.Error error, Snackbar.Message message, boolean canRetry, final boolean hideAutomatically) {
    // Returns silently if any snackbar view it writes to is unbound or the fragment is detached;
    // the retry text view is not needed here.
    final FragmentActivity activity = getActivity();
    if (snackbar == null
        || snackbarIconImageView == null
        || snackbarMessageTextView == null
        || snackbarActionView == null
        || activity == null) {
      return;
    }

    // Cancels a pending auto-hide from an earlier snackbar so it cannot hide this new one early.
    hideSnackbarHandler.removeCallbacks(hideSnackbarRunnable);

    snackbarCanRetry = canRetry;

    snackbarIconImageView.setImageDrawable(getActivity().getResources().getDrawable(type.imageResourceId));

    // The error text is shown only when it is marked presentable. Otherwise, including when error
    // is null, the message resource is used, so message must be non-null in those cases.
    if (error != null && error.messageIsPresentable) {
      snackbarMessageTextView.setText(error.message);
    } else {
      snackbarMessageTextView.setText(getActivity().getResources().getString(message.stringResourceId));
    }

    // GONE removes the action area from the layout when retry is off; requestLayout follows
    // because the content and sizes have changed.
    snackbarActionView.setVisibility(canRetry ? View.VISIBLE : View.GONE);

    snackbar.requestLayout();

    // Show the snackbar after a short delay, once it has been laid out.
    snackbar.postDelayed(() -> showSnackbarDelayed(hideAutomatically), 10);
  }

  @Optional
  @OnClick(R.id.snackbar)
  public void snackbarClicked(final View view) {
    // Any click hides the snackbar, but onSnackbarDidRetry runs first only when the last
    // showSnackbar allowed retry.
    UiUtil.temporarilyDisableClick(view);
    if (snackbarCanRetry) {
      onSnackbarDidRetry();
    }
    // Cancels the auto-hide so hideSnackbar is not run a second time after this manual hide.
    hideSnackbarHandler.removeCallbacks(hideSnackbarRunnable);
    hideSnackbar();
  }

  /**
   * Gets notified when the snackbar retry button is clicked.
   */
  protected void onSnackbarDidRetry() {

  }
}
