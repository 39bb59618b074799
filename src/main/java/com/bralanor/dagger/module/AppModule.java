/*
 * Hands out the application object and preferences wrapper given at construction, unchanged,
 * together with the default EventBus.
 */
package com.bralanor.dagger.module;

import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import org.greenrobot.eventbus.EventBus;

public final class AppModule {
    private final YkApplication application;

    private final SharedPrefsWrapper sharedPrefsWrapper;

    public AppModule(YkApplication application, SharedPrefsWrapper sharedPrefsWrapper) {
        this.application = application;
        this.sharedPrefsWrapper = sharedPrefsWrapper;
    }

    YkApplication providesApplication() {
        return this.application;
    }

    /**
     * EventBus.getDefault returns greenrobot's process-wide instance, so every caller shares one
     * bus however often this runs.
     */
    EventBus providesEventBus() {
        return EventBus.getDefault();
    }

    SharedPrefsWrapper providesSharedPrefsWrapper() {
        return this.sharedPrefsWrapper;
    }
}
