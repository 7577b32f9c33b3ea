/*
 * Serves as the app's home screen: each feature button resets shared mode flags held in static
 * fields of MyConstants and Constants, then opens a bottom-sheet image picker or starts another
 * screen. Picker callbacks ask for permissions through two result launchers, and EasyImage opens
 * the gallery or camera. The photo comes back through onActivityResult to onPhotosReturned, which
 * decodes it at half size, fixes its orientation, stores it in MyConstants and opens a dialog
 * chosen by those flags. The background-removal dialog uploads the file, reads a url from the JSON
 * reply, downloads that image in DownloadImageTask and hands the bitmap to SavedImage. The flags
 * must be set before a photo returns, because every later step reads them rather than any
 * argument. onCreate also wires the navigation drawer, the ad slots and the exit dialog shown on
 * back press.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.bg_remover.ApiRepository;
import com.teltavo.smarty.jacket.editor.bodyeditor.ShapeEditorActivity;
import com.teltavo.smarty.jacket.editor.callbacks.RewardAdCallback;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetFragment;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetRecyclerView;
import com.teltavo.smarty.jacket.editor.fragments.FragmentHelper;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetFragmentListner;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.Constants;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.utils.PermissionUtilsKt;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;
import com.teltavo.smarty.jacket.editor.utils.UtilClass;
import com.teltavo.smarty.jacket.editor.utils.Utils;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both bottom-sheet listener interfaces, so the image picker sheet and the style sheet
 * report clicks back to this activity.
 */
public class MainActivity extends Hilt_MainActivity implements BottomSheetFragmentListner, BottomSheetRecyclerViewListner {
    DrawerLayout drawerLayout;
    ConstraintLayout privacyLayout;
    ConstraintLayout cancelSubscriptionLayout;
    NavigationView navigationView;
    ConstraintLayout rateLayout;
    ConstraintLayout wedCpLayout;
    ConstraintLayout collageCpLayout;
    ConstraintLayout moreLayout;
    ConstraintLayout shareLayout;
    ConstraintLayout languagesLayout;
    ConstraintLayout myPhotosLayout;
    ImageView mypremium;
    ConstraintLayout inapp_layout;
    /**
     * Spinner shared by the three background-removal paths and DownloadImageTask; each path
     * replaces it with a new dialog, and the task dismisses whichever one is current.
     */
    ProgressDialog pd;

    RelativeLayout rlBanner;
    RelativeLayout nativeAd;
    ImageView ivPro;

    private FragmentHelper fragmentHelper;
    Dialog ratingDialog;
    ProgressBar progressBar;
    /**
     * Current image picker sheet; only showBottomImagePicker assigns it, and both permission
     * requests dismiss it, so they expect the sheet to have been shown first.
     */
    public BottomSheetFragment bottomSheetFragment;
    /**
     * Style sheet; it stays null until NewSuitsStyleClicked opens it, which is why
     * onAssetDownloadClick checks it before forwarding.
     */
    BottomSheetRecyclerView bottomSheetRecyclerView;
    /**
     * Set when showing the image picker throws; onResume then tries to show it once more and
     * clears the flag.
     */
    private Boolean isBottomSheetCancelled = false;
    /**
     * Built once in onCreate by showExitDialog and shown again on each back press, so its ad is
     * loaded before it is needed.
     */
    public AlertDialog exitDialog;
    public AlertDialog enhanceDialog, imageDialog, cropDiaog;
    /**
     * Written by the reward callback's onRewardEarned and read when the ad is dismissed; the
     * enhanced or background-free result is only delivered if it holds true at that moment.
     */
    boolean mRewardEarned = false;
    /**
     * True when the user has no-ads on or has just earned a reward; DownloadImageTask skips the
     * interstitial when it is true, so nobody sees two ads for one result.
     */
    Boolean isRewardedShown = false;
    PreferenceManager preferenceManager;
    AdsManager adsManager;
    /**
     * Enhanced copy of the selected photo, made when the enhance button is tapped and passed on to
     * SavedImage through MyConstants.processedBitmap only after the ad rules in showEnhanceDialog
     * allow it.
     */
    Bitmap enhanceBitmap;
    ConstraintLayout csBodyShaper;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The gallery opens only when every requested permission comes
     * back granted; any refusal shows the rationale dialog that leads to system settings.
     */
    private ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    boolean allGranted = true;
                    // An empty result map never enters the loop, so it leaves allGranted true and
                    // the gallery opens.
                    for (boolean isGranted : result.values()) {
                        if (!isGranted) {
                            allGranted = false;
                            break;
                        }
                    }

