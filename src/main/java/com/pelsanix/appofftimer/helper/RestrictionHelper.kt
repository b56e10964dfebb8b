/*
 * Derives and maintains per-app restriction data from stored defaults and restriction records. It
 * decodes day-of-week bitmasks and the "from,to;from,to" time-zone text into display strings and
 * lookups, and tests whether a time falls inside a window that may wrap past midnight. It also
 * computes the next daily reset instant. maintenanceStatus uses that instant to return a copied
 * RestrictionStatus with usage reset and stray future timer times cleared.
 */
package com.pelsanix.appofftimer.helper

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.data.DateTime
import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionStatus
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestrictionHelper @Inject constructor(
  private val storeApi: StoreApi,
  private val resourceApi: ResourceApi,
  private val dateTimeHelper: DateTimeHelper
) {
  // 曜日のビットフラグと表示用文字列
  private val dayOfWeeks = arrayOf(
    64 to R.string.sun,
    32 to R.string.mon,
    16 to R.string.tue,
    8 to R.string.wed,
    4 to R.string.thu,
    2 to R.string.fri,
    1 to R.string.sat,
  )

  /**
   * Builds an unsaved detail with id -1, taking each time from the store and falling back to 600,
   * 600 and 3600 when no value is stored.
   */
  fun createDefaultRestrictionDetail() =
    RestrictionDetail(
      -1,
      killTime = storeApi.get("kill_time", 600),
      intervalTime = storeApi.get("interval_time", 600),
      limitTime = storeApi.get("limit_time", 3600)
    )

  /**
   * Type 2 maps to the group sort key, and every other type maps to the app sort key.
   */
  fun getStoreOrderKey(type: Int): String = if(type == 2) "select_sort_group" else "select_sort_app"

  /**
   * Joins, in Sunday-to-Saturday order, the name of each day whose bit is set; for example 65 (64
   * | 1) gives the Sunday and Saturday strings separated by ", ".
   */
  fun tokenizeDayOfWeek(dayOfWeek: Int) =
    dayOfWeeks
      .filter { (it.first and dayOfWeek) != 0 }
      .joinToString(", ") { resourceApi.getString(it.second) }

  /**
   * Returns the first detail whose day mask shares any bit with dayOfWeek. It returns null when
   * there is no related info or no detail matches.
   */
  fun findDetailByDayOfWeek(
    restriction: RestrictionRelatedInfoAndInstalledAppInfo,
    dayOfWeek: Int
  ) =
    restriction
      .restrictionAndRelatedInfo
      ?.restrictionDetails
      ?.firstOrNull { (it.dayOfWeek and dayOfWeek) != 0 }

  fun findDetailByCurrentDayOfWeek(
    restriction: RestrictionRelatedInfoAndInstalledAppInfo
  ) =
    findDetailByDayOfWeek(restriction, dateTimeHelper.getCurrentDayOfWeek())


  /**
   * Parses "a,b;c,d" into [(a,b), (c,d)]. Each row must hold two integers, or toInt or
   * destructuring throws, and an empty string yields an empty list.
   */
  private fun parseTimeZoneText(value: String) =
    if (value.isNotEmpty()) {
      value
        .split(";")
        .map { row ->
          val (from, to) = row
            .split(",")
            .map(String::toInt)
          Pair(from, to)
        }
    } else {
      listOf()
    }

  fun tokenizeTimeZoneList(value: List<Pair<Int, Int>>) =
    value.joinToString(";") { row ->
      String.format(
          "%d,%d",
          row.first,
          row.second
      )
    }


  /**
   * Parses timeZone only on first use and stores the result in item.timeZoneList, so later reads
   * return the cached list even if the text changes.
   */
  fun getTimeZoneList(item: RestrictionDetail) =
    item.timeZoneList ?: parseTimeZoneText(item.timeZone).also {
      item.timeZoneList = it
    }
  fun getTimeZoneList(item: RestrictionDetailAndStatus) = getTimeZoneList(item.restrictionDetail)
  fun getFormattedTimeZoneList(item: RestrictionDetail) =
    getTimeZoneList(item)
      .map { tz -> formatFromTimeZone(tz) }
  /**
   * Each bound is turned into a DateTime and printed as zero-padded "HH:MM - HH:MM".
   */
  fun formatFromTimeZone(timeZone: Pair<Int, Int>): String {
    val from = DateTime(dateTimeHelper, timeZone.first.toLong())
    val to = DateTime(dateTimeHelper, timeZone.second.toLong())
    return String.format("%02d:%02d - %02d:%02d", from.hour, from.minute, to.hour, to.minute)
  }

  /**
   * The list must not be empty, since list.first() throws on an empty list.
   */
  fun getNearestTimeZoneByFrom(target: Int, timeZoneList: List<Pair<Int, Int>>): Pair<Int, Int> {
    val list = timeZoneList.sortedBy { it.first }
    // from の昇順で、target より後に始まる最初の時間帯。なければ翌日の最初の時間帯を返す
    val timeZone = list.firstOrNull { it.first > target }
    if (timeZone != null) {
      return timeZone
    } else {
      // Wraps to the next day; for example, with windows (3600,7200) and (72000,75600) and target
      // 80000, no window starts later, so (90000,93600) is returned.
      val time = list.first()
      return Pair(time.first + 86400, time.second + 86400)
    }
  }

  /**
   * 次回のリセット時刻を求める
   *
   * 1. 現在日時の0:00を求める
   * 2. 1の値に resetTime（秒）を足し算する
   * 3. 2の値が現在日時より古ければ、86400（1日の秒数）を足す
   */
  fun getNextResetDateTime(now: Long, resetTime: Int): Long {
    // now is in seconds, so it is scaled to milliseconds for Calendar, which uses the default time
    // zone.
    val nowCalendar = Calendar.getInstance().apply {
      timeInMillis = now * 1000L
    }
    // clear() drops the time fields so the calendar holds local midnight of now's date.
    val todayCalendar = Calendar.getInstance().apply {
      clear()
      set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DATE))
    }

    val nextResetTime = todayCalendar.timeInMillis / 1000L + resetTime
    // The strict comparison pushes a reset equal to now to tomorrow; for example, at 10:00 with
    // resetTime 14400, today's 4:00 has passed, so tomorrow's 4:00 is returned.
    return if(nextResetTime > now) {
      nextResetTime
    } else {
      nextResetTime + 86400
    }
  }


  /**
   * A null status or a resetTime of 0 always counts as due, so a fresh status is reset
   * immediately.
   */
  fun needsResetUsageLimit(now: Long, restrictionStatus: RestrictionStatus?) = ((restrictionStatus?.resetTime ?: 0L) <= now)

  private fun needsUpdateResetTime(next: Long, restrictionStatus: RestrictionStatus?) = ((restrictionStatus?.resetTime ?: 0L) != next)

  private fun resetUsageLimit(next: Long, restrictionStatus: RestrictionStatus) =
    restrictionStatus.copy(
      resetTime = next,
      cumulativeTime = 0
    )


  private fun updateResetTime(next: Long, restrictionStatus: RestrictionStatus) =
    restrictionStatus.copy(
      resetTime = next
    )

  // 開始・停止・最終実行時刻のいずれかに未来の時刻が記録されている場合はオフタイマーをクリアする
  private fun needsClearOffTimer(now: Long, restrictionStatus: RestrictionStatus) = (restrictionStatus.startTime > now || restrictionStatus.stopTime > now || restrictionStatus.lastRunTime > now)

  private fun clearOffTimer(restrictionStatus: RestrictionStatus) =
    restrictionStatus.copy(
      startTime = 0L,
      stopTime = 0L,
      lastRunTime = 0L
    )

  /**
   * 引数で渡された RestrictionStatus を更新して返す
   *
   * 1. リセット時刻を過ぎていれば使用量をリセットし、リセット時刻を next にする
   * 2. そうでなくリセット時刻が next と異なれば、リセット時刻だけを next にする
   * 3. 未来の時刻が記録されていればオフタイマーをクリアする
   */
  fun maintenanceStatus(now: Long, next: Long, restrictionStatus: RestrictionStatus): RestrictionStatus {
    // 使用回数の確認とリセット時刻の更新
    var usageChecked = restrictionStatus
    // Reset takes priority: when it is due, cumulativeTime is zeroed and resetTime becomes next in
    // one copy, so the update-only branch is skipped.
    if (needsResetUsageLimit(now, restrictionStatus)) {
      usageChecked = resetUsageLimit(next, restrictionStatus)
    } else if (needsUpdateResetTime(next, restrictionStatus)) {
      usageChecked = updateResetTime(next, restrictionStatus)
    }

    // タイマーの確認
    var timerChecked = usageChecked
    // The timer check runs on the already updated copy, so both changes are kept in the returned
    // value, and the input object is never modified.
    if (needsClearOffTimer(now, usageChecked)) {
      timerChecked = clearOffTimer(usageChecked)
    }

    return timerChecked
  }

  fun getDefaultOrder(type: Int): Int {
    val default = 3
    return when (type) {
      1 -> default
      else -> default
    }
  }

  /**
   * With from < to, true means from <= target < to. With from > to, the window wraps midnight; for
   * example, from 79200 and to 21600 give true for target 3600. When from == to, the result is
   * always true.
   */
  fun inTime(target: Int, from: Int, to: Int): Boolean {
    val inverse = from < to
    return (target < to) xor (from <= target) xor inverse
  }
}
