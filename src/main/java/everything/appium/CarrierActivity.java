/*
 * Shows four carrier buttons, a Facebook banner and an AdMob interstitial. Each button click
 * raises a category counter stored in AppPreferences. On an even count, the interstitial is shown
 * if loaded and a reload is requested, and the click does not navigate. On an odd count, a reload
 * is requested and PlayerDummy opens. The banner is created in onCreate and destroyed in
 * onDestroy.
 */
package everything.appium;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class CarrierActivity extends AppCompatActivity implements View.OnClickListener {
    Button jio;
    Button airtel;
    Button idea;
    Button vodafone;
    private AdView adView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carrier);

        jio = findViewById(R.id.jio);
        jio.setOnClickListener(this);
        airtel = findViewById(R.id.airtel);
        airtel.setOnClickListener(this);
        idea = findViewById(R.id.idea);
        idea.setOnClickListener(this);
        vodafone = findViewById(R.id.vodafone);
        vodafone.setOnClickListener(this);

        mInterstitialAd = newInterstitialAd();
        // The interstitial starts loading at creation, so it may be ready by the first even-count
        // click.
        loadInterstitial();

        adView = new AdView(this, getString(R.string.fbcardbnrrads), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner ad that onCreate created, before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Uses the same child-directed, G-rated request that CardAdapter builds.
     */
    private void loadInterstitial() {

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onClick(View view) {
        AppPreferences.getInstance(this).incrementCat1Count();
        // Example: a stored count of 3 becomes 4, which is even, so this click takes the ad path
        // without navigating. The next click makes the count 5 and opens PlayerDummy.
        if(AppPreferences.getInstance(this).getLaunchCat1Count() % 2 == 0)
        {
            showInterstitial();
            loadInterstitial();
        }else {
            loadInterstitial();
            Intent intent = new Intent(CarrierActivity.this, PlayerDummy.class);
            // The clicked button's id name (jio, airtel, idea, vodafone) is the "carrier" extra.
            intent.putExtra("carrier", getResources().getResourceEntryName(view.getId()));
            startActivity(intent);
        }
    }
}