                    if (allGranted) {
                        try {
                            // The type argument 0 is handed back unchanged in the DefaultCallback
                            // methods, which do not read it.
                            EasyImage.openGallery(MainActivity.this, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        showRationaleDialog("Needs to allow  'Storage Permission' to access 'Gallery'.");
                    }
                }
            }
    );
    /**
     * Same rules as the gallery launcher, but the request is for the camera permission alone and
     * success opens the camera for a single photo.
     */
    private ActivityResultLauncher<String[]> permissionLauncherForCamera = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    boolean allGranted = true;
                    for (boolean isGranted : result.values()) {
                        if (!isGranted) {
                            allGranted = false;
                            break;
                        }
                    }

                    if (allGranted) {
                        try {
                            EasyImage.openCameraForImage(MainActivity.this, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        showRationaleDialog("Needs to allow 'Camera Permission' to use 'Camera'.");
                    }
                }
            }
    );

    /**
     * Builds a view intent for another app's store listing; it returns null only if building the
     * intent throws, so callers must check before starting it.
     */
    public static Intent collageCpIntent() {
        Intent intent = null;
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.teltavo.collage.maker");
            intent = new Intent(Intent.ACTION_VIEW, uri);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }


    /**
     * Opens this app's page in system settings, the only place a permission can be granted again
     * once the user has refused it; the rationale dialog's yes button calls it.
     */
    public void GotoPermissionSetting(){

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Reads the saved "Language" code, defaulting to the English locale value, and wraps the
     * context in that locale before super so every resource loaded later, including in onCreate,
     * uses the chosen language.
     */
    @Override
    public void attachBaseContext(Context context) {
        SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.getInstance();
        String languageCode = sharedPreferencesManager.getString("Language", ApplicationLocale.en.getValue());

        context = ExtensionsKt.updateLocale(context,languageCode);
        super.attachBaseContext(context);
    }
    /**
     * Blocking network download, so it must run off the main thread, where Android throws on
     * network access; DownloadImageTask calls it from doInBackground. It returns null on an
     * IOException, and decodeStream also yields null when the bytes are not an image.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            java.net.URL url = new java.net.URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Clears every feature flag, so a returned photo goes to the picked-image dialog and then to
     * CropActivity. The styling fields are written after the sheet is shown, but a photo can only
     * return after the user acts, so they are in place in time.
     */
    public void ManJacketStyleClicked(View view){
        MyConstants.ai_bg_remover = false;
        MyConstants.ai_enhancer = false;
        MyConstants.body_shaper = false;
        Constants.isImplementingNewSuits = false;
        Constants.isImplementingBodyShaper = false;
        AnalyticsManager.getInstance().sendAnalytics(TAG, "home_menJackets");
        showBottomImagePicker();
        MyConstants.styling_type = "man_style";
        MyConstants.editor_styling_type = "ed_jackets";

    }
    /**
     * Skips the image picker and opens the frames list directly; the flags are reset first so no
     * other feature's mode carries over into later screens.
     */
    public void StoryMakerClicked(View view) {
        MyConstants.ai_bg_remover = false;
        MyConstants.ai_enhancer = false;
        MyConstants.body_shaper = false;
        Constants.isImplementingBodyShaper = false;
        AnalyticsManager.getInstance().sendAnalytics(TAG, "home_storyMaker");
        startActivity(new Intent(this, FramesListActivity.class));
    }

    /**
     * Turning on body_shaper makes the picked-image dialog's button open ShapeEditorActivity
     * instead of the cropper once a photo is chosen.
     */
    public void BodyShaperClicked(View view) {
        AnalyticsManager.getInstance().sendAnalytics(TAG, "home_bodyShaper");

        MyConstants.ai_bg_remover = false;
        MyConstants.ai_enhancer = false;
        MyConstants.body_shaper = true;
        Constants.isImplementingNewSuits = false;
        Constants.isImplementingBodyShaper = false;

        showBottomImagePicker();
    }

    /**
     * Opens the saved-creations screen after clearing the feature flags, as the other entry points
     * do.
     */
    public void CreationClicked(View view) {
        MyConstants.ai_bg_remover = false;
        MyConstants.ai_enhancer = false;
        MyConstants.body_shaper = false;
        Constants.isImplementingNewSuits = false;
        Constants.isImplementingBodyShaper = false;
        AnalyticsManager.getInstance().sendAnalytics(TAG, "home_savedCreations");
        startActivity(new Intent(this, CreativityActivity.class));

    }

    /**
     * With ai_bg_remover on, onPhotosReturned shows the background-eraser dialog instead of the
     * picked-image dialog.
     */
    public void AiBackgroundRemover(View view) {
        AnalyticsManager.getInstance().sendAnalytics(TAG, "home_bgRemover");

        MyConstants.ai_bg_remover = true;
        MyConstants.ai_enhancer = false;
        MyConstants.body_shaper = false;
        Constants.isImplementingNewSuits = false;
        Constants.isImplementingBodyShaper = false;
        showBottomImagePicker();
    }

    /**
     * Serves both as the log tag and as the screen name passed to analytics.
     */
    String TAG = "Home_Screen";

    /**
     * Below API 33 notifications need no runtime permission, so the check counts them as granted
     * there.
     */
    private boolean isPermissionsGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        AnalyticsManager.getInstance().sendAnalytics(TAG, TAG);
        // Read from the same preferences store that attachBaseContext uses for the language code.
        boolean isOnBoarding = SharedPreferencesManager.getInstance().getBoolean(MyConstants.isOnBoarding, false);

        fragmentHelper = new FragmentHelper();

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        ivPro = findViewById(R.id.ivPro);
        drawerLayout = findViewById(R.id.setting_drawer);

        mypremium = findViewById(R.id.mypremium);
        navigationView = findViewById(R.id.navigation_view);
        // The drawer rows live inside the navigation view's own layout, so they are looked up
        // through navigationView rather than the activity.
        rateLayout = navigationView.findViewById(R.id.rateLayout);
        moreLayout = navigationView.findViewById(R.id.moreLayout);
        csBodyShaper = navigationView.findViewById(R.id.csBodyShaper);
        wedCpLayout = navigationView.findViewById(R.id.wedCPLayout);
        collageCpLayout = navigationView.findViewById(R.id.picCollageCPLayout);
        myPhotosLayout = navigationView.findViewById(R.id.myPhotosLayout);
        shareLayout = navigationView.findViewById(R.id.shareLayout);
        languagesLayout = navigationView.findViewById(R.id.languageLayout);
        privacyLayout = navigationView.findViewById(R.id.privacyLayout);
        cancelSubscriptionLayout = navigationView.findViewById(R.id.cancelSubscriptionLayout);
        // Starts an asynchronous token fetch; onCreate does not wait for it.
        getToken();

        rlBanner = findViewById(R.id.rlBanner);
        nativeAd = findViewById(R.id.nativeAdd);

        // Both helpers must exist before showExitDialog runs, since the exit dialog reads the ad
        // config and loads its banner through them.
        adsManager = new AdsManager(this, MainActivity.this);
        preferenceManager = new PreferenceManager(MainActivity.this);
        // Only a stored value of exactly 1 shows the native ad; 0 or any other number hides its
        // container, and the banner below follows the same rule.
        if (preferenceManager.getAdsConfigNativeHome() == 1){
            adsManager.loadNativeLargeAdmob(nativeAd, R.layout.new_media_native_ad2);

        }
        else{
            nativeAd.setVisibility(View.GONE);
        }
        if (preferenceManager.getAdsConfigHomeBanner() == 1){
            adsManager.loadLargeBanner(rlBanner);
        }
        else{
            rlBanner.setVisibility(View.GONE);
        }
        // Must stay after the two helpers above are assigned, or the exit dialog would read null
        // fields.
        showExitDialog();
        // Without no-ads the premium entry points are shown; with it they and the native ad are
        // hidden. The cancel-subscription row ends up hidden in both branches.
        if (!SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
            ivPro.setVisibility(View.VISIBLE);
            findViewById(R.id.mypremium).setVisibility(View.VISIBLE);
            cancelSubscriptionLayout.setVisibility(View.GONE);
        } else {
            ivPro.setVisibility(View.GONE);

            findViewById(R.id.mypremium).setVisibility(View.GONE);
            findViewById(R.id.nativeAdd).setVisibility(View.GONE);
            cancelSubscriptionLayout.setVisibility(View.GONE);
        }

        // Settings for EasyImage are written to the default preferences with commit, which writes
        // synchronously, so they are in place before any picker opens: a folder name, no copying
        // of taken or picked images, and a single selection.
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putString("pl.aprilapps.folder_name", "HairMustache").commit();
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pl.aprilapps.easyimage.copy_taken_photos", false).commit();
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pl.aprilapps.easyimage.copy_picked_images", false).commit();
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pl.aprilapps.easyimage.allow_multiple", false).commit();

        // Request code 1011 identifies this notification permission request; the activity goes on
        // with setup without waiting for the answer.
        if (!isPermissionsGranted()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1011);
        }

        // Tries the store app through the market scheme first and falls back to the store's web
        // page when no app can handle it. The flags keep the store out of this activity's history
        // and open it as a separate document task.
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("drawer_layout_rateus_clicked", "drawer_layout_rateus");
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
                    startActivity(webIntent);
                }
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("drawer_layout_moreLayout_clicked", "drawer_layout_moreLayout");
                UtilClass.getInstaance().moreApps(MainActivity.this);
            }
        });

        csBodyShaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("drawer_layout_csBodyShaper_clicked", "drawer_layout_csBodyShaper");
                // Reuses the home screen's body-shaper entry point; the drawer row view passed in
                // is not read.
                BodyShaperClicked(v);
            }
        });

        myPhotosLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("drawer_layout_myPhotosLayout_clicked", "drawer_layout_myPhotosLayout");
               // Opens the same screen as CreationClicked but leaves the feature flags as they
               // are.
               Intent intent = new Intent(MainActivity.this,CreativityActivity.class);
               startActivity(intent);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("drawer_layout_share_clicked", "drawer_layout_share");
                UtilClass.getInstaance().shareApp("Smarty Jackets App", "Try this Photo editor app and make yourself stunning!", MainActivity.this);
            }
        });

        languagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("drawer_layout_languagesLayout_clicked", "drawer_layout_languagesLayout");
                Intent intent = new Intent(MainActivity.this,LanguageActivity.class);
                startActivity(intent);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to open the page, such as no browser, is recorded with Crashlytics
                // instead of crashing the app.
                AnalyticsManager.getInstance().sendAnalytics("drawer_layout_privacyLayout_clicked", "drawer_layout_privacyLayout");
                try {
                    AnalyticsManager.getInstance().sendAnalytics("MAINACTIVIY", "privacyLinkOpened");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        cancelSubscriptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "nothing" value makes unsubscribe open the general subscriptions page
                // instead of one product's page.
                unsubscribe("nothing");
            }
        });

        mypremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("drawer_layout_mypremium_clicked", "drawer_layout_mypremium");
                startActivity(new Intent(MainActivity.this, LatestPremiumActivity.class));
            }
        });

        ivPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("homescreen_mypremium_clicked", "drawer_layout_mypremium");
                startActivity(new Intent(MainActivity.this, LatestPremiumActivity.class));
            }
        });

        // A caller can start this activity with an action extra and an IMAGEURI. Body shaper and
        // background removal go straight to CropActivity with request code 101, so the crop result
        // is routed to the editor in onActivityResult; story maker goes to the frames list. A
        // missing or unknown action just leaves the home screen showing.
        String action = getIntent().getStringExtra("action");
        if (action != null) {
            if (action.equals("bodyShaper") || action.equals("remove_bg")) {
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("IMAGEURI", getIntent().getStringExtra("IMAGEURI"));
                startActivityForResult(intent, 101);
            } else if (action.equals("storyMaker")) {
                Intent intent = new Intent(this, FramesListActivity.class);
                intent.putExtra("IMAGEURI", getIntent().getStringExtra("IMAGEURI"));
                startActivity(intent);
            }
        }
    }

    /**
     * Fetches the messaging token asynchronously; a failed task is dropped without retry, and a
     * successful one is only written to the log.
     */
    public void getToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        Log.e("Token Firebase", token);

                    }
                });
    }

    /**
     * Removes the image picker by its "ImagePicker" tag so a new sheet never stacks on an old one.
     * commitAllowingStateLoss avoids the exception a plain commit throws once the activity's state
     * has been saved. The style sheet uses a different tag and is not touched here.
     */
    private void onEndDialogClosed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ImagePicker");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Invoked on back press; the null check covers a press before onCreate has built the dialog.
     */
    private void show() {
        AnalyticsManager.getInstance().sendAnalytics("homescreen_exitDialog_open", "homescreen_exitDialog");
        if (exitDialog != null) {
            exitDialog.show();
        }
    }

    /**
     * Forwards asset downloads to the style sheet, if one has been opened.
     */
    @Override
    public void onAssetDownloadClick(CategoryAssetsDomain item) {
        if (bottomSheetRecyclerView != null){
            bottomSheetRecyclerView.onAssetDownloadClick(item);
        }
    }

    /**
     * Previews MyConstants.selected_img and, on the action button, picks the next step from the
     * flags in a fixed order: enhancer first, then body shaper, otherwise the cropper. The dialog
     * can be cancelled by tapping outside, while the cross also clears ai_enhancer.
     */
    private void showImagePickedDialog() {
        View layoutView = LayoutInflater.from(MainActivity.this).inflate(R.layout.image_picked_dialog, null);
        ImageView ivEnhancerImage = layoutView.findViewById(R.id.ivEnhancerImage);
        RelativeLayout rlCross = layoutView.findViewById(R.id.rlCross);
        RelativeLayout btn_enhance = layoutView.findViewById(R.id.btn_enhance);

        ivEnhancerImage.setImageBitmap(MyConstants.selected_img);

        imageDialog = new AlertDialog.Builder(MainActivity.this).create();
        imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        imageDialog.setCancelable(true);

        imageDialog.setView(layoutView);
        imageDialog.show();


        btn_enhance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyConstants.ai_enhancer) {
                    Log.e(TAG, "ai_enhancer");
                    // Builds the enhanced copy now, so the enhance dialog and every one of its ad
                    // paths share the same bitmap.
                    enhanceBitmap = SavedImage.enhanceBitmap(MyConstants.selected_img, 2f, 1.2f);
                    showEnhanceDialog();
                } else if (MyConstants.body_shaper) {
                    Log.e(TAG, "body_shaper");
                    Intent intent = new Intent(MainActivity.this, ShapeEditorActivity.class);
                    // The flag tells the shape editor which flow it came from; CLEAR_TOP removes
                    // any activities above an existing ShapeEditorActivity in the task.
                    intent.putExtra("isSavedImageFlow", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, CropActivity.class);
                    // The picked file is passed as a file URI string, and request code 101 routes
                    // the crop result to the editor in onActivityResult.
                    intent.putExtra("IMAGEURI", Uri.fromFile(MyConstants.pickedImg).toString());
                    startActivityForResult(intent, 101);
                }
            }
        });

        rlCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyConstants.ai_enhancer = false;
                imageDialog.dismiss();
            }
        });
    }

    /**
     * Cannot be cancelled, so the user must choose. No-ads users get the result at once. When no
     * rewarded ad is ready, one starts loading for later, the result is delivered and an
     * interstitial is shown. When one is ready, the result waits until the ad is dismissed with
     * the reward earned; dismissing without the reward leaves this dialog open.
     */
    private void showEnhanceDialog() {
        View layoutView = LayoutInflater.from(MainActivity.this).inflate(R.layout.new_enhance_dialog, null);
        ImageView ivEnhancerImage = layoutView.findViewById(R.id.ivEnhancerImage);
        RelativeLayout rlCross = layoutView.findViewById(R.id.rlCross);
        RelativeLayout btn_enhance = layoutView.findViewById(R.id.btn_enhance);
        RelativeLayout rl_premium = layoutView.findViewById(R.id.rlPremium);

        ivEnhancerImage.setImageBitmap(MyConstants.selected_img);

        enhanceDialog = new AlertDialog.Builder(MainActivity.this).create();
        enhanceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        enhanceDialog.setCancelable(false);

        enhanceDialog.setView(layoutView);
        enhanceDialog.show();

        AnalyticsManager.getInstance().sendAnalytics("enhancer_popup_shown", "AIEhnancer_Screen");


        btn_enhance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    MyConstants.ai_enhancer = false;

                    if (SharedPreferencesManager.getInstance().getBoolean("IS_NO_ADS_ENABLED", false)) {
                        MyConstants.processedBitmap = enhanceBitmap;
                        startActivity(new Intent(MainActivity.this, SavedImage.class).putExtra("from", "enhancer"));
                        enhanceDialog.dismiss();
                    } else {
                        // Loading a rewarded ad here does not hold up this tap; it only prepares
                        // one for a later use.
                        if (!PirorityAdsManager.getInstance().isRewardedAdLoaded()) {
                            PirorityAdsManager.getInstance().loadRewardedAd(MainActivity.this, true);

                            MyConstants.processedBitmap = enhanceBitmap;
                            enhanceDialog.dismiss();
                            Intent i = new Intent(MainActivity.this, SavedImage.class);
                            i.putExtra("from", "enhancer");
                            startActivity(i);
                            PirorityAdsManager.getInstance().showInterstitial(MainActivity.this);
                        } else {
                            PirorityAdsManager.getInstance().showRewardedVideo(MainActivity.this, new RewardAdCallback() {
                                @Override
                                public void onDismissRewardAd() {
                                    // The dialog is only dismissed inside this branch, so skipping
                                    // the reward returns the user to the still-open dialog.
                                    if (mRewardEarned) {

                                        Log.e("AdsManager", "Checking the add complete listener");
                                        Log.i("CheckingThread", "showRewardedVideo in run function");
                                        MyConstants.processedBitmap = enhanceBitmap;
                                        startActivity(new Intent(MainActivity.this, SavedImage.class).putExtra("from", "enhancer"));
                                        enhanceDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onRewardEarned(boolean isReward) {
                                    // The dismissal check reads this value, so delivery only
                                    // happens if this has run with true before the dismissal
                                    // callback.
                                    mRewardEarned = isReward;
                                }
                            }, true);

                        }
                    }
            }
        });

        rl_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving for the premium screen clears the enhancer flag but keeps this dialog
                // open behind it.
                MyConstants.ai_enhancer = false;
                startActivity(new Intent(MainActivity.this, LatestPremiumActivity.class));
            }
        });

        rlCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyConstants.ai_enhancer = false;
                enhanceDialog.dismiss();
            }
        });
    }

    /**
     * A scale of -1 mirrors the chosen axis; for example, horizontally set alone gives the scale
     * (-1, 1). createBitmap returns a new bitmap of the same size and leaves the source unchanged.
     */
    public Bitmap flipImage(Bitmap bitmap, boolean horizontally, boolean vertically) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.preScale(horizontally ? -1 : 1, vertically ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * createBitmap sizes the result to the rotated bounds, so a 400×300 bitmap rotated by 90 comes
     * back as 300×400.
     */
    public Bitmap rotateImage(Bitmap bitmap, float degrees) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Reads the EXIF orientation tag from the file and undoes it on the decoded bitmap. Only the
     * three rotations and the two simple flips are handled; any other value, including undefined,
     * returns the bitmap unchanged. A file whose EXIF cannot be read returns null, which the
     * caller stores as the selected image.
     */
    public Bitmap correctImageOrientation(Bitmap bitmap, File imageFile) {
        try {
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateImage(bitmap, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateImage(bitmap, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateImage(bitmap, 270);
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    return flipImage(bitmap, true, false);
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    return flipImage(bitmap, false, true);
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Handles two kinds of result in turn. A successful crop, request 101, clears processedBitmap
     * so the editor does not see a result left by an earlier enhancer or eraser run, then opens
     * the editor with the IMAGEURI this activity was started with. Every result is then also
     * passed to EasyImage, whatever its request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                MyConstants.processedBitmap = null;
                Intent intent = new Intent(MainActivity.this, MainEditorActivity.class);
                Log.e("MainActivity", "it comes from cropActivity");
                intent.putExtra("IMAGEURI", getIntent().getStringExtra("IMAGEURI"));
                startActivity(intent);

            }
        }

        EasyImage.handleActivityResult(requestCode, resultCode, data, MainActivity.this, new DefaultCallback() {
            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                Log.e("MainActivity", "onCanceled");
                // When the camera is cancelled, the file EasyImage prepared for the photo, whose
                // path it stored under its last_photo key, is deleted if it exists so an empty
                // file is not left behind.
                if (source == EasyImage.ImageSource.CAMERA) {
                    SharedPreferences photoPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    String photoPath = photoPreferences.getString("pl.aprilapps.easyphotopicker.last_photo", null);
                    File photoToDelete = null;
                    if (photoPath != null) {
                        photoToDelete = new File(photoPath);
                        if (!photoToDelete.exists()) {
                            photoToDelete = null;
                        }
                    }
                    if (photoToDelete != null) {
                        photoToDelete.delete();
                    }
                }
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imagesFiles, EasyImage.ImageSource source, int type) {
                Log.e("MainActivity", "onImagesPicked");
                // The picked files go on to onPhotosReturned, which sets the shared image state.
                onPhotosReturned(imagesFiles);
            }
        });


    }

    /**
     * Reuses the enhance layout with the premium row hidden and the title changed to background
     * eraser. The tap needs a network connection. No-ads users upload at once. With no rewarded ad
     * ready, one starts loading for later and the upload goes ahead, with an interstitial shown
     * afterwards by DownloadImageTask. With one ready, the dialog closes and the upload only
     * starts if the ad is dismissed with the reward earned.
     */
    private void showCropDialog() {
        View layoutView = LayoutInflater.from(MainActivity.this).inflate(R.layout.new_enhance_dialog, null);
        ImageView ivEnhancerImage = layoutView.findViewById(R.id.ivEnhancerImage);
        RelativeLayout rlCross = layoutView.findViewById(R.id.rlCross);
        RelativeLayout btn_enhance = layoutView.findViewById(R.id.btn_enhance);
        RelativeLayout rl_premium = layoutView.findViewById(R.id.rlPremium);
        rl_premium.setVisibility(View.GONE);

        TextView tvEnhance = layoutView.findViewById(R.id.tvEnhance);
        tvEnhance.setText(getString(R.string.tv_ai_bg_eraser));
        ivEnhancerImage.setImageBitmap(MyConstants.selected_img);

        cropDiaog = new AlertDialog.Builder(MainActivity.this).create();
        cropDiaog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cropDiaog.setCancelable(false);

        cropDiaog.setView(layoutView);
        cropDiaog.show();


        btn_enhance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the network check, so an offline tap also clears the flag while
                // the dialog stays open for another try.
                MyConstants.ai_bg_remover = false;
                if (Utils.isNetworkAvailable(MainActivity.this)) {

                    if (SharedPreferencesManager.getInstance().getBoolean("IS_NO_ADS_ENABLED", false)) {
                        cropDiaog.dismiss();
                        // Suppresses the interstitial in DownloadImageTask for no-ads users.
                        isRewardedShown = true;
                        pd = new ProgressDialog(MainActivity.this);
                        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        pd.setTitle("Removing Background");
                        pd.setMessage("Hold tight! We’re making the background disappear…");
                        pd.setCancelable(false);

                        // The isFinishing checks keep a dialog from being shown or dismissed for
                        // an activity that is closing, which can throw.
                        if (!isFinishing())
                            pd.show();

                        ApiRepository apiRepository = new ApiRepository();
                        // Uploads the picked file by path. Retrofit delivers this callback on the
                        // main thread, so it can touch views directly. A successful reply must be
                        // a JSON object with a string under url; a missing key or an unreadable
                        // body lands in the catch.
                        apiRepository.removeBackground(MainActivity.this, MyConstants.pickedImg.getPath(), new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    try {
                                        Objects.requireNonNull(response.body());
                                        String url = new JSONObject(response.body().string()).getString("url");
                                        // The download runs in the background and continues in
                                        // onPostExecute, which dismisses pd and opens SavedImage.
                                        DownloadImageTask downloadImageTask = new DownloadImageTask();
                                        downloadImageTask.execute(url);
                                    } catch (JSONException | IOException e) {
                                        if (!isFinishing())
                                            pd.dismiss();
                                        Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    if (!isFinishing())
                                        pd.dismiss();
                                    Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                if (!isFinishing())
                                    pd.dismiss();
                                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else {
                        // No rewarded ad is ready, so the user is not made to wait: a load starts
                        // for later and isRewardedShown false lets DownloadImageTask show an
                        // interstitial.
                        if (!PirorityAdsManager.getInstance().isRewardedAdLoaded()){
                            cropDiaog.dismiss();
                            isRewardedShown = false;
                            PirorityAdsManager.getInstance().loadRewardedAd(MainActivity.this, true);
                            pd = new ProgressDialog(MainActivity.this);
                            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            pd.setTitle("Removing Background");
                            pd.setMessage("Hold tight! We’re making the background disappear…");
                            pd.setCancelable(false);

                            if (!isFinishing())
                                pd.show();

                            ApiRepository apiRepository = new ApiRepository();
                            apiRepository.removeBackground(MainActivity.this, MyConstants.pickedImg.getPath(), new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                    if (response.isSuccessful()) {
                                        try {
                                            Objects.requireNonNull(response.body());
                                            String url = new JSONObject(response.body().string()).getString("url");
                                            DownloadImageTask downloadImageTask = new DownloadImageTask();
                                            downloadImageTask.execute(url);
                                        } catch (JSONException | IOException e) {
                                            if (!isFinishing())
                                                pd.dismiss();
                                            Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        if (!isFinishing())
                                            pd.dismiss();
                                        Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                    if (!isFinishing())
                                        pd.dismiss();
                                    Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {

                            cropDiaog.dismiss();

                            // The dialog is already gone, so dismissing the ad without the reward
                            // returns the user to the home screen with nothing uploaded.
                            PirorityAdsManager.getInstance().showRewardedVideo(MainActivity.this, new RewardAdCallback() {
                                @Override
                                public void onDismissRewardAd() {
                                    if (mRewardEarned) {

                                        // Set before the upload so DownloadImageTask shows no
                                        // interstitial after a watched reward.
                                        isRewardedShown = true;
                                        pd = new ProgressDialog(MainActivity.this);
                                        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        pd.setTitle("Removing Background");
                                        pd.setMessage("Hold tight! We’re making the background disappear…");
                                        pd.setCancelable(false);

                                        if (!isFinishing())
                                            pd.show();

                                        ApiRepository apiRepository = new ApiRepository();
                                        apiRepository.removeBackground(MainActivity.this, MyConstants.pickedImg.getPath(), new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                                if (response.isSuccessful()) {
                                                    try {
                                                        Objects.requireNonNull(response.body());
                                                        String url = new JSONObject(response.body().string()).getString("url");
                                                        DownloadImageTask downloadImageTask = new DownloadImageTask();
                                                        downloadImageTask.execute(url);
                                                    } catch (JSONException | IOException e) {
                                                        if (!isFinishing())
                                                            pd.dismiss();
                                                        Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                                    }

                                                } else {
                                                    if (!isFinishing())
                                                        pd.dismiss();
                                                    Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                                }

                                            }

                                            @Override
                                            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                                if (!isFinishing())
                                                    pd.dismiss();
                                                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                }

                                @Override
                                public void onRewardEarned(boolean isReward) {
                                    mRewardEarned = isReward;
                                }
                            }, true);

                        }

                    }
                } else {
                    // Shown only when Utils reports no connection; the dialog stays open.
                    Toast.makeText(MainActivity.this, "Please check you internet connection.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        rl_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyConstants.ai_enhancer = false;
                startActivity(new Intent(MainActivity.this, LatestPremiumActivity.class));
            }
        });

        rlCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyConstants.ai_enhancer = false;
                // Clears ai_enhancer, not ai_bg_remover; leaving this way keeps the eraser flag as
                // it was.
                cropDiaog.dismiss();
            }
        });
    }

    /**
     * Uses only the first file, since EasyImage was set to a single selection in onCreate. The
     * dialog shows unless the new-suits flow is active with the dontShowCropper setting off. For
     * example, after ManJacketStyleClicked isImplementingNewSuits is false, so it shows; after
     * NewSuitsStyleClicked the flag is true but the setting was just written true, so it also
     * shows.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {


        Log.e(TAG, "pickedImg" + MyConstants.pickedImg);
        MyConstants.pickedImg = returnedPhotos.get(0);
        if ((!Constants.isImplementingNewSuits || SharedPrefHelper.readBoolean(MyConstants.dontShowCropper)) && MyConstants.pickedImg != null) {
            BitmapFactory.Options bitmapoptions = new BitmapFactory.Options();
            // A sample size of 2 decodes at half width and half height, a quarter of the pixels; a
            // 4000×3000 photo becomes 2000×1500 before the orientation fix.
            bitmapoptions.inSampleSize = 2;
            MyConstants.selected_img = correctImageOrientation(BitmapFactory.decodeFile(String.valueOf(MyConstants.pickedImg), bitmapoptions), MyConstants.pickedImg);
            // The eraser flag picks the background-removal dialog; every other flow, the enhancer
            // and the body shaper included, goes through the picked-image dialog.
            if (MyConstants.ai_bg_remover) {
                showCropDialog();
            } else {
                showImagePickedDialog();
            }
        }
    }

    /**
     * Reuses the exit dialog's layout with its ad area hidden; yes opens this app's settings page,
     * while no just closes the dialog.
     */
    private void showRationaleDialog(String message) {
        View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_exit, null);
        TextView header_text = dialogView.findViewById(R.id.header_text);
        TextView disc_text = dialogView.findViewById(R.id.disc_text);
        Button btn_yes = dialogView.findViewById(R.id.btn_yes);
        Button btn_no = dialogView.findViewById(R.id.btn_no);
        header_text.setText(getString(R.string.tv_permission_required));
        disc_text.setText(message);
        RelativeLayout rl_ads = dialogView.findViewById(R.id.adView);

        rl_ads.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();


        dialog.setView(dialogView);

        btn_yes.setOnClickListener(v -> {
            GotoPermissionSetting();
            dialog.dismiss();
        });

        btn_no.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public void onGalleryClick() {
        AnalyticsManager.getInstance().sendAnalytics("camera_screen_gallery_clicked", "camera_screen");
        requestGalleryPermission();

    }

    /**
     * From API 33 the gallery request asks for media images plus notifications, and below that for
     * external storage read and write. The launcher requires every entry granted, so on API 33 and
     * up a refused notification permission also keeps the gallery closed.
     */
    private void requestGalleryPermission() {
        String[] newPermissions = PermissionUtilsKt.isTIRAMISU()
                ? new String[]{
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS
        } : new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // The sheet is dismissed before the system permission prompt appears; this needs
        // bottomSheetFragment to have been set by showBottomImagePicker.
        bottomSheetFragment.dismiss();
        permissionLauncher.launch(newPermissions);
    }

    @Override
    public void onCameraClick() {
        requestCameraPermission();
        AnalyticsManager.getInstance().sendAnalytics("camera_screen_camera_clicked", "camera_screen");
    }

    /**
     * Asks only for the camera permission; its launcher opens the camera once that is granted.
     */
    private void requestCameraPermission() {
        String[] newPermissions = new String[]{
                Manifest.permission.CAMERA
        };
        bottomSheetFragment.dismiss();
        permissionLauncherForCamera.launch(newPermissions);
    }

    @Override
    public void onPickerClose() {
        // Closing the picker removes its fragment through the same tag lookup used before each new
        // sheet.
        AnalyticsManager.getInstance().sendAnalytics("camera_screen_closed_click", "camera_screen");
        onEndDialogClosed();
    }

    @Override
    public void onColorsClickListner(int position) {
    }

    /**
     * Choosing a style from the style sheet leads into the image picker, carrying on the new-suits
     * flow set up by NewSuitsStyleClicked.
     */
    @Override
    public void onStylesClickListner(Drawable item, int position) {

        showBottomImagePicker();
    }

    @Override
    public void onStylesClickListner(String name) {


    }

    /**
     * Removes any image picker first, then shows the style sheet for the given category under the
     * "StylePicker" tag.
     */
    private void showBottomStylePicker(String type) {
        onEndDialogClosed();
        bottomSheetRecyclerView = BottomSheetRecyclerView.newInstance(type);
        bottomSheetRecyclerView.show(this.getSupportFragmentManager(), "StylePicker");
    }

    /**
     * Any old picker is removed before the new one is shown. show can throw, for instance once the
     * activity's state has been saved; the flag set in the catch makes onResume try again.
     */
    private void showBottomImagePicker() {
        try {
            onEndDialogClosed();
            bottomSheetFragment = BottomSheetFragment.newInstance();
            bottomSheetFragment.show(this.getSupportFragmentManager(), "ImagePicker");
        } catch (Exception e) {
            isBottomSheetCancelled = true;
        }
    }

    @Override
    public void onEffectsClickListner(int pos) {
    }

    @Override
    public void saveImageListner() {

    }

    /**
     * With "nothing" the URL opens the subscriptions page for this package alone; any other
     * product ID is appended as the sku, for example "pro" adds "&sku=pro". A failure to start the
     * view is logged rather than thrown.
     */
    public void unsubscribe(String productId) {
        try {
            String url;
            if ("nothing".equals(productId)) {
                url = "http://play.google.com/store/account/subscriptions?package=" + getPackageName();
            } else {
                url = "http://play.google.com/store/account/subscriptions?package=" + getPackageName() + "&sku=" + productId;
            }
            final Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        } catch (Exception e) {
            Log.e("PremiumActivity", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * super is not called, so back never closes this screen directly; leaving goes through the
     * exit dialog, and an open drawer is not closed by back either.
     */
    @Override
    public void onBackPressed() {
        show();
    }

    @Override
    public void onClose() {
        // Closing the style sheet also removes any leftover image picker.
        AnalyticsManager.getInstance().sendAnalytics("bottomSheet_newsuits_close_clicked", "bottomSheet_newsuits_close");
        onEndDialogClosed();
    }

    /**
     * Unlike the other entry points, this opens the style picker and turns on the new-suits flow.
     * The dontShowCropper setting it writes lets onPhotosReturned carry the picked photo on to
     * the picked-image dialog, the cropper and the editor, where the suit is added.
     */
    public void NewSuitsStyleClicked(View view){
        MyConstants.ai_bg_remover = false;
        MyConstants.ai_enhancer = false;
        MyConstants.body_shaper = false;
        Constants.isImplementingBodyShaper = false;
        AnalyticsManager.getInstance().sendAnalytics("homescreen_newsuits_clicked", "homescreen_newsuits");

        Constants.isImplementingNewSuits = true;
        SharedPrefHelper.writeBoolean(MyConstants.dontShowCropper, true);
        showBottomStylePicker("men_suits");
        MyConstants.styling_type = "man_style";
    }

    /**
     * Removes any picker left from before the user went to the gallery, camera or another screen,
     * then shows it again if the last attempt threw.
     */
    @Override
    public void onResume() {
        super.onResume();
        onEndDialogClosed();
        if (isBottomSheetCancelled) {
            showBottomImagePicker();
            isBottomSheetCancelled = false;
        }
    }
    /**
     * Opens or closes the navigation drawer from the start edge, depending on its current state.
     */
    public void Drawer_Clicked(View view) {
        AnalyticsManager.getInstance().sendAnalytics("homescreen_drawer_clicked", "homescreen_drawer");
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
    /**
     * Built once, with its medium rectangle ad loaded up front so it is ready when back is
     * pressed; only a config value of exactly 1 shows that ad.
     */
    private void showExitDialog() {
        View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_exit_home, null);
        TextView header_text = dialogView.findViewById(R.id.header_text);
        TextView disc_text = dialogView.findViewById(R.id.disc_text);
        TextView tvAdArea = dialogView.findViewById(R.id.tvAdArea);
        Button btn_yes = dialogView.findViewById(R.id.btn_yes);
        Button btn_no = dialogView.findViewById(R.id.btn_no);
        RelativeLayout rl_ads = dialogView.findViewById(R.id.rlAds);
        if (preferenceManager.getAdsConfigExitPopupBanner() == 1){
            adsManager.loadMediumRectangle(rl_ads, tvAdArea);
        } else{
            rl_ads.setVisibility(View.GONE);
        }

        header_text.setText(getString(R.string.exitHeaderAsking));
        disc_text.setText(getString(R.string.exitDiscAsking));
        exitDialog = new AlertDialog.Builder(MainActivity.this).create();
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        exitDialog.setView(dialogView);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes closes this activity and every activity of its affinity, then ends the
                // process with System.exit.
                finish();
                finishAffinity();
                System.exit(0);
                exitDialog.dismiss();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
    }
    /**
     * Non-static inner class, so it can reach pd, isRewardedShown, startActivity and finish on
     * this activity. Its constructor is private, so only this activity's remove-background
     * callbacks create it.
     */
    public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> { // Background task for downloading image
        private DownloadImageTask() {
        }

        @Override
        public Bitmap doInBackground(String... params) {
            return getBitmapFromURL(params[0]); // Call method to download bitmap
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Only a non-null bitmap moves on. A failed download or undecodable data dismisses the
            // progress dialog and tells the user.
            if (bitmap != null) {
                if (pd != null && pd.isShowing()){
                    if (!isFinishing())
                        pd.dismiss();
                }
                MyConstants.processedBitmap = bitmap; // Store bitmap in a global variable
                Intent intent = new Intent(getApplicationContext(), SavedImage.class); // Prepare intent for SavedImage activity
                intent.putExtra("from", "croper");
                startActivity(intent); // Start SavedImage activity
                // An interstitial follows only when no reward was watched and no-ads is off,
                // matching how the upload paths set isRewardedShown.
                if (!isRewardedShown){
                    PirorityAdsManager.getInstance().showInterstitial(MainActivity.this);
                }
                // The home screen finishes once the result has been handed to SavedImage, so it is
                // no longer in the back stack.
                finish();
            } else {
                if (pd != null && !isFinishing())
                    pd.dismiss();
                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
    public void callRemoveBg(){

    }
}
