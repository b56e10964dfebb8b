/*
 * Checks and requests the app's permissions and special access: usage stats, overlay drawing,
 * device admin, audio recording and notifications. Each inTargetVersion flag gates one area. All
 * of them return true except the channel flag, which depends on API 26. The has* methods query
 * system services for the current grant state. The request* methods open the matching system
 * settings screen from a Fragment, or for audio show the runtime permission dialog from an
 * Activity. Device admin calls share one DevicePolicyManager and the component name of the admin
 * receiver.
 */
package com.pelsanix.appofftimer.api.impl

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.receiver.AppOffTimerDeviceAdminReceiver

class PermissionApiImpl(
    private val context: Context,
    private val deviceApi: DeviceApi
) : PermissionApi {

    /**
     * The safe cast yields null if the service is missing or has another type. componentName names
     * the app's device admin receiver by package and class, and the three device admin methods use
     * it.
     */
    private val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
    private val componentName = ComponentName(deviceApi.getAppPackageName(), AppOffTimerDeviceAdminReceiver::class.java.name)

    /**
     * Returns true if any area applies; each of the four flags returns true, so the result is
     * true.
     */
    override fun inTargetSpecialAppAccess(): Boolean {
        return inTargetVersionUsageStats() ||
                inTargetVersionDrawOverlay() ||
                inTargetVersionDeviceAdmin() ||
                inTargetVersionNotification()
    }

    override fun inTargetVersionUsageStats(): Boolean {
        return true
    }

    override fun inTargetVersionDrawOverlay(): Boolean {
        return true
    }

    override fun inTargetVersionDeviceAdmin(): Boolean {
        return true
    }

    override fun inTargetVersionNotification(): Boolean {
        return true
    }

    /**
     * Notification channels exist from API 26. This flag picks between app-wide and per-channel
     * notification checks and screens.
     */
    override fun inTargetVersionNotificationChannel(): Boolean {
        return Build.VERSION.SDK_INT >= 26
    }

    override fun inTargetVersionNotificationDisplayRemainingAvailableTime(): Boolean {
        return true
    }

    @Suppress("DEPRECATION")
    override fun hasUsageStats(): Boolean {
        // Without an AppOpsManager the app cannot be asked, so usage access is reported as
        // missing.
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            ?: return false
        val mode: Int = if (inTargetVersionUsageStats()) {
            val mUid = Process.myUid()
            // From Android Q the op is checked with unsafeCheckOpNoThrow. Older versions use
            // checkOpNoThrow, whose deprecation warning is suppressed above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, mUid, deviceApi.getAppPackageName())
            } else {
                appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, mUid, deviceApi.getAppPackageName())
            }
        } else {
            // This return leaves hasUsageStats at once, so the mode comparison below is skipped. A
            // non-empty top package counts as granted.
            return deviceApi.getTopPackage().isNotEmpty()
        }

        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
        // give false.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    override fun requestUsageStats(fragment: Fragment) {
        if (inTargetVersionUsageStats()) {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_USAGE_ACCESS_SETTINGS

                @Suppress("SpellCheckingInspection")
                intent.setClassName("com.android.settings", "com.android.settings.Settings\$UsageAccessSettingsActivity")
                fragment.startActivity(intent)
            } catch (e: Throwable) {
                fragment.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
        }
    }

    override fun hasDrawOverlay(): Boolean {
        return if (inTargetVersionDrawOverlay()) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }

    override fun requestDrawOverlay(fragment: Fragment) {
        if (inTargetVersionDrawOverlay()) {
            fragment.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + deviceApi.getAppPackageName())
                )
            )
        }
    }

    override fun hasDeviceAdmin(): Boolean {
        // True only while the receiver named by componentName is an active device admin.
        return dpm!!.isAdminActive(componentName)
    }

    override fun requestDeviceAdmin(fragment: Fragment) {
        if (inTargetVersionDeviceAdmin()) {
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            // The system prompt needs the receiver to activate and shows the explanation string to
            // the user.
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, context.getString(R.string.description_100))
            fragment.startActivity(intent)
        }
    }

    override fun removeDeviceAdmin() {
        if (inTargetVersionDeviceAdmin()) {
            dpm!!.removeActiveAdmin(componentName)
        }
    }

    override fun hasRecordAudio(): Boolean {
        return (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED)
    }

    override fun requestRecordAudio(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            PermissionApi.REQUEST_CODE_RECORD_AUDIO
        )
    }

    @RequiresApi(26)
    override fun hasNotification(channelId: String): Boolean {
        // An empty channel id, or an API below 26, falls back to the app-wide switch. Otherwise
        // the channel's importance decides. A channel that was never created has null importance,
        // which is not IMPORTANCE_NONE, so it counts as enabled.
        return if ("" == channelId || !inTargetVersionNotificationChannel()) {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.areNotificationsEnabled()
        } else {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE)
            nm != null && (nm as NotificationManager).getNotificationChannel(channelId)?.importance != NotificationManager.IMPORTANCE_NONE
        }
    }

    override fun requestNotification(fragment: Fragment, channelId: String) {
        if (inTargetVersionNotification()) {
            val intent = Intent()
            var action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            if (inTargetVersionNotificationChannel()) {
                // Opens the app-level screen when no channel is given or when hasNotification()
                // reports false. Otherwise it opens the channel's own screen.
                if (("" == channelId || !hasNotification())) {
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.pelsanix.appofftimer")
                } else {
                    // The channel screen needs both the package and the channel id extras.
                    action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.pelsanix.appofftimer")
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                }
            } else {
                // Below API 26 the settings screen receives the package and uid under these plain
                // keys.
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            // The action is set last because the branch above may have switched it to the channel
            // screen.
            intent.action = action
            fragment.startActivity(intent)
        }
    }
}
