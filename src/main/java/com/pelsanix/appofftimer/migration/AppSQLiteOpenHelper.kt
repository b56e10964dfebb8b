/*
 * Opens the legacy SQLite database and, when it is upgraded, copies its per-app and per-group
 * timer settings into a separate database passed in as newDb. onCreate builds the final legacy
 * schema. onUpgrade first adds any legacy tables that the stored version predates, then runs the
 * transfer. The transfer reads every legacy table into five maps of domain objects, keyed by
 * package name, by group id as text, or by "groupId:packageName", so that rows from several tables
 * for the same key merge into one record. It then writes the maps to newDb in one transaction,
 * replaces temporary restriction ids with real row ids, and finally stores a hashed copy of the
 * legacy password through storeApi.
 */
package com.pelsanix.appofftimer.migration

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.entity.PackageStatus
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionPackage
import com.pelsanix.appofftimer.entity.RestrictionStatus
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.PasswordHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max

/**
 * Designates the callback from DB from old version to new version.
 *
 * @param c [Context]
 * @param storeApi [StoreApi]
 * @param dateTimeHelper [DateTimeHelper]
 * @param passwordHelper [PasswordHelper]
 * @param restrictionHelper [RestrictionHelper]
 * @param newDb [SupportSQLiteDatabase]
 * @param version
 * @param name
 */
