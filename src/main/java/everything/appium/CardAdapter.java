/*
 * Backs a RecyclerView over a mixed list of Card entries and native ads, and picks a card row or a
 * native-ad row from each element's runtime class. Card rows bind text and an image loaded by
 * Glide. A tap on a row or on its unlock button raises a click counter stored in
 * AppPreferencesOld. When that counter reaches a multiple of 3, a preloaded AdMob interstitial is
 * shown before navigating. Navigation opens the card's web page, or opens CarrierActivity for URLs
 * containing a fixed host string. All card rows share one interstitial, which is reloaded after
 * each ad turn.
 */
package everything.appium;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements are Card objects or native ads, shown in list order, and getItemViewType returns 0
     * for a Card, 1 for any Ad and -1 for anything else.
     */
    private ArrayList<Object> mCardsData;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;
    private Context mContext;
    /**
     * Created and first loaded in the constructor, then shared by every card row's click handling.
     */
    private InterstitialAd mInterstitialAd;

    CardAdapter(Context context, ArrayList<Object> cardsData) {
        mCardsData = cardsData;
        mContext = context;
        // The ad object must exist before loadInterstitial runs, because that method calls loadAd
        // on it.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    /**
     * Builds a request flagged for child-directed treatment, with a maximum content rating of G
     * passed as an AdMob network extra.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                View layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item, parent, false);

                return new ViewHolder(layoutView);

            // Every view type other than a card falls through to the native-ad layout, including
            // the -1 returned for unknown elements.
            case BANNER_AD_VIEW_TYPE:
            default:
                View bannerLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_native_ad, parent, false);
                return new NativeAdViewHolder(bannerLayoutView);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An ad row is filled only when its element is not a Card, and that element must be a
        // NativeAd for the cast below to succeed.
        switch (getItemViewType(position)) {
            case MENU_ITEM_VIEW_TYPE:
                ViewHolder viewHolder = (ViewHolder) holder;

                Card card = (Card) mCardsData.get(position);

                viewHolder.bindTo(card);
                break;
            case BANNER_AD_VIEW_TYPE:
                if (!(mCardsData.get(position) instanceof Card)) {
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                    NativeAd nativeAd = (NativeAd) mCardsData.get(position);

                    AdIconView adIconView = nativeAdViewHolder.adIconView;
                    TextView tvAdTitle = nativeAdViewHolder.tvAdTitle;
                    TextView tvAdBody = nativeAdViewHolder.tvAdBody;
                    Button btnCTA = nativeAdViewHolder.btnCTA;
                    LinearLayout adChoicesContainer = nativeAdViewHolder.adChoicesContainer;
                    MediaView mediaView = nativeAdViewHolder.mediaView;
                    TextView nativeAdSponsorLabel = nativeAdViewHolder.sponsorLabel;

                    // Setting the Text
                    tvAdTitle.setText(nativeAd.getAdvertiserName());
                    tvAdBody.setText(nativeAd.getAdBodyText());
                    btnCTA.setText(nativeAd.getAdCallToAction());
                    nativeAdSponsorLabel.setText(nativeAd.getSponsoredTranslation());

                    // Add the AdChoices icon
                    adChoicesContainer.removeAllViews();
                    AdChoicesView adChoicesView = new AdChoicesView(mContext, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);

                    // Register the CTA button and media view to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(btnCTA);
                    clickableViews.add(mediaView);
                    // Within the row container, only the call-to-action button and the media view
                    // are registered as clickable.
                    nativeAd.registerViewForInteraction(
                            nativeAdViewHolder.container,
                            mediaView,
                            adIconView,
                            clickableViews);
                    adIconView.setBackgroundColor(Color.RED);
                    break;
                }
        }
    }
    public void onBindViewHolder(ViewHolder holder, int position) {
        Card card = (Card) mCardsData.get(position);

        holder.bindTo(card);
    }
    @Override
    public int getItemViewType(int position) {
        Object item = mCardsData.get(position);
        if (item instanceof Card) {
            // Menu item type
            return MENU_ITEM_VIEW_TYPE;
        } else if (item instanceof Ad) {
            // Banner Ad type
            return BANNER_AD_VIEW_TYPE;
        }
        return -1;
    }
    @Override
    public int getItemCount() {
        return mCardsData.size();
    }

    /**
     * Both the whole row and its unlock button route to onClick, so a tap on either counts as one
     * click.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView mInfoText;
        private TextView mTitleText;
        private TextView mSecondTitleText;
        private ImageView mCardImage;
        private Button unlock;
        private int count = 0;


        ViewHolder(View itemView) {
            super(itemView);

            mTitleText = itemView.findViewById(R.id.title);
            mInfoText =  itemView.findViewById(R.id.subTitle);

            mCardImage = itemView.findViewById(R.id.sportsImage);

            itemView.setOnClickListener(this);

            unlock = itemView.findViewById(R.id.buttonunlock);
            unlock.setOnClickListener(this);
            mSecondTitleText = itemView.findViewById(R.id.secondTitle);
        }

        void bindTo(Card card) {
            mTitleText.setText(card.getTitle());
            mInfoText.setText(card.getInfo());
            // Glide loads the card's image resource into the row's image view, using the adapter's
            // context.
            Glide.with(mContext).load(card.getImageResource()).into(mCardImage);
            mSecondTitleText.setText(card.getHeading());
        }

        @Override
        public void onClick(View view) {
            // The count is raised before the ad check below, so the value tested already includes
            // this click.
            AppPreferencesOld.getInstance(mContext).incrementLaunchCount();
            // The position is read at click time, so it reflects the item's current place in the
            // list.
            final Card currentCard = (Card) mCardsData.get(getAdapterPosition());

            // The listener is replaced on every click, so after an ad the app navigates to the
            // most recently clicked card. Navigation runs when the ad closes.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    // URLs containing the fixed host string open CarrierActivity, with the image
                    // resource id passed as a string extra. Any other URL opens through an
                    // ACTION_VIEW intent.
                    if(!currentCard.getWebPageUrl().contains("share.media.jio.com")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(currentCard.getWebPageUrl()));
                        mContext.startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext, CarrierActivity.class);
                        intent.putExtra("img",""+currentCard.getImageResource());
                        mContext.startActivity(intent);
                    }
                }
            });
            // The count is incremented first, so the ad path runs whenever the stored count
            // reaches a multiple of 3. For example, 5 becomes 6 and 6 % 3 == 0. A loaded ad is
            // shown and the next load is requested right away. If no ad is loaded, the next load
            // is requested and the app navigates at once.
            boolean adTurn = AppPreferencesOld.getInstance(mContext).getLaunchCount() % 3 == 0;
            if(adTurn && mInterstitialAd.isLoaded())
            {
                // showInterstitial checks isLoaded again before showing, and on this path
                // navigation waits for onAdClosed.
                showInterstitial();
                loadInterstitial();

            }else {
                if (adTurn) {
                    loadInterstitial();
                }
                // Uses the same routing as onAdClosed, but runs at once because no ad is shown.
                if (!currentCard.getWebPageUrl().contains("share.media.jio.com")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(currentCard.getWebPageUrl()));
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, CarrierActivity.class);
                    intent.putExtra("img",""+currentCard.getImageResource());
                    mContext.startActivity(intent);
                }
            }
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the native-ad row's views once per holder, so rebinding does not repeat
     * findViewById. container is the whole row, which is handed to registerViewForInteraction.
     */
    private static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        AdIconView adIconView;
        TextView tvAdTitle;
        TextView tvAdBody;
        Button btnCTA;
        MediaView mediaView;
        LinearLayout adChoicesContainer;
        TextView sponsorLabel;
        View container;

        NativeAdViewHolder(View itemView) {
            super(itemView);
            container = itemView;
            adIconView = itemView.findViewById(R.id.adIconView);
            tvAdTitle = itemView.findViewById(R.id.tvAdTitle);
            tvAdBody = itemView.findViewById(R.id.tvAdBody);
            btnCTA = itemView.findViewById(R.id.btnCTA);
            adChoicesContainer = itemView.findViewById(R.id.adChoicesContainer);
            mediaView = itemView.findViewById(R.id.mediaView);
            sponsorLabel = itemView.findViewById(R.id.sponsored_label);
        }
    }
    private static final int NATIVE_AD = 1;
}
