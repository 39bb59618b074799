/*
 * A provider over DatabaseModule.providesCache. That method builds fresh objects, so each get()
 * here returns a new Cache and a new DatabaseHelper. A null result is rejected with a
 * NullPointerException.
 */
package com.bralanor.dagger.module;

import com.bralanor.db.Cache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesCacheFactory implements Provider {
    private final DatabaseModule module;

    public DatabaseModule_ProvidesCacheFactory(DatabaseModule module) {
        this.module = module;
    }

    public static DatabaseModule_ProvidesCacheFactory create(DatabaseModule module) {
        return new DatabaseModule_ProvidesCacheFactory(module);
    }

    public static Cache providesCache(DatabaseModule module) {
        return Preconditions.checkNotNull(module.providesCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Cache get() {
        // Calls the module on every invocation without caching, so two calls give two distinct
        // Cache objects.
        return providesCache(this.module);
    }
}
