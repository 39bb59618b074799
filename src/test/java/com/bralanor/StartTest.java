/*
 * Launches the app against the local server and waits until the home screen is on top and its
 * first banner image has a drawable. It then renders the whole window into a bitmap, writes it as
 * a PNG under target and prints the visible texts. NATIVE graphics mode and the fixed 360x640dp
 * xhdpi screen give real drawing at a known size.
 */
package com.bralanor;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bralanor.android.R;
import com.bralanor.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, as the README runs it: the app against the stand-in server, the home screen's texts
 * printed and its picture written to target/home-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends AppTestBase {

    @Test
    public void startsOnTheHomeScreenInsideTheTabs() throws Exception {
        launch();
        HomeFragment home = waitForTop(HomeFragment.class);
        waitInTime("the banners' images", () -> {
            // The image is looked up afresh on every poll, because the pager may not have a page
            // yet; a null image just keeps the wait going.
            android.widget.ImageView image = view(R.id.home_view_pager_announcements).findViewById(R.id.main_campaign_img);
            return image != null && image.getDrawable() != null;
        });
        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view; at xhdpi's 2x density, 360dp is 720 px wide.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen texts: " + texts(screen));
        System.out.println("Home screen picture: " + png);
        // The login/register label shows that the home screen appears in its logged-out state.
        assertTrue(texts(screen).contains(activity.getString(R.string.home_login_register)));
    }
}
