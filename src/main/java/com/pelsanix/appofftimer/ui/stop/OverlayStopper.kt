/*
 * Shows a stop message for a package in one of three ways: an activity, an overlay view added
 * through ViewApi, or a long toast. execute asks getStopType for the mode, removes the other
 * presentations that are on screen, and then shows the chosen one. Any exception is logged and not
 * rethrown. The overlay and toast fields are shared state, changed only under one static lock, and
 * a non-null value means that presentation is currently shown.
 */
package com.pelsanix.appofftimer.ui.stop

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.api.ViewApi
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.media.Player
import com.pelsanix.appofftimer.monitor.Stopper

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.concurrent.withLock

@Singleton
class OverlayStopper @Inject constructor(
    private val context: Context,
    private val logger: Logger,
    private val deviceApi: DeviceApi,
    private val permissionApi: PermissionApi,
    private val resourceApi: ResourceApi,
    private val storeApi: StoreApi,
    private val viewApi: ViewApi,
    private val dateTimeHelper: DateTimeHelper,
    private val player: Player
) : Stopper {
    /**
     * Overlay currently added through ViewApi, or null; cleared by hideStopMessageWithView,
     * including when the view reports onClose.
     */
    private var overlay: View? = null
    /**
     * Toast currently shown, or null; cleared after 5000 ms or when the activity or view mode is
     * chosen.
     */
    private var toast: Toast? = null

    override fun execute(packageName: String, message: String, mediaType: Int) {
        try {
            val stopType = getStopType()
            // The view branch does not hide an existing overlay first, so showWithView keeps that
            // overlay instead of rebuilding it.
            when (stopType) {
                StopTypeActivity -> {
                    hideStopMessageWithView()
                    hideStopMessageWithToast()
                    showWithActivity(packageName, message, mediaType)
                }

                StopTypeView -> {
                    hideStopMessageWithToast()
                    showWithView(packageName, message, mediaType)
                }

                StopTypeToast -> {
                    hideStopMessageWithView()
                    showWithToast(message)
                }

                else -> {
                    hideStopMessageWithView()
                    hideStopMessageWithToast()
                    throw RuntimeException("Invalid type '$stopType'")
                }
            }
        } catch (ex: Throwable) {
            // Failures, including a failed activity start, end here and never reach the caller of
            // execute.
            logger.e(this, ex)
        }
    }

    /**
     * Checks run in order: activity if either pin check is false; otherwise view if the stored
     * "pin" flag is true and overlay permission is not required for the target version or is
     * granted; otherwise toast. Example: both pin checks true, flag true, permission required but
     * not granted gives StopTypeToast.
     */
    private fun getStopType(): Int {
        return when {
            !deviceApi.hasApplicationPinned() -> StopTypeActivity
            !deviceApi.isApplicationPinned() -> StopTypeActivity
            storeApi.get("pin", false) && (!permissionApi.inTargetVersionDrawOverlay() || permissionApi.hasDrawOverlay()) -> StopTypeView
            else -> StopTypeToast
        }
    }

    private fun showWithActivity(packageName: String, message: String, mediaType: Int) {
        val args = StopMessageFragmentArgs(packageName, message, mediaType)
        val intent = Intent(context, StopMessageActivity::class.java).apply {
            putExtras(args.toBundle())
            // NEW_TASK is needed to start an activity from a non-activity context; SINGLE_TOP
            // reuses the activity if it is already on top.
            flags =
                (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        ContextCompat.startActivity(context, intent, null)
    }

    private fun showWithView(packageName: String, message: String, mediaType: Int) {
        lock.withLock {
            // A shown overlay is reused, so a second call does not apply its new package, message
            // or media type.
            overlay = overlay ?: StopMessageView(
                context,
                logger,
                deviceApi,
                resourceApi,
                storeApi,
                dateTimeHelper,
                player,
                packageName,
                message,
                mediaType,
                object : StopMessageView.EventHandler {
                    override fun onClose(view: View) {
                        // The lock is reentrant, so hideStopMessageWithView taking it again here
                        // does not deadlock.
                        lock.withLock {
                            hideStopMessageWithView()
                        }
                    }
                }
            ).also {
                viewApi.addOverlay(it)
            }
        }
    }

    private fun hideStopMessageWithView() {
        lock.withLock {
            overlay?.let {
                viewApi.removeOverlay(it)
                overlay = null
            }
        }
    }

    private fun showWithToast(message: String) {
        lock.withLock {
            toast = toast ?: Toast.makeText(context, message, Toast.LENGTH_LONG)
                .also { it.show() }
                .also {
                    // Clears the reference after 5000 ms on the main thread, so a later call can
                    // create a new toast.
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideStopMessageWithToast()
                    }, 5000)
                }
        }
    }

    private fun hideStopMessageWithToast() {
        lock.withLock {
            toast?.let {
                it.cancel()
                toast = null
            }
        }
    }

    companion object {
        private const val StopTypeActivity = 1
        private const val StopTypeView = 2
        private const val StopTypeToast = 3

        /**
         * Held in the companion, so the overlay callback, the delayed toast hide and the show
         * methods all share one lock.
         */
        private val lock = ReentrantLock()
    }
}
