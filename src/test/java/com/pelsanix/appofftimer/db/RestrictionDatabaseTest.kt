/*
 * Saves one restriction through RestrictionRepository, reads it back through the DAOs, adds
 * statuses, then deletes it and checks that nothing is left in any table. The database, helpers
 * and both repositories are built by hand. The fields start in the order they are declared, so
 * storeApi feeds dateTimeHelper, both feed restrictionHelper, and all of them feed the database
 * before the repositories take it. Room hands results back as LiveData, so await idles
 * Robolectric's main looper until a value is delivered. result unwraps a Resource once it has
 * stopped loading, and io runs blocking DAO calls on a new single worker thread.
 */
package com.pelsanix.appofftimer.db

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.impl.DeviceApiImpl
import com.pelsanix.appofftimer.api.impl.ResourceApiImpl
import com.pelsanix.appofftimer.api.impl.ServiceApiImpl
import com.pelsanix.appofftimer.api.impl.StoreApiImpl
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.entity.PackageStatus
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionPackage
import com.pelsanix.appofftimer.entity.RestrictionStatus
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.NormalizeHelper
import com.pelsanix.appofftimer.helper.PasswordHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.logging.AndroidLogger
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository
import com.pelsanix.appofftimer.repository.RestrictionRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Restrictions stored and read back through the Room database that AppModule.provideDb builds,
 * with the repositories and DAOs wired as the Dagger graph wires them. A plain Application keeps
 * App.onCreate from opening the same database file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestrictionDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val executors = AppExecutors()
    private val logger = AndroidLogger(AndroidLogger.Level.Error)
    private val storeApi = StoreApiImpl(context)
    private val resourceApi = ResourceApiImpl(context, executors)
    private val dateTimeHelper = DateTimeHelper(storeApi, resourceApi)
    private val restrictionHelper = RestrictionHelper(storeApi, resourceApi, dateTimeHelper)
    /**
     * JUnit makes a new instance of this class for each test, so every test method gets its own
     * database, which tearDown closes.
     */
    private val db = AppDatabase.buildDatabase(
        context, storeApi, dateTimeHelper, PasswordHelper(storeApi), restrictionHelper, logger
    )
    private val deviceApi = DeviceApiImpl(context, logger, dateTimeHelper)
    private val detailRepository = RestrictionDetailRepository(executors, db)
    private val repository = RestrictionRepository(
        executors, db, deviceApi, NormalizeHelper(), restrictionHelper,
        AppContainer(logger, executors, deviceApi, ServiceApiImpl(context, logger), dateTimeHelper, detailRepository)
    )

    @After
    fun tearDown() = db.close()

    @Test
    fun restrictionIsStoredAndReadBack() {
        val detail = restrictionHelper.createDefaultRestrictionDetail()
        val saved = RestrictionAndRelatedInfo(
            Restriction(1), listOf(RestrictionPackage(-1, "a.b")),
            listOf(detail.copy(dayOfWeek = 4, enabled = 1), detail.copy(dayOfWeek = 1, enabled = 1), detail.copy(enabled = 0))
        )
        // result waits until save stops loading and rethrows any error, so id is the new row's
        // key.
        val id = result(repository.save(saved))!!
        // Room's onCreate ran the legacy transfer without failing.
        assertTrue(storeApi["db_transferred", false])

        val info = await(db.restrictionDao().loadRestriction(id))!!
        assertEquals(Restriction(1).apply { this.id = id }, info.restriction)
        assertEquals(listOf(RestrictionPackage(id, "a.b")), info.restrictionPackages)
        // Details come back in the order they were saved, each with the day and enabled value it
        // was given.
        assertEquals(listOf(4 to 1, 1 to 1, 127 to 0), info.restrictionDetails.map { it.dayOfWeek to it.enabled })
        // loadRestrictions filters on the value passed to Restriction: 1 finds the saved row, and
        // 2 finds none.
        assertEquals(listOf(info), await(db.restrictionDao().loadRestrictions(1)))
        assertEquals(emptyList<Any>(), await(db.restrictionDao().loadRestrictions(2)))

        io { db.restrictionStatusDao().replace(RestrictionStatus(id, cumulativeTime = 5)) }
        io { db.packageStatusDao().replace(PackageStatus("a.b", stopped = 9)) }
        // Of the three details, only the first one, with dayOfWeek 4, comes back for "a.b" on day
        // 4. It comes joined with the restriction status and package status written just above.
        val forPackage = io { db.restrictionDetailDao().loadRestrictionDetailAndStatuses("a.b", 4) }
        assertEquals(listOf(info.restrictionDetails[0]), forPackage.map { it.restrictionDetail })
        assertEquals(5, forPackage[0].restrictionStatus!!.cumulativeTime)
        assertEquals(9L, forPackage[0].packageStatus!!.stopped)
        // A new reset time reaches every status, one never reset yet (0) as well.
        io { db.restrictionStatusDao().updateResetTime(9000) }
        assertEquals(listOf(9000L), await(db.restrictionStatusDao().loadAll())!!.map { it.resetTime })
        // Only the two details with enabled = 1 are counted, not the one with 0.
        assertEquals(2L, result(detailRepository.enabledCount()))

        result(repository.delete(info.restriction))
        // The expected value is null, so accept must take any value. The default accept waits for
        // a non-null value and would time out.
        assertNull(await(db.restrictionDao().loadRestriction(id), accept = { true }))
        // Deleting the restriction also removes its details, statuses and package rows, as the
        // checks below show.
        assertEquals(0L, result(detailRepository.enabledCount()))
        assertEquals(emptyList<Any>(), io { db.restrictionDetailDao().loadRestrictionDetails(id) })
        assertEquals(emptyList<Any>(), await(db.restrictionStatusDao().loadAll()))
        assertEquals(emptyList<Any>(), await(db.restrictionPackageDao().loadAll()))
    }

    /** Observes until [accept] takes a value, running the main looper while background work runs. */
    private fun <T> await(live: LiveData<T>, accept: (T?) -> Boolean = { it != null }): T? {
        var value: T? = null
        var received = false
        // The observer records even a null value, so received tells "null delivered" apart from
        // "nothing delivered yet".
        val observer = Observer<T> { value = it; received = true }
        live.observeForever(observer)
        // There is a 10-second deadline, after which check fails the test and names the LiveData.
        val end = System.currentTimeMillis() + 10_000
        while (!(received && accept(value))) {
            check(System.currentTimeMillis() < end) { "no value from $live" }
            // Idling runs the main-thread tasks that deliver values posted from the executors'
            // background threads.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Removing the observer stops observeForever from keeping the LiveData active after the
        // test has its value.
        live.removeObserver(observer)
        return value
    }

    private fun <T> result(live: LiveData<Resource<T>>): T? {
        // This waits for a Resource whose isLoading is false. The !! cannot fail, because accept
        // never takes null.
        val res = await(live) { it?.isLoading == false }!!
        // A failed Resource throws its own error, so the test fails with the repository's
        // exception instead of a null.
        res.error?.let { throw it }
        return res.data
    }

    /** Blocking DAO calls are refused on the main thread, as in the app (Monitor's timer thread). */
    private fun <T> io(block: () -> T): T =
        Executors.newSingleThreadExecutor().run { submit(Callable(block)).get().also { shutdown() } }
}
