/*
 * Performs the first-run migration: when no migrated version has been stored, it moves legacy
 * preference values to new keys and copies recorded voice messages from external storage into the
 * player's file locations. Preferences take two passes. Every legacy key present is first copied
 * to a key prefixed with "_" and deleted. Then each "_" key is read back, converted where its unit
 * or encoding changed, and written under its new name. The "_" keys stay in the store afterwards.
 * Media copying runs after all preference work and is skipped entirely when external storage is
 * not writable.
 */
package com.pelsanix.appofftimer.migration.executor

import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.media.Player
import com.pelsanix.appofftimer.migration.Executor
import java.io.File
import java.io.IOException

/**
 * storeApi serves all preference work, dateTimeHelper only the reset time, and deviceApi and
 * player only the media copy.
 */
class InitExecutor(
    private val deviceApi: DeviceApi,
    private val storeApi: StoreApi,
    private val dateTimeHelper: DateTimeHelper,
    private val player: Player
) : Executor {
    /**
     * Preferences are migrated before any media copy. An IOException from copying therefore leaves
     * preferences already converted, and it propagates to Migration, which logs it.
     */
    @Throws(IOException::class)
    override fun execute() {
        migrateSharedPreference()
        normalizeMediaFiles()
    }

    override fun shouldExecute(oldVer: Int, newVer: Int): Boolean {
        // Migration reads migrated_version with a default of 0, so this holds only while no
        // version has ever been stored.
        return oldVer == 0
    }

    /**
     * 旧キーの値を先頭に "_" を付けたキーへ退避し、旧キーを削除する.
     */
    private fun renameSharedPreference() {
        // The has() check means the default is not expected to be used. Its type fixes whether the
        // value is read and rewritten as Int, String or Boolean, so each default matches the
        // legacy entry's type.
        if (storeApi.has("intervalTime")) {
            // キーをリネーム
            val value = storeApi.get("intervalTime", 600)
            storeApi.put("_intervalTime", value)
            // Writing the copy before removing the original means an interruption between the two
            // calls leaves both keys rather than neither.
            storeApi.remove("intervalTime")
        }
        if (storeApi.has("key_sort_select")) {
            // キーをリネーム
            val value = storeApi.get("key_sort_select", 3)
            storeApi.put("_key_sort_select", value)
            storeApi.remove("key_sort_select")
        }
        if (storeApi.has("killTime")) {
            // キーをリネーム
            val value = storeApi.get("killTime", 600)
            storeApi.put("_killTime", value)
            storeApi.remove("killTime")
        }
        if (storeApi.has("limitPerDayTime")) {
            // キーをリネーム
            val value = storeApi.get("limitPerDayTime", 3600)
            storeApi.put("_limitPerDayTime", value)
            storeApi.remove("limitPerDayTime")
        }
        if (storeApi.has("notification_time")) {
            // キーをリネーム
            val value = storeApi.get("notification_time", 60)
            storeApi.put("_notification_time", value)
            storeApi.remove("notification_time")
        }
        if (storeApi.has("resetTime")) {
            // キーをリネーム
            val value = storeApi.get("resetTime", "00:00:00")
            storeApi.put("_resetTime", value)
            storeApi.remove("resetTime")
        }
        if (storeApi.has("key_notification")) {
            // キーをリネーム
            val value = storeApi.get("key_notification", false)
            storeApi.put("_key_notification", value)
            storeApi.remove("key_notification")
        }
        if (storeApi.has("key_notification_usage_rate")) {
            // キーをリネーム
            val value = storeApi.get("key_notification_usage_rate", true)
            storeApi.put("_key_notification_usage_rate", value)
            storeApi.remove("key_notification_usage_rate")
        }
        if (storeApi.has("key_password")) {
            // キーをリネーム
            val value = storeApi.get("key_password", false)
            storeApi.put("_key_password", value)
            storeApi.remove("key_password")
        }
        if (storeApi.has("key_pin")) {
            // キーをリネーム
            val value = storeApi.get("key_pin", false)
            storeApi.put("_key_pin", value)
            storeApi.remove("key_pin")
        }
        if (storeApi.has("key_quick_setting")) {
            // キーをリネーム
            val value = storeApi.get("key_quick_setting", true)
            storeApi.put("_key_quick_setting", value)
            storeApi.remove("key_quick_setting")
        }
        if (storeApi.has("key_voice_message")) {
            // キーをリネーム
            val value = storeApi.get("key_voice_message", false)
            storeApi.put("_key_voice_message", value)
            storeApi.remove("key_voice_message")
        }
        if (storeApi.has("key_notification_display_remaining_available_time")) {
            // キーをリネーム
            val value = storeApi.get("key_notification_display_remaining_available_time", true)
            storeApi.put("_key_notification_display_remaining_available_time", value)
            storeApi.remove("key_notification_display_remaining_available_time")
        }
        if (storeApi.has("key_info_usage_rate_list_agree")) {
            // キーをリネーム
            val value = storeApi.get("key_info_usage_rate_list_agree", false)
            storeApi.put("_key_info_usage_rate_list_agree", value)
            storeApi.remove("key_info_usage_rate_list_agree")
        }
        if (storeApi.has("key_info_tap_list_item_agree")) {
            // キーをリネーム
            val value = storeApi.get("key_info_tap_list_item_agree", false)
            storeApi.put("_key_info_tap_list_item_agree", value)
            storeApi.remove("key_info_tap_list_item_agree")
        }
        if (storeApi.has("key_info_groups_list_agree")) {
            // キーをリネーム
            val value = storeApi.get("key_info_groups_list_agree", false)
            storeApi.put("_key_info_groups_list_agree", value)
            storeApi.remove("key_info_groups_list_agree")
        }
        if (storeApi.has("key_device_admin")) {
            // キーをリネーム
            val value = storeApi.get("key_device_admin", false)
            storeApi.put("_key_device_admin", value)
            storeApi.remove("key_device_admin")
        }
    }

    private fun migrateSharedPreference() {
        // This must come first, because every conversion below reads only the "_" copies this step
        // creates.
        renameSharedPreference()

        if (storeApi.has("_intervalTime")) {
            // 単位を分から秒へ変更
            val value = storeApi.get("_intervalTime", 600)
            // For example, a stored 10 becomes 600 under interval_time.
            storeApi.put("interval_time", value * 60)
        }
        if (storeApi.has("_key_sort_select")) {
            val value = storeApi.get("_key_sort_select", 3)
            // The sort selection is shifted up by one, so a legacy 3 becomes 4 in select_sort_app.
            storeApi.put("select_sort_app", value + 1)
        }
        if (storeApi.has("_killTime")) {
            val value = storeApi.get("_killTime", 600)
            // The same ×60 scaling applies, so 15 becomes 900 under kill_time.
            storeApi.put("kill_time", value * 60)
        }
        if (storeApi.has("_limitPerDayTime")) {
            val value = storeApi.get("_limitPerDayTime", 3600)
            // The limit is scaled ×60 as well: 90 becomes 5400 under limit_time.
            storeApi.put("limit_time", value * 60)
        }
        if (storeApi.has("_notification_time")) {
            val value = storeApi.get("_notification_time", 60)
            // The notification lead time is scaled ×60 too, so 5 becomes 300.
            storeApi.put("notification_remaining_time", value * 60)
        }
        if (storeApi.has("_resetTime")) {
            // Splitting "07:30:00" gives ["07", "30", "00"]. Only the hour and minute are passed
            // on, and the seconds part is dropped.
            val timeArr = storeApi.get("_resetTime", "00:00:00").split(":")
            // A value without exactly three colon-separated parts is skipped and reset_time is not
            // written. A non-numeric hour or minute makes toInt throw NumberFormatException out of
            // execute, and the later flags are then not migrated.
            if (timeArr.size == 3) {
                storeApi.put(
                    "reset_time",
                    dateTimeHelper.convertHourAndMinuteToTimeInSeconds(
                        timeArr[0].toInt(),
                        timeArr[1].toInt()
                    )
                )
            }
        }
        if (storeApi.has("_key_notification")) {
            val value = storeApi.get("_key_notification", false)
            // From here on, Boolean flags are copied unchanged under their new names, with no
            // conversion.
            storeApi.put("notification_remaining", value)
        }
        if (storeApi.has("_key_notification_usage_rate")) {
            val value = storeApi.get("_key_notification_usage_rate", true)
            storeApi.put("notification_usage_rate", value)
        }
        if (storeApi.has("_key_password")) {
            val value = storeApi.get("_key_password", false)
            storeApi.put("password_lock_enabled", value)
        }
        if (storeApi.has("_key_pin")) {
            val value = storeApi.get("_key_pin", false)
            storeApi.put("pin", value)
        }
        if (storeApi.has("_key_voice_message")) {
            val value = storeApi.get("_key_voice_message", false)
            storeApi.put("voice_message", value)
        }
        if (storeApi.has("_key_notification_display_remaining_available_time")) {
            val value = storeApi.get("_key_notification_display_remaining_available_time", true)
            storeApi.put("display_remaining_time", value)
        }
        if (storeApi.has("_key_info_usage_rate_list_agree")) {
            val value = storeApi.get("_key_info_usage_rate_list_agree", false)
            storeApi.put("info_usage_rate_list_agree", value)
        }
        if (storeApi.has("_key_info_tap_list_item_agree")) {
            val value = storeApi.get("_key_info_tap_list_item_agree", false)
            storeApi.put("info_app_list_agree", value)
        }
        if (storeApi.has("_key_info_groups_list_agree")) {
            val value = storeApi.get("_key_info_groups_list_agree", false)
            storeApi.put("info_group_list_agree", value)
        }
    }

    /**
     * 外部ストレージに置かれているメディアファイルを
     * プレイヤーのファイルパスへコピーします。
     */
    @Throws(IOException::class)
    private fun normalizeMediaFiles() {
        // Returning without an exception lets first-run migration complete even when external
        // storage cannot be used.
        if (!deviceApi.isExternalStorageWritable()) {
            return
        }
        // In each pair, the number goes to player.getFilePath to find the destination, and the
        // name is the legacy file directly under external storage.
        val files = mutableListOf(
            Pair(1, "AppOffTimerFinishMessage.3gp"),
            Pair(2, "AppOffTimerIntervalMessage.3gp")
        )
        for (data in files) {
            val fromFile = File("${deviceApi.getExternalStorage()}/${data.second}")
            val toFile = File(player.getFilePath(data.first))
            // A missing source is skipped, and an existing destination is kept rather than
            // overwritten. Because of this, copyTo is never asked to replace a file.
            if (!fromFile.exists() || toFile.exists()) {
                continue
            }
            // copyTo creates missing parent directories and throws IOException if the copy fails.
            // That ends the loop, so later files are not copied.
            fromFile.copyTo(toFile)
        }
    }
}
