/*
 * Contract for one step of the pipeline: it turns one Status into the next and can opt out per
 * tick.
 */
package com.pelsanix.appofftimer.monitor

interface Processor {
    fun shouldExecute(status: Status) =
        true

    fun execute(status: Status): Status
}
