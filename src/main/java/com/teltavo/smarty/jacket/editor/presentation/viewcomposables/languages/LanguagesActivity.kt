/*
 * Shows a list of languages with a continue button, saves the chosen locale code in shared
 * preferences and then routes the user onward, with a remotely enabled native ad at the bottom of
 * the list. Tapping a row selects it through LanguagesViewModel, and each row redraws from the
 * language's isSelected value. The continue button maps the selected label to a locale value,
 * stores it under the "Language" key, and picks the next screen from the onboarding flag and
 * remote config. attachBaseContext reads that same key, so the stored value only takes effect for
 * activities attached after it is saved. The ad comes from rememberNativeAdState, which loads,
 * periodically replaces and finally destroys one NativeAd, and NativeAdAdmobMedium binds it into
 * an inflated view.
 */
package com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.teltavo.smarty.jacket.editor.BaseApplication
import com.teltavo.smarty.jacket.editor.MyConstants
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.databinding.NewMediaNativeAdBinding
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.presentation.dto.Language
import com.teltavo.smarty.jacket.editor.presentation.theme.SmartyMenJacketTheme
import com.teltavo.smarty.jacket.editor.utils.RemoteConfigUtils
import com.teltavo.smarty.jacket.editor.utils.runWithDelay
import com.teltavo.smarty.jacket.editor.utils.triggerRebirth
import com.teltavo.smarty.jacket.editor.utils.updateLocale
import com.teltavo.smarty.jacket.editor.views.LatestPremiumActivity
import com.teltavo.smarty.jacket.editor.views.MainActivity
import com.teltavo.smarty.jacket.editor.views.newonboardingscreen.NewOnBoardingActivity
import kotlinx.coroutines.delay

/**
 * The locale is fixed when the base context is attached, so a language change is only seen by a
 * newly created activity instance, not by this one while it runs.
 */
class LanguagesActivity : ComponentActivity() {

