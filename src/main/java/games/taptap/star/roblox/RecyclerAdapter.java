/*
 * Feeds a RecyclerView with five cards, each a title from string resources and the same drawable,
 * and opens one of the Details0 to Details4 screens when a card is tapped. An AdMob interstitial
 * is requested once, when the adapter is built, using HappyMod.inter3. If it has loaded by the
 * time of a tap, it is shown first and the screen opens once it is dismissed or fails to show;
 * otherwise the screen opens at once. The field is cleared when the ad displays, so one adapter
 * displays it at most once.
 */
package games.taptap.star.roblox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private String[] details = {"","","","","",""};
    /**
     * getItemCount returns titles.length, so there are five items. images is indexed by the same
     * position, so it needs at least as many entries.
     */
    private String[] titles;
    private int[] images = {  R.drawable.ic_cardview, R.drawable.ic_cardview, R.drawable.ic_cardview, R.drawable.ic_cardview, R.drawable.ic_cardview };
    Context mContext;
    Activity mActivity;
    /**
     * Null until the load callback fires, and null again after the ad has displayed. The click
     * handler reads it to choose between showing the ad and opening the screen directly.
     */
    InterstitialAd inter;

    public RecyclerAdapter(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;

        // The load is asynchronous and no failure callback is given, so on failure inter stays
        // null and every tap opens its screen directly.
        InterstitialAd.load(mActivity, HappyMod.inter3,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.i("papa", "papa loaded");
                        inter = interstitialAd;

                    }
                });
            titles = new String[]{context.getResources().getString(R.string.title0), context.getResources().getString(R.string.title1), context.getResources().getString(R.string.title2), context.getResources().getString(R.string.title3), context.getResources().getString(R.string.title4)};

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // position runs from 0 to 4, matching both arrays and the cases in startCategory.
        holder.itemTitle.setText(titles[position]);
        holder.itemImage.setImageResource(images[position]);
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(inter != null) {
                    inter.show(mActivity);
                    // The dismiss and fail-to-show callbacks both open the tapped card's screen,
                    // so the tap still leads somewhere after the ad.
                    inter.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startCategory(position);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when fullscreen content failed to show.
                            startCategory(position);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            inter = null;
                        }
                    });
                }
                else startCategory(position);
            }
        });

    }

    /**
     * Maps a card position to its details screen. A position outside 0 to 4 matches no case and
     * opens nothing.
     */
    public void startCategory(int position) {
        switch (position) {
            case 0:
                mActivity.startActivity(new Intent(mContext, Details0.class));
                break;
            case 1:
                mActivity.startActivity(new Intent(mContext, Details1.class));
                break;
            case 2:
                mActivity.startActivity(new Intent(mContext, Details2.class));
                break;
            case 3:
                mActivity.startActivity(new Intent(mContext, Details3.class));
                break;
            case 4:
                mActivity.startActivity(new Intent(mContext, Details4.class));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }



    /**
     * Caches the card's image, title and clickable CardView, so binding does not repeat the view
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView itemImage;
        public TextView itemTitle;
        CardView card;

        public ViewHolder(View itemView) {
            super(itemView);

            itemImage = itemView.findViewById(R.id.item_image);
            itemTitle = itemView.findViewById(R.id.item_title);
            card = itemView.findViewById(R.id.card_view);
        }
    }




}
