/*
 * Room access to restrictions and to three child tables keyed by restriction_id. Each write runs
 * in its own transaction through one of three statement adapters: insert-or-replace, delete by id,
 * or update by id. Each read returns LiveData that Room's invalidation tracker recomputes after
 * writes to the tables it observes. The composite reads first gather the restriction ids from the
 * cursor into sparse arrays. They fill those arrays with one IN query per child table, split into
 * chunks above the bind limit, then rewind the cursor and build one RestrictionAndRelatedInfo per
 * row, in cursor order.
 */
package com.pelsanix.appofftimer.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo;
import com.pelsanix.appofftimer.entity.Restriction;
import com.pelsanix.appofftimer.entity.RestrictionDetail;
import com.pelsanix.appofftimer.entity.RestrictionPackage;
import com.pelsanix.appofftimer.entity.RestrictionStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for restrictions. The RestrictionAndRelatedInfo queries read the restriction rows first
 * and then load packages, details and status for all of them with one IN (...) query per table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RestrictionDao_Impl implements RestrictionDao {
  // Every statement, transaction and LiveData of this DAO goes through this database.
  private final RoomDatabase __db;

  // Backs both replace and replaceAll, so every insert here overwrites rather than fails on a
  // conflict.
  private final EntityInsertionAdapter<Restriction> __insertionAdapterOfRestriction;

  private final EntityDeletionOrUpdateAdapter<Restriction> __deletionAdapterOfRestriction;

  private final EntityDeletionOrUpdateAdapter<Restriction> __updateAdapterOfRestriction;

  public RestrictionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestriction = new EntityInsertionAdapter<Restriction>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that conflicts with an existing row's unique constraint makes
        // SQLite delete that row and insert this one.
        return "INSERT OR REPLACE INTO `restrictions` (`type`,`name`,`id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Restriction value) {
        // Bind positions 1 to 3 follow the column order type, name, id of the statement above.
        stmt.bindLong(1, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // A null id is bound as NULL, so SQLite assigns the next AUTOINCREMENT value.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    this.__deletionAdapterOfRestriction = new EntityDeletionOrUpdateAdapter<Restriction>(__db) {
      @Override
      protected String createQuery() {
        // The foreign keys cascade, so details, packages and the status of the restriction go too.
        return "DELETE FROM `restrictions` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Restriction value) {
        // Deleting a restriction whose id is null matches no row, so nothing is removed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRestriction = new EntityDeletionOrUpdateAdapter<Restriction>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw out of handle, so the calling method skips
        // setTransactionSuccessful and its transaction rolls back. Setting id to its own value
        // keeps the key unchanged.
        return "UPDATE OR ABORT `restrictions` SET `type` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Restriction value) {
        stmt.bindLong(1, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        // A null id matches no row, so such an update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public Long[] replaceAll(final Restriction... restriction) {
    // Room's check that this blocking call is not made while a suspending transaction runs.
    __db.assertNotSuspendingTransaction();
    // Every write method follows this pattern: begin, run the adapter, mark success, and always
    // end. If the adapter throws, success is never marked and endTransaction rolls back, so a
    // batch is all or nothing. For example, with three restrictions where the second fails, none
    // is stored.
    __db.beginTransaction();
    try {
      // Row ids come back boxed, one per argument in argument order; an empty argument list yields
      // an empty array.
      Long[] _result = __insertionAdapterOfRestriction.insertAndReturnIdsArrayBox(restriction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final Restriction restriction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a restriction whose id was null, the returned row id is the newly assigned id.
      long _result = __insertionAdapterOfRestriction.insertAndReturnId(restriction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final Restriction... restriction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each restriction is deleted by its id. Ids with no row are skipped without error, and the
      // count of deleted rows is discarded.
      __deletionAdapterOfRestriction.handleMultiple(restriction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Restriction restriction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRestriction.handle(restriction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final Restriction... restriction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each update matches by id, and a restriction with no existing row is not created.
      __updateAdapterOfRestriction.handleMultiple(restriction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Restriction restriction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRestriction.handle(restriction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RestrictionAndRelatedInfo>> loadAll() {
    final String _sql = "\n"
            + "        SELECT * FROM restrictions\n"
            + "        ";
    // The statement comes from Room's pool and stays bound for the life of the LiveData; the
    // callable's finalize returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __createRelatedInfoListLiveData(_statement);
  }

  @Override
  public LiveData<List<RestrictionAndRelatedInfo>> loadRestrictions(final int type) {
    final String _sql = "\n"
            + "        SELECT * FROM restrictions\n"
            + "        WHERE type = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is bound as a long at position 1, the only placeholder.
    _statement.bindLong(_argIndex, type);
    return __createRelatedInfoListLiveData(_statement);
  }

  @Override
  public LiveData<RestrictionAndRelatedInfo> loadRestriction(final int id) {
    final String _sql = "\n"
            + "        SELECT * FROM restrictions\n"
            + "        WHERE id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The related rows are read inside the same transaction as the restriction, and the query
    // reruns after a write to any of the four tables.
    return __db.getInvalidationTracker().createLiveData(new String[] {"restriction_packages","restriction_details","restriction_statuses","restrictions"}, true, new Callable<RestrictionAndRelatedInfo>() {
      @Override
      public RestrictionAndRelatedInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<RestrictionAndRelatedInfo> _list = __readRelatedInfos(_cursor);
            // An unknown id emits null.
            final RestrictionAndRelatedInfo _result = _list.isEmpty() ? null : _list.get(0);
            // Success is marked only after the objects are built; the transaction only reads, so
            // either outcome changes no data.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage collected, so the same pooled statement serves every
        // recompute until the LiveData is gone.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Restriction> findById(final int id) {
    final String _sql = "\n"
            + "        SELECT * FROM restrictions\n"
            + "        WHERE id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the restrictions table is observed and no transaction is opened, because nothing else
    // is read. Writes to the child tables do not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"restrictions"}, false, new Callable<Restriction>() {
      @Override
      public Restriction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Restriction _result;
          // Only the first matching row is read.
          if(_cursor.moveToFirst()) {
            _result = __readRestriction(_cursor, _cursorIndexOfType, _cursorIndexOfName, _cursorIndexOfId);
          } else {
            // An unknown id emits null.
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

  /**
   * LiveData for a @Transaction list query over restrictions; it observes the restriction table and
   * the three related tables.
   */
  private LiveData<List<RestrictionAndRelatedInfo>> __createRelatedInfoListLiveData(final RoomSQLiteQuery _statement) {
    // true makes Room run the callable on its transaction executor. The callable also opens its
    // own transaction, so the parent and child reads see the same data.
    return __db.getInvalidationTracker().createLiveData(new String[] {"restriction_packages","restriction_details","restriction_statuses","restrictions"}, true, new Callable<List<RestrictionAndRelatedInfo>>() {
      @Override
      public List<RestrictionAndRelatedInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<RestrictionAndRelatedInfo> _result = __readRelatedInfos(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every restriction row of the cursor and attaches its packages, details and status. Must
   * run inside a transaction.
   */
  private List<RestrictionAndRelatedInfo> __readRelatedInfos(final Cursor _cursor) {
    // Columns are found by name, so the column order of SELECT * does not matter; a missing column
    // throws.
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    // The three arrays share the same keys, one per distinct non-null restriction id. The fetch
    // methods fill the lists in place, and those same lists are later handed to the result
    // objects.
    final LongSparseArray<ArrayList<RestrictionPackage>> _collectionRestrictionPackages = new LongSparseArray<ArrayList<RestrictionPackage>>();
    final LongSparseArray<ArrayList<RestrictionDetail>> _collectionRestrictionDetails = new LongSparseArray<ArrayList<RestrictionDetail>>();
    final LongSparseArray<RestrictionStatus> _collectionRestrictionStatus = new LongSparseArray<RestrictionStatus>();
    while (_cursor.moveToNext()) {
      // A row whose id is null gets no key, so it ends up with empty package and detail lists and
      // a null status.
      if (!_cursor.isNull(_cursorIndexOfId)) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RestrictionPackage> _tmpRestrictionPackagesCollection = _collectionRestrictionPackages.get(_tmpKey);
        // A duplicate id in the cursor reuses the first list, so the keys stay unique and each id
        // is queried once.
        if (_tmpRestrictionPackagesCollection == null) {
          _tmpRestrictionPackagesCollection = new ArrayList<RestrictionPackage>();
          _collectionRestrictionPackages.put(_tmpKey, _tmpRestrictionPackagesCollection);
        }
        ArrayList<RestrictionDetail> _tmpRestrictionDetailsCollection = _collectionRestrictionDetails.get(_tmpKey);
        if (_tmpRestrictionDetailsCollection == null) {
          _tmpRestrictionDetailsCollection = new ArrayList<RestrictionDetail>();
          _collectionRestrictionDetails.put(_tmpKey, _tmpRestrictionDetailsCollection);
        }
        // The null value only reserves the key. The status fetch tests for the key with indexOfKey
        // and puts the found status there, and ids with no status row keep null.
        _collectionRestrictionStatus.put(_tmpKey, null);
      }
    }
    // Rewinds to before the first row, so the second loop reads the same rows again.
    _cursor.moveToPosition(-1);
    __fetchRelationshiprestrictionPackagesAscomPelsanixAppofftimerEntityRestrictionPackage(_collectionRestrictionPackages);
    __fetchRelationshiprestrictionDetailsAscomPelsanixAppofftimerEntityRestrictionDetail(_collectionRestrictionDetails);
    __fetchRelationshiprestrictionStatusesAscomPelsanixAppofftimerEntityRestrictionStatus(_collectionRestrictionStatus);
    // Sized to the row count, because each cursor row yields exactly one result.
    final List<RestrictionAndRelatedInfo> _result = new ArrayList<RestrictionAndRelatedInfo>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final RestrictionAndRelatedInfo _item;
      final Restriction _tmpRestriction = __readRestriction(_cursor, _cursorIndexOfType, _cursorIndexOfName, _cursorIndexOfId);
      ArrayList<RestrictionPackage> _tmpRestrictionPackagesCollection_1 = null;
      ArrayList<RestrictionDetail> _tmpRestrictionDetailsCollection_1 = null;
      RestrictionStatus _tmpRestrictionStatus = null;
      if (!_cursor.isNull(_cursorIndexOfId)) {
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        _tmpRestrictionPackagesCollection_1 = _collectionRestrictionPackages.get(_tmpKey_1);
        _tmpRestrictionDetailsCollection_1 = _collectionRestrictionDetails.get(_tmpKey_1);
        _tmpRestrictionStatus = _collectionRestrictionStatus.get(_tmpKey_1);
      }
      // Empty lists stand in for ids missing from the arrays, so callers always get non-null
      // lists; only the status may be null.
      if (_tmpRestrictionPackagesCollection_1 == null) {
        _tmpRestrictionPackagesCollection_1 = new ArrayList<RestrictionPackage>();
      }
      if (_tmpRestrictionDetailsCollection_1 == null) {
        _tmpRestrictionDetailsCollection_1 = new ArrayList<RestrictionDetail>();
      }
      // Example: restriction id 5 with packages a and b, no details and no status row becomes
      // (restriction 5, [a, b], [], null).
      _item = new RestrictionAndRelatedInfo(_tmpRestriction,_tmpRestrictionPackagesCollection_1,_tmpRestrictionDetailsCollection_1,_tmpRestrictionStatus);
      _result.add(_item);
    }
    return _result;
  }

  // Builds a Restriction from type and name, then sets the id read as an Integer, with a NULL id
  // staying null. findById and the composite reads both use it.
  private Restriction __readRestriction(final Cursor _cursor, final int _cursorIndexOfType,
      final int _cursorIndexOfName, final int _cursorIndexOfId) {
    final Restriction _item;
    final int _tmpType;
    _tmpType = _cursor.getInt(_cursorIndexOfType);
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    _item = new Restriction(_tmpType,_tmpName);
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    _item.setId(_tmpId);
    return _item;
  }

  private void __fetchRelationshiprestrictionPackagesAscomPelsanixAppofftimerEntityRestrictionPackage(
      final LongSparseArray<ArrayList<RestrictionPackage>> _map) {
    // With no keys no query runs, which also keeps an empty IN () list from being built.
    if (_map.size() == 0) {
      return;
    }
    // Keys beyond the bind parameter limit are fetched in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks the size of the limit and recurses on each chunk. Example:
      // with a limit of 3 and 7 keys, the chunks hold 3, 3 and 1 keys. The chunks hold the
      // caller's own list objects, so the results land in the caller's map without copying back.
      LongSparseArray<ArrayList<RestrictionPackage>> _tmpInnerMap = new LongSparseArray<ArrayList<RestrictionPackage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprestrictionPackagesAscomPelsanixAppofftimerEntityRestrictionPackage(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RestrictionPackage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprestrictionPackagesAscomPelsanixAppofftimerEntityRestrictionPackage(_tmpInnerMap);
      }
      return;
    }
    // Builds one placeholder per key, for example IN (?,?,?) for three keys, and binds the keys in
    // map order from position 1.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `restriction_id`,`package_name` FROM `restriction_packages` WHERE `restriction_id` IN (");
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
    // Opens no transaction of its own; the calling callable already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a restriction_id column the method returns early and the lists stay empty; the
      // finally block still closes the cursor and releases the statement.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "restriction_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions match the order of the SELECT list built above.
      final int _cursorIndexOfRestrictionId = 0;
      final int _cursorIndexOfPackageName = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<RestrictionPackage> _tmpRelation = _map.get(_tmpKey);
        // Rows whose restriction id is not a key in the map are skipped.
        if (_tmpRelation != null) {
          final RestrictionPackage _item_1;
          final int _tmpRestrictionId;
          _tmpRestrictionId = _cursor.getInt(_cursorIndexOfRestrictionId);
          final String _tmpPackageName;
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
          _item_1 = new RestrictionPackage(_tmpRestrictionId,_tmpPackageName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      // The pooled statement is released only after its cursor is closed.
      _stmt.release();
    }
  }

  // Uses the same chunking and IN query as the package fetch, but each row becomes a
  // RestrictionDetail whose id is set after construction.
  private void __fetchRelationshiprestrictionDetailsAscomPelsanixAppofftimerEntityRestrictionDetail(
      final LongSparseArray<ArrayList<RestrictionDetail>> _map) {
    if (_map.size() == 0) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RestrictionDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<RestrictionDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprestrictionDetailsAscomPelsanixAppofftimerEntityRestrictionDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RestrictionDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprestrictionDetailsAscomPelsanixAppofftimerEntityRestrictionDetail(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `restriction_id`,`day_of_week`,`enabled`,`kill_time`,`interval_time`,`limit_time`,`time_zone`,`id` FROM `restriction_details` WHERE `restriction_id` IN (");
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
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRestrictionId = 0;
      final int _cursorIndexOfDayOfWeek = 1;
      final int _cursorIndexOfEnabled = 2;
      final int _cursorIndexOfKillTime = 3;
      final int _cursorIndexOfIntervalTime = 4;
      final int _cursorIndexOfLimitTime = 5;
      final int _cursorIndexOfTimeZone = 6;
      final int _cursorIndexOfId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<RestrictionDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RestrictionDetail _item_1;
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
          _item_1 = new RestrictionDetail(_tmpRestrictionId,_tmpDayOfWeek,_tmpEnabled,_tmpKillTime,_tmpIntervalTime,_tmpLimitTime,_tmpTimeZone);
          final Integer _tmpId;
          // A NULL id stays null in the detail.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Unlike the list fetches, the values here are single statuses that must be written into the
  // map, so each chunk is copied back into the caller's map after its recursive call.
  private void __fetchRelationshiprestrictionStatusesAscomPelsanixAppofftimerEntityRestrictionStatus(
      final LongSparseArray<RestrictionStatus> _map) {
    if (_map.size() == 0) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<RestrictionStatus> _tmpInnerMap = new LongSparseArray<RestrictionStatus>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk starts with null values, which the recursive call fills in the chunk's own
        // map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprestrictionStatusesAscomPelsanixAppofftimerEntityRestrictionStatus(_tmpInnerMap);
          // Copies the chunk's results back, because a put into the chunk does not reach the
          // caller's map.
          __putAll(_map, _tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<RestrictionStatus>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprestrictionStatusesAscomPelsanixAppofftimerEntityRestrictionStatus(_tmpInnerMap);
        __putAll(_map, _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRestrictionId = 0;
      final int _cursorIndexOfStartTime = 1;
      final int _cursorIndexOfStopTime = 2;
      final int _cursorIndexOfLastRunTime = 3;
      final int _cursorIndexOfResetTime = 4;
      final int _cursorIndexOfCumulativeTime = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // indexOfKey tests whether the key is present, because every value is still null and get
        // could not tell a present key from a missing one.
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
          // If several status rows share an id, the last one read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // For every key in source, overwrites the target entry with the source value, null values
  // included.
  private static <T> void __putAll(final LongSparseArray<T> _target, final LongSparseArray<T> _source) {
    for (int i = 0; i < _source.size(); i++) {
      _target.put(_source.keyAt(i), _source.valueAt(i));
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
