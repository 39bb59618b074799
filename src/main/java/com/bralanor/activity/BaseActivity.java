/*
 * Sets up every screen in a fixed order. onCreate injects the fields, applies the locale stored in
 * the preferences, inflates the subclass layout and binds its views. Between onStart and onStop
 * the activity is registered on the event bus, so subscriber methods in subclasses get events only
 * while started. changeApplicationLocale saves a new locale, switches the resources to it and
 * posts LocaleChanged, so every started screen can reload its texts.
 */
package com.bralanor.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.bralanor.application.YkApplication;
import com.bralanor.dagger.component.ApplicationComponent;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.util.SharedPrefsWrapper;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for the app's activities: injects dependencies, applies the stored application locale,
 * sets and binds the layout, and subscribes to the event bus between start and stop.
 */
public abstract class BaseActivity extends FragmentActivity {

    /* package */ YkApplication application;

    /* package */ EventBus bus;

    /* package */ SharedPrefsWrapper sharedPrefsWrapper;

    /**
     * Returns the layout ID of the activity.
     *
     * @return The layout ID of the activity.
     */
    abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first, because the locale is read from the injected preferences and the
        // subclass uses its injected fields right after this returns.
        inject();

        // The stored locale is applied before the layout is inflated, so the views and the bound
        // strings come out in the chosen language.
        applyLocale(sharedPrefsWrapper.getApplicationLocale());

        // getLayoutId is called on the subclass before any of the subclass's own onCreate code
        // runs after super, so it must not depend on state set there.
        setContentView(getLayoutId());
        // Runs after setContentView, so the views ButterKnife looks up already exist in the
        // window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so a started activity is registered exactly once
        // and a stopped one gets no events.
        bus.register(this);
    }

    @Override
    protected void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    /**
     * Stores the locale, switches the resources to it and tells the screens, which then reload
     * their texts.
     */
    void changeApplicationLocale(Locale locale) {
        // Saved first, so the next onCreate, which reapplies the stored locale, keeps this choice.
        sharedPrefsWrapper.setApplicationLocale(locale);
        applyLocale(locale);
        // Posted only after the resources are switched, so subscribers that reload strings already
        // read the new language.
        bus.post(new ConfigurationEvent.LocaleChanged());
    }

    /**
     * Injects dependencies. Each subclass needs its own inject overload in ApplicationComponent.
     */
    private void inject() {
        ApplicationComponent component = ((YkApplication) getApplication()).getApplicationComponent();
        // Only MainActivity is matched here. A new subclass also needs a branch here, or its
        // fields stay null when onCreate reads the locale.
        if (this instanceof MainActivity) {
            component.inject((MainActivity) this);
        }
    }

    private void applyLocale(Locale locale) {
        // Also changes the process-wide default locale, so locale-dependent formatting that does
        // not go through these resources follows the same language.
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Writes the changed configuration back into this activity's resources and keeps the
        // current display metrics.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
