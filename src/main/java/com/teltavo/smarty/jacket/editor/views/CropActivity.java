/*
 * Lets the user crop one image with a CanHub CropImageView and hands the result back to the
 * calling activity. The image comes from the "IMAGEURI" string extra or, when that is null or
 * empty, from the shared MyConstants.selected_img bitmap. onCreate loads the image, shows a banner
 * if configured, and runs initListners before clickListners, because the second attaches handlers
 * to views the first looks up. Done replaces MyConstants.selected_img with the cropped bitmap and
 * returns RESULT_OK with the same URI extra. Back or a crop failure returns RESULT_CANCELED, and
 * five ratio buttons share one highlight routine.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.canhub.cropper.CropImageView;
import com.teltavo.smarty.jacket.editor.BaseActivity;
import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CropActivity extends BaseActivity {

    CropImageView cropImageView;
    ImageView ivBack, tvDone, imgFreeRatio, imgInstRatio, imgFbRatio, img3_4Ratio, img5_4Ratio, llRotate, llFlipH;
    LinearLayout llCrop, llFreeRatio, llInstaRatio, llFBRatio, ll3_4Ratio, ll5_4Ratio;
    TextView txtFreeRatio, txtInstaRatio, txtFbRatio, txt3_4Ratio, txt5_4Ratio;
    LinearLayout llFlipV;
    RelativeLayout rlAds;


    AdsManager adsManager;
    PreferenceManager preferenceManager;
    String TAG = "Cropping_Screen";

    String uri;

    /**
     * These are parallel arrays: index i in each refers to the same ratio option, in the order
     * free, 1:1, 4:3, 3:4, 5:4, as filled in initListners.
     */
    LinearLayout[] layoutList;
    ImageView[] imageList;
    TextView[] textList;

    /**
     * Highlights the tapped ratio option and resets the other four by comparing against each
     * layout in layoutList. For example, tapping ll3_4Ratio gives index 3 the white rounded
     * background with primary-colour text and icon, while indices 0, 1, 2 and 4 get no background
     * and white tint. The bound of 5 matches the array lengths.
     */
    private void changeBg(LinearLayout layout) {

        for (int i = 0; i < 5; i++) {
            if (layoutList[i].equals(layout)) {
                layoutList[i].setBackground(getDrawable(R.drawable.white_rounded));
                textList[i].setTextColor(getColor(R.color.colorPrimary));
                imageList[i].setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

            } else {
                layoutList[i].setBackground(null);
                textList[i].setTextColor(getColor(R.color.whiteColor));
                imageList[i].setColorFilter(getResources().getColor(R.color.whiteColor), PorterDuff.Mode.SRC_IN);

            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        String lang = SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.getValue());
        super.attachBaseContext(ExtensionsKt.updateLocale(newBase, lang));
    }

    @Override
    public void onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("crop_screen_back_clicked", "crop_screen_back");
        // The result is set before finish so the caller receives a cancellation rather than no
        // result.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        AnalyticsManager.getInstance().sendAnalytics(TAG, TAG);

        uri = getIntent().getStringExtra("IMAGEURI");
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        cropImageView = findViewById(R.id.cropImageView);
        rlAds = findViewById(R.id.rlAds);
        tvDone = findViewById(R.id.tvDone);
        ivBack = findViewById(R.id.ivBack);
        {
            Configuration configuration = getResources().getConfiguration();
            int direction = configuration.getLayoutDirection();
            if (direction == View.LAYOUT_DIRECTION_RTL) ivBack.setScaleX(-1f);
        }
        // A null or empty URI falls back to the in-memory bitmap, which becomes the image to crop.
        if (uri != null && !uri.isEmpty()) {
            Log.e("testing parse", "" + Uri.parse(uri));
            Log.e("testing uri", "" + uri);
            cropImageView.setImageUriAsync(Uri.parse(uri));
        } else {
            cropImageView.setImageBitmap(MyConstants.selected_img);
        }

        // Requests an initial crop window from the top-left corner, 2000 by 2000.
        cropImageView.setCropRect(new Rect(0, 0, 2000, 2000));
        showBanerAdptiveAdsWithOldId();
        // initListners must come before clickListners: until it runs, llRotate, llFlipH and the
        // ratio layouts are still null.
        initListners();

        clickListners();

    }

    private void clickListners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_continue");
                    // The cropped bitmap overwrites the shared MyConstants.selected_img, and the
                    // result echoes the incoming URI string, which is null when the screen was
                    // launched with a bitmap.
                    MyConstants.selected_img = cropImageView.getCroppedImage();
                    Intent intent = new Intent();
                    intent.putExtra("IMAGEURI", getIntent().getStringExtra("IMAGEURI"));
                    setResult(RESULT_OK, intent);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(BaseApplication.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent);
                }
                finish();
            }
        });
        llRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("crop_screen_rotate_clicked", "crop_screen_rotate");
                // Each tap adds a 90-degree rotation, so four taps bring the image back to its
                // starting orientation.
                cropImageView.rotateImage(90);
            }
        });

        llFlipH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("crop_screen_FlipH_clicked", "crop_screen_FlipH");
                // toggle the horizontal flip and re-apply the image matrix
                cropImageView.flipImageHorizontally();
            }


        });


        llFreeRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_chooseFrames");
                changeBg(llFreeRatio);
                // The free option unlocks the aspect ratio so the crop window can be resized in
                // either direction independently.
                cropImageView.setFixedAspectRatio(false);
            }
        });

        llInstaRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_chooseFrames");
                changeBg(llInstaRatio);
                // Each fixed option first locks the ratio and then sets it as width to height: 1:1
                // here, then 4:3, 3:4 and 5:4 for the other buttons.
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(1, 1);
            }
        });

        llFBRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_chooseFrames");
                changeBg(llFBRatio);
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(4, 3);
            }
        });

        ll3_4Ratio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_chooseFrames");
                changeBg(ll3_4Ratio);
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(3, 4);
            }
        });

        ll5_4Ratio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_chooseFrames");
                changeBg(ll5_4Ratio);
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 4);
            }
        });
    }


    /**
     * Only looks up the ratio, rotate and flip views and builds the three parallel arrays; the
     * handlers themselves are attached in clickListners.
     */
    private void initListners() {

        llRotate = findViewById(R.id.llRotate);
        llFlipH = findViewById(R.id.llFlipH);
        llFreeRatio = findViewById(R.id.llFreeRatio);
        llInstaRatio = findViewById(R.id.llInstaRatio);
        llFBRatio = findViewById(R.id.llFBRatio);
        ll3_4Ratio = findViewById(R.id.ll3_4Ratio);
        ll5_4Ratio = findViewById(R.id.ll5_4Ratio);

        imgFreeRatio = findViewById(R.id.imgFreeRatio);
        imgInstRatio = findViewById(R.id.imgInstRatio);
        imgFbRatio = findViewById(R.id.imgFbRatio);
        img3_4Ratio = findViewById(R.id.img3_4Ratio);
        img5_4Ratio = findViewById(R.id.img5_4Ratio);

        txtFreeRatio = findViewById(R.id.txtFreeRatio);
        txtInstaRatio = findViewById(R.id.txtInstaRatio);
        txtFbRatio = findViewById(R.id.txtFbRatio);
        txt3_4Ratio = findViewById(R.id.txt3_4Ratio);
        txt5_4Ratio = findViewById(R.id.txt5_4Ratio);


        layoutList = new LinearLayout[]{llFreeRatio, llInstaRatio, llFBRatio, ll3_4Ratio, ll5_4Ratio};
        imageList = new ImageView[]{imgFreeRatio, imgInstRatio, imgFbRatio, img3_4Ratio, img5_4Ratio};
        textList = new TextView[]{txtFreeRatio, txtInstaRatio, txtFbRatio, txt3_4Ratio, txt5_4Ratio};

    }

    private void showBanerAdptiveAdsWithOldId() {
        preferenceManager = new PreferenceManager(CropActivity.this);
        // preferenceManager is assigned only here. The adaptive banner loads only when the
        // crop-banner config value is 1; otherwise the ad container is hidden.
        if (preferenceManager.getAdsConfigCropBanner() == 1) {
            adsManager = new AdsManager(CropActivity.this, this);
            adsManager.loadAdaptiveBanner(rlAds, findViewById(R.id.tvAdArea));
        } else
            rlAds.setVisibility(View.GONE);
    }
}
