/*
 * Runs one sample session on Robolectric and prints it: launch, four ShowInterstitial calls each
 * followed by a looper idle, then two canFit answers.
 */
package com.bradezo.smiley.trip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game engine's part, not a test: launches the app, then calls AdProvider as the game would. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() {
        // Echoes every Log call to stdout, so the stubs' log lines fall between the printed call
        // markers.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int call = 1; call <= 4; call++) {
            System.out.println("ShowInterstitial call " + call);
            AdProvider.ShowInterstitial();
            // Idling here lets posted work log before the next marker is printed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("canFit(MED_BANNER_WIDTH) == " + AdProvider.canFit(AdProvider.MED_BANNER_WIDTH, activity.getResources()));
        System.out.println("canFit(IAB_LEADERBOARD_WIDTH) == " + AdProvider.canFit(AdProvider.IAB_LEADERBOARD_WIDTH, activity.getResources()));
    }
}
