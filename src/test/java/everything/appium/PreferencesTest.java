/*
 * Checks AppPreferencesOld and AppPreferences side by side on the Robolectric application. Each
 * increment raises only its own counter by one, and resetLaunchCount sets the launch count to 0
 * without touching Cat1. The date, user name and gender setters give back exactly what they
 * stored. Counts are compared with values read first, so earlier writes do not matter.
 */
package everything.appium;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void countsGoUpByOneApartAndTheResetClearsTheLaunchCount() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferencesOld old = AppPreferencesOld.getInstance(context);
        AppPreferences prefs = AppPreferences.getInstance(context);
        int launch = old.getLaunchCount();
        int cat1 = prefs.getLaunchCat1Count();
        int cat2 = prefs.getLaunchCat2Count();

        old.incrementLaunchCount();
        prefs.incrementCat1Count();
        // Two Cat1 increments against one of each other counter show that the three counts are
        // kept under separate keys.
        prefs.incrementCat1Count();
        prefs.incrementCat2Count();
        assertEquals(launch + 1, old.getLaunchCount());
        assertEquals(cat1 + 2, prefs.getLaunchCat1Count());
        assertEquals(cat2 + 1, prefs.getLaunchCat2Count());

        old.resetLaunchCount();
        assertEquals(0, old.getLaunchCount());
        assertEquals(cat1 + 2, prefs.getLaunchCat1Count());
    }

    @Test
    public void keepsDateUserNameAndGender() {
        AppPreferencesOld old = AppPreferencesOld.getInstance(RuntimeEnvironment.getApplication());
        old.setDate("2026-12-15");
        old.setUserName("Riya");
        old.setGender("female");
        assertEquals("2026-12-15", old.getDate());
        assertEquals("Riya", old.getUserName());
        assertEquals("female", old.getGender());
    }
}
