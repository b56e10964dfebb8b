/*
 * Drives two voice message slots, finish and interval, each of which can be recorded with the
 * Recorder or played with the Player. The state bitmask records the running action. execute starts
 * or stops a sound under a shared lock, and the sound's listener callbacks rewrite the mask from
 * isActive and republish all four button states. Each state says whether a button is enabled,
 * which holds only when nothing runs or when that button's own action runs, and which label it
 * shows. Errors from the sounds are exposed through error for the activity to report.
 */
package com.pelsanix.appofftimer.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.media.Player
import com.pelsanix.appofftimer.media.Recorder
import com.pelsanix.appofftimer.media.Sound
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock

class VoiceMessageViewModel @Inject constructor(
        private val resourceApi: ResourceApi,
        private val player: Player,
        private val recorder: Recorder): ViewModel() {
    /**
     * One button's view state: whether it can be pressed and the resolved label text.
     */
    data class State(val enabled: Boolean, val title: String)

    companion object {
        /**
         * Mask bits are Record 1, Play 2, Finish 4 and Interval 8; each action joins a mode and a
         * slot, e.g. PlayFinish is 2 or 4 = 6 and RecordInterval is 1 or 8 = 9.
         */
        private const val None = 0x00
        private const val Record = 0x01
        private const val Play = 0x02
        private const val Finish = 0x04
        private const val Interval = 0x08
        private const val PlayFinish = Play or Finish
        private const val RecordFinish = Record or Finish
        private const val PlayInterval = Play or Interval
        private const val RecordInterval = Record or Interval
        /**
         * Kept in the companion, so one lock is shared by every instance of this ViewModel.
         */
        private val lock = ReentrantLock()
    }

    private val _finishPlayerState: MutableLiveData<State> = MutableLiveData()
    private val _intervalPlayerState: MutableLiveData<State> = MutableLiveData()
    private val _finishRecorderState: MutableLiveData<State> = MutableLiveData()
    private val _intervalRecorderState: MutableLiveData<State> = MutableLiveData()
    private val _error: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Bits of the action that is running; None (0) means idle.
     */
    private var state: Int = None

    val finishPlayerState: LiveData<State> get() = _finishPlayerState
    val intervalPlayerState: LiveData<State> get() = _intervalPlayerState
    val finishRecorderState: LiveData<State> get() = _finishRecorderState
    val intervalRecorderState: LiveData<State> get() = _intervalRecorderState
    val error: LiveData<Throwable> get() = _error

    /**
     * Publishes the initial states as soon as the ViewModel is created.
     */
    init { init() }

    /**
     * Type 1 is the finish slot and type 2 the interval slot; set passes the same numbers to
     * player.has.
     */
    fun executeFinishPlayer() =
            execute(player, PlayFinish, 1)

    fun executeFinishRecorder() =
            execute(recorder, RecordFinish, 1)

    fun executeIntervalPlayer() =
            execute(player, PlayInterval, 2)

    fun executeIntervalRecorder() =
            execute(recorder, RecordInterval, 2)

    fun init() {
        state = None
        _error.value = null
        set(null)
    }

    fun stopAll() {
        lock.withLock {
            // Each device is checked first, so stop is called only on the one that is running.
            if (player.isActive()) {
                player.stop()
            }

            if (recorder.isActive()) {
                recorder.stop()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopAll()
    }

    /**
     * Every callback rebuilds the mask from sound.isActive() at that moment and republishes;
     * onFailure also publishes the error. LiveData values may only be set on the main thread, so
     * these callbacks must arrive there.
     */
    private fun getEventListener(sound: Sound, flags: Int): Sound.EventListener {
        return object : Sound.EventListener {
            override fun onStart() {
                set(sound, flags)
            }

            override fun onStop() {
                set(sound, flags)
            }

            override fun onFailure(e: Throwable) {
                set(sound, flags, e)
            }
        }
    }

    private fun execute(sound: Sound, flags: Int, type: Int) {
        lock.withLock {
            if (sound.isActive()) {
                // A running sound stops only when the mask holds all bits of this action; e.g.
                // with PlayFinish (6) running, a PlayInterval press gives 6 and 10 = 2, not 10, so
                // it is ignored.
                if (state and flags == flags) {
                    sound.stop()
                }
            } else {
                // The mask is not touched here; the listener's onStart updates it once the sound
                // reports itself active.
                sound.start(type, getEventListener(sound, flags))
            }
        }
    }

    private fun set(sound: Sound, flags: Int, e: Throwable? = null) {
        // Active adds this action's bits and inactive clears them, e.g. 6 and not 6 gives 0 again.
        state = when (sound.isActive()) {
            true -> state or flags
            else -> state and flags.inv()
        }

        set(e)
    }

    private fun set(e: Throwable? = null) {
        // The play buttons also need player.has for their slot; the record buttons depend on the
        // mask alone.
        _finishPlayerState.value = setStateIfNeed(player.has(1), PlayFinish)
        _intervalPlayerState.value = setStateIfNeed(player.has(2), PlayInterval)
        _finishRecorderState.value = setStateIfNeed(true, RecordFinish)
        _intervalRecorderState.value = setStateIfNeed(true, RecordInterval)
        // Only a non-null error is posted, so ordinary start and stop updates leave the last error
        // unchanged.
        if (e != null) {
            _error.value = e
        }
    }

    /**
     * "and" binds tighter than "==", so each test asks whether any bit outside the button's own
     * action is set. With PlayFinish (6) running, RecordFinish gives 6 and not 5 = 2 and is
     * disabled, while PlayFinish gives 6 and not 6 = 0 and stays enabled.
     */
    private fun setStateIfNeed(enabled: Boolean, flags: Int): State {
        return when (flags) {
            PlayFinish -> init(
                    enabled = enabled && state and (PlayFinish).inv() == 0,
                    flags = PlayFinish,
                    titles = Pair(R.string.voice_message_003, R.string.voice_message_004))
            PlayInterval -> init(
                    enabled = enabled && state and (PlayInterval).inv() == 0,
                    flags = PlayInterval,
                    titles = Pair(R.string.voice_message_003, R.string.voice_message_004))
            RecordFinish -> init(
                    enabled = state and (RecordFinish).inv() == 0,
                    flags = RecordFinish,
                    titles = Pair(R.string.voice_message_005, R.string.voice_message_004))
            RecordInterval -> init(
                    enabled = state and (RecordInterval).inv() == 0,
                    flags = RecordInterval,
                    titles = Pair(R.string.voice_message_005, R.string.voice_message_004))
            else -> State(enabled = false, title = "")
        }
    }

    /**
     * Uses the second title while all of this action's bits are set, i.e. while it runs, and the
     * first one otherwise.
     */
    private fun init(enabled: Boolean, flags: Int, titles: Pair<Int, Int>): State =
        State(
                enabled = enabled,
                title = resourceApi.getString(if (state and flags == flags) {
                    titles.second
                } else {
                    titles.first
                })
            )
}
