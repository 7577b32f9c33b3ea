/*
 * Feeds a RecyclerView of frame thumbnails, taken either from a Catergory's remote assets when
 * isActiveInternet is true or from file names under an assets directory. onBindViewHolder loads
 * each thumbnail with Glide, shows the tvPro badge for premium items unless the IS_NO_ADS_ENABLED
 * preference is set, and routes taps. Unbadged items go straight to the EditorFrameClickListner;
 * badged ones open prepareRewardDialog. That dialog either sends the user to LatestPremiumActivity
 * or plays a rewarded ad, then forwards the position to the listener. setClickListner has to be
 * called before any tap, because every selecting path calls listner directly.
 */
package com.teltavo.smarty.jacket.editor.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.callbacks.RewardAdCallback;
import com.teltavo.smarty.jacket.editor.interfaces.EditorFrameClickListner;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.model.Catergory;
import com.teltavo.smarty.jacket.editor.views.LatestPremiumActivity;

import java.util.ArrayList;

public class EditorListFrameAdapter extends RecyclerView.Adapter<EditorListFrameAdapter.ViewHolder> {
/**
 * Written only by onRewardEarned and read in onDismissRewardAd, so a frame is delivered after an
 * ad only once a reward has been reported; one value is shared by all rows of this adapter.
 */
boolean checkingValue=false;
    Context context;
    Activity activity;
    /**
     * Remote asset list, used for counting and binding only when isActiveInternet is true.
     */
    Catergory mListIfAssets;
    EditorFrameClickListner listner;
    /**
     * Fixed at construction; decides which source backs every count and every bind, so both always
     * read the same list.
     */
    boolean isActiveInternet;
    /**
     * Asset file names relative to directory, used when isActiveInternet is false; a name
     * containing "pro" marks the item as premium.
     */
    ArrayList<String> OfflineAssets;
    String directory;

    public EditorListFrameAdapter(Activity activity, Context context, Catergory mListOfAssets, boolean isActiveInternet, ArrayList<String> frames_list, String directory) {
        this.activity = activity;
        this.context = context;
        this.mListIfAssets = mListOfAssets;
        this.isActiveInternet = isActiveInternet;
        this.OfflineAssets = frames_list;
        this.directory = directory;

    }

    /**
     * Shows the premium gate for the tapped position. The watch-ad button checks connectivity
     * first. With a loaded rewarded ad it waits for the reward callback. Otherwise it starts
     * loading a rewarded ad, shows an interstitial and selects the frame at once, so a missing
     * rewarded ad does not block the selection.
     */
    private void prepareRewardDialog(int position) {
        LayoutInflater inflater1 = LayoutInflater.from(context);
        View adLayout = inflater1.inflate(R.layout.premium_dialog, null);
        LinearLayout goToPremiumView = adLayout.findViewById(R.id.goToPremium);
        LinearLayout watchAdView = adLayout.findViewById(R.id.watchAd);

        AlertDialog exitDialog = new AlertDialog.Builder(context).create();
        exitDialog.setView(adLayout);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the custom layout draw its own shape instead of the
        // default dialog frame.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adLayout.setBackgroundResource(android.R.color.transparent);
        watchAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // When offline, only a toast is shown and the frame is not selected.
                if (isNetworkAvailable(context)) {
                    if (PirorityAdsManager.getInstance().isRewardedAdLoaded()) {
                        PirorityAdsManager.getInstance().showRewardedVideo(activity, new RewardAdCallback() {
                            @Override
                            public void onDismissRewardAd() {
                                // Delivers the frame only if onRewardEarned reported true before
                                // the ad was dismissed.
                                if (checkingValue) {
                                    listner.onClickListner(position);
                                }
                            }

                            @Override
                            public void onRewardEarned(boolean checkingValue) {
                                EditorListFrameAdapter.this.checkingValue =checkingValue;

                            }
                        },true);
                    } else {
                        // No rewarded ad is ready: start loading one, show an interstitial instead
                        // and grant the frame without a reward.
                        PirorityAdsManager.getInstance().loadRewardedAd(activity, true);
                        PirorityAdsManager.getInstance().showInterstitial(activity);
                        listner.onClickListner(position);
                    }
                } else{
                    Toast.makeText(context, "Please check you internet connection.", Toast.LENGTH_SHORT).show();

                }
            }
        });
        goToPremiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // The premium route dismisses the dialog and opens the premium screen with the
                // extra from=home.
                Intent intent = new Intent(context, LatestPremiumActivity.class);
                intent.putExtra("from", "home");
                context.startActivity(intent);
            }
        });

        exitDialog.show();
    }

    @Override
    public int getItemCount() {
        // The count follows the same source as binding; for example, online with 12 remote assets
        // gives 12 rows however many offline names exist.
        if (isActiveInternet)
            return mListIfAssets.getAssets().size();
        else
            return OfflineAssets.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView, ivChecked;
        TextView tvPro;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            ivChecked = itemView.findViewById(R.id.ivChecked);
            tvPro = itemView.findViewById(R.id.tvPro);
        }
    }

    /**
     * Returns true only when a connectivity service exists and reports an active, connected
     * network; with no active network it returns false.
     */
    public boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); // getting connectivity manager
        if (connectivityManager != null) {
            android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    public void setClickListner(EditorFrameClickListner listner) {
        this.listner = listner;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int postion) {
        if (isActiveInternet) {
            Glide.with(context).load(mListIfAssets.getAssets().get(postion).getImagePath()).into(holder.imageView);
            // The no-ads flag is checked first, so when it is set no item is badged and every tap
            // goes straight to the listener.
            if (SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
                holder.tvPro.setVisibility(View.GONE);
            } else if (mListIfAssets.getAssets().get(postion).isPremium()) {
                holder.tvPro.setVisibility(View.VISIBLE);
            } else {
                holder.tvPro.setVisibility(View.GONE);
            }

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The badge visibility set during binding is the only test for gating, so the
                    // click rule matches what the user sees.
                    if (holder.tvPro.getVisibility() == View.VISIBLE) {
                        prepareRewardDialog(postion);
                    } else {
                        listner.onClickListner(postion);
                    }
                }
            });
        } else {
            String assetPath = "file:///android_asset/" + directory + "/" + OfflineAssets.get(postion);
            Glide.with(context).load(assetPath).into(holder.imageView);
            if (OfflineAssets.get(postion).contains("pro")) {
                holder.tvPro.setVisibility(View.VISIBLE);
            } else {
                holder.tvPro.setVisibility(View.GONE);
            }
            // Checked after the name test, so it overrides a "pro" name.
            if (SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
                holder.tvPro.setVisibility(View.GONE);
            }
            // Offline rows take clicks on the whole item view, while online rows take them only on
            // the image.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.tvPro.getVisibility() == View.VISIBLE) {
                        prepareRewardDialog(postion);
                    } else {
                        listner.onClickListner(postion);
                    }
                }
            });
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_editor_frames_list, parent, false);
        return new ViewHolder(view);
    }
}
