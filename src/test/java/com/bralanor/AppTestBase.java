/*
 * Base for Robolectric tests that drive the whole app over HTTP. Before each test a local
 * ApiServer starts and the app's object graph is rebuilt to use its URL; launch then builds
 * MainActivity, and the helpers find the topmost app fragment, wait for conditions and act on
 * views by id, text or screen position. Because the main looper is paused, posted work runs only
 * when a helper idles it, so every action idles afterwards. waitFor polls in real time because
 * network answers arrive on other threads.
 */
package com.bralanor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.activity.MainActivity;
import com.bralanor.android.R;
import com.bralanor.api.service.ApiSetup;
import com.bralanor.application.YkApplication;
import com.bralanor.fragment.TabNavigationFragment;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.ApiServer;

/**
 * Starts the stand-in server, points the app at it by its settings and launches the app as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    protected ApiServer server;

    protected MainActivity activity;

    @Before
    public void startServer() {
        server = ApiServer.start(0);
        pointAppAt(server);
    }

    @After
    public void stopServer() {
        server.stop();
        // Both properties are cleared so the next app setup built in this process does not pick up
        // this test's stopped server address.
        System.clearProperty("bralanor.api.url");
        System.clearProperty("bralanor.distance.url");
    }

    /** The settings are read when the app builds its object graph, which changeApiSetup rebuilds. */
    protected static void pointAppAt(ApiServer server) {
        System.setProperty("bralanor.api.url", server.url());
        System.setProperty("bralanor.distance.url", server.url());
        YkApplication application = (YkApplication) RuntimeEnvironment.getApplication();
        // This must run after the properties are set, since the rebuild is what reads them.
        application.changeApiSetup(ApiSetup.PRODUCTION);
    }

    /** Android creates the content providers of the merged manifest before the app starts; Robolectric doesn't. */
    protected static void createProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    protected MainActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    protected MainActivity launch(Intent intent) {
        createProviders();
        // setup() takes the activity through creation to resume; the idle afterwards runs what
        // those steps posted to the paused looper.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while answers arrive from the network. */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        // This is a ten-second real-time deadline. The condition is checked before the deadline
        // assertion, so a condition that holds at the last poll still passes.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
                // The short real sleep gives network threads time to post their answers to the
                // looper before the next idle.
                Thread.sleep(20);
            }
        } catch (RuntimeException | AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets time pass on the main looper's clock: delayed posts, animations and debounces run. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Like waitFor, while the clock runs (Picasso's batches, layout passes, slide-ins need it). */
    protected static void waitInTime(String what, final Callable<Boolean> condition) {
        waitFor(what, () -> {
            // Each poll moves the looper clock 50 ms ahead before checking, so work scheduled with
            // a delay becomes due.
            later(50);
            return condition.call();
        });
    }

    /**
     * The app's screen on top: the last of its own fragments that has a view, in the activity or inside
     * the tabs. Libraries add fragments of their own (the map beside home, Play services' headless ones).
     */
    protected Fragment top() {
        Fragment top = screenIn(activity.getSupportFragmentManager().getFragments());
        // The tabs hold their screens in a child manager, so the search goes one level down. If no
        // child there has a view, the result is null.
        return top instanceof TabNavigationFragment ? screenIn(top.getChildFragmentManager().getFragments()) : top;
    }

    private static Fragment screenIn(List<Fragment> fragments) {
        Fragment screen = null;
        for (Fragment fragment : fragments) {
            // Later matches overwrite earlier ones, so the last app fragment with a view in
            // manager order wins; fragments outside the app's package are skipped.
            if (fragment.getView() != null && fragment.getClass().getName().startsWith("com.bralanor.")) {
                screen = fragment;
            }
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T waitForTop(final Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(top()) && top().getView() != null);
        return (T) top();
    }

    /** Waits until the view with this id in the top fragment shows this text. */
    protected void waitForText(final int id, final String text) {
        waitFor(text, () -> {
            // A missing top view throws NullPointerException here, which waitFor rethrows at once
            // instead of retrying.
            View view = top().getView().findViewById(id);
            return view instanceof TextView && ((TextView) view).getText().toString().contains(text);
        });
    }

    protected View view(int id) {
        View view = top().getView().findViewById(id);
        // The failure message uses the resource entry name, so it names the view rather than
        // printing a number.
        assertTrue("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), view != null);
        return view;
    }

    protected void click(int id) {
        // performClick returns false when no click listener ran, so clicking a view that does
        // nothing fails the test.
        assertTrue(view(id).performClick());
        idle();
    }

    /** A finger's tap on the screen at the middle of this view's place: it reaches whatever view is on top there. */
    protected void tapOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates plus half the size give the centre. For example, a 200 px wide view
        // at x 40 is tapped at x 140.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share the down time t, so they form one gesture. Dispatching them
            // through the decor view lets normal hit testing pick the view on top at that point.
            MotionEvent event = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    protected void type(int id, String text) {
        EditText editText = (EditText) view(id);
        editText.requestFocus();
        editText.setText(text);
        idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The shown text view (not a field) under this view whose text is this, or null. */
    protected static View viewWithText(View view, String text) {
        // A hidden view is skipped together with its whole subtree, even if some children are
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // This is an exact match, unlike waitForText's contains. EditText is excluded so typed
        // input is not mistaken for a label.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's row that shows this text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently attached to the RecyclerView are searched, so a row scrolled out
            // of the list is not found.
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure lists every visible text in the list, showing what was there instead.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    protected static void clickRow(RecyclerView list, String text, int id) {
        assertTrue(row(list, text).findViewById(id).performClick());
        idle();
    }

    /** Every text that the view tree shows, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so a blank label adds no entry.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Logs in through the home screen's login button, as a user does, and waits for the login screen to close. */
    protected void logIn(String identifier, String password) {
        click(R.id.home_btn_login_register);
        waitForTop(com.bralanor.fragment.LoginFragment.class);
        type(R.id.login_edit_username, identifier);
        type(R.id.login_edit_password, password);
        click(R.id.login_btn_login);
        // This waits only for the login screen to leave the top; a failed login that keeps it
        // there times out after ten seconds.
        waitFor("login", () -> !(top() instanceof com.bralanor.fragment.LoginFragment));
    }

    /** The app takes the process's default event bus: a fresh one for each test keeps the screens of earlier tests'
        activities, which no one closes, from answering this test's events. */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        // Nulling the static default instance makes the app's next request for the default bus
        // build a new one.
        java.lang.reflect.Field defaultInstance = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }
}
