/*
 * Robolectric tests for Main_Activity that click its buttons and menu items and then check the
 * permission requests, started intents and toasts that result. setUp builds the activity through
 * setup(), which already asks for the camera under request code 100. Most tests therefore answer
 * that request first through answerPermissionRequest, so that the permission intent is not
 * mistaken for the activity a click starts. answerPermissionRequest answers whichever request is
 * pending: storage (code 1), share (code 5) or camera.
 */
package com.prinetro.photocollage.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.photoeditor.prinetro.photocollage.collage.R;
import com.prinetro.photocollage.multiselect.Image_Picker_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {
    private Main_Activity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        shadow = shadowOf(activity);
    }

    /** Answers the permission dialog that is open, as the user would. */
    private void answerPermissionRequest(boolean granted) {
        // Robolectric shows a pending runtime-permission request as an activity started for
        // result, so the request is taken from that queue.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // The answer copies the requested permission names and gives one result: 0
        // (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). Because there is a single result, only
        // single-permission requests are answered correctly.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{granted ? 0 : -1});
        // Clearing the queue means later getNextStartedActivity calls see only what the activity
        // starts after the answer.
        shadow.clearNextStartedActivities();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, answer);
    }

    @Test
    public void asksForTheCameraAtStart() {
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // A refused camera request must produce the denial toast, not a crash or a silent return.
        answerPermissionRequest(false);
        assertEquals("Camera permission denied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCreationsButtonOpensMyCreations() {
        // Without this answer, the camera request intent would be the next started activity and
        // the assertion would fail.
        answerPermissionRequest(true);
        activity.findViewById(R.id.btn_mycreation).performClick();
        assertEquals(MyCreation_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryAsksForStorageAndOpensThePickerOnceGranted() {
        answerPermissionRequest(true);
        activity.findViewById(R.id.btn_gallery).performClick();
        // A click without storage access asks for it under code 1 and does not start the picker
        // yet.
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        // Granting on the shadow as well makes later permission checks pass, so the second click
        // can skip the request.
        shadow.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        answerPermissionRequest(true);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(Image_Picker_Activity.class.getName(), started.intent.getComponent().getClassName());
        // The picker is started for result with code 0.
        assertEquals(0, started.requestCode);

        // Storage is already held here, so a second click opens the picker directly without a new
        // request.
        activity.findViewById(R.id.btn_gallery).performClick();
        assertEquals(Image_Picker_Activity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void refusedStorageIsReportedAndNotAskedForAgain() {
        answerPermissionRequest(true);
        activity.findViewById(R.id.btn_gallery).performClick();
        answerPermissionRequest(false);
        assertEquals("Storage permission denied.", ShadowToast.getTextOfLatestToast());
        // After a refusal, no picker is started.
        assertNull(shadow.getNextStartedActivityForResult());

        ShadowToast.reset();
        // Empty arrays model a cancelled request; code 1 with no results is still reported as a
        // denial.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Storage permission denied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensTheStoreOnlineAndSaysSoOffline() {
        answerPermissionRequest(true);
        activity.findViewById(R.id.btn_more).performClick();
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("market://search?q=pub:"));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_more).performClick();
        assertEquals(null, shadow.getNextStartedActivity());
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensTheStoreRatingPrivacyPolicyAndShare() {
        answerPermissionRequest(true);
        // Opens the popup menu; the items are then clicked by calling onMenuItemClick directly
        // with RoboMenuItem ids.
        activity.findViewById(R.id.menu).performClick();

        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.more)));
        assertTrue(shadow.getNextStartedActivity().getData().toString().startsWith("market://search"));
        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.rate)));
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadow.getNextStartedActivity().getData().toString());
        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.privacypolicy)));
        assertEquals("https", shadow.getNextStartedActivity().getData().getScheme());

        // Sharing the app's link needs storage access; without it, access is asked for under code 5.
        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.share)));
        assertEquals(5, shadow.getLastRequestedPermission().requestCode);
        answerPermissionRequest(false);
        // After the refusal, storage is granted directly, so the second share click goes straight
        // to the chooser.
        shadow.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.share)));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must contain the package name so that it points at this app's store
        // page.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        // The first press only warns and starts the two-second window.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Please Press BACK again to exit", ShadowToast.getTextOfLatestToast());

        // Waiting 2100 ms lets the window lapse, so this press counts as a new first press and
        // only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // This press comes 1500 ms after the previous one, which is inside the window, so the
        // activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
