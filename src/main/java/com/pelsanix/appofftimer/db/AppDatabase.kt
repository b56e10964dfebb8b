/*
 * Declares the Room database over five entity tables at schema version 2, with one DAO accessor
 * per table. buildDatabase opens the file appofftimer.db and attaches a creation callback. The
 * first time Room creates that file, and only if the store flag db_transferred is unset, the
 * callback opens the older SQLite helper against the new database, logs its version and sets the
 * flag. A failure is logged and leaves the flag unset.
 */
package com.pelsanix.appofftimer.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.migration.AppSQLiteOpenHelper

/**
 * No migration is registered in buildDatabase, so raising this version makes Room refuse to open
 * an existing file at the old version.
 */
@Database(
    entities = [Restriction::class, RestrictionPackage::class, RestrictionDetail::class, RestrictionStatus::class, PackageStatus::class],
    version = 2
)
/**
 * These converters apply to every entity and DAO in this database; the one shown only maps Boolean
 * to 1 or 0.
 */
@TypeConverters(AppTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates the implementations of these accessors.
     */
    abstract fun restrictionDao(): RestrictionDao

    abstract fun restrictionPackageDao(): RestrictionPackageDao

    abstract fun restrictionDetailDao(): RestrictionDetailDao

    abstract fun restrictionStatusDao(): RestrictionStatusDao

    abstract fun packageStatusDao(): PackageStatusDao

    companion object {
        /**
         * Database构建器
         * @param context Application Context
         * @param storeApi Store访问权
         * @param dateTimeHelper 日期时间帮助类
         * @param passwordHelper 密码帮助类
         * @param restrictionHelper 规制帮助类
         * @param logger Logger服务
         */
        fun buildDatabase(
            context: Context,
            storeApi: StoreApi,
            dateTimeHelper: DateTimeHelper,
            passwordHelper: PasswordHelper,
            restrictionHelper: RestrictionHelper,
            logger: Logger
        ): AppDatabase {
            // Each call builds a new instance over the same file.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "appofftimer.db"
            ).addCallback(object : RoomDatabase.Callback(){
                // Room calls this only when it creates the file, not on later opens, so the
                // transfer is tried at most once per new file.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    // 移行SQLite数据库
                    if (storeApi.get("db_transferred", false).not()) {
                        // Catching Throwable keeps a failed transfer from aborting database
                        // creation.
                        try {
                            val oldDb = AppSQLiteOpenHelper(
                                context,
                                storeApi,
                                dateTimeHelper,
                                passwordHelper,
                                restrictionHelper,
                                db
                            )
                            try {
                                // Reading writableDatabase is what opens the old database here;
                                // its version is only logged.
                                logger.i(this, oldDb.writableDatabase.version.toString())
                            } finally {
                                // Closed in finally so the helper is released even when opening it
                                // throws, before the catch below logs the error.
                                oldDb.close()
                            }
                            storeApi.put("db_transferred", true)
                        } catch (e: Throwable) {
                            logger.e(this, e)
                        }
                    }
                }
            })
                .build()
        }
    }
}
