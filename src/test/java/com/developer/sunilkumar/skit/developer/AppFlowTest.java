/*
 * Drives the app's opening flow under Robolectric, moving the main looper's clock by hand so
 * timings can be pinned. The splash test checks that the logo's animation is set at creation. It
 * also checks that the switcher starts, and the splash finishes, only between 1900 ms and 2000 ms
 * after creation. The switcher test taps Next four times, matching each caption and picture in
 * order, checks that Next then gives way to Got It, and checks that Skip and Got It both start
 * HomeActivity. The helper shows does the matching across either child of a switcher.
 */
package com.developer.sunilkumar.skit.developer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.developer.sunilkumar.skit.developer.Activity.HomeActivity;
import com.developer.sunilkumar.skit.developer.Activity.SplashActivity;
import com.developer.sunilkumar.skit.developer.Activity.Switcher.SwitcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    @Test
    public void splashShowsAnimatedLogoThenOpensOnboardingAfterTwoSeconds() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        long created = SystemClock.uptimeMillis();
        assertNotNull(controller.get().findViewById(R.id.logo).getAnimation());
        // Showing the activity plays the logo's animation, which moves the clock on.
        SplashActivity splash = controller.start().resume().visible().get();

        // Counts from creation, not from now: if showing the activity had moved the clock 300 ms
        // on, this idles 1600 ms, reaching 1900 ms after creation.
        ShadowLooper.idleMainLooper(created + 1900 - SystemClock.uptimeMillis(), MILLISECONDS);
        assertFalse(splash.isFinishing());
        // These 100 ms reach the 2000 ms mark, so the start must fall after 1900 ms and no later
        // than 2000 ms.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);

        assertEquals(SwitcherActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void nextStepsThroughCaptionsUntilGotItAndBothExitsOpenHome() {
        SwitcherActivity switcher = Robolectric.setupActivity(SwitcherActivity.class);
        TextSwitcher captions = switcher.findViewById(R.id.txtdeatils);
        ImageSwitcher images = switcher.findViewById(R.id.simpleswitcher);
        View next = switcher.findViewById(R.id.next);
        View gotIt = switcher.findViewById(R.id.Gotit);
        String[] shown = {"UI/ UX Design", "Play Store", "Android Development", "Core Java"};
        // Tap n must show shown[n] with pictures[n]; the two arrays are paired by index.
        int[] pictures = {R.drawable.c, R.drawable.d, R.drawable.a, R.drawable.b};

        // Next stays visible and Got It hidden before each of the four taps, so the swap may come
        // only after the fourth.
        for (int tap = 0; tap < 4; tap++) {
            assertEquals(View.VISIBLE, next.getVisibility());
            assertEquals(View.GONE, gotIt.getVisibility());
            next.performClick();
            assertTrue(shows(captions, shown[tap], pictures[tap], images));
        }
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, gotIt.getVisibility());

        for (int exit : new int[]{R.id.skip, R.id.Gotit}) {
            switcher.findViewById(exit).performClick();
            // Taking the intent clears it, so the Got It check can't pass on the intent that Skip
            // started.
            Intent started = shadowOf(switcher).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    // Robolectric's ViewAnimator shadow keeps its own displayed index, so a switcher's real next
    // view is not the one it reports as current: look for the caption and image in either child.
    private static boolean shows(TextSwitcher captions, String caption, int picture, ImageSwitcher images) {
        boolean text = false, image = false;
        for (int child = 0; child < 2; child++) {
            text |= caption.equals(((TextView) captions.getChildAt(child)).getText().toString());
            Drawable drawable = ((ImageView) images.getChildAt(child)).getDrawable();
            // A child that was never given an image has no drawable, hence the null check.
            image |= drawable != null && shadowOf(drawable).getCreatedFromResId() == picture;
        }
        return text && image;
    }
}
