package com.bralanor;

import static org.junit.Assert.assertTrue;

import com.bralanor.activity.MainActivity;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.TabNavigationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnTheHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        TabNavigationFragment tabs = (TabNavigationFragment) activity.getSupportFragmentManager().findFragmentByTag("TabNavigationFragment");
        assertTrue(tabs.getChildFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }
}
