/*
 * Fills a list of style thumbnails and hands taps back through BottomSheetRecyclerViewListner. For
 * the "backgrounds" type, each bind lists the Background asset folder and orders it by the first
 * number in each file name. It then decodes the file at the bound position and shows a pro badge
 * on names containing "pro", unless the no-ads flag is set. Tapping a badged item opens a dialog
 * that offers the premium screen or an ad, and the item reaches the listener only through an ad
 * path. Unbadged items go straight to the listener.
 */
package com.teltavo.smarty.jacket.editor.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.callbacks.RewardAdCallback;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.utils.Constants;
import com.teltavo.smarty.jacket.editor.views.LatestPremiumActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StylesAdapter extends RecyclerView.Adapter<StylesAdapter.StyleViewHolder> {

    private BottomSheetRecyclerViewListner frag;
    /**
     * The row count comes from the caller, not from the asset list. For backgrounds it must not
     * exceed the number of files in Background, or temp.get(i) throws, and only IOException is
     * caught.
     */
    private final int mSize;
    private String styleType;
    private final Context context;
    /**
     * Set by the rewarded-ad callback and read when that ad is dismissed, to decide whether the
     * item is handed over.
     */
    private boolean isRewardEarned = false;
    private final Activity mActivity;

    public StylesAdapter(int mSize, Activity activity, Context context, BottomSheetRecyclerViewListner frag, String styleType) {
        this.mSize = mSize;
        this.frag = frag;
        this.styleType = styleType;
        mActivity = activity;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return mSize;
    }


    @Override
    public void onBindViewHolder(StyleViewHolder viewHolder, int i) {
        // result keeps the sorted file list so the click handler can look up names by position.
        // For other style types it stays empty and drawable stays null.
        List<String> result = new ArrayList<>();
        Drawable drawable = null;


        if (styleType.equalsIgnoreCase("backgrounds")) {
            try {
                String[] resRecored = BaseApplication.getContext().getAssets().list("Background");
                List<String> temp = new ArrayList<>(Arrays.asList(resRecored));
                // The sort is numeric, not alphabetical. For bg_2_pro.png and bg_10.png the
                // pattern yields 2 and 10, so 2 comes first, while string order would put bg_10
                // first. Names with no digits get Integer.MAX_VALUE and sort to the end.
                Collections.sort(temp, new Comparator<String>() {
                    private int extractNumber(String filename) {
                        Pattern pattern = Pattern.compile("_?(\\d+)(_pro)?");
                        Matcher matcher = pattern.matcher(filename);
                        int number = Integer.MAX_VALUE;

                        // the first number found in the name decides the order
                        while (matcher.find()) {
                            String num = matcher.group(1);
                            if (num != null) {
                                number = Integer.parseInt(num);
                                break;
                            }
                        }

                        return number;
                    }

                    @Override
                    public int compare(String file1, String file2) {
                        return Integer.compare(extractNumber(file1), extractNumber(file2));
                    }
                });

                String cme = temp.get(i);

                result.addAll(temp);
                // The badge decides the click path later, so when the no-ads flag is set no item
                // goes through the premium dialog.
                if (!SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
                    if (cme.contains("pro")) {
                        viewHolder.tvPro.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvPro.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tvPro.setVisibility(View.GONE);
                }
                // The asset stream is decoded into a Drawable and closed before the image is set.
                // An IOException in the listing or decoding leaves drawable null and skips setting
                // the image.
                InputStream ims = BaseApplication.getContext().getAssets().open("Background/" + temp.get(i));
                // load image as Drawable
                drawable = Drawable.createFromStream(ims, null);
                ims.close();

                viewHolder.image.setImageDrawable(drawable);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Copied into an effectively final local so the click listener can capture it.
        Drawable finalDrawable = drawable;
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("StyleAdapter", "itemClick_open");
                if (styleType.equalsIgnoreCase("backgrounds")) {
                    String[] temp = new String[result.size()];
                    temp = result.toArray(temp);
                    String cme = temp[i];
                    // The badge visibility set during bind serves as the pro check, so click
                    // handling follows what the row shows.
                    if (viewHolder.tvPro.getVisibility() == View.VISIBLE) {
                        diaogPremium(finalDrawable, i);
                    } else {
                        frag.onStylesClickListner(finalDrawable, i);
                    }
                } else if (Constants.isImplementingNewSuits) {
                    // Only backgrounds load an image; an item with none has no suit to hand on.
                    if (finalDrawable == null)
                        return;
                    String[] temp = new String[result.size()];
                    temp = result.toArray(temp);
                    String cme = temp[i];
                    // The bitmap goes into the shared MyConstants.newSuitBitmap before the pro
                    // check, so it is set whichever path follows.
                    MyConstants.newSuitBitmap = ((BitmapDrawable) finalDrawable).getBitmap();
                    if (viewHolder.tvPro.getVisibility() == View.VISIBLE) {
                        diaogPremium(finalDrawable, i);
                    } else {
                        frag.onStylesClickListner(finalDrawable, i);
                    }
                } else {
                    // For types other than backgrounds no image was loaded, so the listener
                    // receives null along with the position.
                    frag.onStylesClickListner(finalDrawable, i);
                }
            }
        });
    }


    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.styles_list_item, viewGroup, false);
        return new StyleViewHolder(itemLayoutView);
    }

    /**
     * Builds the premium dialog from dialog_premium. Both buttons dismiss it.
     */
    private void diaogPremium(Drawable finalDrawable, int i) {


        AlertDialog mBadge;
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_premium, null);
        Button btnPremium = mView.findViewById(R.id.btn_premium);
        Button btnWatchad = mView.findViewById(R.id.btn_watchad);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
        mBadge = mBuilder.create();
        mBadge.setView(mView);

        btnPremium.setOnClickListener(view -> {
            mBadge.dismiss();
            Intent intent = new Intent(mActivity, LatestPremiumActivity.class);
            intent.putExtra("fromPro", true);
            mActivity.startActivity(intent);
        });

        btnWatchad.setOnClickListener(view -> {
            if (!PirorityAdsManager.getInstance().isRewardedAdLoaded()) {
                // With no rewarded ad ready, a load is started and the item is handed over after
                // 100 ms. An interstitial is shown instead, so this path does not depend on any
                // reward.
                PirorityAdsManager.getInstance().loadRewardedAd(mActivity,true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frag.onStylesClickListner(finalDrawable, i);
                    }
                }, 100);
                PirorityAdsManager.getInstance().showInterstitial(mActivity);
            } else {
                // With a rewarded ad ready, onRewardEarned records the outcome. onDismissRewardAd
                // hands the item over 100 ms later only if a reward was reported; otherwise
                // dismissal unlocks nothing.
                PirorityAdsManager.getInstance().showRewardedVideo(mActivity, new RewardAdCallback() {
                    @Override
                    public void onDismissRewardAd() {
                        if (isRewardEarned) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    frag.onStylesClickListner(finalDrawable, i);
                                }
                            }, 100);
                        }
                    }

                    @Override
                    public void onRewardEarned(boolean isEarned) {
                        isRewardEarned = isEarned;
                    }
                },true);
            }
            mBadge.dismiss();
        });

        mBadge.show();


    }

    /**
     * Returns true only when a connectivity service exists and reports an active, connected
     * network. A missing service or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context paramContext) {
        //Get Connectivity Manager Instance
        ConnectivityManager connectivityManager =
                (ConnectivityManager) paramContext.
                        getSystemService(Context.CONNECTIVITY_SERVICE);

        //Get NetwokInfo return from ConnectivityManager
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }

        //Check the networkInfo objet status, network state connection
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Holds the thumbnail, its card and the pro badge, whose visibility is read on click as the
     * item's locked state.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView image;
        CardView cardView;
        LinearLayout tvPro;

        public StyleViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_img);
            cardView = itemView.findViewById(R.id.card_dot);
            tvPro = itemView.findViewById(R.id.tvPro);
        }
    }
}
