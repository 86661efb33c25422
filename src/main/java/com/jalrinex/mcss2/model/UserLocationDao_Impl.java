/*
 * Room implementation of UserLocationDao that stores one row per userId, locationId and updatedAt
 * in the UserLocation table. Values cross the database boundary through RoomConverters, as strings
 * for UUIDs and longs for Instants, on both write and read. update() and pruneOld() each run
 * inside their own transaction. get() and getMostRecent() return Flows that rerun their query
 * whenever the userlocation table changes and emit either the first matching row or null. Both
 * reads map a row the same way and reject NULL columns with IllegalStateException.
 */
package com.jalrinex.mcss2.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserLocationDao_Impl implements UserLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserLocation> __insertionAdapterOfUserLocation;

  private final SharedSQLiteStatement __preparedStmtOfPruneOld;

  /**
   * A single converter instance serves the insertion adapter, the prune statement and both
   * queries.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  public UserLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Reuses one compiled INSERT statement, rebinding its three placeholders for every entity.
    this.__insertionAdapterOfUserLocation = new EntityInsertionAdapter<UserLocation>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that collides on the table's key or a unique constraint is
        // deleted and replaced instead of causing a conflict error.
        return "INSERT OR REPLACE INTO `UserLocation` (`userId`,`locationId`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserLocation entity) {
        // A null from the converter is bound as SQL NULL; the read paths throw if they later find
        // NULL in any of these columns.
        final String _tmp = __roomConverters.uuidToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __roomConverters.uuidToString(entity.getLocationId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final Long _tmp_2 = __roomConverters.instantToLong(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
      }
    };
    // SharedSQLiteStatement hands out one compiled DELETE statement, which pruneOld must acquire
    // and release around each use.
    this.__preparedStmtOfPruneOld = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so userlocation names the same table the insert
        // writes to.
        final String _query = "DELETE FROM userlocation WHERE updatedAt < ?";
        return _query;
      }
    };
  }

  @Override
  public void update(final UserLocation userLocation) {
    // Fails fast if called on a thread running a suspending Room transaction, where this blocking
    // transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserLocation.insert(userLocation);
      // Without this mark, endTransaction rolls the insert back, so an exception from insert()
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void pruneOld(final Instant olderThan) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPruneOld.acquire();
    int _argIndex = 1;
    // Example: with olderThan converted to 1000, rows stored with updatedAt 999 are deleted and
    // rows at 1000 are kept. If the converter returns null, NULL is bound, and updatedAt < NULL is
    // never true, so nothing is deleted.
    final Long _tmp = __roomConverters.instantToLong(olderThan);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the shared statement returns to the pool even when
      // the transaction throws.
      __preparedStmtOfPruneOld.release(_stmt);
    }
  }

  @Override
  public Flow<UserLocation> get(final UUID userId, final Instant updatedAfter) {
    // updatedAt >= ? keeps rows stamped exactly at updatedAfter. A null userId binds NULL, which
    // matches no row because = NULL is never true.
    final String _sql = "SELECT * FROM userlocation WHERE userId = ? AND updatedAt >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __roomConverters.uuidToString(userId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = __roomConverters.instantToLong(updatedAfter);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The false argument runs the query outside a transaction, and the table list tells Room which
    // invalidations trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"userlocation"}, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final UserLocation _result;
          // Only the first row is read; if several rows match, which one comes first is not fixed
          // because the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpUserId = __roomConverters.stringToUuid(_tmp_2);
            if (_tmpUserId == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLocationId);
            }
            final UUID _tmpLocationId = __roomConverters.stringToUuid(_tmp_3);
            if (_tmpLocationId == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt = __roomConverters.longToInstant(_tmp_4);
            if (_tmpUpdatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            _result = new UserLocation(_tmpUserId,_tmpLocationId,_tmpUpdatedAt);
          } else {
            // An empty result emits null rather than ending the Flow.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by every rerun of call(), so it is released only when the
      // callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<UserLocation> getMostRecent(final Instant updatedAfter) {
    // Example: stored updatedAt values 100, 250 and 300 with updatedAfter converted to 200 give
    // the row at 300; with updatedAfter at 400, the Flow emits null.
    final String _sql = "SELECT * FROM userlocation WHERE updatedAt >= ? ORDER BY updatedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = __roomConverters.instantToLong(updatedAfter);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"userlocation"}, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final UserLocation _result;
          if (_cursor.moveToFirst()) {
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpUserId = __roomConverters.stringToUuid(_tmp_1);
            if (_tmpUserId == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocationId);
            }
            final UUID _tmpLocationId = __roomConverters.stringToUuid(_tmp_2);
            if (_tmpLocationId == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt = __roomConverters.longToInstant(_tmp_3);
            if (_tmpUpdatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            _result = new UserLocation(_tmpUserId,_tmpLocationId,_tmpUpdatedAt);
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

  /**
   * Empty because this class creates RoomConverters directly rather than having it supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
