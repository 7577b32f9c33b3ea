/*
 * Shows a three-column grid of story frames read from a bundled JSON asset. attachBaseContext
 * applies the stored language first; onCreate then binds the views, sends an open event, decides
 * on the native ad and calls getFrames. getFrames parses the asset into FrameCard objects and
 * keeps only their names in pathList. It then either hides the empty-state image and installs
 * FramesListAdapter through showRecyclerView, or shows that image.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltavo.smarty.jacket.editor.Adapters.FramesListAdapter;
import com.teltavo.smarty.jacket.editor.BaseActivity;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.model.Catergory;
import com.teltavo.smarty.jacket.editor.model.FrameCard;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.utils.JsonUtils;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class FramesListActivity extends BaseActivity {
    /**
     * Static, so one value is shared by all instances; this class never assigns it and only hands
     * its current value to the adapter in showRecyclerView.
     */
    public static Catergory mainCatergoryData;
    ImageView ivNoData, back_button;
    RecyclerView recyclerView;
    TextView tVTitle;
    PreferenceManager preferenceManager;
    GridLayoutManager gridLayoutManager;
    /**
     * onCreate overwrites this initial value with "Story_Maker" before getFrames runs, so the
     * asset read is "Story_Maker.json" and the same name reaches the adapter.
     */
    String directory = "Book_Frames";
    ArrayList<String> pathList;
    RelativeLayout rlAds;

    /**
     * Wraps the incoming context with the locale named by the "Language" preference, falling back
     * to the English value, so every resource of this screen resolves in that language; it is done
     * here because the configuration must be set before the base context is attached.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.getInstance();
        String language = sharedPreferencesManager.getString("Language", ApplicationLocale.en.getValue());

        super.attachBaseContext(ExtensionsKt.updateLocale(newBase, language));
    }

    /**
     * rlAds and preferenceManager are assigned before initializeAds reads them, and recyclerView,
     * directory and gridLayoutManager are set before getFrames uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames_list);
        tVTitle = findViewById(R.id.tv_title);
        ivNoData = findViewById(R.id.ivNoData);
        back_button = findViewById(R.id.back_button);
        rlAds = findViewById(R.id.rlAds);

        AnalyticsManager.getInstance().sendAnalytics("story_screen_open", "story_screen");
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        preferenceManager = new PreferenceManager(FramesListActivity.this);
        initializeAds();

        if ((getResources().getConfiguration().getLayoutDirection()) == View.LAYOUT_DIRECTION_RTL) {
            findViewById(R.id.back_button).setScaleX(-1);
        }
        pathList = new ArrayList<>();
        recyclerView = findViewById(R.id.framesRV);
        directory = "Story_Maker";
        gridLayoutManager = new GridLayoutManager(FramesListActivity.this, 3);
        tVTitle.setText(getString(R.string.tv_story_maker));
        // An exception from reading, parsing or building the grid is printed and not rethrown, so
        // the screen still opens and the back button below is still wired.
        try {
            getFrames();
        } catch (Exception e) {
            e.printStackTrace();
        }

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Posts showLoading to the UI thread so it may be called from a worker thread.
     */
    private void apiCallForAssets(String directory) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading("Loading Frames...");
            }
        });
    }

    /**
     * Appends to pathList without clearing it. For a JSON array with cards named "a" and "b",
     * pathList becomes ["a", "b"] and the grid appears; an empty array leaves it empty and the
     * no-data image is shown instead.
     */
    private void getFrames() {
        String gsonInputString = JsonUtils.readJsonFromAssets(FramesListActivity.this, directory + ".json");
        Log.d("JaneDoe", "checking the json object: " + gsonInputString);
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type that erasure would drop, so Gson
        // builds FrameCard objects.
        List<FrameCard> frameCards = gson.fromJson(gsonInputString,
                new TypeToken<List<FrameCard>>() {
                }.getType());
        for (int i = 0; i < frameCards.size(); i++) {
            Log.d("JaneDoe", "checking the gson list object: " + frameCards.get(i).getData());
            pathList.add(frameCards.get(i).getName());
        }
        if (pathList.size() > 0) {
            ivNoData.setVisibility(View.GONE);
            showRecyclerView(false);
        } else {
            ivNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes a View so it can act as a click handler; unlike the back_button listener set in
     * onCreate, it also sends the back analytics event.
     */
    public void onBackClicked(View view) {
        AnalyticsManager.getInstance().sendAnalytics("story_screen_back_clicked", "story_screen_back");
        finish();
    }

    @Override
    public void onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("story_screen_back_clicked", "story_screen_back");
        super.onBackPressed();
    }

    /**
     * Each call replaces progressDialog with a new non-cancelable dialog; hideLoader dismisses
     * only the one currently stored.
     */
    private void showLoading(String caption) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(caption);
        progressDialog.show();
    }

    private void hideLoader() {
        progressDialog.dismiss();
    }

    /**
     * Builds a fresh adapter on each call from the "IMAGEURI" intent extra, pathList, directory,
     * the status flag and the static category; getFrames passes false.
     */
    private void showRecyclerView(boolean status) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(gridLayoutManager);
        FramesListAdapter framesListAdapter = new FramesListAdapter(getIntent().getStringExtra("IMAGEURI"), FramesListActivity.this, FramesListActivity.this, pathList, directory, status, mainCatergoryData);
        recyclerView.setAdapter(framesListAdapter);

    }

    // Native ad is shown only when the story maker ad config is 1.
    private void initializeAds() {
        if (preferenceManager.getAdsConfigStoryMakerNative() != 1) {
            rlAds.setVisibility(View.GONE);
            return;
        }
        new AdsManager(this, this).loadNativeLargeAdmob(rlAds, R.layout.native_medium);

    }

    ProgressDialog progressDialog;

    public void onPremiumClick(View view) {
        AnalyticsManager.getInstance().sendAnalytics("onPremium_clicked","FrameListActivity");
        Intent intent = new Intent(this, LatestPremiumActivity.class);
        intent.putExtra("from", "home");
        startActivity(intent);
    }
}
