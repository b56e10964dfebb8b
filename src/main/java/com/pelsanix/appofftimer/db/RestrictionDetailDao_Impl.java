/*
 * Stores RestrictionDetail rows in restriction_details and answers queries about them for the rest
 * of the app. Writes go through three entity adapters (insert-or-replace, delete by id, update by
 * id) and three shared statements that overwrite one time column on rows where it is positive;
 * each write runs in its own transaction. The list and lookup reads share one cursor mapper,
 * __readRestrictionDetails. The per-package query also attaches each detail's RestrictionStatus,
 * fetched in batches by restriction_id, and that package's PackageStatus. Count and lookup queries
 * return LiveData that reruns whenever restriction_details changes.
 */
package com.pelsanix.appofftimer.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus;
import com.pelsanix.appofftimer.entity.PackageStatus;
import com.pelsanix.appofftimer.entity.RestrictionDetail;
import com.pelsanix.appofftimer.entity.RestrictionStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for restriction_details. Delete and update match on id; a detail whose id is null
 * matches no row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RestrictionDetailDao_Impl implements RestrictionDetailDao {
  // Source of every transaction, query and invalidation tracker used below.
  private final RoomDatabase __db;

  // OR REPLACE means a row that collides on a uniqueness constraint, such as an existing id, is
  // replaced instead of causing an error.
  private final EntityInsertionAdapter<RestrictionDetail> __insertionAdapterOfRestrictionDetail;

  private final EntityDeletionOrUpdateAdapter<RestrictionDetail> __deletionAdapterOfRestrictionDetail;

  // OR ABORT makes a constraint violation fail the statement, which ends that updateAll call with
  // an exception and a rolled-back transaction.
  private final EntityDeletionOrUpdateAdapter<RestrictionDetail> __updateAdapterOfRestrictionDetail;

  // Each of the three shared statements is compiled once and reused; callers must acquire and
  // release it around each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateKillTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLimitTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIntervalTime;

  // All adapters and shared statements are created once here and reused by every call on this
  // instance.
  public RestrictionDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestrictionDetail = new EntityInsertionAdapter<RestrictionDetail>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes the bind indexes 1 to 8 in bind below; reordering one without the
        // other would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `restriction_details` (`restriction_id`,`day_of_week`,`enabled`,`kill_time`,`interval_time`,`limit_time`,`time_zone`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictionDetail value) {
        stmt.bindLong(1, value.getRestrictionId());
        stmt.bindLong(2, value.getDayOfWeek());
        stmt.bindLong(3, value.getEnabled());
        stmt.bindLong(4, value.getKillTime());
        stmt.bindLong(5, value.getIntervalTime());
        stmt.bindLong(6, value.getLimitTime());
        stmt.bindString(7, value.getTimeZone());
        // A null id is bound as NULL, so SQLite assigns the next AUTOINCREMENT value.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__deletionAdapterOfRestrictionDetail = new EntityDeletionOrUpdateAdapter<RestrictionDetail>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `restriction_details` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictionDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRestrictionDetail = new EntityDeletionOrUpdateAdapter<RestrictionDetail>(__db) {
      @Override
      protected String createQuery() {
        // The id is set to itself (index 8) and also used in the WHERE clause (index 9), so an
        // update never moves a row to a new id.
        return "UPDATE OR ABORT `restriction_details` SET `restriction_id` = ?,`day_of_week` = ?,`enabled` = ?,`kill_time` = ?,`interval_time` = ?,`limit_time` = ?,`time_zone` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictionDetail value) {
        stmt.bindLong(1, value.getRestrictionId());
        stmt.bindLong(2, value.getDayOfWeek());
        stmt.bindLong(3, value.getEnabled());
        stmt.bindLong(4, value.getKillTime());
        stmt.bindLong(5, value.getIntervalTime());
        stmt.bindLong(6, value.getLimitTime());
        stmt.bindString(7, value.getTimeZone());
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateKillTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose kill_time is already positive are changed. For example, rows with 0, 30
        // and 45 and a value of 60 end as 0, 60 and 60.
        final String _query = "\n"
                + "        UPDATE restriction_details\n"
                + "        SET kill_time = ?\n"
                + "        WHERE kill_time > 0\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLimitTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule as kill_time: rows with limit_time 0 or below keep their value.
        final String _query = "\n"
                + "        UPDATE restriction_details\n"
                + "        SET limit_time = ?\n"
                + "        WHERE limit_time > 0\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIntervalTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule again: rows with interval_time 0 or below keep their value.
        final String _query = "\n"
                + "        UPDATE restriction_details\n"
                + "        SET interval_time = ?\n"
                + "        WHERE interval_time > 0\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public Long[] replaceAll(final RestrictionDetail... restrictionDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfRestrictionDetail.insertAndReturnIdsArrayBox(restrictionDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final RestrictionDetail... restrictionDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRestrictionDetail.handleMultiple(restrictionDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final RestrictionDetail... restrictionDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRestrictionDetail.handleMultiple(restrictionDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateKillTime(final int value) {
    __executeUpdate(__preparedStmtOfUpdateKillTime, value);
  }

  @Override
  public void updateLimitTime(final int value) {
    __executeUpdate(__preparedStmtOfUpdateLimitTime, value);
  }

  @Override
  public void updateIntervalTime(final int value) {
    __executeUpdate(__preparedStmtOfUpdateIntervalTime, value);
  }

  // The value is bound to the statement's single placeholder. The outer finally returns the
  // statement to its shared slot even if the update or the transaction fails.
  private void __executeUpdate(final SharedSQLiteStatement _preparedStmt, final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public List<RestrictionDetail> loadRestrictionDetails(final int restrictionId) {
    // ORDER BY enabled DESC puts rows with larger enabled values first; rows with equal values
    // come in no set order.
    final String _sql = "\n"
            + "        SELECT * FROM restriction_details\n"
            + "        WHERE restriction_id = ?\n"
            + "        ORDER BY enabled DESC\n"
            + "        ";
    // The pooled query object is released in the finally block after the cursor closes, so it can
    // be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restrictionId);
    // Blocking query on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRestrictionDetails(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RestrictionDetailAndStatus> loadRestrictionDetailAndStatuses(final String packageName,
      final int dayOfWeek, final int enabled) {
    // The day_of_week & ? test keeps rows sharing at least one bit with the mask. For example, a
    // stored 5 matches an argument of 4 (5 & 4 = 4) but not 2 (5 & 2 = 0). The enabled <> ? test
    // drops rows equal to the given value.
    final String _sql = "\n"
            + "        SELECT * FROM restriction_details \n"
            + "        INNER JOIN\n"
            + "        (SELECT restriction_id FROM restriction_packages \n"
            + "         WHERE restriction_packages.package_name = ?) AS FK\n"
            + "        ON restriction_details.restriction_id = FK.restriction_id\n"
            + "        WHERE day_of_week & ?\n"
            + "        AND enabled <> ?\n"
            + "        ORDER BY enabled DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayOfWeek);
    _argIndex = 3;
    _statement.bindLong(_argIndex, enabled);
    __db.assertNotSuspendingTransaction();
    // Details, statuses and the package status are read in one transaction, so they agree.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * over the join returns restriction_id from both tables. The ON clause makes them
        // equal, so whichever index the mapper picks gives the same value.
        final List<RestrictionDetail> _details = __readRestrictionDetails(_cursor);
        // Keys are restriction ids with null placeholders. Several details with the same
        // restriction_id share one key, so each status is looked up once.
        final LongSparseArray<RestrictionStatus> _collectionRestrictionStatus = new LongSparseArray<RestrictionStatus>();
        for (RestrictionDetail _detail : _details) {
          _collectionRestrictionStatus.put(_detail.getRestrictionId(), null);
        }
        __fetchRelationshiprestrictionStatusesAscomPelsanixAppofftimerEntityRestrictionStatus(_collectionRestrictionStatus);
        // Every row shares the same package, so its package_statuses row is read once.
        final PackageStatus _tmpPackageStatus = _details.isEmpty() ? null : __loadPackageStatus(packageName);
        final List<RestrictionDetailAndStatus> _result = new ArrayList<RestrictionDetailAndStatus>(_details.size());
        for (RestrictionDetail _detail : _details) {
          // Ids with no restriction_statuses row are still null here, so that detail is paired
          // with a null status.
          final RestrictionStatus _tmpRestrictionStatus = _collectionRestrictionStatus.get(_detail.getRestrictionId());
          _result.add(new RestrictionDetailAndStatus(_detail,_tmpRestrictionStatus,_tmpPackageStatus));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Long> enabledCount(final int dayOfWeek, final int enabled) {
    // Uses the same bit-mask and enabled filters as loadRestrictionDetailAndStatuses, without the
    // package join.
    final String _sql = "\n"
            + "        SELECT count(*) FROM restriction_details\n"
            + "        WHERE day_of_week & ?\n"
            + "        AND enabled <> ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayOfWeek);
    _argIndex = 2;
    _statement.bindLong(_argIndex, enabled);
    return __createCountLiveData(_statement);
  }

  @Override
  public LiveData<RestrictionDetail> findById(final int id) {
    final String _sql = "\n"
            + "        SELECT * FROM restriction_details\n"
            + "        WHERE id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query reruns each time restriction_details is invalidated. The statement is released
    // only in finalize, because the LiveData may run it again any number of times until it is
    // collected.
    return __db.getInvalidationTracker().createLiveData(new String[] {"restriction_details"}, false, new Callable<RestrictionDetail>() {
      @Override
      public RestrictionDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RestrictionDetail> _list = __readRestrictionDetails(_cursor);
          // An unknown id emits null.
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Long> countHasKillTime() {
    final String _sql = "\n"
            + "        SELECT count(*) FROM restriction_details\n"
            + "        WHERE kill_time > 0\n"
            + "        ";
    // No bind arguments: the filter is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __createCountLiveData(_statement);
  }

  @Override
  public LiveData<Long> countHasLimitTime() {
    final String _sql = "\n"
            + "        SELECT count(*) FROM restriction_details\n"
            + "        WHERE limit_time > 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __createCountLiveData(_statement);
  }

  @Override
  public LiveData<Long> countHasIntervalTime() {
    final String _sql = "\n"
            + "        SELECT count(*) FROM restriction_details\n"
            + "        WHERE interval_time > 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __createCountLiveData(_statement);
  }

  /**
   * LiveData of a single count(*) over restriction_details; it reruns after each write to that
   * table.
   */
  private LiveData<Long> __createCountLiveData(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"restriction_details"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Column indexes are looked up by name once, and then rows are read from the cursor's current
  // position. Callers must pass a fresh cursor that has not yet been moved. A missing column
  // throws before any row is read.
  private List<RestrictionDetail> __readRestrictionDetails(final Cursor _cursor) {
    final int _cursorIndexOfRestrictionId = CursorUtil.getColumnIndexOrThrow(_cursor, "restriction_id");
    final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
    final int _cursorIndexOfKillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kill_time");
    final int _cursorIndexOfIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_time");
    final int _cursorIndexOfLimitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_time");
    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final List<RestrictionDetail> _result = new ArrayList<RestrictionDetail>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final RestrictionDetail _item;
      final int _tmpRestrictionId;
      _tmpRestrictionId = _cursor.getInt(_cursorIndexOfRestrictionId);
      final int _tmpDayOfWeek;
      _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
      final int _tmpEnabled;
      _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
      final int _tmpKillTime;
      _tmpKillTime = _cursor.getInt(_cursorIndexOfKillTime);
      final int _tmpIntervalTime;
      _tmpIntervalTime = _cursor.getInt(_cursorIndexOfIntervalTime);
      final int _tmpLimitTime;
      _tmpLimitTime = _cursor.getInt(_cursorIndexOfLimitTime);
      final String _tmpTimeZone;
      _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
      // The constructor takes no id, so the id is set afterwards. A NULL id column becomes a null
      // Integer instead of 0.
      _item = new RestrictionDetail(_tmpRestrictionId,_tmpDayOfWeek,_tmpEnabled,_tmpKillTime,_tmpIntervalTime,_tmpLimitTime,_tmpTimeZone);
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
      _result.add(_item);
    }
    return _result;
  }

  // Reads the first matching package_statuses row, or returns null if there is none. The explicit
  // column list fixes positions 0 to 2 for the constructor arguments.
  private PackageStatus __loadPackageStatus(final String packageName) {
    final String _sql = "SELECT `package_name`,`notified`,`stopped` FROM `package_statuses` WHERE `package_name` = ?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindString(1, packageName);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return new PackageStatus(_cursor.getString(0),_cursor.getLong(1),_cursor.getLong(2));
      }
      return null;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Fills each key of _map with its RestrictionStatus. Keys with no matching row stay null, and an
  // empty map returns without querying.
  private void __fetchRelationshiprestrictionStatusesAscomPelsanixAppofftimerEntityRestrictionStatus(
      final LongSparseArray<RestrictionStatus> _map) {
    if (_map.size() == 0) {
      return;
    }
    // A key set larger than the bind-parameter limit is split into chunks that each recurse and
    // are merged back. With a limit of 999, 2100 keys run as chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<RestrictionStatus> _tmpInnerMap = new LongSparseArray<RestrictionStatus>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprestrictionStatusesAscomPelsanixAppofftimerEntityRestrictionStatus(_tmpInnerMap);
          __putAll(_map, _tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<RestrictionStatus>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial chunk left after the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshiprestrictionStatusesAscomPelsanixAppofftimerEntityRestrictionStatus(_tmpInnerMap);
        __putAll(_map, _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key goes in the IN list, so the argument count equals the map size.
    _stringBuilder.append("SELECT `restriction_id`,`start_time`,`stop_time`,`last_run_time`,`reset_time`,`cumulative_time` FROM `restriction_statuses` WHERE `restriction_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "restriction_id");
      // If the column is absent, every value stays null; the finally block still closes the cursor
      // and releases the statement.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the order of the explicit SELECT column list above.
      final int _cursorIndexOfRestrictionId = 0;
      final int _cursorIndexOfStartTime = 1;
      final int _cursorIndexOfStopTime = 2;
      final int _cursorIndexOfLastRunTime = 3;
      final int _cursorIndexOfResetTime = 4;
      final int _cursorIndexOfCumulativeTime = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are filled. If one restriction_id had several status rows, the last
        // one read would overwrite the others.
        if (_map.indexOfKey(_tmpKey) >= 0) {
          final RestrictionStatus _item_1;
          final int _tmpRestrictionId;
          _tmpRestrictionId = _cursor.getInt(_cursorIndexOfRestrictionId);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          final long _tmpStopTime;
          _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
          final long _tmpLastRunTime;
          _tmpLastRunTime = _cursor.getLong(_cursorIndexOfLastRunTime);
          final long _tmpResetTime;
          _tmpResetTime = _cursor.getLong(_cursorIndexOfResetTime);
          final int _tmpCumulativeTime;
          _tmpCumulativeTime = _cursor.getInt(_cursorIndexOfCumulativeTime);
          _item_1 = new RestrictionStatus(_tmpRestrictionId,_tmpStartTime,_tmpStopTime,_tmpLastRunTime,_tmpResetTime,_tmpCumulativeTime);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Copies every source entry into the target, replacing values for keys both hold; nulls from the
  // source are copied too.
  private static <T> void __putAll(final LongSparseArray<T> _target, final LongSparseArray<T> _source) {
    for (int i = 0; i < _source.size(); i++) {
      _target.put(_source.keyAt(i), _source.valueAt(i));
    }
  }

  // No type converters are needed: every mapped column is read as a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
