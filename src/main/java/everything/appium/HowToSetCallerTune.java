/*
 * Shows the text passed in the "carrier" intent extra in a scrollable view, next to a play button.
 * An interstitial ad is created and requested when the activity starts. Each button press bumps a
 * counter kept in AppPreferences, and the parity of that counter picks between trying the ad and
 * opening PlayerDummy with carrier "jio". Both branches request a fresh ad afterwards, so one may
 * be ready for the next ad turn.
 */
package everything.appium;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HowToSetCallerTune extends AppCompatActivity implements  View.OnClickListener {
    TextView text;
    Button play;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_set_caller_tune);

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and TextView.setText(null) then
        // shows empty text.
        String message = intent.getStringExtra("carrier");

        play = findViewById(R.id.play);
        play.setOnClickListener(this);
        text = findViewById(R.id.editText);
        // ScrollingMovementMethod lets text longer than the view scroll inside it.
        text.setMovementMethod(new ScrollingMovementMethod());
        text.setText(message);

        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

    }

    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }

    private void loadInterstitial() {

        Bundle extras = new Bundle();
        // "G" and child-directed tagging together request ads suitable for children.
        extras.putString("max_ad_content_rating", "G");

        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {

        // Every second click shows the interstitial instead of opening the player
        AppPreferences.getInstance(this).incrementCat2Count();
        // The count is read after it is incremented, so the value stored by this press picks the
        // branch: a reading of 4 tries the ad, and a reading of 5 opens the player.
        if (AppPreferences.getInstance(this).getLaunchCat2Count() % 2 == 0) {
            // If no ad has finished loading, nothing is shown, and this press only triggers the
            // new load below.
            showInterstitial();
            // A shown interstitial cannot be shown again, so a new request is made for the next ad
            // turn.
            loadInterstitial();
        } else {
            Intent newIntent = new Intent(this, PlayerDummy.class);
            newIntent.putExtra("carrier", "jio");
            startActivity(newIntent);
            loadInterstitial();
        }

    }
}
