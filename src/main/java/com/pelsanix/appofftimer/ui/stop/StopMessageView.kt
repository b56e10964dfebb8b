/*
 * A RelativeLayout that shows a stop message, themes itself from a stored setting or the system
 * night mode, optionally loads an ad, and plays a sound of the given media type while it can be
 * seen. The layout is inflated and added each time the view is attached. Focus, visibility, window
 * visibility and screen-state callbacks all go through togglePlayerIfNeeded, which starts or stops
 * playback under a lock shared by every instance. While sound plays, a repeating timer checks the
 * device state every 500 ms, and a non-null timer field marks playback as running.
 */
package com.pelsanix.appofftimer.ui.stop

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.StopMessageViewBinding
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.media.Player
import com.pelsanix.appofftimer.media.Sound
import com.google.android.gms.ads.AdRequest
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class StopMessageView(
    context: Context,
    private val logger: Logger,
    private val deviceApi: DeviceApi,
    private val resourceApi: ResourceApi,
    private val storeApi: StoreApi,
    internal val dateTimeHelper: DateTimeHelper,
    private val player: Player,
    val packageName: String,
    val message: String,
    private val mediaType: Int,
    private val handler: EventHandler? = null,
    val showAd: Boolean = true
) : RelativeLayout(context) {
    companion object {
        /**
         * One lock for all instances, so start and stop calls from any view or timer thread are
         * serialized; being reentrant lets togglePlayerIfNeeded hold it while startPlayer or
         * stopPlayer take it again on the same thread.
         */
        private val lock = ReentrantLock()
    }

    interface EventHandler {
        fun onClose(view: View)
    }

    private val dataBindingComponent: DataBindingComponent by lazy {
        AppDataBindingComponent(this)
    }

    private var binding: StopMessageViewBinding? = null

    /**
     * True only when a handler was passed to the constructor.
     */
    val closable: Boolean = handler != null
    /**
     * Stops playback before forwarding, so closing silences the sound even when no handler was
     * given; in that case it only stops playback.
     */
    val directHandler: EventHandler = object : EventHandler {
        override fun onClose(view: View) {
            stopPlayer()
            handler?.onClose(view)
        }
    }

    /**
     * Acts as the running flag: non-null from a successful startPlayer until stopPlayer clears it.
     */
    private var timer: Timer? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflated without attaching to this layout, then added with addView once colors and the
        // image are set.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.stop_message_view,
            this,
            false,
            dataBindingComponent
        )
        binding?.apply {
            holder = this@StopMessageView
            // A stored 2 forces dark and 3 forces light; any other value, including the default 1,
            // follows the system night mode. When that mode is undefined, neither inner branch
            // matches and the layout's own colors stay.
            val darkTheme = storeApi.get("dark_theme", 1)
            when (darkTheme) {
                // Dark
                2 -> {
                    svContainer.setBackgroundColor(resourceApi.getColor(android.R.color.background_dark))
                    tvMessage.setTextColor(resourceApi.getColor(android.R.color.white))
                    btClose.setTextColor(resourceApi.getColor(R.color.secondaryNight))
                }
                // Light
                3 -> {
                    svContainer.setBackgroundColor(resourceApi.getColor(android.R.color.background_light))
                    tvMessage.setTextColor(
                        resourceApi.getAttrColor(android.R.attr.textColorPrimary, context.theme)
                    )
                    btClose.setTextColor(resourceApi.getColor(R.color.secondaryDay))
                }
                // Follow
                else -> when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        svContainer.setBackgroundColor(resourceApi.getColor(android.R.color.background_light))
                        tvMessage.setTextColor(
                            resourceApi.getAttrColor(android.R.attr.textColorPrimary, context.theme)
                        )
                        btClose.setTextColor(resourceApi.getColor(R.color.secondaryDay))
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        svContainer.setBackgroundColor(resourceApi.getColor(android.R.color.background_dark))
                        tvMessage.setTextColor(resourceApi.getColor(android.R.color.white))
                        btClose.setTextColor(resourceApi.getColor(R.color.secondaryNight))
                    }
                }
            }
            // A failure to load the stop image is only logged as a warning, and the view is still
            // added without it.
            try {
                ivStop.setImageDrawable(
                    resourceApi.getDrawable(R.drawable.im_stop)
                )
            } catch (ex: Throwable) {
                logger.w(this@StopMessageView, ex)
            }

            addView(root)
            // Applies the holder binding now rather than on the next frame, so the content is
            // filled as soon as it is added.
            executePendingBindings()
            if (showAd) {
                adView.loadAd(AdRequest.Builder().build())
            }
        }
        logger.d(this) { "Called: onAttachedToWindow" }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.d(this) { "Called: onDetachedFromWindow" }
        stopPlayer()
        // Dropped here so the next attach inflates a fresh binding.
        binding = null
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        logger.d(this) {
            "Called: onWindowFocusChanged, hasWindowFocus: %b".format(hasWindowFocus)
        }
        // Gaining focus may start playback; losing it always stops it.
        togglePlayerIfNeeded(hasWindowFocus)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        logger.d(this) { "Called: onVisibilityChanged, visibility: %d".format(visibility) }
        togglePlayerIfNeeded(visibility == VISIBLE)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        logger.d(this) { "Called: onWindowVisibilityChanged, visibility: %d".format(visibility) }
        togglePlayerIfNeeded(visibility == VISIBLE)
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        logger.d(this) { "Called: onScreenStateChanged, screenState: %d".format(screenState) }
        togglePlayerIfNeeded(screenState == SCREEN_STATE_ON)
    }

    /**
     * mediaType 0 means no sound, so playback never starts for it; otherwise the screen must be on
     * and the keyguard not showing.
     */
    private fun allowStartPlayer(): Boolean =
        mediaType != 0
                && deviceApi.isScreenOn()
                && !deviceApi.isKeyguard()

    private fun togglePlayerIfNeeded(start: Boolean) {
        lock.withLock {
            // stopPlayer is also reached when nothing plays, where it only logs and returns.
            if (start && allowStartPlayer()) {
                startPlayer()
            } else {
                stopPlayer()
            }
        }
    }

    private fun startPlayer() {
        lock.withLock {
            if (timer != null) {
                logger.d(this) { "Player already started" }
                return
            }
            // Non-daemon timer that runs its task at once and then every 500 ms on its own thread.
            val newTimer = Timer(false)
            newTimer.run {
                // Stops playback as soon as the screen turns off or gets locked
                schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the timer thread and takes the shared lock through stopPlayer;
                        // cancelling the timer from inside its own task is allowed by
                        // java.util.Timer.
                        if (!allowStartPlayer()) {
                            stopPlayer()
                        }
                        logger.d(this) {
                            "Task at %d, allowStartPlayer: %b"
                                .format(dateTimeHelper.getCurrentTimeMillis(), allowStartPlayer())
                        }
                    }
                }, 0, 500)
            }
            player.start(mediaType, object : Sound.EventListener {
                override fun onStart() {
                }

                // The end of playback also cancels the timer; start and failure events are
                // ignored.
                override fun onStop() {
                    stopPlayer()
                }

                override fun onFailure(ex: Throwable) {
                }
            })
            // Set only after the player started, so a second startPlayer call in between cannot
            // create another timer.
            timer = newTimer
            logger.d(this) { "Player started" }
        }
    }

    private fun stopPlayer() {
        lock.withLock {
            if (timer == null) {
                logger.d(this@StopMessageView) { "Player already stopped" }
                return
            }
            timer?.apply {
                // Cancelling stops further checks before the player is stopped; a task that is
                // already running may still finish.
                cancel()
                player.stop()
            }
            timer = null
            logger.d(this) { "Player stopped" }
        }
    }
}
