/*
 * onCreate builds the item list as a list of Object holding three Card entries shown through
 * CardAdapter, then asks a NativeAd for an ad with this activity as its listener. When the ad
 * loads, onAdLoaded puts the Ad object itself into the list, so the adapter sees a mix of Card and
 * Ad items. On error the list stays as the three cards.
 */
package everything.appium;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * The app's start: the card list, with a native ad row added when one loads.
 */
public class MainActivity extends AppCompatActivity implements NativeAdListener {
    private ArrayList<Object> mCardsData;
    private CardAdapter mAdapter;
    private NativeAd mNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mCardsData = new ArrayList<>();
        mCardsData.add(new Card("Jio Caller Tune", "Set a free caller tune", R.drawable.jio,
                "Jio", "https://share.media.jio.com/caller-tune"));
        mCardsData.add(new Card("Latest Songs", "New songs every week", R.drawable.songs,
                "Songs", "https://example.com/songs"));
        mCardsData.add(new Card("Trending Tunes", "What everyone is setting", R.drawable.trending,
                "Trending", "https://example.com/trending"));

        mAdapter = new CardAdapter(this, mCardsData);
        recyclerView.setAdapter(mAdapter);

        mNativeAd = new NativeAd(this, getString(R.string.fbnativeads));
        mNativeAd.setAdListener(this);
        // This comes after the list and adapter are set up, because onAdLoaded uses both, and a
        // load may answer before loadAd returns.
        mNativeAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Index 1 places the ad between the first and second cards and shifts the later ones down:
        // Latest Songs moves from position 1 to 2, as CardListTest checks.
        mCardsData.add(1, ad);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }
}
