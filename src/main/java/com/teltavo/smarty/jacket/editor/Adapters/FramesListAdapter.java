/*
 * Backs a RecyclerView of frame thumbnails and opens FrameEditorTwoActivity for the chosen one,
 * passing the index, the directory, the Catergory model and imageUri when present. Items come from
 * the Catergory's remote assets when hasnetWork is true, otherwise from file names under an assets
 * directory, where a name containing "pro" is premium. A tap on a badged item is gated by the
 * premium-screen setting from PreferenceManager. Setting 0 shows a three-second loading dialog,
 * then opens the editor with an interstitial; any other value opens prepareExitDialog with
 * rewarded-ad and premium options. The IS_NO_ADS_ENABLED preference hides the badge, which removes
 * the gate.
 */
package com.teltavo.smarty.jacket.editor.Adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.callbacks.RewardAdCallback;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.model.Catergory;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;
import com.teltavo.smarty.jacket.editor.views.FrameEditorTwoActivity;
import com.teltavo.smarty.jacket.editor.views.LatestPremiumActivity;

import java.util.ArrayList;

public class FramesListAdapter extends RecyclerView.Adapter<FramesListAdapter.ViewHolder> {

    Context context;
    Activity activity;
    /**
     * Always passed to the editor as the "model" extra in both modes; it is also the item source
     * when hasnetWork is true.
     */
    Catergory data;
    /**
     * Offline asset file names, relative to directory.
     */
    ArrayList<String> framesList;
    /**
     * Optional image forwarded to the editor; the extra is added only when it is non-null.
     */
    String imageUri;
    String directory;
    /**
     * Fixed at construction; selects the item source for both counting and binding.
     */
    boolean hasnetWork;
    /**
     * Written by onRewardEarned and read in onDismissRewardAd; one value is shared by every dialog
     * and row of this adapter.
     */
    boolean checkingValue=false;
    /**
     * Supplies the premium-screen setting, which is read again on each tap and each time the
     * dialog is built.
     */
    PreferenceManager preferenceManager;

    public FramesListAdapter(String imageUri, Activity activity, Context context, ArrayList<String> frames_list, String directory, boolean hasnetWork, Catergory mListOfAssets) {
        this.context = context;
        this.activity = activity;
        this.framesList = frames_list;
        this.directory = directory;
        this.hasnetWork = hasnetWork;
        this.data = mListOfAssets;
        this.imageUri = imageUri;
        preferenceManager = new PreferenceManager(context);
    }