    @Composable
    private fun LanguageScreen() {
        val context = LocalContext.current
        // viewModel() is scoped to this activity, so the language list and current selection
        // survive recomposition and configuration changes.
        val model: LanguagesViewModel = viewModel()

        Box(
            modifier = Modifier
                .background(colorResource(R.color.background))
                .padding(horizontal = 20.dp)
        ) {
            // The column's own 20dp top padding and the 20dp spacer item below give 40dp of space
            // above the header.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 20.dp)
            ) {
                item {
                    Spacer(modifier = Modifier.height(20.dp))
                }
                item {
                    Column {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.tv_select_your_language),
                                modifier = Modifier.wrapContentSize(),
                                color = colorResource(R.color.dark_black),
                                style = TextStyle(fontSize = 14.sp)
                            )
                            // Rounded continue pill. Its border and background use the same colour
                            // and radius, so the border does not stand out; the start/end padding
                            // is 15dp/10dp around the text and arrow.
                            Row(
                                modifier = Modifier
                                    .border(
                                        width = 1.dp,
                                        color = colorResource(R.color.colorPrimary),
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .background(
                                        color = colorResource(R.color.colorPrimary),
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .padding(horizontal = 0.dp, vertical = 10.dp)
                                    .padding(start = 15.dp, end = 10.dp)
                                    .clickable {
                                        // The selected language's name resource is resolved with
                                        // the activity's resources, which carry the locale applied
                                        // in attachBaseContext. mapLocale therefore receives the
                                        // label as shown on screen and returns the locale whose
                                        // value is stored.
                                        val value = ApplicationLocale.mapLocale(
                                            getString(model.selectedLanguage.name),
                                            context
                                        ).value

                                        // Analytics
                                        AnalyticsManager.getInstance()
                                            .sendAnalytics("localisation_screen_btn_clicked", "localisation_continue")

                                        // Written under the same "Language" key that
                                        // attachBaseContext reads, defaulting there to
                                        // ApplicationLocale.en when absent.
                                        SharedPreferencesManager
                                            .getInstance()
                                            .setString("Language", value)

                                        // Routing runs inside runWithDelay with 100L, after the
                                        // language has been written and the analytics event has
                                        // been sent.
                                        runWithDelay(100L) {
                                            // The onboarding flag defaults to false, so a first
                                            // visit takes this branch. After it has been set, the
                                            // else branch is taken instead.
                                            if (!SharedPreferencesManager.getInstance().getBoolean(MyConstants.isOnBoarding, false)) {
                                                // The onboarding screen is started here without
                                                // setting the onboarding flag, so setting it is left
                                                // to the screens that follow.
                                                if (RemoteConfigUtils.getOnboardingScreenShow()) {
                                                    startActivity(
                                                        Intent(
                                                            this@LanguagesActivity,
                                                            NewOnBoardingActivity::class.java
                                                        )
                                                    )
                                                } else {
                                                    // The flag is set before leaving, so the next
                                                    // continue tap goes straight to the else branch. For
                                                    // example, a first run with both remote flags false
                                                    // marks onboarding done and opens MainActivity.
                                                    SharedPreferencesManager.getInstance().setBoolean(
                                                        MyConstants.isOnBoarding, true
                                                    )
                                                    // Both destinations receive "fromSplash" = true.
                                                    // Remote config decides whether the premium screen
                                                    // is shown before the main screen.
                                                    if (RemoteConfigUtils.getSubscriptionScreenShow()) {
                                                        startActivity(
                                                            Intent(
                                                                this@LanguagesActivity,
                                                                LatestPremiumActivity::class.java
                                                            ).putExtra(
                                                                "fromSplash",
                                                                true
                                                            )
                                                        )
                                                    } else {
                                                        startActivity(
                                                            Intent(
                                                                this@LanguagesActivity,
                                                                MainActivity::class.java
                                                            ).putExtra(
                                                                "fromSplash",
                                                                true
                                                            )
                                                        )
                                                    }
                                                }
                                            } else {
                                                // When onboarding is already done, no activity is
                                                // started directly here. Control passes to
                                                // triggerRebirth on the application context.
                                                BaseApplication.getContext().triggerRebirth()
                                            }
                                        }
                                    }
                            ) {
                                Text(
                                    text = stringResource(id = R.string.tv_continue),
                                    modifier = Modifier.wrapContentSize(),
                                    color = colorResource(id = R.color.whiteColor),
                                    style = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Center)
                                )
                                // Mirror the arrow for right-to-left layouts
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_continue_arrow),
                                    contentDescription = "arrow",
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .scale(if (LocalLayoutDirection.current == LayoutDirection.Rtl) -1f else 1f)
                                        .align(Alignment.CenterVertically)
                                        .size(18.dp),
                                    tint = colorResource(id = R.color.whiteColor)
                                )
                            }
                        }
                    }
                    // A transparent divider 25dp high serves only as vertical space between the
                    // header and the first language row.
                    HorizontalDivider(
                        modifier = Modifier.height(25.dp),
                        color = Color.Transparent
                    )
                }
                // One row per language in model.languages, in list order.
                items(model.languages) { language ->
                    Row(horizontalArrangement = Arrangement.Center) {
                        LanguageButton(language, model)
                    }
                }
                item {
                    // Remote config is read during composition. When it is false, the ad item is
                    // empty and no ad load is started at all.
                    if (RemoteConfigUtils.getLocalizationNativeAd()) {
                        Row(modifier = Modifier.align(Alignment.BottomCenter)) {
                            // The ad state lives inside this lazy item, so it is created when the
                            // item is composed and disposed, destroying the ad, when the item
                            // leaves composition.
                            NativeAdAdmobMedium(
                                loadedAd = rememberNativeAdState(
                                    LocalContext.current,
                                    RemoteConfigUtils.getNativeAd()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * One selectable language row. A tap calls setLanguage on the view model, and the background
     * colour, text colour and check icon all follow language.isSelected.value. The 10dp bottom
     * padding is applied before clickable and background, so the gap between rows is neither
     * tappable nor coloured.
     */
    @Composable
    fun LanguageButton(language: Language, languageViewModel: LanguagesViewModel) {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .clickable { languageViewModel.setLanguage(language) }
                .background(
                    color = colorResource(id = if (language.isSelected.value) R.color.color_orange else R.color.bg_grey_btn),
                    shape = RoundedCornerShape(14.dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 8.dp, vertical = 8.dp)
            ) {
                // Language icon
                Image(
                    painter = painterResource(id = language.drawableIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(40.dp)
                )
                // The label turns white on the orange selected background and black on the grey
                // unselected one.
                Text(
                    text = stringResource(id = language.name),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 20.dp),
                    style = TextStyle(
                        color = colorResource(
                            id = if (language.isSelected.value) R.color.whiteColor else R.color.blackColor
                        ),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.roboto_regular))
                    )
                )
            }
            // Only the selected row shows the check icon. Unselected rows keep just the icon and
            // label, aligned to the start by SpaceBetween.
            if (language.isSelected.value) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 20.dp)
                        .size(25.dp),
                    tint = Color.White
                )
            }
        }
    }

    @Composable
    fun NativeAdAdmobMedium(loadedAd: NativeAd?) {
        // Inflates the native ad layout once. The update block runs again whenever loadedAd
        // changes, so a replaced ad is re-bound into the same views. Each optional asset (icon,
        // headline, body, call to action) is shown when present and set to GONE when null, so a
        // partial ad collapses the missing parts.
        AndroidViewBinding(
            NewMediaNativeAdBinding::inflate,
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 4.dp)
        ) {
            loadedAd?.let { ad ->
                adAppIcon.apply {
                    ad.icon?.let {
                        setImageDrawable(it.drawable)
                        visibility = View.VISIBLE
                    } ?: kotlin.run {
                        visibility = View.GONE
                    }
                }

                adHeadline.apply {
                    ad.headline?.let {
                        text = it
                        visibility = View.VISIBLE
                    } ?: kotlin.run {
                        visibility = View.GONE
                    }
                }

                adBody.apply {
                    ad.body?.let {
                        text = it
                        visibility = View.VISIBLE
                    } ?: kotlin.run {
                        visibility = View.GONE
                    }
                }

                // Video content goes into the media view. Without video, the first image is
                // written into adAppIcon, replacing any icon set above, and the media view's
                // visibility is left as it was.
                adMedia.apply {
                    val hasVideo = ad.mediaContent?.hasVideoContent() == true
                    if (hasVideo) {
                        setMediaContent(ad.mediaContent)
                        visibility = View.VISIBLE
                    } else {
                        // The images list is checked for emptiness before index 0 is read, so an
                        // ad with neither video nor images leaves adAppIcon as set by the icon
                        // step.
                        if (ad.images.isNotEmpty()) {
                            adAppIcon.apply {
                                setImageDrawable(ad.images[0].drawable)
                                visibility = View.VISIBLE
                            }
                        }
                    }
                }
                adCallToAction.apply {
                    ad.callToAction?.let {
                        text = it
                        visibility = View.VISIBLE
                    } ?: kotlin.run {
                        visibility = View.GONE
                    }
                }
                // The ad is attached to the root view only after its headline, body, media and
                // call-to-action views have been filled and registered on it.
                root.headlineView = adHeadline
                root.bodyView = adBody
                root.mediaView = adMedia
                root.callToActionView = adCallToAction
                root.iconView = adAppIcon
                // setNativeAd comes after the asset views are registered on the root.
                root.setNativeAd(ad)
            }
            // Root visibility follows the ad alone: the whole ad block is hidden before the first
            // load, after a failed load and while a refresh is pending.
            if (loadedAd == null) {
                root.visibility = View.GONE
            } else {
                root.visibility = View.VISIBLE
            }
        }
    }

    // Override attachBaseContext to update the locale based on saved preferences
    override fun attachBaseContext(newBase: Context) {
        // Retrieve the saved language from SharedPreferences, defaulting to English if not found
        val lang = SharedPreferencesManager.getInstance().getString(
            "Language",
            ApplicationLocale.en.value
        )

        // Update the base context with the selected locale
        super.attachBaseContext(newBase.updateLocale(lang))
    }

    // Override onCreate to initialize the activity and set the content
    override fun onCreate(savedInstanceState: Bundle?) {
        // The open event is sent before super.onCreate, on every creation of the activity,
        // including re-creation after a configuration change.
        AnalyticsManager.getInstance()
            .sendAnalytics("localisation_screen_open", "localisation_story_screen")
        super.onCreate(savedInstanceState)

        // Set the content of the activity to the composable function
        setContent {
            // Set the theme for the composable
            SmartyMenJacketTheme {
                // LanguageScreen is the only content, wrapped in the app theme.
                LanguageScreen()
            }
        }
    }

    /**
     * Composable function to remember and manage the state of a native ad.
     *
     * @param context The context used for loading the native ad.
     * @param adUnitId The ad unit ID for the native ad.
     * @param refreshInterval The interval at which to refresh the ad.
     * @return The state of the native ad, or null if not yet loaded.
     */
    @Composable
    fun rememberNativeAdState(
        context: Context,
        adUnitId: String,
        refreshInterval: Long = 60 * 1000L // 60 seconds in milliseconds
    ): NativeAd? {
        // remember has no keys, so a different context or adUnitId on a later recomposition reuses
        // the existing state and does not start a new load.
        var nativeAdState by remember {
            mutableStateOf<NativeAd?>(null)
        } // State to store the loaded native ad

        /**
         * Function to load a new native ad.
         */
        val loadNativeAd: () -> Unit = {
            // Create an AdLoader to load the native ad
            val adLoader = AdLoader.Builder(context, adUnitId)
                .forNativeAd { nativeAd ->
                    nativeAdState = nativeAd
                }
                .withAdListener(object : AdListener() {
                    // Both callbacks only call super. A failed load leaves nativeAdState as it
                    // was, which is null after a refresh, so the slot stays hidden until the next
                    // refresh cycle.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }
                })
                .build()

            // Load the ad request
            adLoader.loadAd(AdRequest.Builder().build())
        }

        // Load the initial ad
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once each time this call enters composition. Because state
            // is remembered only while composed, re-entry starts from null and loads again.
            if (nativeAdState == null) {
                loadNativeAd() // Load the ad if not already loaded
            }
        }

        // Refresh ad periodically if refreshInterval is greater than 0
        if (refreshInterval > 0) {
            // With the default 60 * 1000L, the first replacement starts about 60 s after entering
            // composition, and each later one starts 60 s after the previous load was requested.
            // The loop ends only when the effect's coroutine is cancelled on leaving composition.
            // refreshInterval is read by the running loop as it was at launch, since the key is
            // Unit.
            LaunchedEffect(Unit) {
                while (true) {
                    delay(refreshInterval) // Wait for the specified refresh interval
                    // Clearing the state first hides the slot until the new ad arrives, instead of
                    // keeping the old ad on screen. The old ad is destroyed as it is dropped.
                    nativeAdState?.destroy()
                    nativeAdState = null // Reset the ad state
                    loadNativeAd() // Load a new ad
                }
            }
        }

        // The ad held when the screen leaves composition is destroyed with it.
        DisposableEffect(Unit) {
            // On dispose, only the ad currently held is destroyed. An ad that arrives from a load
            // still in flight after disposal is not covered here.
            onDispose { nativeAdState?.destroy() }
        }

        // Returns null until the forNativeAd callback delivers an ad. Each assignment to
        // nativeAdState triggers recomposition of the caller, which passes the new value to
        // NativeAdAdmobMedium.
        return nativeAdState // Return the loaded native ad state
    }


}
