/*
 * On startup, enables crash reporting, logging and Joda-Time, then loads the saved API setup from
 * shared preferences, storing a default on first run, and builds the Dagger ApplicationComponent
 * from it. changeApiSetup persists a new setup and rebuilds the component, so
 * getApplicationComponent afterwards returns a graph that points at the new endpoint.
 */
package com.bralanor.application;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bralanor.android.R;
import com.bralanor.api.service.ApiSetup;
import com.bralanor.dagger.component.ApplicationComponent;
import com.bralanor.dagger.component.DaggerApplicationComponent;
import com.bralanor.dagger.module.ApiModule;
import com.bralanor.dagger.module.AppModule;
import com.bralanor.dagger.module.DatabaseModule;
import com.bralanor.util.SharedPrefsWrapper;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class YkApplication extends Application {

    /**
     * Public and not final, so it can be reassigned before onCreate runs. It is only read when no
     * setup is stored yet.
     */
    public static ApiSetup DEFAULT_API_SETUP = ApiSetup.PRODUCTION;

    private ApplicationComponent applicationComponent;

    private SharedPrefsWrapper sharedPrefsWrapper;

    private void createApplicationComponent() {
        // The bralanor.api.url system property, when set, overrides the stored setup's endpoint.
        // Code holding the previous component keeps using it after a rebuild.
        applicationComponent = com.bralanor.dagger.component.DaggerApplicationComponent.builder()
                .appModule(new AppModule(this, sharedPrefsWrapper))
                .apiModule(new ApiModule(System.getProperty("bralanor.api.url", sharedPrefsWrapper.getApiSetup().endpoint)))
                .databaseModule(new DatabaseModule(this))
                .build();
    }

    public void changeApiSetup(ApiSetup apiSetup) {
        sharedPrefsWrapper.setApiSetup(apiSetup);
        createApplicationComponent();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Turn on Crashlytics collection
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        Logger.addLogAdapter(new AndroidLogAdapter());

        net.danlew.android.joda.JodaTimeAndroid.init(this);

        // This must run before createApplicationComponent, which dereferences sharedPrefsWrapper.
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPrefsWrapper = new SharedPrefsWrapper(getSharedPreferences(getResources()
                .getString(R.string.shared_prefs_file_name), 0));

        // Ensures getApiSetup() is non-null by the time the component reads its endpoint.
        if (sharedPrefsWrapper.getApiSetup() == null) {
            sharedPrefsWrapper.setApiSetup(DEFAULT_API_SETUP);
        }

        createApplicationComponent();
    }

}
