/*
 * Binds a list of category assets into grid cells, each showing an image, a pro badge, a download
 * icon and a progress bar. Taps are forwarded to the BottomSheetRecyclerViewListner: download taps
 * go to onAssetDownloadClick, and selections go to onStylesClickListner after the shown image is
 * copied into MyConstants.newSuitBitmap. Premium items that are still locked go through
 * diaogPremium. Depending on a stored ads setting, it either waits behind a timed loading dialog
 * and then shows an interstitial, or offers a rewarded ad or the premium screen. The
 * isRewardEarned flag links the rewarded-ad callbacks back to binding, because once it is set,
 * later binds hide the pro badge.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.teltavo.smarty.jacket.editor.MyConstants
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.callbacks.RewardAdCallback
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import com.teltavo.smarty.jacket.editor.utils.Utils
import com.teltavo.smarty.jacket.editor.views.LatestPremiumActivity

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import androidx.core.graphics.drawable.toBitmap

/**
 * The activity is used for Glide, dialogs, toasts and starting the premium screen; mContext is
 * used only for PreferenceManager and the offline toast.
 */
class AssetsAdapter(
    private var categoryAssetsDomain: List<CategoryAssetsDomain>,
    val frag: BottomSheetRecyclerViewListner,
    private val mActivity: Activity,
    private val mContext: Context
) :
    RecyclerView.Adapter<AssetsAdapter.AssetsViewHolder>() {
    /**
     * Set only from the rewarded-ad callbacks and never reset in this class, so one earned reward
     * removes the pro badge from every premium row on its next bind, not just from the row that
     * was tapped.
     */
    var isRewardEarned = false


    override fun getItemCount(): Int {
        return categoryAssetsDomain.size
    }

    /**
     * Swaps the backing list reference without any notify call, so rows on screen keep their old
     * binding until the adapter is notified separately.
     */
    fun update(valueList: List<CategoryAssetsDomain>) {
        this.categoryAssetsDomain = valueList
    }


    /**
     * The badge is decided first because the download-icon branch and the image click handler read
     * tvPro visibility rather than recomputing the premium state.
     */
    override fun onBindViewHolder(viewHolder: AssetsViewHolder, position: Int) {

            // When the no-ads flag is set, no item shows the badge, whatever its premium state.
            // Otherwise, for example, a premium item with no reward shows it and the same item
            // after a reward hides it.
            if (!SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
                if (categoryAssetsDomain[position].isPremium && !isRewardEarned) {
                    viewHolder.tvPro.visibility = View.VISIBLE
                } else {
                    viewHolder.tvPro.visibility = View.GONE
                }
            } else {
                viewHolder.tvPro.visibility = View.GONE
            }
            // Cached items load from path, and uncached ones from thumbnail.
            if (categoryAssetsDomain[position].isCached) {
                val requestBuilder = Glide.with(mActivity)
                    .load(categoryAssetsDomain[position].path)
                // The 200 ms cross-fade makes Glide place a TransitionDrawable in the image view,
                // which the click handler unwraps.
                val transitionOptions = DrawableTransitionOptions.withCrossFade(200)
                requestBuilder.transition(transitionOptions)
                requestBuilder.into(viewHolder.image)
                viewHolder.downloadIcon.visibility = View.GONE
            } else {

                val requestBuilder = Glide.with(mActivity)
                    .load(categoryAssetsDomain[position].thumbnail)
                val transitionOptions = DrawableTransitionOptions.withCrossFade(200)
                requestBuilder.transition(transitionOptions)
                requestBuilder.into(viewHolder.image)

                // While a download runs, the icon stays hidden and the progress bar set below
                // takes its place.
                if (categoryAssetsDomain[position].isDownloading) {
                    viewHolder.downloadIcon.visibility = View.GONE
                } else {
                    // Show download icon for non-cached items that are not premium-locked
                    if (viewHolder.tvPro.visibility == View.VISIBLE) {
                        viewHolder.downloadIcon.visibility = View.GONE
                    } else {
                        viewHolder.downloadIcon.visibility = View.VISIBLE
                        // The icon must be re-enabled here because the click handler disables it
                        // and holders are recycled across positions.
                        viewHolder.downloadIcon.isEnabled = true

                    }
                }
            }
            if (categoryAssetsDomain[position].isDownloading) {
                viewHolder.progressBar.visibility = View.VISIBLE
            } else {
               // INVISIBLE keeps the bar's layout space, so the cell does not shift when a
               // download starts or ends.
               viewHolder.progressBar.visibility = View.INVISIBLE
            }

        // The position is captured at bind time. The icon is hidden and disabled at once, so a
        // second tap cannot send another download request before the list reports isDownloading.
        viewHolder.downloadIcon.setOnClickListener {
            frag.onAssetDownloadClick(categoryAssetsDomain[position])
            viewHolder.downloadIcon.visibility = View.GONE
            viewHolder.downloadIcon.isEnabled = false
        }

        viewHolder.image.setOnClickListener {
            // Opening is allowed for cached items or badge-locked ones, so a locked item reaches
            // the premium flow even if it is not downloaded. Anything else only gets a toast that
            // depends on isDownloading.
            if (categoryAssetsDomain[position].isCached || viewHolder.tvPro.visibility == View.VISIBLE) {
                AnalyticsManager.getInstance()
                    .sendAnalytics("StyleAdapter", "itemClick_open")
                try {
                    if (viewHolder.tvPro.visibility == View.VISIBLE) {
                        // TransitionDrawable is a LayerDrawable whose layer 1 is the image being
                        // faded in. That layer is passed on, while a plain drawable is used as it
                        // is.
                        if (viewHolder.image.drawable is TransitionDrawable) {
                            // The bitmap is stored before the callback or dialog runs, so the
                            // receiver can read MyConstants.newSuitBitmap.
                            MyConstants.newSuitBitmap = (viewHolder.image.drawable as LayerDrawable).getDrawable(1).toBitmap()
                            diaogPremium((viewHolder.image.drawable as LayerDrawable).getDrawable(1), position)
                        } else {
                            MyConstants.newSuitBitmap = viewHolder.image.drawable.toBitmap()
                            diaogPremium(viewHolder.image.drawable, position)
                        }
                    } else {
                        if (viewHolder.image.drawable is TransitionDrawable) {
                            MyConstants.newSuitBitmap = (viewHolder.image.drawable as LayerDrawable).getDrawable(1).toBitmap()
                            frag.onStylesClickListner(
                                (viewHolder.image.drawable as LayerDrawable).getDrawable(1),
                                position
                            )
                        } else {
                            MyConstants.newSuitBitmap = viewHolder.image.drawable.toBitmap()
                            frag.onStylesClickListner(viewHolder.image.drawable, position)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("AssetsAdapter", "itemClick: " + e.message)
                }
            } else {
                if (categoryAssetsDomain[position].isDownloading) {
                    Toast.makeText(
                        mActivity,
                        mActivity.getString(R.string.tv_download_in_progress),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        mActivity,
                        mActivity.getString(R.string.tv_please_download),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }


    /**
     * Caches the views of styles_list_item once per holder, so binding does not repeat the
     * lookups.
     */
    class AssetsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: AppCompatImageView = itemView.findViewById(R.id.item_img)
        var cardView: CardView = itemView.findViewById(R.id.card_dot)
        var tvPro: LinearLayout = itemView.findViewById(R.id.tvPro)
        var downloadIcon: CardView = itemView.findViewById(R.id.downloadIcon)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): AssetsViewHolder = AssetsViewHolder(
            LayoutInflater.from(container.context).inflate(R.layout.styles_list_item, container, false))

    /**
     * Chooses the unlock flow from adsConfigPremiumScreenItems, which is read fresh on every call.
     */
    private fun diaogPremium(drawable: Drawable, position: Int) {
        val preferenceManager = PreferenceManager(mContext)
        // In this branch no choice is offered. A non-cancelable loading dialog stays up for 3000
        // ms, and then, 100 ms later, the item is delivered and an interstitial is requested, so
        // the item is handed over without any reward.
        if (preferenceManager.adsConfigPremiumScreenItems==0) {
            val progressDialog = ProgressDialog(mActivity)
            progressDialog.setProgressStyle(0)
            progressDialog.setTitle("Loading...")
            progressDialog.setMessage("This action may contain ads")
            progressDialog.setCancelable(false)
            // The dialog is shown only while the activity is not finishing. The later dismiss is
            // therefore guarded by isShowing and wrapped in try.
            if (!mActivity.isFinishing) {
                progressDialog.show()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    Log.e("Exception", "run: " + e.message)
                }
                // The no-argument Handler binds to the current thread, which here is the main
                // looper thread running the outer callback.
                Handler().postDelayed({
                    frag.onStylesClickListner(drawable, position)
                    PirorityAdsManager.getInstance().showInterstitial(mActivity)
                }, 100)
            }, 3000)

        } else {
            val dialogView: View =
                LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_premium, null)
            val cancel: Button = dialogView.findViewById<View>(R.id.tv_cancel) as Button
            val watchAdBtn: Button = dialogView.findViewById<View>(R.id.tv_watchAd) as Button
            val rlButtons: RelativeLayout = dialogView.findViewById<View>(R.id.rlButtons) as RelativeLayout
            val tvWatchConfig: TextView = dialogView.findViewById<View>(R.id.tvWatchAdConfig) as TextView
            val tvGoProconfig: TextView = dialogView.findViewById<View>(R.id.tvGoProConfig) as TextView
            // A value of 1 shows only the watch-ad text, 2 only the go-pro text and 3 the pair of
            // buttons; any other value keeps the layout's default visibility.
            if (preferenceManager.adsConfigPremiumScreenItems ==1){
                rlButtons.visibility = View.GONE
                tvWatchConfig.visibility = View.VISIBLE
                tvGoProconfig.visibility = View.GONE
            }else if (preferenceManager.adsConfigPremiumScreenItems ==2){
                rlButtons.visibility = View.GONE
                tvWatchConfig.visibility = View.GONE
                tvGoProconfig.visibility = View.VISIBLE
            }else if (preferenceManager.adsConfigPremiumScreenItems==3){
                rlButtons.visibility = View.VISIBLE
                tvWatchConfig.visibility = View.GONE
                tvGoProconfig.visibility = View.GONE
            }

            val alertDialog: AlertDialog = AlertDialog.Builder(mActivity).create()
            val window: Window = alertDialog.window!!
            window.setBackgroundDrawable(ColorDrawable(0))
            alertDialog.setView(dialogView)

            // Cancel does not just close the dialog; it also opens the premium screen with the
            // fromPro extra.
            cancel.setOnClickListener {
                alertDialog.dismiss()
                val i = Intent(mActivity, LatestPremiumActivity::class.java)
                i.putExtra("fromPro", true)
                mActivity.startActivity(i)
            }

            // When online but no rewarded ad is loaded, it starts a load and still delivers the
            // item right away with an interstitial. A loaded ad is shown instead, and the item is
            // delivered only on dismissal if a reward was earned. The dialog closes in every case,
            // offline included.
            watchAdBtn.setOnClickListener {
                if (Utils.isNetworkAvailable(mActivity)) {
                    if (!PirorityAdsManager.getInstance().isRewardedAdLoaded) {
                        PirorityAdsManager.getInstance().loadRewardedAd(mActivity,true)
                        Handler().postDelayed({
                            frag.onStylesClickListner(drawable, position)
                            PirorityAdsManager.getInstance().showInterstitial(mActivity)
                        }, 100)
                    } else {
                        PirorityAdsManager.getInstance().showRewardedVideo(mActivity, object : RewardAdCallback{
                            override fun onDismissRewardAd() {
                                // This reads the adapter-wide flag, so a reward earned earlier in
                                // the adapter's life also counts here.
                                if (isRewardEarned) {
                                    Handler().postDelayed({
                                        frag.onStylesClickListner(drawable, position)
                                    }, 100)
                                }
                            }
                            override fun onRewardEarned(isRewarded: Boolean) {
                                // Storing the result here also makes later binds hide the pro
                                // badges.
                                isRewardEarned = isRewarded
                            }
                        },true)
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        "Please check you internet connection.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                alertDialog.dismiss()
            }

            tvGoProconfig.setOnClickListener {
                alertDialog.dismiss()
                val i = Intent(mActivity, LatestPremiumActivity::class.java)
                i.putExtra("fromPro", true)
                mActivity.startActivity(i)
            }

            // This is the same flow as watchAdBtn, used when the dialog shows only the watch-ad
            // text.
            tvWatchConfig.setOnClickListener {
                if (Utils.isNetworkAvailable(mActivity)) {
                    if (!PirorityAdsManager.getInstance().isRewardedAdLoaded) {
                        PirorityAdsManager.getInstance().loadRewardedAd(mActivity,true)
                        Handler().postDelayed({
                            frag.onStylesClickListner(drawable, position)
                            PirorityAdsManager.getInstance().showInterstitial(mActivity)
                        }, 100)
                    } else {
                        PirorityAdsManager.getInstance().showRewardedVideo(mActivity, object : RewardAdCallback{
                            override fun onDismissRewardAd() {
                                if (isRewardEarned) {
                                    Handler().postDelayed({
                                        frag.onStylesClickListner(drawable, position)
                                    }, 100)
                                }
                            }
                            override fun onRewardEarned(isRewarded: Boolean) {
                                isRewardEarned = isRewarded
                            }
                        },true)
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        "Please check you internet connection.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                alertDialog.dismiss()
            }
            alertDialog.show()
        }
    }
}
