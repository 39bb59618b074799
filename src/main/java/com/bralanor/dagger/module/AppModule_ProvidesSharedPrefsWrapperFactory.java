/*
 * A provider that returns the SharedPrefsWrapper given to AppModule's constructor. A null wrapper
 * passed there is not rejected at construction. It surfaces as a NullPointerException on the first
 * get().
 */
package com.bralanor.dagger.module;

import com.bralanor.util.SharedPrefsWrapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPrefsWrapperFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvidesSharedPrefsWrapperFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesSharedPrefsWrapperFactory create(AppModule module) {
        return new AppModule_ProvidesSharedPrefsWrapperFactory(module);
    }

    public static SharedPrefsWrapper providesSharedPrefsWrapper(AppModule module) {
        return Preconditions.checkNotNull(module.providesSharedPrefsWrapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPrefsWrapper get() {
        // Returns the same wrapper object on every call, since the module only reads its field.
        return providesSharedPrefsWrapper(this.module);
    }
}
