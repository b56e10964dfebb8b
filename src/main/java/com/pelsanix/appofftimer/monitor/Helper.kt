/*
 * Checks a status against restrictors in list order and stops at the first failure. Each
 * restrictor is handed only the entries that share an enabled bit with its rule and a day bit with
 * the current day. A failure returns a Result carrying that rule and entry, and any other outcome
 * is a passing Result.
 */
package com.pelsanix.appofftimer.monitor

import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Helper @Inject constructor(private val logger: Logger) {
    fun verify(status: Status, restrictors: List<Restrictor>): Result {
        // Empty status data skips all restrictors and passes.
        if (status.data.isNotEmpty()) {
            for (restrictor in restrictors) {
                // Infix and binds tighter than !=, so these are bitmask tests: enabled 0b0110 with
                // rule 0b0100 gives 0b0100 and matches.
                val targetData = status.data.filter { restrictionDetailAndStatus: RestrictionDetailAndStatus ->
                    restrictionDetailAndStatus.restrictionDetail.enabled and restrictor.restrictionRule != 0
                            &&
                            restrictionDetailAndStatus.restrictionDetail.dayOfWeek and status.currentDayOfWeek != 0
                }

                if (targetData.isNotEmpty()) {
                    logger.i(this) { "Restrict execute => ${restrictor.javaClass.simpleName}" }

                    for (data in targetData) {
                        // 違反時にend処理に強制的に飛ばす為、そのようにしている。
                        val isDoNotRestrictValidation = restrictor.verify(status, data)

                        // A false verify returns at once, so later restrictors are not consulted.
                        if (!isDoNotRestrictValidation) {
                            return Result(
                                isDoNotRestrictValidation,
                                restrictor.restrictionRule,
                                data
                            )
                        }
                    }
                } else {
                    logger.i(this) { "Restrict verify was skipped because the no target data => ${restrictor.javaClass.simpleName}" }
                }
            }
        }

        // 設定が存在しない（or 制約回避）場合、処理を通す
        return Result(true)
    }
}
