/*
 * Builds and opens the SQLite database behind the restriction and package-status data through
 * Room. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates
 * the five tables. createInvalidationTracker registers the same five table names so that observers
 * hear about writes. Each time the delegate opens a connection, it stores that connection, turns
 * foreign keys on and starts invalidation tracking before forwarding to user callbacks. Each DAO
 * accessor lazily creates one instance bound to this database, using double-checked locking on a
 * volatile field. clearAllTables empties every table in one transaction, then checkpoints and
 * vacuums after it ends.
 */
package com.pelsanix.appofftimer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its accessor first runs; volatile lets the unlocked fast-path
   * read in the accessor see an instance fully published by another thread.
   */
  private volatile PackageStatusDao _packageStatusDao;

  private volatile RestrictionDao _restrictionDao;

  private volatile RestrictionPackageDao _restrictionPackageDao;

  private volatile RestrictionDetailDao _restrictionDetailDao;

  private volatile RestrictionStatusDao _restrictionStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed below is the same value that createAllTables writes into
    // room_master_table, so the two must stay equal; RoomOpenHelper compares them with the stored
    // identity, together with version 1, when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `package_statuses` (`package_name` TEXT NOT NULL, `notified` INTEGER NOT NULL, `stopped` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
        // id is declared without NOT NULL, which is why validation expects notNull false for it;
        // inserting a null id lets SQLite's AUTOINCREMENT assign the next value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `restrictions` (`type` INTEGER NOT NULL, `name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `restriction_details` (`restriction_id` INTEGER NOT NULL, `day_of_week` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `kill_time` INTEGER NOT NULL, `interval_time` INTEGER NOT NULL, `limit_time` INTEGER NOT NULL, `time_zone` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`restriction_id`) REFERENCES `restrictions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column so that lookups of a restriction's details, and the cascade
        // deletes from restrictions, avoid scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_restriction_details_restriction_id` ON `restriction_details` (`restriction_id`)");
        // The composite key lets a package be linked to many restrictions, but to any one
        // restriction only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `restriction_packages` (`restriction_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, PRIMARY KEY(`restriction_id`, `package_name`), FOREIGN KEY(`restriction_id`) REFERENCES `restrictions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The primary key leads with restriction_id, so this separate index serves lookups by
        // package_name alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_restriction_packages_package_name` ON `restriction_packages` (`package_name`)");
        // restriction_id is also the primary key here, so each restriction has at most one status
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `restriction_statuses` (`restriction_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `stop_time` INTEGER NOT NULL, `last_run_time` INTEGER NOT NULL, `reset_time` INTEGER NOT NULL, `cumulative_time` INTEGER NOT NULL, PRIMARY KEY(`restriction_id`), FOREIGN KEY(`restriction_id`) REFERENCES `restrictions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because the row id is fixed, INSERT OR REPLACE overwrites the single identity row
        // instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87c0d1ee4e3a41f8bfe1d016abac576c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the entity tables only; room_master_table is left in place. Registered callbacks
        // then hear of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `package_statuses`");
        _db.execSQL("DROP TABLE IF EXISTS `restrictions`");
        _db.execSQL("DROP TABLE IF EXISTS `restriction_details`");
        _db.execSQL("DROP TABLE IF EXISTS `restriction_packages`");
        _db.execSQL("DROP TABLE IF EXISTS `restriction_statuses`");
        // mCallbacks is null when no callbacks were registered, so it is checked before the
        // indexed loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that RoomDatabase works on it. Foreign-key enforcement
        // is then turned on for this connection, because SQLite leaves it off by default and the
        // CASCADE rules depend on it. Tracking is set up before callbacks run, so writes they make
        // are observed.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs; onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPackageStatuses = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, type, notNull, primary-key position (0 for a column
        // outside the key), default value and origin; here package_name is NOT NULL and the first
        // and only key column.
        _columnsPackageStatuses.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageStatuses.put("notified", new TableInfo.Column("notified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageStatuses.put("stopped", new TableInfo.Column("stopped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageStatuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackageStatuses = new TableInfo("package_statuses", _columnsPackageStatuses, _foreignKeysPackageStatuses, _indicesPackageStatuses);
        final TableInfo _existingPackageStatuses = TableInfo.read(_db, "package_statuses");
        if (! _infoPackageStatuses.equals(_existingPackageStatuses)) {
          return new RoomOpenHelper.ValidationResult(false, "package_statuses(com.pelsanix.appofftimer.entity.PackageStatus).\n"
                  + " Expected:\n" + _infoPackageStatuses + "\n"
                  + " Found:\n" + _existingPackageStatuses);
        }
        final HashMap<String, TableInfo.Column> _columnsRestrictions = new HashMap<String, TableInfo.Column>(3);
        _columnsRestrictions.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false because the CREATE statement gives the AUTOINCREMENT id no NOT NULL.
        _columnsRestrictions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestrictions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestrictions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestrictions = new TableInfo("restrictions", _columnsRestrictions, _foreignKeysRestrictions, _indicesRestrictions);
        final TableInfo _existingRestrictions = TableInfo.read(_db, "restrictions");
        if (! _infoRestrictions.equals(_existingRestrictions)) {
          return new RoomOpenHelper.ValidationResult(false, "restrictions(com.pelsanix.appofftimer.entity.Restriction).\n"
                  + " Expected:\n" + _infoRestrictions + "\n"
                  + " Found:\n" + _existingRestrictions);
        }
        final HashMap<String, TableInfo.Column> _columnsRestrictionDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsRestrictionDetails.put("restriction_id", new TableInfo.Column("restriction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionDetails.put("day_of_week", new TableInfo.Column("day_of_week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionDetails.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionDetails.put("kill_time", new TableInfo.Column("kill_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionDetails.put("interval_time", new TableInfo.Column("interval_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionDetails.put("limit_time", new TableInfo.Column("limit_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionDetails.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestrictionDetails = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. They must match the CREATE statement
        // exactly or validation fails.
        _foreignKeysRestrictionDetails.add(new TableInfo.ForeignKey("restrictions", "CASCADE", "NO ACTION", Arrays.asList("restriction_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRestrictionDetails = new HashSet<TableInfo.Index>(1);
        // Expects a non-unique ascending index on restriction_id with exactly the name used in
        // createAllTables.
        _indicesRestrictionDetails.add(new TableInfo.Index("index_restriction_details_restriction_id", false, Arrays.asList("restriction_id"), Arrays.asList("ASC")));
        final TableInfo _infoRestrictionDetails = new TableInfo("restriction_details", _columnsRestrictionDetails, _foreignKeysRestrictionDetails, _indicesRestrictionDetails);
        final TableInfo _existingRestrictionDetails = TableInfo.read(_db, "restriction_details");
        if (! _infoRestrictionDetails.equals(_existingRestrictionDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "restriction_details(com.pelsanix.appofftimer.entity.RestrictionDetail).\n"
                  + " Expected:\n" + _infoRestrictionDetails + "\n"
                  + " Found:\n" + _existingRestrictionDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsRestrictionPackages = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 record the column order of the composite primary key,
        // restriction_id before package_name.
        _columnsRestrictionPackages.put("restriction_id", new TableInfo.Column("restriction_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionPackages.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestrictionPackages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRestrictionPackages.add(new TableInfo.ForeignKey("restrictions", "CASCADE", "NO ACTION", Arrays.asList("restriction_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRestrictionPackages = new HashSet<TableInfo.Index>(1);
        _indicesRestrictionPackages.add(new TableInfo.Index("index_restriction_packages_package_name", false, Arrays.asList("package_name"), Arrays.asList("ASC")));
        final TableInfo _infoRestrictionPackages = new TableInfo("restriction_packages", _columnsRestrictionPackages, _foreignKeysRestrictionPackages, _indicesRestrictionPackages);
        final TableInfo _existingRestrictionPackages = TableInfo.read(_db, "restriction_packages");
        if (! _infoRestrictionPackages.equals(_existingRestrictionPackages)) {
          return new RoomOpenHelper.ValidationResult(false, "restriction_packages(com.pelsanix.appofftimer.entity.RestrictionPackage).\n"
                  + " Expected:\n" + _infoRestrictionPackages + "\n"
                  + " Found:\n" + _existingRestrictionPackages);
        }
        final HashMap<String, TableInfo.Column> _columnsRestrictionStatuses = new HashMap<String, TableInfo.Column>(6);
        _columnsRestrictionStatuses.put("restriction_id", new TableInfo.Column("restriction_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionStatuses.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionStatuses.put("stop_time", new TableInfo.Column("stop_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionStatuses.put("last_run_time", new TableInfo.Column("last_run_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionStatuses.put("reset_time", new TableInfo.Column("reset_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictionStatuses.put("cumulative_time", new TableInfo.Column("cumulative_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestrictionStatuses = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRestrictionStatuses.add(new TableInfo.ForeignKey("restrictions", "CASCADE", "NO ACTION", Arrays.asList("restriction_id"), Arrays.asList("id")));
        // No index is expected, since restriction_id is already the primary key.
        final HashSet<TableInfo.Index> _indicesRestrictionStatuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestrictionStatuses = new TableInfo("restriction_statuses", _columnsRestrictionStatuses, _foreignKeysRestrictionStatuses, _indicesRestrictionStatuses);
        final TableInfo _existingRestrictionStatuses = TableInfo.read(_db, "restriction_statuses");
        if (! _infoRestrictionStatuses.equals(_existingRestrictionStatuses)) {
          return new RoomOpenHelper.ValidationResult(false, "restriction_statuses(com.pelsanix.appofftimer.entity.RestrictionStatus).\n"
                  + " Expected:\n" + _infoRestrictionStatuses + "\n"
                  + " Found:\n" + _existingRestrictionStatuses);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "87c0d1ee4e3a41f8bfe1d016abac576c", "381600ba8f9d10c51d8e14e9a53e94d3");
    // The helper is built from the context, file name and factory carried by the configuration,
    // with the RoomOpenHelper above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. The varargs list names every
    // table, so a write to any of them notifies observers such as the LiveData from loadAll.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "package_statuses","restrictions","restriction_details","restriction_packages","restriction_statuses");
  }

  @Override
  public void clearAllTables() {
    // RoomDatabase rejects the call on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit, so the order of the deletes below cannot fail on a
      // child row whose parent was just deleted.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `package_statuses`");
      _db.execSQL("DELETE FROM `restrictions`");
      _db.execSQL("DELETE FROM `restriction_details`");
      _db.execSQL("DELETE FROM `restriction_packages`");
      _db.execSQL("DELETE FROM `restriction_statuses`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete fails. The transaction is ended before the
      // checkpoint and VACUUM, because VACUUM cannot run inside a transaction.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skips VACUUM when the caller still holds an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so that
    // RoomDatabase can check them against the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PackageStatusDao.class, PackageStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestrictionDao.class, RestrictionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestrictionPackageDao.class, RestrictionPackageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestrictionDetailDao.class, RestrictionDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestrictionStatusDao.class, RestrictionStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list whatever map is passed.
    return new ArrayList<Migration>();
  }

  @Override
  public PackageStatusDao packageStatusDao() {
    // Double-checked locking: the unlocked read returns an existing DAO, and the second check
    // inside the lock makes sure that two racing threads create only one instance.
    if (_packageStatusDao != null) {
      return _packageStatusDao;
    } else {
      synchronized(this) {
        if(_packageStatusDao == null) {
          _packageStatusDao = new PackageStatusDao_Impl(this);
        }
        return _packageStatusDao;
      }
    }
  }

  @Override
  public RestrictionDao restrictionDao() {
    // Same lazy, single-instance creation as packageStatusDao.
    if (_restrictionDao != null) {
      return _restrictionDao;
    } else {
      synchronized(this) {
        if(_restrictionDao == null) {
          _restrictionDao = new RestrictionDao_Impl(this);
        }
        return _restrictionDao;
      }
    }
  }

  @Override
  public RestrictionPackageDao restrictionPackageDao() {
    // Same lazy, single-instance creation as packageStatusDao.
    if (_restrictionPackageDao != null) {
      return _restrictionPackageDao;
    } else {
      synchronized(this) {
        if(_restrictionPackageDao == null) {
          _restrictionPackageDao = new RestrictionPackageDao_Impl(this);
        }
        return _restrictionPackageDao;
      }
    }
  }

  @Override
  public RestrictionDetailDao restrictionDetailDao() {
    // Same lazy, single-instance creation as packageStatusDao.
    if (_restrictionDetailDao != null) {
      return _restrictionDetailDao;
    } else {
      synchronized(this) {
        if(_restrictionDetailDao == null) {
          _restrictionDetailDao = new RestrictionDetailDao_Impl(this);
        }
        return _restrictionDetailDao;
      }
    }
  }

  @Override
  public RestrictionStatusDao restrictionStatusDao() {
    // Same lazy, single-instance creation as packageStatusDao.
    if (_restrictionStatusDao != null) {
      return _restrictionStatusDao;
    } else {
      synchronized(this) {
        if(_restrictionStatusDao == null) {
          _restrictionStatusDao = new RestrictionStatusDao_Impl(this);
        }
        return _restrictionStatusDao;
      }
    }
  }
}
