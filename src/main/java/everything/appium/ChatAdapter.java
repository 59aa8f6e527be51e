/*
 * Binds a list of Chat items into RecyclerView rows, each showing the chat's heading on the chat's
 * background color. The constructor starts the Mobile Ads SDK with the app id and builds one
 * interstitial ad for the whole adapter. Loading and showing that ad are separate steps, and a
 * show only takes effect once a load has finished. Each row's holder is registered as the click
 * listener for its row.
 */
package everything.appium;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied, so later changes the caller makes to this list show up
     * in getItemCount and in binding.
     */
    private ArrayList<Chat> mChatData;
    private Context mContext;


    private InterstitialAd mInterstitialAd;

    ChatAdapter(Context context, ArrayList<Chat> chatData) {
        this.mChatData = chatData;
        this.mContext = context;
        MobileAds.initialize(mContext, mContext.getString(R.string.admob_app_id));
        mInterstitialAd = newInterstitialAd();
    }

    /**
     * The returned ad starts unloaded; isLoaded stays false until loadAd has been given a request
     * and has finished.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(mContext);

        interstitialAd.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }


    /**
     * Skips silently when no ad has finished loading, so calling it early has no visible effect.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {

        Bundle extras = new Bundle();
        // The "T" value caps the ad content rating for this request at the teen level.
        extras.putString("max_ad_content_rating", "T");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while inflating
        // against the parent still gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.chatlist_item, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position always lies in 0..size-1 because RecyclerView derives it from getItemCount.
        holder.bindTo(mChatData.get(position));
    }


    @Override
    public int getItemCount() {
        return mChatData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mTitleText;
        private int count = 0;
        /**
         * The holder registers itself as the click listener for the entire row view.
         */
        ViewHolder(View itemView) {

            super(itemView);
            mTitleText = itemView.findViewById(R.id.title);

            itemView.setOnClickListener(this);
        }

        /**
         * Runs on every rebind and sets both title and background, so a recycled row never keeps
         * the previous chat's color.
         */
        void bindTo(Chat chat) {
            mTitleText.setText(chat.getHeading());
            itemView.setBackgroundColor(chat.getBackgroundColor());
        }

        @Override
        public void onClick(View v) {
        }
    }
}
