/*
 * Robolectric test of moving a legacy database into Room. It builds the old schema through
 * AppSQLiteOpenHelper at version 66 and fills six old tables and the options row with one app, one
 * group and a password. It then builds the real AppDatabase and reads the rows back. The
 * assertions fix how each old column maps to restrictions, restriction packages, details, statuses
 * and package statuses. They also check that the password ends up hashed in the store and that
 * db_transferred is set.
 */
package com.pelsanix.appofftimer.db

import android.app.Application
import androidx.room.Room
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.impl.ResourceApiImpl
import com.pelsanix.appofftimer.api.impl.StoreApiImpl
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.PasswordHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.logging.AndroidLogger
import com.pelsanix.appofftimer.migration.AppSQLiteOpenHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * An old sabo.db at version 66 is moved into the new Room database when Room first creates it.
 * A plain Application keeps App.onCreate from opening the database first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyTransferTest {
    private val context = RuntimeEnvironment.getApplication()
    private val storeApi = StoreApiImpl(context)
    /**
     * Each helper gets its own ResourceApiImpl with a new AppExecutors, but all of them share one
     * storeApi, so values the transfer writes can be read back from it.
     */
    private val dateTimeHelper = DateTimeHelper(storeApi, ResourceApiImpl(context, AppExecutors()))
    private val restrictionHelper = RestrictionHelper(storeApi, ResourceApiImpl(context, AppExecutors()), dateTimeHelper)

    @Test
    fun oldTablesAndPasswordAreTransferred() {
        // The old schema comes from the helper's own onCreate, at the version before the transfer.
        val scratch = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        AppSQLiteOpenHelper(
            context, storeApi, dateTimeHelper, PasswordHelper(storeApi), restrictionHelper,
            scratch.openHelper.writableDatabase, 66
        ).writableDatabase.apply {
            execSQL("insert into settings (packageName, killTime, intervalTime, startTime, stopTime, lastRunTime, flgOn, flgNotification) values (?,?,?,?,?,?,?,?)",
                arrayOf("a.app", 10, 5, 1_000_000, 0, 2_000_000, 1, 1))
            execSQL("insert into timeZoneRestriction (packageName, fromHV, fromMV, toHV, toMV, flgMonitor) values (?,?,?,?,?,?)",
                arrayOf("a.app", 22, 0, 23, 30, 1))
            execSQL("insert into groups (groupId, groupName) values (?,?)", arrayOf(7, "Games"))
            execSQL("insert into groupPackageRelations (groupId, packageName) values (?,?)", arrayOf(7, "b.app"))
            execSQL("insert into groupSettings (groupId, killTime, intervalTime, startTime, stopTime, lastRunTime, flgOn, flgNotification) values (?,?,?,?,?,?,?,?)",
                arrayOf(7, 20, 10, 0, 0, 0, 1, 0))
            execSQL("insert into usageLimitGroups (groupId, settingTime, resetDateTime, cumulativeTime, flgMonitor, flgOver) values (?,?,?,?,?,?)",
                arrayOf(7, 90, "2020-01-02 00:00:00", 300, 1, 1))
            execSQL("insert into options (id, password) values (?,?)", arrayOf(1, "1234"))
            close()
        }
        scratch.close()

        val db = AppDatabase.buildDatabase(
            context, storeApi, dateTimeHelper, PasswordHelper(storeApi), restrictionHelper,
            AndroidLogger(AndroidLogger.Level.Error)
        )
        // Each row becomes its columns joined by |, with - for SQL NULL, so whole rows can be
        // compared as strings.
        fun rows(sql: String) = db.query(sql, null).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "-" } else null }.toList()
        }
        // The old resetDateTime text, parsed in the default time zone and divided by 1000, gives
        // the expected reset_time in seconds.
        val reset = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("2020-01-02 00:00:00")!!.time / 1000

        // a.app's settings row becomes restriction 1 with type 1 and no name, and group 7 becomes
        // restriction 2 with type 2 and the name Games, so ids are renumbered from 1 and groupId
        // is not kept.
        assertEquals(listOf("1|1|-", "2|2|Games"), rows("select id, type, name from restrictions order by id"))
        assertEquals(listOf("1|a.app", "2|b.app"), rows("select * from restriction_packages order by restriction_id"))
        // killTime 10 and intervalTime 5 become 600 and 300, and 20 and 10 become 1200 and 600, so
        // minutes become seconds. settingTime 90 becomes limit_time 5400. The 22:00 to 23:30
        // window becomes 79200,84600 seconds after midnight, and day_of_week 127 sets all seven
        // bits.
        assertEquals(
            listOf("1|127|5|600|300|0|79200,84600", "2|127|3|1200|600|5400|"),
            rows("select restriction_id, day_of_week, enabled, kill_time, interval_time, limit_time, time_zone from restriction_details order by restriction_id")
        )
        // startTime 1000000 and lastRunTime 2000000 become 1000 and 2000, so milliseconds become
        // seconds. The group row is all zeros apart from reset_time, which comes from the old
        // resetDateTime.
        assertEquals(
            listOf("1|1000|0|2000|0", "2|0|0|0|$reset"),
            rows("select restriction_id, start_time, stop_time, last_run_time, reset_time from restriction_statuses order by restriction_id")
        )
        // a.app is notified 60 s before its 10 minutes from start run out; b.app's group is over.
        assertEquals(listOf("a.app|1540|0", "b.app|0|1"), rows("select package_name, notified, stopped > 0 from package_statuses order by package_name"))
        // The stored value must equal hashing("1234"), so the transfer hashes the old plain
        // password and does not copy it as it was.
        assertEquals(PasswordHelper(storeApi).hashing("1234"), storeApi["password", ""])
        assertEquals(true, storeApi["db_transferred", false])
        db.close()
    }
}
