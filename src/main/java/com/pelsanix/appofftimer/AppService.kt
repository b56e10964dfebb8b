/*
 * Runs the app monitor as a bound foreground service and routes the monitor's notification
 * requests to the system. The first message a client sends through the Messenger from onBind runs
 * init. init starts the service in the foreground, starts Monitor with a Config built by
 * loadConfig, and registers a screen receiver and a store listener that restart or reconfigure the
 * monitor. Each Config carries appMap and the three callbacks notifyAlert, notifyNeedPermission
 * and updateServiceStatus, which the monitor calls to post notifications. The destroyed and
 * firstRun flags decide how each bind message is answered, and onDestroy undoes what init set up.
 */
package com.pelsanix.appofftimer

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.NotificationApi
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.Config
import com.pelsanix.appofftimer.monitor.Monitor
import com.pelsanix.appofftimer.notification.NotificationMediator
import com.pelsanix.appofftimer.ui.main.MainActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Extends LifecycleService so the service can be the LifecycleOwner for the LiveData observed in
 * init; LiveData removes that observer when the service's lifecycle reaches DESTROYED.
 */
class AppService : LifecycleService() {
    /**
     * All injected fields are filled by AndroidInjection.inject in onCreate; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var appContainer: AppContainer

    @Inject
    lateinit var deviceApi: DeviceApi

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var monitor: Monitor

    @Inject
    lateinit var notificationApi: NotificationApi

    @Inject
    lateinit var notificationMediator: NotificationMediator

    @Inject
    lateinit var permissionApi: PermissionApi

    @Inject
    lateinit var resourceApi: ResourceApi

    @Inject
    lateinit var storeApi: StoreApi

    /**
     * Filled by putAll on each installed-app emission, so entries are added or overwritten but
     * never removed; passed to every Config that loadConfig builds.
     */
    private val appMap: MutableMap<String, InstalledAppInfo> = mutableMapOf()
    /**
     * Set first thing in onDestroy, so a bind message handled afterwards is answered with the
     * Destroyed state instead of running init.
     */
    private var destroyed: Boolean = false
    /**
     * Only the first bind message runs init; it is cleared even if init failed, because init
     * catches its own exceptions, so init is not retried on later messages.
     */
    private var firstRun: Boolean = true
    /**
     * Null until updateServiceStatus completes once, so its first call always posts.
     */
    private var lastUpdateServiceStatus: RemainingTimeNotificationStatus? = null

    /**
     * Replaced by the replyTo of every incoming bind message, so replies go to the most recent
     * sender; null until the first message, and the safe calls then send nothing.
     */
    private var messageReplier: Messenger? = null

