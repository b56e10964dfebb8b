/*
 * Exposes each stored preference as a LiveData stream with a default value and writes changes back
 * through storeApi, reporting every write's progress in one shared result stream. Permission and
 * device checks come from the injected APIs. Overlay and device-admin states are fetched again
 * each time load() bumps a counter. The pin setting is combined with the overlay permission, so
 * pinning reads as on only when both hold. Saving the reset time also sends it to the restriction
 * repository, whose outcome lands in the same result stream.
 */
package com.pelsanix.appofftimer.ui.preference

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.SpecialAppAccess
import com.pelsanix.appofftimer.repository.PermissionRepository
import com.pelsanix.appofftimer.repository.RestrictionStatusRepository
import javax.inject.Inject

class PreferenceViewModel @Inject constructor(
    deviceApi: DeviceApi,
    permissionApi: PermissionApi,
    resourceApi: ResourceApi,
    private val storeApi: StoreApi,
    private val restrictionStatusRepository: RestrictionStatusRepository,
    private val permissionRepository: PermissionRepository
): ViewModel() {

    /**
     * Every save call and saveResetTime write here, so observers see only the latest operation's
     * loading, success or failure.
     */
    private val _result = MediatorLiveData<Resource<Unit>>()
    val result: LiveData<Resource<Unit>>
        get() = _result

    /**
     * The number itself is never read; each new value makes the switchMap streams below query the
     * repository again.
     */
    private val loadCount = MutableLiveData<Int>()

    val hasApplicationPinned = deviceApi.hasApplicationPinned()

    val inTargetSpecialAppAccess = permissionApi.inTargetSpecialAppAccess()

    val inTargetVersionUsageStats = permissionApi.inTargetVersionUsageStats()

    val inTargetVersionDrawOverlay = permissionApi.inTargetVersionDrawOverlay()

    val inTargetVersionDeviceAdmin = permissionApi.inTargetVersionDeviceAdmin()

    val inTargetVersionNotificationDisplayRemainingAvailableTime = permissionApi.inTargetVersionNotificationDisplayRemainingAvailableTime()

    val killTime = storeApi.stream("kill_time", 600)

    fun saveKillTime(value: Int) = save("kill_time", value)

    val intervalTime = storeApi.stream("interval_time", 600)

    fun saveIntervalTime(value: Int) = save("interval_time", value)

    val limitTime = storeApi.stream("limit_time", 3600)

    fun saveLimitTime(value: Int) = save("limit_time", value)

    val resetTime = storeApi.stream("reset_time", 0)

    fun saveResetTime(value: Int) {
        save("reset_time", value)
        // The repository's status arrives after the local save has already posted success, so it
        // replaces that success in _result.
        restrictionStatusRepository.updateResetTime(value).observeForever {
            _result.value = it
        }
    }

    val darkTheme = storeApi.stream("dark_theme", 1)

    /**
     * Reads the same key as darkTheme: 2 maps to on, 3 to off, and anything else, including the
     * default 1, maps to auto.
     */
    val darkThemeLabel = storeApi.stream("dark_theme", 1).map {
        when (it) {
            2 -> resourceApi.getString(R.string.on)
            3 -> resourceApi.getString(R.string.off)
            else -> resourceApi.getString(R.string.auto)
        }
    }

    fun saveDarkTheme(value: Int) = save("dark_theme", value)

    val isVoiceMessage = storeApi.stream("voice_message", false)

    fun saveVoiceMessage(value: Boolean) = save("voice_message", value)

    val isNotificationRemaining = storeApi.stream("notification_remaining", false)

    fun saveNotificationRemaining(value: Boolean) = save("notification_remaining", value)

    val notificationRemainingTime = storeApi.stream("notification_remaining_time", 60)

    fun saveNotificationRemainingTime(value: Int) = save("notification_remaining_time", value)

    val isNotificationUsageRate = storeApi.stream("notification_usage_rate", true)

    fun saveNotificationUsageRate(value: Boolean) = save("notification_usage_rate", value)

    val password = storeApi.stream("password", "")

    fun savePassword(value: String) = save("password", value)

    val isPasswordLockEnabled = storeApi.stream("password_lock_enabled", false)

    fun savePasswordLockEnabled(value: Boolean) = save("password_lock_enabled", value)

    val isDisplayRemainingTime = storeApi.stream("display_remaining_time", true)

    fun saveDisplayRemainingTime(value: Boolean) = save("display_remaining_time", value)

    /**
     * Nothing is emitted until load() has run at least once, because loadCount starts with no
     * value.
     */
    val hasDrawOverlay = loadCount.switchMap {
        permissionRepository.loadDrawOverlay()
    }

    private val isPin = storeApi.stream("pin", false)

    fun savePin(value: Boolean) = save("pin", value)

    private val pinLiveData = PinLiveData(
        a = isPin,
        b = hasDrawOverlay
    )

    /**
     * True only when the pin setting and overlay access are both true; for example, pin true with
     * access denied gives false.
     */
    val isPinWithPermission: LiveData<Boolean> = pinLiveData.switchMap { pair ->
        MutableLiveData(pair.first && pair.second)
    }

    val hasDeviceAdmin = loadCount.switchMap {
        permissionRepository.loadDeviceAdmin()
    }

    /**
     * storeApi.put runs inside the try, so any exception it throws becomes a failure result
     * instead of escaping. LiveData value assignment must happen on the main thread.
     */
    fun <T> save(key: String, value: T) {
        try {
            _result.value = Resource.loading()
            storeApi.put(key, value)
            _result.value = Resource.success()
        } catch (t: Throwable) {
            _result.value = Resource.failure(t)
        }
    }

    fun load() {
        // A missing value counts as 0, so the first call sets 1 and each later call adds one.
        loadCount.value = (loadCount.value ?: 0) + 1
    }

    // Emits (pin setting, overlay permission allowed) once both sources have reported
    class PinLiveData(
        private val a: LiveData<Boolean>,
        private val b: LiveData<Resource<SpecialAppAccess>>
    ): MediatorLiveData<Pair<Boolean, Boolean>>() {

        /**
         * These flags record that a source has emitted at least once, even if it emitted null, so
         * no pair is built before both have reported.
         */
        private var assignA = false
        private var assignB = false

        init {
            addSource(a) {
                assignA = true
                updateIfNeeded()
            }
            addSource(b) {
                assignB = true
                updateIfNeeded()
            }
        }

        private fun updateIfNeeded() {
            if (assignA && assignB) {
                // While the overlay result is loading, failed or has no data, no update is made,
                // so the last successful pair stays in place.
                if (b.value?.isSuccess == true &&
                    b.value?.data != null) {
                    value = Pair(
                        a.value ?: false,
                        b.value?.data?.allowed ?: false
                    )
                }
            }
        }
    }
}
