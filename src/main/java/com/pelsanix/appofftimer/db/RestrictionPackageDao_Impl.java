/*
 * Maps RestrictionPackage rows to and from the restriction_packages table through Room, where each
 * row pairs a restriction id with a package name. The constructor builds one statement helper per
 * write operation against the shared RoomDatabase. Each write method wraps its helper in a
 * transaction that commits only when the helper returns without throwing. Deletes and updates
 * match a row on both restriction_id and package_name, while deleteByRestrictionId clears all
 * packages of one restriction at once. loadAll returns LiveData that queries the whole table again
 * whenever Room's invalidation tracker reports a write to restriction_packages.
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

import com.pelsanix.appofftimer.entity.RestrictionPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RestrictionPackageDao_Impl implements RestrictionPackageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RestrictionPackage> __insertionAdapterOfRestrictionPackage;

  private final EntityDeletionOrUpdateAdapter<RestrictionPackage> __deletionAdapterOfRestrictionPackage;

  private final EntityDeletionOrUpdateAdapter<RestrictionPackage> __updateAdapterOfRestrictionPackage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRestrictionId;

  public RestrictionPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a row clashing with an existing one on a unique constraint is
    // deleted first, so saving the same pair again does not fail.
    this.__insertionAdapterOfRestrictionPackage = new EntityInsertionAdapter<RestrictionPackage>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `restriction_packages` (`restriction_id`,`package_name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictionPackage value) {
        // Placeholders are filled by position, so the bind order must follow the column list in
        // createQuery.
        stmt.bindLong(1, value.getRestrictionId());
        stmt.bindString(2, value.getPackageName());
      }
    };
    this.__deletionAdapterOfRestrictionPackage = new EntityDeletionOrUpdateAdapter<RestrictionPackage>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `restriction_packages` WHERE `restriction_id` = ? AND `package_name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictionPackage value) {
        stmt.bindLong(1, value.getRestrictionId());
        stmt.bindString(2, value.getPackageName());
      }
    };
    // Positions 1 and 2 are the new SET values, and positions 3 and 4 select the row; both pairs
    // come from the same object. UPDATE OR ABORT stops and undoes the statement on a constraint
    // clash, and the exception then ends updateAll's transaction without a commit.
    this.__updateAdapterOfRestrictionPackage = new EntityDeletionOrUpdateAdapter<RestrictionPackage>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `restriction_packages` SET `restriction_id` = ?,`package_name` = ? WHERE `restriction_id` = ? AND `package_name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictionPackage value) {
        stmt.bindLong(1, value.getRestrictionId());
        stmt.bindString(2, value.getPackageName());
        stmt.bindLong(3, value.getRestrictionId());
        stmt.bindString(4, value.getPackageName());
      }
    };
    // One compiled statement is shared across calls. acquire hands it out, and release must give
    // it back, which deleteByRestrictionId does in its outer finally.
    this.__preparedStmtOfDeleteByRestrictionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM restriction_packages\n"
                + "        WHERE restriction_id = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public void replaceAll(final RestrictionPackage... rp) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every row of this call. An empty argument list runs no
      // statement.
      __insertionAdapterOfRestrictionPackage.insert(rp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final RestrictionPackage... restrictionPackages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element. Its count of removed rows is discarded,
      // and an element that matches no row is not an error.
      __deletionAdapterOfRestrictionPackage.handleMultiple(restrictionPackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final RestrictionPackage... restrictionPackages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRestrictionPackage.handleMultiple(restrictionPackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every package linked to the given restriction. For id 7 with rows (7, a) and (7, b),
  // both rows go. An id with no rows commits without changing anything.
  @Override
  public void deleteByRestrictionId(final int restrictionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRestrictionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, restrictionId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByRestrictionId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RestrictionPackage>> loadAll() {
    final String _sql = "\n"
            + "        SELECT * FROM restriction_packages\n"
            + "        ";
    // The query has zero bind arguments. The pooled query object is held for as long as the
    // callable lives and is given back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the callable outside a transaction. The LiveData runs it again after
    // each tracked write to restriction_packages while it has observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"restriction_packages"}, false, new Callable<List<RestrictionPackage>>() {
      @Override
      public List<RestrictionPackage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // instead of being read at a wrong index.
          final int _cursorIndexOfRestrictionId = CursorUtil.getColumnIndexOrThrow(_cursor, "restriction_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          // The list is sized to the row count up front, so an empty table yields an empty list,
          // not null.
          final List<RestrictionPackage> _result = new ArrayList<RestrictionPackage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RestrictionPackage _item;
            final int _tmpRestrictionId;
            _tmpRestrictionId = _cursor.getInt(_cursorIndexOfRestrictionId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            _item = new RestrictionPackage(_tmpRestrictionId,_tmpPackageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a row read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since both columns map directly to SQLite integer and text
  // values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
