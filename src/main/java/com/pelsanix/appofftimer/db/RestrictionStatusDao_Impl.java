/*
 * Reads and writes RestrictionStatus rows in restriction_statuses through Room. Each row holds a
 * restriction id with its start, stop, last-run and reset times and a cumulative time. Write
 * helpers are built once in the constructor and run inside transactions that roll back if a helper
 * throws. Rows are saved with replace, and deleted or updated by matching restriction_id alone,
 * while updateResetTime overwrites reset_time across the table in one statement. loadAll exposes
 * the whole table as LiveData, which Room refreshes after writes to restriction_statuses.
 */
package com.pelsanix.appofftimer.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsanix.appofftimer.entity.RestrictionStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RestrictionStatusDao_Impl implements RestrictionStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RestrictionStatus> __insertionAdapterOfRestrictionStatus;

  private final EntityDeletionOrUpdateAdapter<RestrictionStatus> __deletionAdapterOfRestrictionStatus;

  private final EntityDeletionOrUpdateAdapter<RestrictionStatus> __updateAdapterOfRestrictionStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResetTime;

  public RestrictionStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestrictionStatus = new EntityInsertionAdapter<RestrictionStatus>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE lets replace both create and overwrite a row. If restriction_id is the
        // clashing key, saving restriction 3 twice leaves the second call's six values in place of
        // the first.
        return "INSERT OR REPLACE INTO `restriction_statuses` (`restriction_id`,`start_time`,`stop_time`,`last_run_time`,`reset_time`,`cumulative_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictionStatus value) {
        // Bind positions 1 to 6 follow the column order in createQuery. Swapping two time getters
        // here would store each time in the other's column without any error.
        stmt.bindLong(1, value.getRestrictionId());
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getStopTime());
        stmt.bindLong(4, value.getLastRunTime());
        stmt.bindLong(5, value.getResetTime());
        stmt.bindLong(6, value.getCumulativeTime());
      }
    };
    this.__deletionAdapterOfRestrictionStatus = new EntityDeletionOrUpdateAdapter<RestrictionStatus>(__db) {
      @Override
      protected String createQuery() {
        // Only restriction_id is matched, so the other fields of the passed object do not affect
        // which row is removed.
        return "DELETE FROM `restriction_statuses` WHERE `restriction_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictionStatus value) {
        stmt.bindLong(1, value.getRestrictionId());
      }
    };
    this.__updateAdapterOfRestrictionStatus = new EntityDeletionOrUpdateAdapter<RestrictionStatus>(__db) {
      @Override
      protected String createQuery() {
        // Positions 1 to 6 carry the new values and position 7 picks the row. Because the same id
        // is both set and matched, this update cannot move a status to another restriction. UPDATE
        // OR ABORT undoes the statement on a constraint clash, and updateAll's transaction then
        // ends without a commit.
        return "UPDATE OR ABORT `restriction_statuses` SET `restriction_id` = ?,`start_time` = ?,`stop_time` = ?,`last_run_time` = ?,`reset_time` = ?,`cumulative_time` = ? WHERE `restriction_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictionStatus value) {
        stmt.bindLong(1, value.getRestrictionId());
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getStopTime());
        stmt.bindLong(4, value.getLastRunTime());
        stmt.bindLong(5, value.getResetTime());
        stmt.bindLong(6, value.getCumulativeTime());
        stmt.bindLong(7, value.getRestrictionId());
      }
    };
    // A single compiled statement shared across calls; updateResetTime takes it with acquire and
    // returns it with release.
    this.__preparedStmtOfUpdateResetTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row gets the new reset_time, one still at zero as well.
        final String _query = "\n"
                + "        UPDATE restriction_statuses SET reset_time = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public void replace(final RestrictionStatus status) {
    // Blocking method; Room rejects it when it is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single row gets its own transaction, so a failed insert leaves the table unchanged.
      __insertionAdapterOfRestrictionStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final RestrictionStatus... statuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE runs per element. Removed-row counts are dropped, and an id with no row is
      // passed over without error.
      __deletionAdapterOfRestrictionStatus.handleMultiple(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final RestrictionStatus... statuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE runs per element, and an object whose id has no row changes nothing and raises
      // no error.
      __updateAdapterOfRestrictionStatus.handleMultiple(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateResetTime(final long resetTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResetTime.acquire();
    int _argIndex = 1;
    // With three rows and resetTime 5000, all three end with reset_time 5000. Their start, stop,
    // last-run and cumulative times stay as they were.
    _stmt.bindLong(_argIndex, resetTime);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, which is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // release sits in the outer finally, so the shared statement goes back even if the update or
      // the transaction throws.
      __preparedStmtOfUpdateResetTime.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RestrictionStatus>> loadAll() {
    final String _sql = "\n"
            + "        SELECT * FROM restriction_statuses\n"
            + "        ";
    // There are no arguments to bind. The pooled query stays acquired for as long as the callable
    // lives and goes back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs this callable again, outside a transaction, after Room sees a write to
    // restriction_statuses while the LiveData has observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"restriction_statuses"}, false, new Callable<List<RestrictionStatus>>() {
      @Override
      public List<RestrictionStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name once per query, so a missing column throws here
          // rather than returning data from the wrong column.
          final int _cursorIndexOfRestrictionId = CursorUtil.getColumnIndexOrThrow(_cursor, "restriction_id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_time");
          final int _cursorIndexOfLastRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_run_time");
          final int _cursorIndexOfResetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reset_time");
          final int _cursorIndexOfCumulativeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_time");
          // The list is sized to the row count, so an empty table gives an empty list.
          final List<RestrictionStatus> _result = new ArrayList<RestrictionStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RestrictionStatus _item;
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
            // Values are passed by position, so this order must match the parameter order of the
            // RestrictionStatus constructor.
            _item = new RestrictionStatus(_tmpRestrictionId,_tmpStartTime,_tmpStopTime,_tmpLastRunTime,_tmpResetTime,_tmpCumulativeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column is read and written as a plain integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
