/*
 * Runs MainActivity under Robolectric and checks the card list from the outside. It covers which
 * activity the launcher intent names, what each adapter position binds, the ad row that the
 * NativeAd stub inserts at position 1, and which intents a tap on a card or on its unlock button
 * starts. The list helper lays the RecyclerView out at a fixed 1080 by 4000 pixels so that rows
 * are bound before they are looked up.
 */
package everything.appium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardListTest {

    @After
    public void serveNoAd() {
        // setTestAd stores a static field, which would otherwise stay set into the next test and
        // give it an ad row it does not expect.
        NativeAd.setTestAd(null);
    }

    private static RecyclerView list(MainActivity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // Without a measure and layout pass, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null, so every row lookup below depends on
        // this.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        return recyclerView;
    }

    private static View row(RecyclerView recyclerView, int position) {
        // This throws NullPointerException when the position has not been laid out.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The app's start: the launcher intent of the manifest opens the card list. */
    @Test
    public void launcherStartsTheCardList() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("everything.appium");
        // This proves that the manifest's launcher entry is MainActivity before the test starts it
        // from that very intent.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView recyclerView = list(activity);

        assertEquals(3, recyclerView.getAdapter().getItemCount());
        assertEquals("Jio Caller Tune", text(row(recyclerView, 0), R.id.title));
        assertEquals("Set a free caller tune", text(row(recyclerView, 0), R.id.subTitle));
        assertEquals("Jio", text(row(recyclerView, 0), R.id.secondTitle));
        assertEquals("Latest Songs", text(row(recyclerView, 1), R.id.title));

        ImageView image = row(recyclerView, 0).findViewById(R.id.sportsImage);
        // The image arrives asynchronously, so the loop idles the main looper every 20 ms for up
        // to 100 rounds, about two seconds, and stops as soon as the ImageView has a drawable.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("Glide loads the card's image", image.getDrawable());
    }

    @Test
    public void aLoadedNativeAdShowsAsARowAmongTheCards() {
        // This is set before the activity starts, because onCreate calls loadAd and the stub reads
        // the test ad there. The four texts become the ad row's title, body, button and label in
        // that order.
        NativeAd.setTestAd(new String[]{"Tune Shop", "Ten tunes free", "Install", "Sponsored"});
        RecyclerView recyclerView = list(Robolectric.setupActivity(MainActivity.class));

        // Three cards plus the one ad row.
        assertEquals(4, recyclerView.getAdapter().getItemCount());
        View ad = row(recyclerView, 1);
        assertEquals("Tune Shop", text(ad, R.id.tvAdTitle));
        assertEquals("Ten tunes free", text(ad, R.id.tvAdBody));
        assertEquals("Install", text(ad, R.id.btnCTA));
        assertEquals("Sponsored", text(ad, R.id.sponsored_label));
        assertEquals("Latest Songs", text(row(recyclerView, 2), R.id.title));
    }

    @Test
    public void everyTapCountsAndNavigatesAlsoWhenNoInterstitialIsLoaded() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView recyclerView = list(activity);
        // The tap count is kept as AppPreferencesOld's launch count; it is read before each tap,
        // so earlier values do not matter.
        AppPreferencesOld prefs = AppPreferencesOld.getInstance(activity);

        // Three taps meet every remainder of the count by 3, the interstitial path among them.
        for (int tap = 0; tap < 3; tap++) {
            int before = prefs.getLaunchCount();
            row(recyclerView, 0).performClick();
            assertEquals(before + 1, prefs.getLaunchCount());
            // getNextStartedActivity removes the oldest recorded start. Each tap's intent is
            // therefore read exactly once, and the final null shows that no extra start was
            // queued.
            Intent carrier = shadowOf(activity).getNextStartedActivity();
            assertEquals(CarrierActivity.class.getName(), carrier.getComponent().getClassName());
            // The img extra is the drawable id written as a decimal string.
            assertEquals("" + R.drawable.jio, carrier.getStringExtra("img"));

            row(recyclerView, 1).findViewById(R.id.buttonunlock).performClick();
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(Uri.parse("https://example.com/songs"), web.getData());
        }
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