    /**
     * Builds the premium gate for a position. Setting 1 shows only the watch-ad text, 2 only the
     * go-pro text and 3 the two-button row; any other value leaves the layout's own visibility.
     * Both watch-ad controls run the same ad flow and both premium controls open
     * LatestPremiumActivity, so each layout leads to the same outcomes.
     */
    private void prepareExitDialog(int position) {
        LayoutInflater inflater1 = LayoutInflater.from(context);
        View adLayout = inflater1.inflate(R.layout.custom_dialog_premium, null);
        Button cancel = adLayout.findViewById(R.id.tv_cancel);
        Button watchAd = adLayout.findViewById(R.id.tv_watchAd);
        RelativeLayout rlButtons = adLayout.findViewById(R.id.rlButtons);
        TextView watch_add_text = adLayout.findViewById(R.id.tvWatchAdConfig);
        TextView go_pro_text = adLayout.findViewById(R.id.tvGoProConfig);
        if (preferenceManager.getAdsConfigPremiumScreenItems() == 1) {
            rlButtons.setVisibility(View.GONE);
            watch_add_text.setVisibility(View.VISIBLE);
            go_pro_text.setVisibility(View.GONE);
        } else if (preferenceManager.getAdsConfigPremiumScreenItems() == 2) {
            rlButtons.setVisibility(View.GONE);
            watch_add_text.setVisibility(View.GONE);
            go_pro_text.setVisibility(View.VISIBLE);
        } else if (preferenceManager.getAdsConfigPremiumScreenItems() == 3) {
            rlButtons.setVisibility(View.VISIBLE);
            watch_add_text.setVisibility(View.GONE);
            go_pro_text.setVisibility(View.GONE);
        }
        AlertDialog exitDialog = new AlertDialog.Builder(context).create();
        // A transparent background means only the custom layout is drawn.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setView(adLayout);
        watchAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // Without a connection the editor is not opened; only a toast appears.
                if (isNetworkAvailable(context)) {
                    if (PirorityAdsManager.getInstance().isRewardedAdLoaded()) {
                        PirorityAdsManager.getInstance().showRewardedVideo(activity, new RewardAdCallback() {
                            @Override
                            public void onDismissRewardAd() {
                                // Opens the editor only if onRewardEarned reported true before the
                                // ad was dismissed.
                                if (checkingValue) {
                                    Intent intent = new Intent(context, FrameEditorTwoActivity.class);
                                    intent.putExtra("FrameIndex", position);
                                    intent.putExtra("FrameType", directory);
                                    intent.putExtra("model", data);
                                    if (imageUri != null)
                                        intent.putExtra("IMAGEURI", imageUri);
                                    context.startActivity(intent);
                                }
                            }

                            @Override
                            public void onRewardEarned(boolean checkingValue) {
                                FramesListAdapter.this.checkingValue = checkingValue;

                            }
                        },true);
                    } else {
                        // No rewarded ad is ready: start loading one, open the editor straight
                        // away without a reward and show an interstitial in its place.
                        PirorityAdsManager.getInstance().loadRewardedAd(activity, true);
                        Intent intent = new Intent(context, FrameEditorTwoActivity.class);
                        intent.putExtra("FrameIndex", position);
                        intent.putExtra("FrameType", directory);
                        intent.putExtra("model", data);
                        if (imageUri != null)
                            intent.putExtra("IMAGEURI", imageUri);
                        context.startActivity(intent);
                        PirorityAdsManager.getInstance().showInterstitial(activity);
                    }
                } else {
                    Toast.makeText(context, "Please check you internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The tv_cancel button dismisses the dialog and opens the premium screen with from=home,
        // rather than only closing.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                Intent intent = new Intent(context, LatestPremiumActivity.class);
                intent.putExtra("from", "home");
                context.startActivity(intent);
            }
        });
        // Runs the same rewarded-ad flow as the watch-ad button; it is the control shown when
        // setting 1 hides the button row.
        watch_add_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                if (isNetworkAvailable(context)) {
                    if (PirorityAdsManager.getInstance().isRewardedAdLoaded()) {
                        PirorityAdsManager.getInstance().showRewardedVideo(activity, new RewardAdCallback() {
                            @Override
                            public void onDismissRewardAd() {
                                if (checkingValue) {
                                    Intent intent = new Intent(context, FrameEditorTwoActivity.class);
                                    intent.putExtra("FrameIndex", position);
                                    intent.putExtra("FrameType", directory);
                                    intent.putExtra("model", data);
                                    if (imageUri != null)
                                        intent.putExtra("IMAGEURI", imageUri);
                                    context.startActivity(intent);
                                }
                            }

                            @Override
                            public void onRewardEarned(boolean checkingValue) {
                                FramesListAdapter.this.checkingValue = checkingValue;

                            }
                        },true);
                    } else {
                        PirorityAdsManager.getInstance().loadRewardedAd(activity, true);
                        Intent intent = new Intent(context, FrameEditorTwoActivity.class);
                        intent.putExtra("FrameIndex", position);
                        intent.putExtra("FrameType", directory);
                        intent.putExtra("model", data);
                        if (imageUri != null)
                            intent.putExtra("IMAGEURI", imageUri);
                        context.startActivity(intent);
                        PirorityAdsManager.getInstance().showInterstitial(activity);
                    }
                } else {
                    Toast.makeText(context, "Please check you internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Premium shortcut shown for setting 2; it behaves like the tv_cancel button.
        go_pro_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                Intent intent = new Intent(context, LatestPremiumActivity.class);
                intent.putExtra("from", "home");
                context.startActivity(intent);
            }
        });
        exitDialog.show();
    }

    @Override
    public int getItemCount() {
        // Must match the branch in onBindViewHolder; for example, offline with 8 file names gives
        // 8 rows even if data holds remote assets.
        if (hasnetWork)
            return data.getAssets().size();
        else
            return framesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, so every row shares one view type and the item_frames_list
        // layout.
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvPro;
        RelativeLayout layoutNewTag;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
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
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        if (hasnetWork) {
            // Guards against an empty remote list by showing a "No Frames Available" toast with
            // the application context instead of binding.
            if (data.getAssets().size() > 0) {

                Glide.with(context).load(data.getAssets().get(i).getImagePath()).into(holder.imageView);
                // Hides the badge when no-ads is enabled or the asset is not premium; for a
                // premium asset the badge keeps its current visibility.
                if ( SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
                    holder.tvPro.setVisibility(View.GONE);
                } else if (!data.getAssets().get(i).isPremium()) {
                    holder.tvPro.setVisibility(View.GONE);
                }
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Gating follows the badge as it is rendered, so no-ads users and free
                        // items skip it.
                        if (holder.tvPro.getVisibility() == View.VISIBLE) {
                            // Setting 0 means no choice dialog: show a non-cancelable spinner,
                            // then after 3000 ms on the main thread dismiss it, open the editor
                            // and show an interstitial.
                            if (preferenceManager.getAdsConfigPremiumScreenItems() == 0) {
                                ProgressDialog mydialog = new ProgressDialog(activity);
                                mydialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mydialog.setTitle("Loading...");
                                mydialog.setMessage("This action may contain ads");
                                mydialog.setCancelable(false);
                                // Skips showing the spinner once the activity is finishing; the
                                // delayed launch is still posted.
                                if (!activity.isFinishing()) {
                                    mydialog.show();
                                }
                                final Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The dismiss is wrapped so that a failure after the
                                        // 3-second wait is only logged, and the editor is still
                                        // opened.
                                        try {
                                            if (mydialog.isShowing()) {
                                                mydialog.dismiss();
                                            }
                                        } catch (Exception e) {
                                            Log.e("Exception", "run: " + e.getMessage());
                                        }
                                        Intent intent = new Intent(context, FrameEditorTwoActivity.class);
                                        intent.putExtra("FrameIndex", i);
                                        intent.putExtra("FrameType", directory);
                                        intent.putExtra("model", data);
                                        if (imageUri != null)
                                            intent.putExtra("IMAGEURI", imageUri);
                                        context.startActivity(intent);
                                        PirorityAdsManager.getInstance().showInterstitial(activity);

                                    }
                                }, 3000);
                            } else {
                                prepareExitDialog(i);
                            }
                        } else {
                            // A free or unbadged item opens the editor directly, with no ad.
                            Intent intent = new Intent(context, FrameEditorTwoActivity.class);
                            intent.putExtra("FrameIndex", i);
                            intent.putExtra("FrameType", directory);
                            intent.putExtra("model", data);
                            if (imageUri != null)
                                intent.putExtra("IMAGEURI", imageUri);
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                Toast.makeText(BaseApplication.getContext(), "No Frames Available", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null entry in framesList binds nothing and sets no click listener for that row.
            if (framesList.get(i) != null) {
                Log.d("Volts", "Name: -> " + framesList.get(i));

                // For example, "frame_pro_3.png" is badged and "frame_3.png" is not.
                if (framesList.get(i).contains("pro")) {
                    holder.tvPro.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPro.setVisibility(View.GONE);
                }
                // Applied after the name test, so the no-ads flag overrides a "pro" name.
                if ( SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
                    holder.tvPro.setVisibility(View.GONE);
                }
                String assetPath = "file:///android_asset/" +  directory + "/"  + framesList.get(i);
                Glide.with(context).load(assetPath).into(holder.imageView);
                // Uses the same click rule as the online branch; the offline index i is passed as
                // FrameIndex together with the same data model.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.tvPro.getVisibility() == View.VISIBLE) {
                            if (preferenceManager.getAdsConfigPremiumScreenItems() == 0) {
                                ProgressDialog mydialog = new ProgressDialog(activity);
                                mydialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mydialog.setTitle("Loading...");
                                mydialog.setMessage("This action may contain ads");
                                mydialog.setCancelable(false);
                                if (!activity.isFinishing()) {
                                    mydialog.show();
                                }
                                final Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (mydialog.isShowing()) {
                                                mydialog.dismiss();
                                            }
                                        } catch (Exception e) {
                                            Log.e("Exception", "run: " + e.getMessage());
                                        }
                                        Intent intent = new Intent(context, FrameEditorTwoActivity.class);
                                        intent.putExtra("FrameIndex", i);
                                        intent.putExtra("FrameType", directory);
                                        intent.putExtra("model", data);
                                        if (imageUri != null)
                                            intent.putExtra("IMAGEURI", imageUri);
                                        context.startActivity(intent);
                                        PirorityAdsManager.getInstance().showInterstitial(activity);

                                    }
                                }, 3000);
                            } else {
                                prepareExitDialog(i);
                            }
                        } else {
                            Intent intent = new Intent(context, FrameEditorTwoActivity.class);
                            intent.putExtra("FrameIndex", i);
                            intent.putExtra("FrameType", directory);
                            intent.putExtra("model", data);
                            if (imageUri != null)
                                intent.putExtra("IMAGEURI", imageUri);
                            context.startActivity(intent);
                        }
                    }
                });

            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_frames_list, viewGroup, false);
        return new ViewHolder(view);
    }
}