class AppSQLiteOpenHelper (
    c: Context,
    private val storeApi: StoreApi,
    private val dateTimeHelper: DateTimeHelper,
    private val passwordHelper: PasswordHelper,
    private val restrictionHelper: RestrictionHelper,
    private val newDb: SupportSQLiteDatabase,
    version: Int = DATABASE_VERSION,
    name: String = DATABASE_NAME
    ) : SQLiteOpenHelper(c, name, null, version) {

    /**
     * @see SQLiteOpenHelper.onCreate
     */
    override fun onCreate(db: SQLiteDatabase) {
        //create - settings table
        db.execSQL("create table settings (packageName text primary key, killTime int, intervalTime int, startTime timestamp, stopTime timestamp, lastRunTime timestamp, flgOn int default 0, flgNotification int default 0 )")

        //create - options table
        db.execSQL("create table options (id int primary key, password text, secret_q text, secret_a text, filename text, message, text)")

        // create - limitPerX table
        db.execSQL("create table limitPerX (packageName text, unitPer int, settingTime int, resetTiming text, resetDateTime text, cumulativeTime int, flgMonitor int default 0, flgNotification int default 0, flgOver int default 0, primary key(packageName, unitPer))")

        // create - timeZoneRestriction table
        db.execSQL("create table timeZoneRestriction (id integer primary key, packageName text, fromHV int, fromMV int, toHV int, toMV int, from1 text, to1 text, from2 text, to2 text, flgMonitor int default 0, flgNotification int default 0)")
        // The onUpgrade block for versions below 35 creates this same index. Both statements must
        // stay identical so that fresh and upgraded databases end up with the same schema.
        db.execSQL("create index timeZoneIndex on timeZoneRestriction(packageName, fromHV, fromMV)")

        // create - groups table
        db.execSQL("create table groups (groupId integer primary key, groupName text)")
        // The onUpgrade block for versions below 45 repeats this statement and the group
        // statements that follow, so any change must be made in both places.
        db.execSQL("create index groupsIndex ON groups(groupName)")
        // The composite primary key allows one row per (groupId, packageName) pair. A package can
        // therefore sit in several groups, but only once in each.
        db.execSQL("create table groupPackageRelations (groupId integer, packageName text, primary key(groupId, packageName))")
        // This index covers packageName, the column that does not lead the primary key.
        db.execSQL("create index groupPackageRelationsIndex ON groupPackageRelations(packageName)")

        // create - usageLimitGroups table
        db.execSQL("create table usageLimitGroups (groupId integer primary key, settingTime int, resetTiming text, resetDateTime text, cumulativeTime int, flgMonitor int default 0, flgNotification int default 0, flgOver int default 0)")

        // create - timeZoneRestrictionGroups table
        db.execSQL("create table timeZoneRestrictionGroups (id integer primary key, groupId integer, fromHV int, fromMV int, toHV int, toMV int, from1 text, to1 text, from2 text, to2 text, flgMonitor int default 0, flgNotification int default 0)")
        // onCreate only builds empty tables and never calls transfer. On a fresh install, nothing
        // is written to newDb and no password is moved to storeApi.
        db.execSQL("create index timeZoneGroupsIndex on timeZoneRestrictionGroups(groupId, fromHV, fromMV)")

        // create - groupSettings table
        db.execSQL("create table groupSettings (groupId integer primary key, killTime int, intervalTime int, startTime timestamp, stopTime timestamp, lastRunTime timestamp, flgOn int default 0, flgNotification int default 0 )")
    }

    /**
     * Migration
     * @see SQLiteOpenHelper.onUpgrade
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The blocks are independent ifs, not else-ifs, so they add up. For example, oldVersion 40
        // skips the first two blocks because limitPerX and timeZoneRestriction already exist,
        // creates the group tables (below 45) and groupSettings (below 64), and then transfers.
        // Each block must create only what its own version introduced, because a plain create
        // table fails when the table already exists.
        if(oldVersion < 16) {
            /* the version in which limitPerX was added */
            db.execSQL("create table limitPerX (packageName text, unitPer int, settingTime int, resetTiming text, resetDateTime text, cumulativeTime int, flgMonitor int default 0, flgNotification int default 0, flgOver int default 0, primary key(packageName, unitPer))")
        }
        if(oldVersion < 35) {
            /* the version in which TimeZoneRestriction was added */
            db.execSQL("create table timeZoneRestriction (id integer primary key, packageName text, fromHV int, fromMV int, toHV int, toMV int, from1 text, to1 text, from2 text, to2 text, flgMonitor int default 0, flgNotification int default 0)")
            db.execSQL("create index timeZoneIndex on timeZoneRestriction(packageName, fromHV, fromMV)")
        }
        // These four tables and three indexes arrive together at this threshold. Their definitions
        // must match the ones in onCreate.
        if(oldVersion < 45) {
            /* the version to which groups, groupPackageRelation, usageGroup, and timeZoneGroup were added */
            db.execSQL("create table groups (groupId integer primary key, groupName text)")
            db.execSQL("create index groupsIndex ON groups(groupName)")
            db.execSQL("create table groupPackageRelations (groupId integer, packageName text, primary key(groupId, packageName))")
            db.execSQL("create index groupPackageRelationsIndex ON groupPackageRelations(packageName)")
            db.execSQL("create table usageLimitGroups (groupId integer primary key, settingTime int, resetTiming text, resetDateTime text, cumulativeTime int, flgMonitor int default 0, flgNotification int default 0, flgOver int default 0)")
            db.execSQL("create table timeZoneRestrictionGroups (id integer primary key, groupId integer, fromHV int, fromMV int, toHV int, toMV int, from1 text, to1 text, from2 text, to2 text, flgMonitor int default 0, flgNotification int default 0)")
            db.execSQL("create index timeZoneGroupsIndex on timeZoneRestrictionGroups(groupId, fromHV, fromMV)")
        }
        if(oldVersion < 64) {
            /* the version in which groupSettings was added */
            db.execSQL("create table groupSettings (groupId integer primary key, killTime int, intervalTime int, startTime timestamp, stopTime timestamp, lastRunTime timestamp, flgOn int default 0, flgNotification int default 0 )")
        }
        // transfer() reads every old table, so the create blocks above must run first. That way a
        // database older than any of them still has empty tables to select from.
        if(oldVersion < DATABASE_VERSION) {
            /* the version in which the data is moved to the new database */
            transfer(db, newDb)
        }
    }

    /**
     * Transfer data for migration.
     *
     * @param oldDb Old DB
     * @param newDb New DB
     */
    private fun transfer(oldDb: SQLiteDatabase, newDb: SupportSQLiteDatabase) {
        // All five maps share one key scheme: a package name, a group id written as decimal text,
        // or "groupId:packageName" for group membership. mutableMapOf keeps insertion order, and
        // save iterates in that order.
        val restrictionMap: MutableMap<String, Restriction> = mutableMapOf()
        val restrictionPackageMap: MutableMap<String, RestrictionPackage> = mutableMapOf()
        // Holds one RestrictionDetail per key. Several legacy tables can add to the same entry:
        // settings, limitPerX and the time zone tables each contribute enabled bits and limits to
        // it.
        val detailMap: MutableMap<String, RestrictionDetail> = mutableMapOf()
        val statusMap: MutableMap<String, RestrictionStatus> = mutableMapOf()
        val packageStatusMap: MutableMap<String, PackageStatus> = mutableMapOf()
        // assign only reads oldDb and fills the maps. Nothing is written anywhere until save runs.
        assign(
            oldDb,
            restrictionMap,
            restrictionPackageMap,
            detailMap,
            statusMap,
            packageStatusMap
        )
        // save writes to newDb inside its own transaction. If save throws, the exception leaves
        // transfer and savePassword never runs.
        save(
            newDb,
            restrictionMap,
            restrictionPackageMap,
            detailMap,
            statusMap,
            packageStatusMap
        )
        // Runs last, after all restriction data has been committed to newDb.
        savePassword(oldDb)
    }

    /**
     * Reads only the first row of options and ignores any others. A null or empty password leaves
     * the store untouched. A non-empty one is passed through passwordHelper.hashing before it is
     * stored under the key "password", so the stored value is never the text as read.
     */
    private fun savePassword(oldDb: SQLiteDatabase) {
        val sql = "select * from options"
        // use closes the cursor even when reading the row throws.
        oldDb.rawQuery(sql, null).use {
            if (it.moveToFirst()) {
                val password = it.getString(it.getColumnIndex("password"))
                if (!password.isNullOrEmpty()) {
                    storeApi.put("password", passwordHelper.hashing(password))
                }
            }
        }
    }

    /**
     * Writes the five maps into the new schema. Restrictions must be inserted first, because every
     * other table refers to a restriction by the row id that only its insert returns. The
     * temporary ids handed out by assign are translated through migratedRestrictions.
     */
    private fun save(
        newDb: SupportSQLiteDatabase,
        restrictionMap: Map<String, Restriction>,
        restrictionPackageMap: Map<String, RestrictionPackage>,
        detailMap: Map<String, RestrictionDetail>,
        statusMap: Map<String, RestrictionStatus>,
        packageStatusMap: Map<String, PackageStatus>
    ) {
        try {
            // Everything up to setTransactionSuccessful forms one transaction. The finally block
            // always ends it, and an exception thrown before the success mark rolls back every
            // insert made so far.
            newDb.beginTransaction()

            // Maps each temporary id from assign (0, 1, 2 and so on) to the row id returned by its
            // insert. For example, {0 → 5, 1 → 6} if the table's next row ids were 5 and 6.
            val migratedRestrictions: MutableMap<Int, Int> = mutableMapOf()
            // Iteration follows insertion order, so restrictions are inserted in the same order as
            // their temporary ids. A restriction with a null id is skipped, and any record that
            // refers to it later finds no mapping.
            restrictionMap.forEach { (_, restriction) ->
                val oldRestrictionId = restriction.id ?: return@forEach
                val values = ContentValues()
                values.put("type", restriction.type)
                values.put("name", restriction.name)
                newDb.insert(
                    "restrictions",
                    SQLiteDatabase.CONFLICT_IGNORE,
                    values
                ).let {
                    // insert returns the new row id, or -1 when the ignore policy skipped the row.
                    // Either value is stored as the mapping.
                    migratedRestrictions[oldRestrictionId] = it.toInt()
                }
            }

            // Both package-level entries and group membership entries end up here. A package with
            // its own restriction that also belongs to groups gets one row for itself plus one row
            // per group.
            restrictionPackageMap.forEach { (_, rp) ->
                val values = ContentValues()
                // A temporary id with no mapping gives null, which ContentValues stores as SQL
                // NULL in restriction_id.
                values.put("restriction_id", migratedRestrictions[rp.restrictionId])
                values.put("package_name", rp.packageName)
                newDb.insert(
                    "restriction_packages",
                    SQLiteDatabase.CONFLICT_IGNORE,
                    values
                )
            }

            // Each detail carries the mapped restriction id. Its values were already scaled to
            // seconds by the readers.
            detailMap.forEach { (_, detail) ->
                val values = ContentValues()
                values.put("restriction_id", migratedRestrictions[detail.restrictionId])
                values.put("day_of_week", detail.dayOfWeek)
                // enabled is the bit set built by the readers: 1 from settings, 2 from usage
                // limits, 4 from time zones, combined with or.
                values.put("enabled", detail.enabled)
                values.put("kill_time", detail.killTime)
                values.put("interval_time", detail.intervalTime)
                values.put("limit_time", detail.limitTime)
                // timeZone is the string produced by restrictionHelper.tokenizeTimeZoneList and is
                // written unchanged.
                values.put("time_zone", detail.timeZone)
                newDb.insert(
                    "restriction_details",
                    SQLiteDatabase.CONFLICT_IGNORE,
                    values
                )
            }

            // Status times were already divided by 1000 in the readers. resetTime is 0 when the
            // legacy text was missing or unparseable.
            statusMap.forEach { (_, status) ->
                val values = ContentValues()
                values.put("restriction_id", migratedRestrictions[status.restrictionId])
                values.put("start_time", status.startTime)
                values.put("stop_time", status.stopTime)
                values.put("last_run_time", status.lastRunTime)
                values.put("reset_time", status.resetTime)
                values.put("cumulative_time", status.cumulativeTime)
                newDb.insert(
                    "restriction_statuses",
                    SQLiteDatabase.CONFLICT_IGNORE,
                    values
                )
            }

            // package_statuses is keyed by package, not by restriction. The readers have already
            // merged package-level and group-level values into one entry per package name.
            packageStatusMap.forEach { (_, ps) ->
                val values = ContentValues()
                values.put("package_name", ps.packageName)
                values.put("notified", ps.notified)
                values.put("stopped", ps.stopped)
                newDb.insert(
                    "package_statuses",
                    SQLiteDatabase.CONFLICT_IGNORE,
                    values
                )
            }
            // The commit is marked only after every map has been written. Without this call,
            // endTransaction would discard all the inserts.
            newDb.setTransactionSuccessful()
        } finally {
            newDb.endTransaction()
        }
    }

    /**
     * Assign data of relational model to Domain model.
     *
     * @param oldDb Old database
     * @param restrictionMap Restriction
     * @param restrictionPackageMap Restriction Package
     * @param detailMap Detail restrictions wrapper
     * @param statusMap Status map
     * @param packageStatusMap Package status map
     */
    private fun assign(
        oldDb: SQLiteDatabase,
        restrictionMap: MutableMap<String, Restriction>,
        restrictionPackageMap: MutableMap<String, RestrictionPackage>,
        detailMap: MutableMap<String, RestrictionDetail>,
        statusMap: MutableMap<String, RestrictionStatus>,
        packageStatusMap: MutableMap<String, PackageStatus>
    ) {
        // The package-level readers run first. settings, limitPerX and timeZoneRestriction each
        // add to records that an earlier reader may already have created for the same package
        // name.
        assignFromSettings(
            oldDb,
            restrictionMap,
            restrictionPackageMap,
            detailMap,
            statusMap,
            packageStatusMap
        )
        // Runs after settings, so a package that appears in both keeps its kill and interval
        // limits and also gains limitTime and bit 2.
        assignFromLimitPerX(
            oldDb,
            restrictionMap,
            restrictionPackageMap,
            detailMap,
            statusMap,
            packageStatusMap
        )
        // Runs after the two readers above, so time zone windows are added onto details that
        // settings or limitPerX may already hold.
        assignFromTimeZoneRestriction(
            oldDb,
            restrictionMap,
            restrictionPackageMap,
            detailMap,
            packageStatusMap
        )
        // Groups must be read before their relations and settings. Those readers look up the
        // group's restriction by its id as text and drop rows whose group is unknown.
        assignFromGroups(oldDb, restrictionMap)
        // Relations must come before the three group-setting readers. Those readers reach member
        // packages by scanning restrictionPackageMap for the group's restriction id.
        assignFromGroupPackageRelations(
            oldDb,
            restrictionMap,
            restrictionPackageMap
        )
        // The three group readers below share one pattern: they write detail and status under the
        // group id key, then copy flags onto each member package's status.
        assignFromGroupSettings(
            oldDb,
            restrictionMap,
            restrictionPackageMap,
            detailMap,
            statusMap,
            packageStatusMap
        )
        assignFromUsageLimitGroups(
            oldDb,
            restrictionMap,
            restrictionPackageMap,
            detailMap,
            statusMap,
            packageStatusMap
        )
        assignFromTimeZoneRestrictionGroups(
            oldDb,
            restrictionMap,
            restrictionPackageMap,
            detailMap,
            packageStatusMap
        )
    }

    /**
     * Turns each settings row into a per-package restriction holding kill and interval limits, run
     * timestamps and a notification time. It is the first reader, so every map starts out empty.
     * The merge branches still combine correctly with an entry that already exists.
     */
    private fun assignFromSettings(
        oldDb: SQLiteDatabase,
        restrictionMap: MutableMap<String, Restriction>,
        restrictionPackageMap: MutableMap<String, RestrictionPackage>,
        detailMap: MutableMap<String, RestrictionDetail>,
        statusMap: MutableMap<String, RestrictionStatus>,
        packageStatusMap: MutableMap<String, PackageStatus>
    ) {
        // Every row is visited. An empty table adds nothing, and later readers then create the
        // package entries themselves.
        oldDb.rawQuery("select * from settings", null).use {
            while (it.moveToNext()) {
                val packageName = it.getString(
                    it.getColumnIndex("packageName")
                )
                // A new key gets its id from the current map size, so ids run 0, 1, 2 in creation
                // order across packages and groups. Because entries are never removed, no id is
                // given out twice.
                if (!restrictionMap.containsKey(packageName)) {
                    val restriction = Restriction(
                        type = 1
                    )
                    restriction.id = restrictionMap.size
                    restrictionMap[packageName] = restriction
                }

                // The id was just set for new keys, so this block runs for every row. It supplies
                // the id to every record built below.
                restrictionMap[packageName]?.id?.let { restrictionId ->

                    if (!restrictionPackageMap.containsKey(packageName)) {
                        // The first registration of a package wins. Later readers find the key
                        // present and keep this entry.
                        restrictionPackageMap[packageName] = RestrictionPackage(
                            restrictionId = restrictionId,
                            packageName = packageName
                        )
                    }

                    // flgOn supplies bit 1. limitPerX adds 2 and timeZoneRestriction adds 4, all
                    // merged with or. For example, flgOn 1 plus a monitored limitPerX row gives 1
                    // or 2 = 3.
                    val enabled =
                        if (it.getInt(it.getColumnIndex("flgOn")) == 1) 1
                        else 0

                    // On merge, the existing enabled bits are kept and the kill and interval
                    // values from this row replace the old ones.
                    if (detailMap.containsKey(packageName)) {
                        detailMap[packageName]?.let { wrapper ->
                            detailMap[packageName] = wrapper.copy(
                                enabled = wrapper.enabled or enabled,
                                killTime = it.getInt(it.getColumnIndex("killTime")) * 60,
                                intervalTime = it.getInt(it.getColumnIndex("intervalTime")) * 60
                            )
                        }
                    } else {
                        // killTime and intervalTime are multiplied by 60, so 15 becomes 900. Every
                        // detail created by the readers starts with the fixed dayOfWeek value 127.
                        detailMap[packageName] = RestrictionDetail(
                            restrictionId = restrictionId,
                            dayOfWeek = 127,
                            enabled = enabled,
                            killTime = it.getInt(it.getColumnIndex("killTime")) * 60,
                            intervalTime = it.getInt(it.getColumnIndex("intervalTime")) * 60
                        )
                    }
                    // startTime, stopTime and lastRunTime are divided by 1000 with integer
                    // division, so 90500 becomes 90.
                    if (statusMap.containsKey(packageName)) {
                        statusMap[packageName]?.let { status ->
                            statusMap[packageName] = status.copy(
                                startTime = it.getLong(it.getColumnIndex("startTime")) / 1000,
                                stopTime = it.getLong(it.getColumnIndex("stopTime")) / 1000,
                                lastRunTime = it.getLong(it.getColumnIndex("lastRunTime")) / 1000
                            )
                        }
                    } else {
                        statusMap[packageName] = RestrictionStatus(
                            restrictionId = restrictionId,
                            startTime = it.getLong(it.getColumnIndex("startTime")) / 1000,
                            stopTime = it.getLong(it.getColumnIndex("stopTime")) / 1000,
                            lastRunTime = it.getLong(it.getColumnIndex("lastRunTime")) / 1000
                        )
                    }
                    // When flgNotification is 1, notified = startTime / 1000 + killTime × 60 − the
                    // stored "notification_remaining_time", read with 60 as the default. For
                    // example, 100000, 5 and 60 give 100 + 300 − 60 = 340. On merge, max keeps the
                    // larger of the old and new values, so a row with the flag off never lowers
                    // it.
                    if (packageStatusMap.containsKey(packageName)) {
                        packageStatusMap[packageName]?.let { status ->
                            packageStatusMap[packageName] = status.copy(
                                notified = max(
                                    status.notified,
                                    if (it.getInt(it.getColumnIndex("flgNotification")) == 1)
                                        it.getLong(it.getColumnIndex("startTime")) / 1000 +
                                                it.getInt(it.getColumnIndex("killTime")) * 60 -
                                                storeApi.get(
                                                    "notification_remaining_time",
                                                    60
                                                )
                                    else 0
                                )
                            )
                        }
                    } else {
                        // A package whose flgNotification is not 1 starts with notified 0.
                        packageStatusMap[packageName] = PackageStatus(
                            packageName = packageName,
                            notified = if (it.getInt(it.getColumnIndex("flgNotification")) == 1)
                                it.getLong(it.getColumnIndex("startTime")) / 1000 +
                                        it.getInt(it.getColumnIndex("killTime")) * 60 -
                                        storeApi.get(
                                            "notification_remaining_time",
                                            60
                                        )
                            else 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds the usage limit from each limitPerX row to the package's restriction. The table's key
     * is (packageName, unitPer), so one package can have several rows. Each later row overwrites
     * limitTime, resetTime and cumulativeTime, so the last row read wins. enabled only ever gains
     * bit 2.
     */
    private fun assignFromLimitPerX(
        oldDb: SQLiteDatabase,
        restrictionMap: MutableMap<String, Restriction>,
        restrictionPackageMap: MutableMap<String, RestrictionPackage>,
        detailMap: MutableMap<String, RestrictionDetail>,
        statusMap: MutableMap<String, RestrictionStatus>,
        packageStatusMap: MutableMap<String, PackageStatus>
    ) {
        oldDb.rawQuery("select * from limitPerX", null).use {
            while (it.moveToNext()) {
                val packageName = it.getString(
                    it.getColumnIndex("packageName")
                )
                // A package that appears only in limitPerX gets its restriction here, with the
                // same size-based id scheme as in settings.
                if (!restrictionMap.containsKey(packageName)) {
                    val restriction = Restriction(
                        type = 1
                    )
                    restriction.id = restrictionMap.size
                    restrictionMap[packageName] = restriction
                }

                restrictionMap[packageName]?.id?.let { restrictionId ->

                    if (!restrictionPackageMap.containsKey(packageName)) {
                        restrictionPackageMap[packageName] = RestrictionPackage(
                            restrictionId = restrictionId,
                            packageName = packageName
                        )
                    }

                    // Bit 2 marks a monitored usage limit. A row with flgMonitor 0 adds no bit and
                    // leaves bits set by settings unchanged.
                    val enabled =
                        if (it.getInt(it.getColumnIndex("flgMonitor")) == 1) 2
                        else 0

                    // settingTime is multiplied by 60 like killTime, so 30 becomes 1800. copy
                    // keeps the killTime and intervalTime that settings may have set.
                    if (detailMap.containsKey(packageName)) {
                        detailMap[packageName]?.let { wrapper ->
                            detailMap[packageName] = wrapper.copy(
                                enabled = wrapper.enabled or enabled,
                                limitTime = it.getInt(it.getColumnIndex("settingTime")) * 60
                            )
                        }
                    } else {
                        detailMap[packageName] = RestrictionDetail(
                            restrictionId = restrictionId,
                            dayOfWeek = 127,
                            enabled = enabled,
                            limitTime = it.getInt(it.getColumnIndex("settingTime")) * 60
                        )
                    }
                    // copy keeps the start, stop and last-run times from settings and replaces
                    // only the reset and cumulative fields. cumulativeTime is copied without
                    // scaling.
                    if (statusMap.containsKey(packageName)) {
                        statusMap[packageName]?.let { status ->
                            statusMap[packageName] = status.copy(
                                resetTime = convertToDateTimeSeconds(
                                    it.getString(it.getColumnIndex("resetDateTime"))
                                ),
                                cumulativeTime = it.getInt(it.getColumnIndex("cumulativeTime"))
                            )
                        }
                    } else {
                        statusMap[packageName] = RestrictionStatus(
                            restrictionId = restrictionId,
                            resetTime = convertToDateTimeSeconds(
                                it.getString(it.getColumnIndex("resetDateTime"))
                            ),
                            cumulativeTime = it.getInt(it.getColumnIndex("cumulativeTime"))
                        )
                    }
                    // When flgOver is 1, stopped becomes the current time in seconds. max never
                    // lowers a value already set, and a row with the flag off contributes 0.
                    if (packageStatusMap.containsKey(packageName)) {
                        packageStatusMap[packageName]?.let { status ->
                            packageStatusMap[packageName] = status.copy(
                                notified = status.notified,
                                stopped = max(
                                    status.stopped,
                                    if (it.getInt(it.getColumnIndex("flgOver")) == 1)
                                        dateTimeHelper.getCurrentTimeMillis() / 1000
                                    else 0
                                )
                            )
                        }
                    } else {
                        packageStatusMap[packageName] = PackageStatus(
                            packageName = packageName,
                            notified = 0,
                            stopped = if (it.getInt(it.getColumnIndex("flgOver")) == 1)
                                dateTimeHelper.getCurrentTimeMillis() / 1000
                            else 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Each timeZoneRestriction row adds one (from, to) window to the package's detail. Rows are
     * appended, not replaced, so three rows for one package give a list of three pairs.
     */
    private fun assignFromTimeZoneRestriction(
        oldDb: SQLiteDatabase,
        restrictionMap: MutableMap<String, Restriction>,
        restrictionPackageMap: MutableMap<String, RestrictionPackage>,
        detailMap: MutableMap<String, RestrictionDetail>,
        packageStatusMap: MutableMap<String, PackageStatus>
    ) {
        oldDb.rawQuery("select * from timeZoneRestriction", null).use {
            while (it.moveToNext()) {
                val packageName = it.getString(
                    it.getColumnIndex("packageName")
                )
                if (!restrictionMap.containsKey(packageName)) {
                    val restriction = Restriction(
                        type = 1
                    )
                    restriction.id = restrictionMap.size
                    restrictionMap[packageName] = restriction
                }

                restrictionMap[packageName]?.id?.let { restrictionId ->

                    if (!restrictionPackageMap.containsKey(packageName)) {
                        restrictionPackageMap[packageName] = RestrictionPackage(
                            restrictionId = restrictionId,
                            packageName = packageName
                        )
                    }

                    // Bit 4 marks monitored time zone windows. Several rows for one package or
                    // with the flag off never clear a bit already set.
                    val enabled =
                        if (it.getInt(it.getColumnIndex("flgMonitor")) == 1) 4
                        else 0

                    // from and to are computed by dateTimeHelper from the hour and minute columns.
                    // The text columns from1, to1, from2 and to2 are not read.
                    val from = dateTimeHelper.convertHourAndMinuteToTimeInSeconds(
                        it.getInt(it.getColumnIndex("fromHV")),
                        it.getInt(it.getColumnIndex("fromMV"))
                    )

                    val to = dateTimeHelper.convertHourAndMinuteToTimeInSeconds(
                        it.getInt(it.getColumnIndex("toHV")),
                        it.getInt(it.getColumnIndex("toMV"))
                    )

                    // The stored timeZone string is turned back into a list, the new pair is added
                    // at the end, and the list is tokenized again. Windows therefore keep their
                    // row order.
                    if (detailMap.containsKey(packageName)) {
                        detailMap[packageName]?.let { wrapper ->
                            detailMap[packageName] = wrapper.copy(
                                enabled = wrapper.enabled or enabled,
                                timeZone = restrictionHelper.tokenizeTimeZoneList(
                                    restrictionHelper.getTimeZoneList(wrapper).plus(
                                        Pair(from, to)
                                    )
                                )
                            )
                        }
                    } else {
                        detailMap[packageName] = RestrictionDetail(
                            restrictionId = restrictionId,
                            dayOfWeek = 127,
                            enabled = enabled,
                            timeZone = restrictionHelper.tokenizeTimeZoneList(
                                listOf(Pair(from, to))
                            )
                        )
                    }
                    // This only makes sure a PackageStatus exists. Copying with the same notified
                    // value leaves an existing entry unchanged, and a new entry starts with
                    // notified 0.
                    if (packageStatusMap.containsKey(packageName)) {
                        packageStatusMap[packageName]?.let { status ->
                            packageStatusMap[packageName] = status.copy(
                                notified = status.notified
                            )
                        }
                    } else {
                        packageStatusMap[packageName] = PackageStatus(
                            packageName = packageName,
                            notified = 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates a type 2 restriction named after each group, keyed by the group id as decimal text,
     * so groupId 7 becomes "7". A key that already exists keeps its first restriction and name.
     */
    private fun assignFromGroups(
        oldDb: SQLiteDatabase,
        restrictionMap: MutableMap<String, Restriction>
    ) {
        oldDb.rawQuery("select * from groups", null).use {
            while (it.moveToNext()) {
                val groupId = it.getLong(
                    it.getColumnIndex("groupId")
                ).toString()
                if (!restrictionMap.containsKey(groupId)) {
                    val restriction = Restriction(
                        type = 2,
                        name = it.getString(it.getColumnIndex("groupName"))
                    )
                    // This shares the size-based counter with package restrictions, so group ids
                    // continue after the package ids, for example 3, 4 when three packages came
                    // first.
                    restriction.id = restrictionMap.size
                    restrictionMap[groupId] = restriction
                }
            }
        }
    }

    /**
     * Links packages to their group's restriction under the key "groupId:packageName", for example
     * "7:pkg". This gives one entry per pair, separate from the package's own entry. Rows whose
     * group has no restriction are dropped.
     */
    private fun assignFromGroupPackageRelations(
        oldDb: SQLiteDatabase,
        restrictionMap: MutableMap<String, Restriction>,
        restrictionPackageMap: MutableMap<String, RestrictionPackage>
    ) {
        oldDb.rawQuery("select * from groupPackageRelations", null).use {
            while (it.moveToNext()) {
                val groupId = it.getLong(it.getColumnIndex("groupId")).toString()
                val packageName = it.getString(it.getColumnIndex("packageName"))
                val key = "$groupId:$packageName"
                // Only groups registered by assignFromGroups resolve here. An unknown groupId
                // skips the row silently.
                restrictionMap[groupId]?.id?.let { restrictionId ->
                    restrictionPackageMap[key] = RestrictionPackage(
                        restrictionId = restrictionId,
                        packageName = packageName
                    )
                }
            }
        }
    }

    /**
     * Mirrors assignFromSettings for groups. Detail and status are keyed by the group id text.
     * Rows for unknown groups are skipped, and the notification time is then pushed to every
     * member package.
     */
    private fun assignFromGroupSettings(
        oldDb: SQLiteDatabase,
        restrictionMap: MutableMap<String, Restriction>,
        restrictionPackageMap: MutableMap<String, RestrictionPackage>,
        detailMap: MutableMap<String, RestrictionDetail>,
        statusMap: MutableMap<String, RestrictionStatus>,
        packageStatusMap: MutableMap<String, PackageStatus>
    ) {
        oldDb.rawQuery("select * from groupSettings", null).use {
            while (it.moveToNext()) {
                val groupId = it.getLong(
                    it.getColumnIndex("groupId")
                ).toString()
                // Unlike the package readers, this reader never creates a restriction. A
                // groupSettings row without a matching groups row is ignored.
                restrictionMap[groupId]?.id?.let { restrictionId ->

                    val enabled =
                        if (it.getInt(it.getColumnIndex("flgOn")) == 1) 1
                        else 0

                    // Same scaling as for packages: killTime and intervalTime are multiplied by
                    // 60, and times are divided by 1000. Merging keeps the existing enabled bits.
                    if (detailMap.containsKey(groupId)) {
                        detailMap[groupId]?.let { wrapper ->
                            detailMap[groupId] = wrapper.copy(
                                enabled = wrapper.enabled or enabled,
                                killTime = it.getInt(it.getColumnIndex("killTime")) * 60,
                                intervalTime = it.getInt(it.getColumnIndex("intervalTime")) * 60
                            )
                        }
                    } else {
                        detailMap[groupId] = RestrictionDetail(
                            restrictionId = restrictionId,
                            dayOfWeek = 127,
                            enabled = enabled,
                            killTime = it.getInt(it.getColumnIndex("killTime")) * 60,
                            intervalTime = it.getInt(it.getColumnIndex("intervalTime")) * 60
                        )
                    }
                    if (statusMap.containsKey(groupId)) {
                        statusMap[groupId]?.let { status ->
                            statusMap[groupId] = status.copy(
                                startTime = it.getLong(it.getColumnIndex("startTime")) / 1000,
                                stopTime = it.getLong(it.getColumnIndex("stopTime")) / 1000,
                                lastRunTime = it.getLong(it.getColumnIndex("lastRunTime")) / 1000
                            )
                        }
                    } else {
                        statusMap[groupId] = RestrictionStatus(
                            restrictionId = restrictionId,
                            startTime = it.getLong(it.getColumnIndex("startTime")) / 1000,
                            stopTime = it.getLong(it.getColumnIndex("stopTime")) / 1000,
                            lastRunTime = it.getLong(it.getColumnIndex("lastRunTime")) / 1000
                        )
                    }
                    // Scans all of restrictionPackageMap and picks the entries whose restrictionId
                    // equals this group's id, which are the members added by
                    // assignFromGroupPackageRelations. Package-level entries never match, because
                    // every restriction id is unique.
                    restrictionPackageMap.forEach { (_, rp) ->
                        if (rp.restrictionId == restrictionId) {
                            // Member status is keyed by package name and shared with the
                            // package-level readers. max therefore keeps the later of the
                            // package's own notification time and the group's. Both use startTime
                            // / 1000 + killTime × 60 − the remaining-time setting.
                            if (packageStatusMap.containsKey(rp.packageName)) {
                                packageStatusMap[rp.packageName]?.let { ps ->
                                    packageStatusMap[rp.packageName] = ps.copy(
                                        notified = max(
                                            ps.notified,
                                            if (it.getInt(it.getColumnIndex("flgNotification")) == 1)
                                                it.getLong(it.getColumnIndex("startTime")) / 1000 +
                                                        it.getInt(it.getColumnIndex("killTime")) * 60 -
                                                        storeApi.get(
                                                            "notification_remaining_time",
                                                            60
                                                        )
                                            else 0
                                        )
                                    )
                                }
                            } else {
                                // A member with no status yet gets one here. With the flag off,
                                // notified starts at 0.
                                packageStatusMap[rp.packageName] = PackageStatus(
                                    packageName = rp.packageName,
                                    notified = if (it.getInt(it.getColumnIndex("flgNotification")) == 1)
                                        it.getLong(it.getColumnIndex("startTime")) / 1000 +
                                                it.getInt(it.getColumnIndex("killTime")) * 60 -
                                                storeApi.get(
                                                    "notification_remaining_time",
                                                    60
                                                )
                                    else 0
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors assignFromLimitPerX for groups. The group's detail gains limitTime and bit 2, its
     * status gains reset and cumulative values, and every member package can be marked stopped.
     */
    private fun assignFromUsageLimitGroups(
        oldDb: SQLiteDatabase,
        restrictionMap: MutableMap<String, Restriction>,
        restrictionPackageMap: MutableMap<String, RestrictionPackage>,
        detailMap: MutableMap<String, RestrictionDetail>,
        statusMap: MutableMap<String, RestrictionStatus>,
        packageStatusMap: MutableMap<String, PackageStatus>
    ) {
        oldDb.rawQuery("select * from usageLimitGroups", null).use {
            while (it.moveToNext()) {
                val groupId = it.getLong(
                    it.getColumnIndex("groupId")
                ).toString()
                restrictionMap[groupId]?.id?.let { restrictionId ->

                    val enabled =
                        if (it.getInt(it.getColumnIndex("flgMonitor")) == 1) 2
                        else 0

                    // settingTime is multiplied by 60. On merge, the later row overwrites
                    // limitTime while the earlier enabled bits stay.
                    if (detailMap.containsKey(groupId)) {
                        detailMap[groupId]?.let { wrapper ->
                            detailMap[groupId] = wrapper.copy(
                                enabled = wrapper.enabled or enabled,
                                limitTime = it.getInt(it.getColumnIndex("settingTime")) * 60
                            )
                        }
                    } else {
                        detailMap[groupId] = RestrictionDetail(
                            restrictionId = restrictionId,
                            dayOfWeek = 127,
                            enabled = enabled,
                            limitTime = it.getInt(it.getColumnIndex("settingTime")) * 60
                        )
                    }
                    // resetTime goes through convertToDateTimeSeconds, so a missing or unparseable
                    // value becomes 0.
                    if (statusMap.containsKey(groupId)) {
                        statusMap[groupId]?.let { status ->
                            statusMap[groupId] = status.copy(
                                resetTime = convertToDateTimeSeconds(
                                    it.getString(it.getColumnIndex("resetDateTime"))
                                ),
                                cumulativeTime = it.getInt(it.getColumnIndex("cumulativeTime"))
                            )
                        }
                    } else {
                        statusMap[groupId] = RestrictionStatus(
                            restrictionId = restrictionId,
                            resetTime = convertToDateTimeSeconds(
                                it.getString(it.getColumnIndex("resetDateTime"))
                            ),
                            cumulativeTime = it.getInt(it.getColumnIndex("cumulativeTime"))
                        )
                    }
                    // Each member package with flgOver 1 gets stopped set to the current time in
                    // seconds. max keeps an existing later value, and 0 never lowers it.
                    restrictionPackageMap.forEach { (_, rp) ->
                        if (rp.restrictionId == restrictionId) {
                            if (packageStatusMap.containsKey(rp.packageName)) {
                                packageStatusMap[rp.packageName]?.let { ps ->
                                    packageStatusMap[rp.packageName] = ps.copy(
                                        notified = ps.notified,
                                        stopped = max(
                                            ps.stopped,
                                            if (it.getInt(it.getColumnIndex("flgOver")) == 1)
                                                dateTimeHelper.getCurrentTimeMillis() / 1000
                                            else 0
                                        )
                                    )
                                }
                            } else {
                                packageStatusMap[rp.packageName] = PackageStatus(
                                    packageName = rp.packageName,
                                    notified = 0,
                                    stopped = if (it.getInt(
                                            it.getColumnIndex("flgOver")
                                        ) == 1) dateTimeHelper.getCurrentTimeMillis() / 1000
                                    else 0
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors assignFromTimeZoneRestriction for groups. Each row appends one (from, to) window to
     * the group's detail and makes sure every member package has a PackageStatus.
     */
    private fun assignFromTimeZoneRestrictionGroups(
        oldDb: SQLiteDatabase,
        restrictionMap: MutableMap<String, Restriction>,
        restrictionPackageMap: MutableMap<String, RestrictionPackage>,
        detailMap: MutableMap<String, RestrictionDetail>,
        packageStatusMap: MutableMap<String, PackageStatus>
    ) {
        oldDb.rawQuery("select * from timeZoneRestrictionGroups", null).use {
            while (it.moveToNext()) {
                val groupId = it.getLong(
                    it.getColumnIndex("groupId")
                ).toString()
                restrictionMap[groupId]?.id?.let { restrictionId ->

                    val enabled =
                        if (it.getInt(it.getColumnIndex("flgMonitor")) == 1) 4
                        else 0

                    val from = dateTimeHelper.convertHourAndMinuteToTimeInSeconds(
                        it.getInt(it.getColumnIndex("fromHV")),
                        it.getInt(it.getColumnIndex("fromMV"))
                    )

                    val to = dateTimeHelper.convertHourAndMinuteToTimeInSeconds(
                        it.getInt(it.getColumnIndex("toHV")),
                        it.getInt(it.getColumnIndex("toMV"))
                    )

                    // Windows accumulate in row order, as for packages: the list is rebuilt from
                    // the existing string, extended, and tokenized again.
                    if (detailMap.containsKey(groupId)) {
                        detailMap[groupId]?.let { wrapper ->
                            detailMap[groupId] = wrapper.copy(
                                enabled = wrapper.enabled or enabled,
                                timeZone = restrictionHelper.tokenizeTimeZoneList(
                                    restrictionHelper.getTimeZoneList(wrapper).plus(
                                        Pair(from, to)
                                    )
                                )
                            )
                        }
                    } else {
                        detailMap[groupId] = RestrictionDetail(
                            restrictionId = restrictionId,
                            dayOfWeek = 127,
                            enabled = enabled,
                            timeZone = restrictionHelper.tokenizeTimeZoneList(
                                listOf(Pair(from, to))
                            )
                        )
                    }
                    // This only creates missing member statuses with notified 0. Existing entries
                    // are copied unchanged.
                    restrictionPackageMap.forEach { (_, rp) ->
                        if (rp.restrictionId == restrictionId) {
                            if (packageStatusMap.containsKey(rp.packageName)) {
                                packageStatusMap[rp.packageName]?.let { ps ->
                                    packageStatusMap[rp.packageName] = ps.copy(
                                        notified = ps.notified
                                    )
                                }
                            } else {
                                packageStatusMap[rp.packageName] = PackageStatus(
                                    packageName = rp.packageName,
                                    notified = 0
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts a date and time string to seconds elapsed since January 1, 1970.
     *
     * @param dateTime Date and time character string
     * @return Seconds elapsed since January 1, 1970, or 0 if it cannot be parsed
     */
    private fun convertToDateTimeSeconds(dateTime: String?): Long = try {
        // Null and empty strings are not parsed. Both cases, like a ParseException, fall through
        // to the elvis operator and give 0.
        if (!dateTime.isNullOrEmpty()) {
            // parse reads the "yyyy-MM-dd HH:mm:ss" pattern in the default time zone. Date.time is
            // in milliseconds, and dividing by 1000 gives seconds with the remainder dropped.
            parser.parse(dateTime)?.time?.div(1000)
        } else {
            null
        }
    } catch (e: ParseException) {
        // A parse failure is turned into null here, so the caller receives 0 and no exception.
        null
    } ?: 0

    /**
     * DATABASE_VERSION is both the version passed to SQLiteOpenHelper by default and the threshold
     * in onUpgrade. Any stored version below it triggers transfer.
     */
    companion object {
        private const val DATABASE_NAME = "sabo.db"
        private const val DATABASE_VERSION = 67
    }
    /**
     * This property is initialized in the constructor, after the superclass constructor.
     * SQLiteOpenHelper calls onCreate or onUpgrade only when a database is first opened, so the
     * parser exists before convertToDateTimeSeconds can run. The same instance is reused for every
     * row.
     */
    private val parser = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
    )
}
