/*
 * Hands verification of the status against all restrictors to the helper and stores the outcome in
 * status.result, where DataSaverProcessor reads its validity flag.
 */
package com.pelsanix.appofftimer.monitor.processor

import com.pelsanix.appofftimer.monitor.Helper
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Restrictor
import com.pelsanix.appofftimer.monitor.Status

class RestrictionProcessor constructor(private val helper: Helper, private val restrictors: List<Restrictor>): Processor {
    override fun execute(status: Status): Status {
        val result = helper.verify(status, restrictors)
        status.result = result

        return status
    }
}
