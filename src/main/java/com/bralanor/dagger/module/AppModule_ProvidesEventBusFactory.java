/*
 * A provider that returns AppModule's EventBus. Because the module hands out the default bus,
 * repeated get() calls yield the same instance, and the null check wraps each call.
 */
package com.bralanor.dagger.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvidesEventBusFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvidesEventBusFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesEventBusFactory create(AppModule module) {
        return new AppModule_ProvidesEventBusFactory(module);
    }

    /**
     * The module call always yields the shared default bus, so the null check never fires.
     */
    public static EventBus providesEventBus(AppModule module) {
        return Preconditions.checkNotNull(module.providesEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventBus get() {
        return providesEventBus(this.module);
    }
}
