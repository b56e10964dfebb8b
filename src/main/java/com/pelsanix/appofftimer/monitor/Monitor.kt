/*
 * Drives a periodic monitoring loop. start() schedules one java.util.Timer per Task, and each tick
 * builds a fresh Status from the clock and Config, then passes it through the task's Process list
 * in order, each processor returning the Status the next one receives. The final Status is stored
 * and given to the next tick as lastStatus, so state carries from tick to tick. A ReentrantLock in
 * the companion object serialises start, stop and every tick.
 */
package com.pelsanix.appofftimer.monitor

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.data.DateTime
import com.pelsanix.appofftimer.db.AppDatabase
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.processor.AlertProcessor
import com.pelsanix.appofftimer.monitor.processor.AvailableTimeProcessor
import com.pelsanix.appofftimer.monitor.processor.DataLoaderProcessor
import com.pelsanix.appofftimer.monitor.processor.DataSaverProcessor
import com.pelsanix.appofftimer.monitor.processor.PackageNameProcessor
import com.pelsanix.appofftimer.monitor.processor.PermissionProcessor
import com.pelsanix.appofftimer.monitor.processor.RestrictionProcessor
import com.pelsanix.appofftimer.monitor.processor.ServiceStatusProcessor
import com.pelsanix.appofftimer.monitor.processor.StopMessageProcessor
import com.pelsanix.appofftimer.monitor.processor.UnavailableTimeProcessor
import com.pelsanix.appofftimer.monitor.restrictor.OffTimerRestrictor
import com.pelsanix.appofftimer.monitor.restrictor.TimeZoneRestrictor
import com.pelsanix.appofftimer.monitor.restrictor.UsageLimitRestrictor
import com.pelsanix.appofftimer.repository.PermissionRepository
import java.util.Timer
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.timer
import kotlin.concurrent.withLock

