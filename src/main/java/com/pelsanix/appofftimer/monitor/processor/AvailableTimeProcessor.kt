/*
 * Finds the soonest-ending limit for the current app across all restrictors and stores it in
 * status.available. For each restrictor, it picks the rows enabled for that rule on today's
 * weekday and keeps the smallest non-negative time. If that limit would outlast the next reset, it
 * also checks the rows for the day after the reset.
 */
package com.pelsanix.appofftimer.monitor.processor

import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Remaining
import com.pelsanix.appofftimer.monitor.Restrictor
import com.pelsanix.appofftimer.monitor.Status

class AvailableTimeProcessor(
        private val logger: Logger,
        private val dateTimeHelper: DateTimeHelper,
        private val restrictors: List<Restrictor>,
    ) : Processor {

    override fun execute(status: Status): Status {
        var finalRemaining = Remaining()

        if (status.data.isNotEmpty() && status.result?.valid == true) {
            restrictors.forEach {
                val remaining = calculateAvailableTime(status,it)

                // A time of -1 means no limit. The first result always replaces a -1 starting
                // value, and after that only a smaller non-negative time wins.
                if (
                        finalRemaining.time == -1 ||
                        (remaining.time > -1 && remaining.time < finalRemaining.time)
                ) {
                    finalRemaining = remaining
                }
            }
        }

        status.available = finalRemaining
        logger.i(this) { "Remaining time => %d".format(finalRemaining.time) }

        return status
    }

    private fun calculateAvailableTime(
            status: Status,
            restrictor: Restrictor,
            dayOfWeek: Int = 0
    ): Remaining {
        val ruleId = restrictor.restrictionRule
        // Zero means today. A nonzero value is a weekday bit for a specific day, and it makes the
        // call return at the check below, so recursion goes only one level deep.
        val targetRestriction = dayOfWeek != 0
        val dayOfWeekTmp = if (targetRestriction) dayOfWeek else status.currentDayOfWeek

        // Both fields are bitmasks. For example, ruleId 2 and enabled 3 give 3 and 2 = 2, which is
        // nonzero, so the row matches.
        val restrictionItems = status.data.filter {
            (it.restrictionDetail.enabled and ruleId) != 0 &&
            (it.restrictionDetail.dayOfWeek and dayOfWeekTmp) != 0
        }

        var finalRemaining = Remaining(restrictionRule = ruleId)

        restrictionItems.forEach {
            val remaining = restrictor.calculateAvailableTime(status, it)

            if (
                finalRemaining.time == -1 ||
                (remaining > -1 && remaining < finalRemaining.time)
            ) {
                finalRemaining =  Remaining(remaining, ruleId, it)
            }
        }

        /** =======================
         *  指定曜日のデータの場合はこれで返す
         *  =======================*/

        if (targetRestriction) {
            return finalRemaining
        }

        /** =======================
         * 今日の制限データの場合、その日の処理が完了したけ場合、
         * それ以降の日の制限が有効になるかチェック
         * =======================*/

        if (status.now.dateTimeInSeconds + finalRemaining.time < status.nextResetTime) {
            return finalRemaining
        }

        // With remaining 4500, the sum is 5500 ≥ 5000, so this gives 5000 - 1000 = 4000.
        val todayRemaining =
            (status.nextResetTime - status.now.dateTimeInSeconds).toInt()

        /** =======================
         * 制限期限と同じ値の場合、期限から始まる制限が存在しない場合、
         * 一番早くに終了するものにする
         * =======================*/

        val nextDayRemaining = calculateAvailableTime(
            status,
            restrictor,
            dateTimeHelper.getDayOfWeek(status.nextResetTime)
        )

        // A next-day time of 7000 > 4000 wins, carrying its own row. Otherwise today's entry is
        // returned with its time capped at 4000.
        return if (
            nextDayRemaining.time > -1 &&
            nextDayRemaining.time > todayRemaining
        ) {
            nextDayRemaining.copy(time = nextDayRemaining.time)
        } else {
            finalRemaining.copy(time = todayRemaining)
        }

    }

}
