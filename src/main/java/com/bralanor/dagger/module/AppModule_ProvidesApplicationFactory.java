/*
 * A provider for the YkApplication stored in an AppModule. get() returns the module's field
 * through a null check, so an AppModule built with a null application fails here with a
 * NullPointerException.
 */
package com.bralanor.dagger.module;

import com.bralanor.application.YkApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvidesApplicationFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesApplicationFactory create(AppModule module) {
        return new AppModule_ProvidesApplicationFactory(module);
    }

    /**
     * A static entry for callers that already hold the module; it returns the stored field, not a
     * copy.
     */
    public static YkApplication providesApplication(AppModule module) {
        return Preconditions.checkNotNull(module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public YkApplication get() {
        return providesApplication(this.module);
    }
}