    /**
     * 画面のON、OFFを監視する、レシーバー
     */
    private val screenBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                logger.d(this) { "Called: onReceive" }
                // Screen off stops the monitor; screen on and unlock each restart it with a
                // freshly loaded Config, so a wake followed by an unlock calls start twice.
                if (intent.action == Intent.ACTION_SCREEN_OFF) {
                    monitor.stop()
                } else if (intent.action == Intent.ACTION_USER_PRESENT || intent.action == Intent.ACTION_SCREEN_ON) {
                    monitor.start(loadConfig())
                }
            }
        }

    /**
     * ストアの変更を監視する、リスナー
     */
    private val storeOnChangeListener: StoreApi.OnChangeListener =
        object : StoreApi.OnChangeListener {
            override fun onChanged(
                storeApi: StoreApi,
                key: String,
            ) {
                // Any key change rebuilds the whole Config, whichever key changed, and swaps it
                // into the running monitor.
                monitor.config = loadConfig()
            }
        }
    /***************************************************************************
     * make methods
     **************************************************************************/
    private val notifyAlert: (
        packageName: String,
        title: String,
        message: String,
    ) -> Unit =
        { packageName, title, message ->
            try {
                // An empty package name yields a notification without an app icon.
                val icon: Drawable? =
                    if (packageName.isEmpty()) {
                        null
                    } else {
                        resourceApi.getApplicationIconDrawable(packageName)
                    }
                // If no "closeNotify" provider is registered, nothing is posted. The alert uses
                // notification id 2, gets no context and no target class, and any failure is
                // logged rather than passed back to the monitor.
                val provider =
                    notificationMediator.map["closeNotify"]
                if (provider != null) {
                    notificationApi.notify(
                        2,
                        provider.get(
                            title = title,
                            message = message,
                            context = null,
                            drawable = icon,
                        ),
                    )
                }
            } catch (e: Throwable) {
                logger.e(this, e.message, e)
            }
        }

    /**
     * Uses notification id 4 and passes the service as context with MainActivity as target, so
     * this notification can open the app; `this` here is the service, because the lambda is not an
     * extension.
     */
    private val notifyNeedPermission: (
        packageName: String,
        title: String,
        message: String,
    ) -> Unit =
        { packageName, title, message ->
            try {
                val icon: Drawable? =
                    if (packageName.isEmpty()) {
                        null
                    } else {
                        resourceApi.getApplicationIconDrawable(packageName)
                    }
                val provider =
                    notificationMediator.map["permissionNotify"]
                if (provider != null) {
                    notificationApi.notify(
                        4,
                        provider.get(
                            title = title,
                            message = message,
                            context = this,
                            drawable = icon,
                            cls = MainActivity::class.java,
                        ),
                    )
                }
            } catch (e: Throwable) {
                logger.e(this, e.message, e)
            }
        }

    /**
     * サービスステータスを更新する
     */
    private val updateServiceStatus: (
        packageName: String,
        title: String,
        message: String,
    ) -> Unit =
        updateServiceStatus@{ packageName, title, message ->
            try {
                // 前回の通知と同じものはスキップする
                val currentServiceStatus =
                    RemainingTimeNotificationStatus(
                        packageName = packageName,
                        title = title,
                        message = message,
                    )
                // Data class equality compares all three fields. For example, the same package and
                // title with a message that changed from "5 min" to "4 min" is not equal and is
                // posted, while an exact repeat returns at once.
                if (lastUpdateServiceStatus == currentServiceStatus) {
                    return@updateServiceStatus
                }

                val icon: Drawable? =
                    if (packageName.isEmpty()) {
                        null
                    } else {
                        resourceApi.getApplicationIconDrawable(packageName)
                    }
                // Tapping the notification opens MainActivity only while this app's own package is
                // the one being reported. For any other package, targetClass is null.
                val targetClass: Class<MainActivity>? =
                    if (packageName == deviceApi.getAppPackageName()) {
                        MainActivity::class.java
                    } else {
                        null
                    }
                val provider =
                    notificationMediator.map["appOffTimerService"]
                if (provider != null) {
                    // On API 34 and higher the foreground service type must be passed; the
                    // type-taking overload is used only from that level. Id 1 replaces the service
                    // notification that init posted.
                    if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        startForeground(
                            1,
                            provider.get(
                                title = title,
                                message = message,
                                context = this,
                                drawable = icon,
                                cls = targetClass,
                            ),
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
                        )
                    } else {
                        startForeground(
                            1,
                            provider.get(
                                title = title,
                                message = message,
                                context = this,
                                drawable = icon,
                                cls = targetClass,
                            ),
                        )
                    }
                }
                // 今回のステータスをキャッシュする
                lastUpdateServiceStatus = currentServiceStatus
            } catch (e: Throwable) {
                logger.e(this, e.message, e)
            }
        }

    // Lifecycle -----------------------------------------------------------------------------------
    override fun onCreate() {
        super.onCreate()
        // Injection must come before any bind message is handled, because the handler and the
        // callbacks read the injected fields.
        AndroidInjection.inject(this)
    }

    /**
     * Handlers run on the main looper, so the flags and appMap are only touched on the main
     * thread. The first message gets no reply here: init calls startForegroundService, whose later
     * onStartCommand sends the empty reply to the messageReplier just stored.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return Messenger(
            @SuppressLint("HandlerLeak")
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(
                    msg: Message,
                ) {
                    messageReplier = msg.replyTo
                    when {
                        // 破棄済みの場合はエラーを返す、If the service has been destroyed, return an error.
                        destroyed -> {
                            // The reply's what field carries AppConst.ServiceState.Destroyed, and
                            // the handler returns without checking firstRun.
                            Message.obtain(null, AppConst.ServiceState.Destroyed).also {
                                messageReplier?.send(it)
                            }
                            return
                        }
                        // はじめての起動
                        firstRun -> {
                            init()
                            firstRun = false
                        }
                        // すでに起動済であるため、イベントを返すが起動は走らせない
                        else -> messageReplier?.send(
                            Message.obtain(),
                        )
                    }
                }
            },
        ).binder
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // Also serves as the reply to the first bind message, because init triggers this call
        // through startForegroundService.
        messageReplier?.send(
            Message.obtain(),
        )
        // With START_STICKY the system may recreate the service, but a new instance starts with
        // firstRun true and no replier, so monitoring resumes only after a client sends a bind
        // message.
        return START_STICKY
    }

    override fun onDestroy() {
        try {
            // Set before the teardown steps so that a message handled during or after them sees
            // the flag.
            destroyed = true
            super.onDestroy()
            logger.d(this) { "Called: onDestroy" }
            storeApi.unregisterOnChangeListener(
                storeOnChangeListener,
            )
            // Tolerates a receiver that was never registered, for example when init failed or
            // never ran.
            unregisterBroadcastReceiver()
            monitor.stop()
        } catch (e: Throwable) {
            logger.e(this, e)
        }
    }

    // Main method ---------------------------------------------------------------------------------
    private fun init() {
        try {
            val liveData: LiveData<Map<String, InstalledAppInfo>> =
                appContainer.installedAppInfoMap
            // Owned by this service's lifecycle, so updates stop when the service is destroyed.
            liveData.observe(this) {
                appMap.putAll(it)
            }
            // 設定を取得する、Get settings
            val config: Config = loadConfig()
            // フォアグランドサービスの実行、Execution of foreground service
            ContextCompat.startForegroundService(
                this,
                Intent(
                    this,
                    javaClass,
                ),
            )
            // The first notification carries the default title and message with no icon or target
            // class. lastUpdateServiceStatus stays null, so the monitor's first
            // updateServiceStatus call always replaces it.
            val provider =
                notificationMediator.map["appOffTimerService"]
            if (provider != null) {
                if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(
                        1,
                        provider.get(
                            title = config.defaultServiceStatusTitle,
                            message = config.defaultServiceStatusMessage,
                            context = this,
                        ),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
                    )
                } else {
                    startForeground(
                        1,
                        provider.get(
                            title = config.defaultServiceStatusTitle,
                            message = config.defaultServiceStatusMessage,
                            context = this,
                        ),
                    )
                }
            }

            // アプリの監視スタート、App monitoring Start
            monitor.start(
                config = config,
            )
            // スクリーンのON、OFF、画面ロックの解除を監視する、Monitor screen ON, OFF, and unlock
            registerBroadcastReceiver()

            // 設定情報の変更を監視するリスナーを追加する、Add a listener to monitor for configuration changes
            storeApi.registerOnChangeListener(
                storeOnChangeListener,
            )
        } catch (e: Throwable) {
            logger.e(
                this,
                e,
            )
        }
    }

    // Sub method ----------------------------------------------------------------------------------
    /**
     * 設定を読み込む、Read the settings
     */
    private fun loadConfig(): Config {
        // Reads every setting again on each call and falls back to the given default when a key is
        // unset. For example, with no stored "notification_remaining_time", notifyTime is 60 and
        // resetTime is 0.
        val packageName = deviceApi.getAppPackageName()
        val notificationRemaining: Boolean =
            storeApi.get(
                "notification_remaining",
                false,
            )
        val notificationRemainingTime: Int =
            storeApi.get(
                "notification_remaining_time",
                60,
            )
        // Forced to false when the permission check fails, whatever is stored under
        // "display_remaining_time".
        val displayRemainingTime: Boolean =
            if (permissionApi.inTargetVersionNotificationDisplayRemainingAvailableTime()) {
                storeApi.get("display_remaining_time", true)
            } else {
                false
            }

        // アプリの画面ピン留めがサポートされていない場合はピン設定をOFFにする
        // If screen pinning of the app is not supported, turn off the pin setting.
        val pin = if (deviceApi.hasApplicationPinned()) storeApi.get("pin", false) else false
        val useVoiceMessage: Boolean = storeApi.get("voice_message", false)
        val resetTime: Int = storeApi.get("reset_time", 0)
        // String resources are resolved on each call, so the Config follows the current locale
        // resources.
        val notificationServiceGroup = getString(R.string.group_apps_app)
        val notificationServiceTitle = getString(R.string.app_name)
        val notificationServiceDefaultMessage = getString(R.string.notify_text_monitoring)
        val permissionErrorTitle = getString(R.string.permission_nothing_title)
        val permissionErrorMessage = getString(R.string.permission_nothing_message)

        return Config(
            appPackageName = packageName,
            needsNotify = notificationRemaining,
            notifyTime = notificationRemainingTime,
            needsToDisplayRemainingTime = displayRemainingTime,
            needsRestrictionPinnedApps = pin,
            needsPlayVoiceMessages = useVoiceMessage,
            resetTime = resetTime,
            defaultAppName = notificationServiceGroup,
            defaultServiceStatusTitle = notificationServiceTitle,
            defaultServiceStatusMessage = notificationServiceDefaultMessage,
            permissionErrorMessageTitle = permissionErrorTitle,
            permissionErrorMessageMessage = permissionErrorMessage,
            appMap = appMap,
            notifyAlert = notifyAlert,
            notifyNeedPermission = notifyNeedPermission,
            updateServiceStatus = updateServiceStatus,
        )
    }

    /**
     * スクリーンのON、OFF、画面ロックの解除を監視するレシーバーを登録する、Register a receiver that monitors when the screen is turned on, off, and unlocked.
     */
    private fun registerBroadcastReceiver() {
        // Screen on and screen off broadcasts reach only receivers registered at runtime, so this
        // receiver cannot be declared in the manifest.
        registerReceiver(
            screenBroadcastReceiver,
            IntentFilter().apply {
                // スクリーンOFF、Screen OFF
                addAction(
                    Intent.ACTION_SCREEN_OFF,
                )

                // スクリーンON、Screen ON
                addAction(
                    Intent.ACTION_SCREEN_ON,
                )

                // ロック解除、Unlocked the screen
                addAction(
                    Intent.ACTION_USER_PRESENT,
                )
            },
        )
    }

    /**
     * レシーバー破棄する
     */
    private fun unregisterBroadcastReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException, a RuntimeException, for a
            // receiver that is not registered; it is logged at info level so onDestroy can
            // continue.
            unregisterReceiver(screenBroadcastReceiver)
        } catch (e: RuntimeException) {
            logger.i(this) { e.message }
        }
    }

    /**
     * A data class so updateServiceStatus can detect a repeated status with ==.
     */
    data class RemainingTimeNotificationStatus(
        val packageName: String,
        val title: String,
        val message: String,
    )
}
