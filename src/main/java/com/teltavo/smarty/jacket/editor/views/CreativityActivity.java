/*
 * Shows the images saved under a SmartyJackets folder in the public DCIM directory as a two-column
 * grid, newest first, once storage permission is confirmed. The permission check in onCreate uses
 * the requestPermission launcher. A grant loads the grid, and a denial opens a settings dialog
 * whose return re-checks through activityResultLauncher. Choosing an image stores it in
 * selectedImage and adds a preview fragment tagged "whole_frag_preview". While that fragment is
 * present, back presses go to its backButton; otherwise closeMe finishes the screen. A deletion
 * makes ImageDeleted rescan the folder into the same pathList and refresh the adapter.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.Image;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.Adapters.CreativeListAdapter;
import com.teltavo.smarty.jacket.editor.BaseActivity;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.fragments.FragmentBase;
import com.teltavo.smarty.jacket.editor.fragments.FragmentHelper;
import com.teltavo.smarty.jacket.editor.fragments.PreviewImageFrag;
import com.teltavo.smarty.jacket.editor.interfaces.DeletedClickListner;
import com.teltavo.smarty.jacket.editor.interfaces.PreviewImageListener;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.utils.PermissionUtilsKt;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import com.teltavo.smarty.jacket.editor.listeners.CreativeItemListener;

public class CreativityActivity extends BaseActivity implements DeletedClickListner, PreviewImageListener {
    RecyclerView recyclerView;
    TextView emptyState;
    public TextView toolBarTitle;
    RelativeLayout nativeAdd;
    File[] files;
    CreativeListAdapter adapter;
    /**
     * getAllImages clears and refills this same pathList instance rather than replacing it, and
     * showRecyclerView hands that instance to the adapter.
     */
    ArrayList<String> pathList = new ArrayList<>(), pathListWithAdd = new ArrayList<>();
    PreferenceManager preferenceManager;
    // Returning from the app settings screen: re-check the permission and show the images if granted
    ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // requestPermission is declared further down, but it is only read when
                            // this callback runs, after all field initializers have finished, so
                            // it is not null here.
                            if (PermissionUtilsKt.checkPermission(CreativityActivity.this, requestPermission)) {
                                showRecyclerView();
                            }
                        }
                    });

    /**
     * Set by choosedImage just before the preview fragment is added and returned by
     * getSelectedImage; it stays null until an image is chosen.
     */
    private File selectedImage;
    private int position;
    private ImageView backIcon;
    private FragmentHelper fragmentHelper;

    /**
     * Both launchers are registered in field initializers because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<String> requestPermission =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new ActivityResultCallback<Boolean>() {
                        @Override
                        public void onActivityResult(Boolean success) {
                            if (success) {
                                Log.d("TAG", "checking the permission granted");
                                showRecyclerView();
                            } else {
                                Log.d("TAG", "checking the permission denied");
                                PermissionUtilsKt.showSettingsDialog(CreativityActivity.this, activityResultLauncher);
                            }
                        }
                    });

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creativity);
        AnalyticsManager.getInstance().sendAnalytics("creations_screen_open", "creations_screen");
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        recyclerView = findViewById(R.id.creativityRV);
        emptyState = findViewById(R.id.emptyState);
        backIcon = findViewById(R.id.iv_back);
        nativeAdd = findViewById(R.id.nativeAdd);
        toolBarTitle = findViewById(R.id.toolBarTitle);
        fragmentHelper = new FragmentHelper();

        backIcon.setOnClickListener(v -> onBackPressed());
        preferenceManager = new PreferenceManager(this);

        // When the check fails, the grid is not loaded here; showRecyclerView then runs only from
        // one of the two launcher callbacks.
        if (PermissionUtilsKt.checkPermission(this, requestPermission))
            showRecyclerView();

        {
            // In right-to-left layouts the back arrow is mirrored so that it points toward the
            // start edge.
            Configuration configuration = getResources().getConfiguration();
            int direction = configuration.getLayoutDirection();
            if (direction == View.LAYOUT_DIRECTION_RTL) {
                backIcon.setScaleX(-1f);
            }
        }
    }

    /**
     * Rebuilds pathList from the folder's entries, sorted by descending lastModified. For example,
     * entries modified at 100, 300 and 200 are listed as 300, 200, 100. If the folder does not
     * exist, pathList is left empty and neither view's visibility is changed.
     */
    private void getAllImages() {
        pathList.clear();
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/SmartyJackets/";
        File folder = new File(path);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            // newest first
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (int i = 0; i < files.length; i++)
                pathList.add(files[i].getPath());
            // The grid and the empty-state text are shown exclusively: at least one entry shows
            // the grid, and zero entries shows the message.
            if (pathList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyState.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyState.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Creates a fresh GridLayoutManager and adapter on each call. The native ad is loaded only
     * when there is at least one image and the creations-native config value is exactly 1; in
     * every other case its container is hidden.
     */
    private void showRecyclerView() {
        getAllImages();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CreativeListAdapter(this, new CreativeItemListener(this), pathList);

        recyclerView.setAdapter(adapter);
        if (!pathList.isEmpty()) {
            if (preferenceManager.getAdsConfigCreationsNative() == 1) {
                new AdsManager(this, this).loadNativeLargeAdmob(nativeAdd, R.layout.native_medium);
            } else
                nativeAdd.setVisibility(View.GONE);
        } else
            nativeAdd.setVisibility(View.GONE);

    }

    @Override
    public void deletedImage(Image imageId, int pos) {
    }

    /**
     * Rescans the folder into pathList, then notifies and reattaches the current adapter so the
     * grid reflects the removed file.
     */
    @Override
    public void ImageDeleted() {
        AnalyticsManager.getInstance().sendAnalytics("creations_screen_delete_clicked", "creations_screen_delete");
        getAllImages();
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Reads the stored "Language" value, defaulting to the English locale value, and wraps the
        // base context in that locale. This happens here so the activity's resources resolve in
        // that language from onCreate onward.
        String lang = SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.getValue());
        super.attachBaseContext(ExtensionsKt.updateLocale(newBase, lang));
    }

    @Override
    public void choosedImage(File imageFile, int pos) {
        AnalyticsManager.getInstance().sendAnalytics("creations_screen_chooseimage_clicked", "creations_screen_chooseimage");
        selectedImage = imageFile;
        position = pos;

        View statusBar = findViewById(android.R.id.statusBarBackground);
        View navBar = findViewById(android.R.id.navigationBarBackground);

        List<Pair<View, String>> pairs = new ArrayList<>();
        pairs.add(new Pair<>(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME));
        pairs.add(new Pair<>(navBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));

        // The tag "whole_frag_preview" is the one onBackPressed and onBackClicked use to find or
        // remove the preview. Any exception while adding it is only printed, and the grid stays on
        // screen.
        try {
            fragmentHelper.addBottomOptionsFragment(this, new PreviewImageFrag(), "whole_frag_preview", R.id.fl_container_prev, false, 0, 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public File getSelectedImage() {
        return selectedImage;
    }

    @Override
    public int getPosition() {
        return 0;
    }


    public void onBackClicked(View view) {
        AnalyticsManager.getInstance().sendAnalytics("creations_screen_back_clicked", "creations_screen_back");
        // super.onBackPressed bypasses this class's override, so on this path neither the
        // preview's backButton nor closeMe runs. With an empty back stack, the preview fragment is
        // removed by its tag instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            super.onBackPressed();
        else
            removeFragment("whole_frag_preview");
    }

    @Override
    public void onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("creations_screen_back_clicked", "creations_screen_back");
        // The fragment found by the preview tag is cast to FragmentBase and given the back press.
        // The activity closes only when no such fragment is attached.
        FragmentBase fragmentBase = (FragmentBase) fragmentHelper.getCurrentFragment(this, "whole_frag_preview");
        if (fragmentBase != null) {
            fragmentBase.backButton();
        } else
            closeMe();
    }


    public void closeMe() {
        AnalyticsManager.getInstance().sendAnalytics("creations_screen_close_clicked", "creations_screen_close");
        // The interstitial is requested only when the creations-back interstitial config value is
        // 1, and finish is called straight after in either case.
        if (preferenceManager.getAdsConfigCreationsBackInterstitial() == 1) {
            PirorityAdsManager.getInstance().showInterstitial(this);
        }
        finish();
    }

    public void removeFragment(String tag) {
        fragmentHelper.removeFragment(this, tag);
    }

    @Override
    public void shareImage(Image path, int pos) {}
}