@Singleton
class Monitor @Inject constructor(
    appExecutors: AppExecutors,
    private val logger: Logger,
    helper: Helper,
    db: AppDatabase,
    deviceApi: DeviceApi,
    resourceApi: ResourceApi,
    permissionApi: PermissionApi,
    private val dateTimeHelper: DateTimeHelper,
    private val restrictionHelper: RestrictionHelper,
    stopper: Stopper,
    permissionRepository: PermissionRepository
) {
    companion object {
        /**
         * Lives in the companion object, so every Monitor instance shares it; it guards running,
         * status and config between callers and timer threads.
         */
        private val lock = ReentrantLock()
    }

    /**
     * Status left by the last tick, or null before the first tick and after stop; its count and
     * the status itself feed into the next tick.
     */
    private var status: Status? = null
    /**
     * Timers created by start(); null or empty means stopped, and a tick only does work while its
     * own timer is in this list.
     */
    private var running: List<Timer>? = null
    var config: Config? = null

    // Runs only on every other tick
    private val halfExecute: (Status) -> Boolean =
        { status: Status -> status.count % 2 == 0 }

    /**
     * The same list, in the same order, is given to every processor that takes restrictors.
     */
    private val restrictors: List<Restrictor> = listOf(
        TimeZoneRestrictor(logger, resourceApi, dateTimeHelper, restrictionHelper),
        UsageLimitRestrictor(logger, resourceApi, dateTimeHelper, restrictionHelper),
        OffTimerRestrictor(logger, resourceApi, dateTimeHelper)
    )

    private val tasks: List<Task>

    init {
        // Order matters because each Process receives the Status returned by the one before: the
        // package-name and data-loader steps run first and the saver step runs last.
        val mainProcesses = listOf(
            Process(PackageNameProcessor(logger, deviceApi)),
            Process(DataLoaderProcessor(logger, db, deviceApi)),
            Process(RestrictionProcessor(helper, restrictors)),
            Process(
                UnavailableTimeProcessor(
                    logger, helper, dateTimeHelper,
                    restrictionHelper, restrictors
                )
            ),
            Process(
                StopMessageProcessor(
                    appExecutors, deviceApi,
                    resourceApi, stopper, restrictors
                )
            ),
            Process(
                AvailableTimeProcessor(
                    logger, dateTimeHelper,
                    restrictors
                ), halfExecute
            ),
            Process(
                ServiceStatusProcessor(
                    logger, appExecutors, resourceApi, dateTimeHelper,
                    permissionRepository
                ), halfExecute
            ),
            Process(
                AlertProcessor(appExecutors, restrictors, permissionApi),
                halfExecute
            ),
            Process(PermissionProcessor(permissionApi, resourceApi)),
            Process(DataSaverProcessor(logger, db, restrictors))
        )

        // One task ticking every 500 ms. It runs its processes only when the previous tick
        // recorded no stop (stopped null or 0), the screen is on and the keyguard is not showing;
        // halfExecute steps therefore run at most every 1000 ms.
        tasks = listOf(
            Task(
                500, mainProcesses,
                { status: Status ->
                    (status.lastStatus?.stopped ?: 0L) == 0L &&
                        deviceApi.isScreenOn() && !deviceApi.isKeyguard()
                }
            )
        )
    }

    fun start(config: com.pelsanix.appofftimer.monitor.Config) {
        lock.withLock {
            // The condition is true only when running is null or empty, so calling start while
            // timers run is ignored, including the new config.
            if (running == null || running?.isEmpty() != false) {
                this.config = config
                this.running = tasks.map { t -> this.executeTask(t) }
            }
        }
    }

    /**
     * Does nothing if already stopped; config is kept, but clearing status makes count restart at
     * 1.
     */
    fun stop() {
        lock.withLock {
            val running = running ?: return
            running.forEach { t -> t.cancel() }

            status = null
            this.running = null
        }
    }

    private fun executeTask(task: Task): Timer {
        val period = task.period

        lateinit var t: Timer
        // Non-daemon timer with no initial delay; t is lateinit so the tick body can find its own
        // Timer in running.
        t = timer(null, false, 0, period) {
            // Each tick holds the lock and runs only while this timer is still running.
            Monitor.lock.withLock {
                // A tick already waiting on the lock when stop() runs finds running null and
                // exits.
                if (this@Monitor.running?.contains(t) == true) {
                    this@Monitor.execute(task)
                }
            }
        }
        return t
    }

    private fun execute(task: Task) {
        try {
            val conf = config ?: return

            val status = status
            var newCount = (status?.count ?: 0) + 1

            // count cycles from 1 to 1000 and wraps to 1: 999, 1000, 1 keeps the odd/even
            // alternation that halfExecute relies on.
            if (newCount > 1000) {
                newCount = 1
            }

            val startDatetime = dateTimeHelper.getCurrentTimeMillis()
            val nowDt = DateTime(dateTimeHelper, startDatetime / 1000)
            val dayOfWeek = dateTimeHelper.getCurrentDayOfWeek()
            val nextCheckedDt =
                restrictionHelper.getNextResetDateTime(nowDt.dateTimeInSeconds, conf.resetTime)
            logger.i(this) { "Start task at $startDatetime, count $newCount" }

            var sts = Status(
                newCount, nowDt, dayOfWeek, nextCheckedDt,
                conf, this.status
            )

            // A skipped tick still stores its Status, so count keeps advancing and skipped ticks
            // count towards halfExecute parity.
            if (task.shouldExecute?.invoke(sts) == false) {
                this.status = sts
                return
            }

            // If any process throws, the remaining ones are skipped and this.status keeps the
            // previous tick's value.
            task.processes.forEach { sts = executeProcess(it, sts) }

            this.status = sts

            val endDatetime = dateTimeHelper.getCurrentTimeMillis()
            logger.i(this) {
                "Finish task at $endDatetime, process time ${endDatetime - startDatetime}"
            }
        } catch (e: Throwable) {
            // Catching Throwable keeps the timer thread alive, because an uncaught exception would
            // end the java.util.Timer.
            logger.e(this, e)
        }
    }

    /**
     * A processor runs only if its Process condition (null counts as true) and its own
     * shouldExecute both allow it; otherwise the Status passes through unchanged.
     */
    private fun executeProcess(prc: Process, sts: Status): Status {
        return if (prc.shouldExecute?.invoke(sts) != false &&
            prc.processor.shouldExecute(sts)
        ) {
            logger.d(this) { "Process execute => ${prc.processor.javaClass.simpleName}" }
            prc.processor.execute(sts)
        } else {
            logger.i(this) {
                "Process was skipped because the condition was not met" +
                    " => ${prc.processor.javaClass.simpleName}"
            }
            sts
        }
    }

    /**
     * period is the timer period in milliseconds.
     */
    data class Task(
        val period: Long,
        val processes: List<Process>,
        val shouldExecute: ((Status) -> Boolean)? = null
    )

    data class Process(
        val processor: Processor,
        val shouldExecute: ((Status) -> Boolean)? = null
    )
}
