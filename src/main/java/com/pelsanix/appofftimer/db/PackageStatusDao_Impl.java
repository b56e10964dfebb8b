/*
 * Implements PackageStatusDao over the package_statuses table. The constructor builds three
 * statement adapters once, for insert-or-replace, delete-by-key and update-by-key, and each write
 * method runs its adapter inside its own transaction on the shared database. loadAll returns
 * LiveData that reruns a SELECT of every row whenever the invalidation tracker reports a change to
 * package_statuses, turning each cursor row into a PackageStatus.
 */
package com.pelsanix.appofftimer.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsanix.appofftimer.entity.PackageStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PackageStatusDao_Impl implements PackageStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PackageStatus> __insertionAdapterOfPackageStatus;

  private final EntityDeletionOrUpdateAdapter<PackageStatus> __deletionAdapterOfPackageStatus;

  private final EntityDeletionOrUpdateAdapter<PackageStatus> __updateAdapterOfPackageStatus;

  public PackageStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackageStatus = new EntityInsertionAdapter<PackageStatus>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an existing package_name row be overwritten instead of failing, so
        // replace works as an upsert. Bind positions 1 to 3 follow the column order.
        return "INSERT OR REPLACE INTO `package_statuses` (`package_name`,`notified`,`stopped`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PackageStatus value) {
        stmt.bindString(1, value.getPackageName());
        stmt.bindLong(2, value.getNotified());
        stmt.bindLong(3, value.getStopped());
      }
    };
    this.__deletionAdapterOfPackageStatus = new EntityDeletionOrUpdateAdapter<PackageStatus>(__db) {
      @Override
      protected String createQuery() {
        // Rows match on the primary key only; notified and stopped in the passed entity are
        // ignored.
        return "DELETE FROM `package_statuses` WHERE `package_name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PackageStatus value) {
        stmt.bindString(1, value.getPackageName());
      }
    };
    this.__updateAdapterOfPackageStatus = new EntityDeletionOrUpdateAdapter<PackageStatus>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause takes the package name again, so an update never moves a row to a new
        // key, and an entity whose name has no row changes nothing.
        return "UPDATE OR ABORT `package_statuses` SET `package_name` = ?,`notified` = ?,`stopped` = ? WHERE `package_name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PackageStatus value) {
        stmt.bindString(1, value.getPackageName());
        stmt.bindLong(2, value.getNotified());
        stmt.bindLong(3, value.getStopped());
        // The fourth parameter repeats the key for the WHERE clause.
        stmt.bindString(4, value.getPackageName());
      }
    };
  }

  @Override
  public void replace(PackageStatus packageStatus) {
    // Wrapping the write in a transaction means a thrown exception skips setTransactionSuccessful,
    // and endTransaction then rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPackageStatus.insert(packageStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(PackageStatus... packageStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in the array; an empty array deletes nothing and still commits.
      __deletionAdapterOfPackageStatus.handleMultiple(packageStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PackageStatus packageStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an update that matches no row passes silently.
      __updateAdapterOfPackageStatus.handle(packageStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PackageStatus>> loadAll() {
    final String _sql = "\n        SELECT * FROM package_statuses\n        ";
    // The statement has zero arguments and is reused on each rerun; it is returned to the pool
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"package_statuses"}, false, new Callable<List<PackageStatus>>() {
      @Override
      public List<PackageStatus> call() throws Exception {
        // The cursor is neither copied nor cancellable, and it is closed in finally even if
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, and the lookup throws if a column is
          // missing.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "stopped");
          final List<PackageStatus> _result = new ArrayList<PackageStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PackageStatus _item;
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final long _tmpNotified;
            _tmpNotified = _cursor.getLong(_cursorIndexOfNotified);
            final long _tmpStopped;
            _tmpStopped = _cursor.getLong(_cursorIndexOfStopped);
            // notified and stopped are read as long values and passed to the constructor in column
            // order.
            _item = new PackageStatus(_tmpPackageName,_tmpNotified,_tmpStopped);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since the entity's columns map directly to String and long.
    return Collections.emptyList();
  }
}
