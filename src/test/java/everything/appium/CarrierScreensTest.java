/*
 * Drives CarrierActivity and HowToSetCallerTune under Robolectric and checks that their taps raise
 * an AppPreferences counter and open PlayerDummy only when the count after the tap is odd. The
 * shared helper reads the counter after each click, so two taps from any starting count meet one
 * even result and one odd result. On the odd tap the player is built from the captured intent to
 * see it show the carrier. Both tests compare against counts read first, not against fixed
 * numbers.
 */
package everything.appium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class CarrierScreensTest {

    /** Taps twice and checks that exactly one of the taps opens PlayerDummy for the carrier. */
    private static void tapTwiceOpensThePlayerOnOddCountsOnly(Activity activity, int buttonId,
                                                              String carrier, IntSupplier counter) {
        for (int tap = 0; tap < 2; tap++) {
            activity.findViewById(buttonId).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The counter is read after the click: an even count such as 4 expects no start, and
            // an odd count such as 5 expects the player.
            if (counter.getAsInt() % 2 == 0) {
                assertNull(started);
            } else {
                assertEquals(PlayerDummy.class.getName(), started.getComponent().getClassName());
                assertEquals(carrier, started.getStringExtra("carrier"));
                // Starting PlayerDummy from the captured intent checks that the carrier extra
                // reaches its TextView, not just the intent.
                PlayerDummy player = Robolectric.buildActivity(PlayerDummy.class, started).setup().get();
                assertEquals(carrier, ((TextView) player.findViewById(R.id.carrier)).getText().toString());
            }
        }
    }

    @Test
    public void carrierTapsCountCat1AndOpenThePlayerForTheTappedCarrierOnOddCounts() {
        CarrierActivity activity = Robolectric.setupActivity(CarrierActivity.class);
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // The first child of the banner container must be the AdView stub class itself, not a
        // subclass or another view.
        assertEquals(AdView.class, banner.getChildAt(0).getClass());

        AppPreferences prefs = AppPreferences.getInstance(activity);
        int before = prefs.getLaunchCat1Count();
        // vodafone is both the tapped button's id and the carrier string the intent must carry;
        // Cat1 is the counter that decides.
        tapTwiceOpensThePlayerOnOddCountsOnly(activity, R.id.vodafone, "vodafone", prefs::getLaunchCat1Count);
        assertEquals(before + 2, prefs.getLaunchCat1Count());
    }

    @Test
    public void howToShowsTheCarrierTextAndPlayCountsCat2OpeningThePlayerForJioOnOddCounts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HowToSetCallerTune.class)
                .putExtra("carrier", "Dial 56789 to set your tune");
        HowToSetCallerTune activity = Robolectric.buildActivity(HowToSetCallerTune.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.editText);
        assertEquals("Dial 56789 to set your tune", text.getText().toString());
        assertEquals(ScrollingMovementMethod.class, text.getMovementMethod().getClass());

        AppPreferences prefs = AppPreferences.getInstance(activity);
        int cat1 = prefs.getLaunchCat1Count();
        int before = prefs.getLaunchCat2Count();
        tapTwiceOpensThePlayerOnOddCountsOnly(activity, R.id.play, "jio", prefs::getLaunchCat2Count);
        assertEquals(before + 2, prefs.getLaunchCat2Count());
        // Play must change only Cat2, so Cat1 stays at the value read before the taps.
        assertEquals(cat1, prefs.getLaunchCat1Count());
    }
}
