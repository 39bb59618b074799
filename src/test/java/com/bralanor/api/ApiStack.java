/*
 * Wires the app's API layer through ApiModule's generated factories: OkHttp client, Retrofit,
 * service and ApiManager. ApiManager gets a private EventBus on which this object is itself a
 * subscriber. Every event posted there lands in a queue, and nextEvent lets a test take events one
 * at a time while idling the main looper that delivers the answers.
 */
package com.bralanor.api;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.application.YkApplication;
import com.bralanor.dagger.module.ApiModule;
import com.bralanor.dagger.module.ApiModule_ProvideApiManagerFactory;
import com.bralanor.dagger.module.ApiModule_ProvideApiServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideGsonFactory;
import com.bralanor.dagger.module.ApiModule_ProvideOkHttpClientFactory;
import com.bralanor.dagger.module.ApiModule_ProvideRetrofitFactory;
import com.bralanor.util.SharedPrefsWrapper;

import com.google.gson.Gson;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;

/** The app's network stack as ApiModule builds it, on a fresh bus whose events are recorded. */
public class ApiStack {

    public final EventBus bus = new EventBus();
    public final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    public final ApiModule module;
    public final ApiService api;
    public final ApiManager manager;

    public ApiStack(String baseUrl, SharedPrefsWrapper prefs) {
        // Registering happens before any call is made, so no event can be posted before this
        // subscriber exists.
        bus.register(this);
        YkApplication app = (YkApplication) RuntimeEnvironment.getApplication();
        module = new ApiModule(baseUrl);
        Gson gson = ApiModule_ProvideGsonFactory.provideGson(module);
        api = ApiModule_ProvideApiServiceFactory.provideApiService(module, ApiModule_ProvideRetrofitFactory.provideRetrofit(
                module, gson, ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(module, app, prefs)));
        manager = ApiModule_ProvideApiManagerFactory.provideApiManager(module, gson, bus, api, prefs);
    }

    /**
     * With EventBus's default event inheritance, an Object parameter receives every posted event
     * type.
     */
    @Subscribe
    public void on(Object event) {
        events.add(event);
    }

    /** Idles the main looper, where the answers are delivered, until the bus carries an event. */
    public Object nextEvent() throws InterruptedException {
        // Up to 100 rounds of an idle plus a 50 ms wait give about five seconds before failing.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object event = events.poll(50, MILLISECONDS);
            if (event != null) {
                return event;
            }
        }
        throw new AssertionError("no event on the bus");
    }

    @SuppressWarnings("unchecked")
    public <T> T nextEvent(Class<T> type) throws InterruptedException {
        Object event = nextEvent();
        if (!type.isInstance(event)) {
            // The message names both classes, so an unexpected error event shows what came
            // instead.
            throw new AssertionError("expected " + type.getName() + " but got " + event.getClass().getName());
        }
        return (T) event;
    }
}
