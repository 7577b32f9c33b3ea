/*
 * Loads every URL in a list of identifier/URL pairs through Glide, one coroutine per pair, all
 * running at the same time. Each finished load reports its identifier and whether it succeeded to
 * onCache. Two atomic counters, reset at the start of each call, tally successes and failures from
 * Glide's callback threads. The callback whose count brings the total to the list size then
 * reports the overall result to onDownloadComplete. The caller gets back the launched job and the
 * Glide request manager.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.Default
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.atomic.AtomicInteger

class DownloadAssetsUseCase(
    @Default private val defaultDispatcher: CoroutineDispatcher,
    val applicationContext: Context
) {
    // Glide reports loads on its own worker threads, several at once.
    private val imageLoadedCount = AtomicInteger()
    private val imageNotLoadedCount = AtomicInteger()
    /**
     * Glide is bound to the application context, so its loads are not tied to any screen's
     * lifecycle.
     */
    private val glideManager = Glide.with(applicationContext)


    /**
     * Returns as soon as the job is launched, and the loads continue on the default dispatcher.
     * With an empty list no load starts, so neither callback is ever called.
     */
    suspend operator fun invoke(
        listWithIdentifiers: List<Pair<String, String>>,
        onCache: suspend (Pair<String,Boolean>) -> Unit,
        onDownloadComplete: suspend (Boolean) -> Unit,
    ): Pair<Job, RequestManager> {
        // Each call counts its own list.
        imageLoadedCount.set(0)
        imageNotLoadedCount.set(0)

        // The scope is new and not tied to the caller, so stopping the loads depends on cancelling
        // the returned job.
        val downloadJob = CoroutineScope(defaultDispatcher).launch {

            listWithIdentifiers.forEach { pair ->
                this.launch {
                    // When a load fails, get() throws. runCatching swallows that exception, so the
                    // other loads keep running; onLoadFailed has already counted and reported the
                    // failure.
                    runCatching {
                        val glideImage =
                            glideManager
                                .load(pair.second)

                        glideImage.listener(object :
                            RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // The counter is raised before the report coroutine starts, so the
                                // sum checked below already includes this load.
                                imageLoadedCount.incrementAndGet()
                                // onCache and onDownloadComplete are suspend functions, so they
                                // run in a coroutine launched from Glide's callback thread.
                                this@launch.launch {
                                    if (this@launch.isActive) {
                                        onCache(
                                            Pair(pair.first,true)
                                        )

                                        // For example, with 3 items, 2 loaded and 1 failed,
                                        // whichever callback finds 2 + 1 == 3 reports the result:
                                        // false here, since a failure was counted.
                                        if (imageLoadedCount.get() + imageNotLoadedCount.get() == listWithIdentifiers.size) {
                                            if (imageNotLoadedCount.get() == 0) {
                                                onDownloadComplete(true)
                                            } else {
                                                onDownloadComplete(false)
                                            }
                                        }

                                    }
                                }
                                return true
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                imageNotLoadedCount.incrementAndGet()

                                this@launch.launch {
                                    if (this@launch.isActive) {
                                        onCache(
                                            Pair(pair.first,false)
                                        )

                                        if (imageLoadedCount.get() + imageNotLoadedCount.get() == listWithIdentifiers.size) {

                                            // A failure was counted here, so once all items are
                                            // done the overall result can only be false.
                                            onDownloadComplete(false)
                                        }
                                    }
                                }
                                return true
                            }
                        })

                        // The same future target serves as target and listener; get() blocks until the load ends
                        glideImage
                            .submit()
                            .get()

                    }
                }
            }
        }

        // The caller can cancel the job to stop the loads, and also receives the request manager.
        return Pair(downloadJob, glideManager)
    }

}
