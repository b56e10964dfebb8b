/*
 * Runs each executor whose shouldExecute accepts the stored migrated version and the fixed current
 * version 84, logging any executor's failure without stopping the rest, then stores 84 when it is
 * newer.
 */
package com.pelsanix.appofftimer.migration

import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.logging.Logger

class Migration(
    private val executor: List<Executor>,
    private val storeApi: StoreApi,
    private val logger: Logger
) {
    /**
     * マイグレーションを実行する.
     */
    @Synchronized
    fun execute() {
        val oldVer: Int = storeApi.get("migrated_version", 0)
        // 現行バージョン
        val currentVer = 84

        try {
            executor.forEach {
                try {
                    if (it.shouldExecute(oldVer, currentVer)) {
                        it.execute()
                    }
                } catch (e: Throwable) {
                    logger.e(this, e)
                }
            }

            // This runs even when an executor threw, so a failed step is not retried on later
            // calls once the version is saved.
            if (currentVer > oldVer) {
                storeApi.put("migrated_version", currentVer)
            }
        } catch (e: Throwable) {
            logger.e(this, e)
        }
    }
}
