/*
 * Launches the app from the package manager's launch intent, draws the resulting window into a
 * bitmap saved as a PNG, and checks that the home screen's two buttons are showing. Native
 * graphics mode lets draw() put real pixels into the bitmap.
 */
package com.prinetro.photocollage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.photoeditor.prinetro.photocollage.collage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would: the activity that the manifest declares MAIN/LAUNCHER, and
 * writes a picture of its screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherActivityStartsAndShowsTheHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so the test follows whichever activity is declared the
        // launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // decor view is laid out and has a size.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory the tests run in.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }

        assertTrue(activity.findViewById(R.id.btn_gallery).isShown());
        assertTrue(activity.findViewById(R.id.btn_mycreation).isShown());
        // A non-empty file shows that the PNG was written.
        assertTrue(out.length() > 0);
    }
}
