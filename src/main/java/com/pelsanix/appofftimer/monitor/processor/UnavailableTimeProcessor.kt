/*
 * Works out how long the current app stays blocked by moving a simulated clock forward from the
 * present status until no restriction applies. execute calls calculateUnavailableTime in a loop.
 * Each step asks the first matching Restrictor for the blocked duration and jumps the clock to
 * just past that point, capped at the next reset. It then builds an advanced Status with
 * getNextStatus and re-verifies it with Helper. Step durations are summed into the status's
 * unavailable field.
 */
package com.pelsanix.appofftimer.monitor.processor

import com.pelsanix.appofftimer.data.DateTime
import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.Helper
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Remaining
import com.pelsanix.appofftimer.monitor.Restrictor
import com.pelsanix.appofftimer.monitor.Result
import com.pelsanix.appofftimer.monitor.Status

/**
 * 利用不可時間の算出
 */
class UnavailableTimeProcessor(
  private val logger: Logger,
  private val helper: Helper,
  val dateTimeHelper: DateTimeHelper,
  private val restrictionHelper: RestrictionHelper,
  private val restrictors: List<Restrictor>
) : Processor {
  override fun execute(status: Status): Status {
    var tmpStatus = status
    // The search limit is the first reset at or after now plus seven days (604800 seconds), so a
    // chain of restrictions cannot keep the loop running without end.
    val max = restrictionHelper.getNextResetDateTime(tmpStatus.now.dateTimeInSeconds + 7 * 24 * 60 * 60, tmpStatus.config.resetTime)
    var sum = 0
    var cal = false
    var remaining: Remaining? = null
    while (!cal && tmpStatus.now.dateTimeInSeconds < max) {
      val calculated = calculateUnavailableTime(tmpStatus)
      cal = calculated.result
      tmpStatus = calculated.status
      // Only steps that return a Remaining replace the previous one. Negative times are left out
      // of the sum, and the last rule and target seen are kept for the final result.
      remaining = calculated.remaining?.let {
        if (it.time > -1) {
          sum += it.time
        }
        it
      } ?: remaining
      logger.i(this) { "Unavailable execute => cal: %b, now: %s, max: %s, sum: %d".format(cal,
        dateTimeHelper.format(tmpStatus.now.dateTimeInSeconds),
        dateTimeHelper.format(max),
        sum) }
    }
    val time = remaining?.let {
      Remaining(sum, it.restrictionRule, it.target)
    } ?: Remaining()
    logger.i(this) { "Unavailable time => %d".format(time.time) }
    // The total is written onto the caller's original status, not the advanced copy, so its now
    // and data fields keep their real values.
    status.unavailable = time
    return status
  }

  private fun calculateUnavailableTime(status: Status): CalculateResult {
    val result = status.result
    // A missing or valid verification means nothing is blocked, and true ends the loop in execute.
    if (result == null || result.valid) {
      return CalculateResult(true, status, null)
    }
    val restrictionRule = result.restrictionRule
    // Restriction rules are combined as bit flags, and the first restrictor that shares any bit
    // with the result's rule is used.
    val restrictor = restrictors.firstOrNull {
      (it.restrictionRule and restrictionRule) != 0
    } ?: return CalculateResult(true, status, null)
    val target = result.target ?: return CalculateResult(true, status, null)
    val time = restrictor.calculateUnavailableTime(status, target)
    if (time <= 0) {
      return CalculateResult(true, status, null)
    }
    val nextTime = status.now.dateTimeInSeconds + time
    // Example: now 1000, time 300 and next reset 1200 give an available time of 1200, so the next
    // check happens at 1201.
    val nextAvailableTime = if (nextTime < status.nextResetTime) nextTime else status.nextResetTime
    val nextDateTime = nextAvailableTime + 1
    val nextStatus = getNextStatus(status, nextDateTime)
    val res = helper.verify(nextStatus, restrictors)
    nextStatus.result = res
    logger.i(this) { "Unavailable calculate => valid: %b, now: %s, next: %s, available: %s, unavailable: %d".format(
      res.valid,
      dateTimeHelper.format(status.now.dateTimeInSeconds),
      dateTimeHelper.format(nextDateTime),
      dateTimeHelper.format(nextTime),
      time)
    }
    // If the app becomes usable, the step counts time up to nextAvailableTime and stops. Otherwise
    // it counts one extra second up to nextDateTime and continues from nextStatus under the rule
    // that now fails.
    return if (res.valid) {
      CalculateResult(true, status, Remaining((nextAvailableTime - status.now.dateTimeInSeconds).toInt(), restrictionRule, target))
    } else {
      CalculateResult(false, nextStatus, Remaining((nextDateTime - status.now.dateTimeInSeconds).toInt(), res.restrictionRule, res.target))
    }
  }

  private fun getNextStatus(status: Status, dateTimeInSeconds: Long): Status {
    val next = DateTime(dateTimeHelper, dateTimeInSeconds)
    val nextStatus = status.copy(
      now = next,
      currentDayOfWeek = dateTimeHelper.getDayOfWeek(next.dateTimeInSeconds),
      nextResetTime = restrictionHelper.getNextResetDateTime(next.dateTimeInSeconds, status.config.resetTime)
    )
    nextStatus.packageName = status.packageName
    nextStatus.appName = status.appName
    nextStatus.result = status.result
    nextStatus.notified = status.notified
    nextStatus.stopped = status.stopped
    nextStatus.available = status.available
    nextStatus.unavailable = status.unavailable
    nextStatus.saved = status.saved
    // Each item is updated twice by the restrictors, first against the current status and then
    // against the advanced nextStatus.
    nextStatus.data = status.data.map {
      val updateCurStatus = update(status, it)
      return@map update(nextStatus, updateCurStatus)
    }
    return nextStatus
  }

  private fun update(status: Status, item: RestrictionDetailAndStatus): RestrictionDetailAndStatus {
    var tmpItem = item
    // Restrictors run in list order, and each one receives the item as updated by the previous
    // one.
    restrictors.forEach {
      tmpItem = tmpItem.copy(restrictionStatus = it.update(status, tmpItem))
    }
    return tmpItem
  }

  /**
   * A result of true tells execute to stop. remaining is null when the step added no time.
   */
  private data class CalculateResult(
    val result: Boolean,
    val status: Status,
    val remaining: Remaining? = null
  )
}
