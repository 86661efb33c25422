/*
 * Reads and writes DeviceRegistration rows in the Room database and exposes the first row as a
 * Flow. Writes use statements prepared once in the constructor. add inserts, replace deletes all
 * rows and inserts within one transaction, and clear deletes all rows. get re-runs its query
 * whenever the deviceregistration table changes and maps the row back to a DeviceRegistration with
 * its embedded AccessToken. The blocking write methods run on the calling thread and must not be
 * used inside a suspending transaction.
 */
package com.jalrinex.mcss2.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class DeviceRegistrationDao_Impl implements DeviceRegistrationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceRegistration> __insertionAdapterOfDeviceRegistration;

  /**
   * Converts the UUID deviceId to and from its string column form in both the bind and read paths.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityDeletionOrUpdateAdapter<DeviceRegistration> __updateAdapterOfDeviceRegistration;

  /**
   * Reused DELETE statement. Acquire and release around each use let Room reuse the compiled
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DeviceRegistrationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The column order in the SQL defines bind indices 1 to 11, so any column added or reordered
    // there must be matched in bind().
    this.__insertionAdapterOfDeviceRegistration = new EntityInsertionAdapter<DeviceRegistration>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `DeviceRegistration` (`deviceId`,`description`,`registrationId`,`tenantConfigId`,`registrationInProgress`,`shouldUseLegacyDefaultResourceBaseUrl`,`_room_pk`,`accessToken`,`tokenType`,`expiresIn`,`refreshToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeviceRegistration value) {
        // A null string from the converter is stored as SQL NULL; get() throws
        // IllegalStateException when it reads such a row.
        final String _tmp = __roomConverters.uuidToString(value.getDeviceId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getRegistrationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegistrationId());
        }
        // tenantConfigId is bound without a null check, unlike description and registrationId.
        stmt.bindString(4, value.getTenantConfigId());
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and get() maps any
        // non-zero value back to true.
        final int _tmp_1 = value.getRegistrationInProgress() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.getShouldUseLegacyDefaultResourceBaseUrl() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.get_room_pk());
        // The embedded AccessToken is flattened into columns 8 to 11. It is dereferenced directly,
        // and only its refreshToken may be NULL.
        final AccessToken _tmp_3 = value.getAccessToken();
        stmt.bindString(8, _tmp_3.getAccessToken());
        stmt.bindString(9, _tmp_3.getTokenType());
        stmt.bindLong(10, _tmp_3.getExpiresIn());
        if (_tmp_3.getRefreshToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3.getRefreshToken());
        }
      }
    };
    // Same eleven bindings as the insert adapter, plus the primary key at index 12 to select the
    // row; _room_pk is also rewritten with its own value.
    this.__updateAdapterOfDeviceRegistration = new EntityDeletionOrUpdateAdapter<DeviceRegistration>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `DeviceRegistration` SET `deviceId` = ?,`description` = ?,`registrationId` = ?,`tenantConfigId` = ?,`registrationInProgress` = ?,`shouldUseLegacyDefaultResourceBaseUrl` = ?,`_room_pk` = ?,`accessToken` = ?,`tokenType` = ?,`expiresIn` = ?,`refreshToken` = ? WHERE `_room_pk` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeviceRegistration value) {
        final String _tmp = __roomConverters.uuidToString(value.getDeviceId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getRegistrationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegistrationId());
        }
        stmt.bindString(4, value.getTenantConfigId());
        final int _tmp_1 = value.getRegistrationInProgress() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.getShouldUseLegacyDefaultResourceBaseUrl() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.get_room_pk());
        final AccessToken _tmp_3 = value.getAccessToken();
        stmt.bindString(8, _tmp_3.getAccessToken());
        stmt.bindString(9, _tmp_3.getTokenType());
        stmt.bindLong(10, _tmp_3.getExpiresIn());
        if (_tmp_3.getRefreshToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3.getRefreshToken());
        }
        stmt.bindLong(12, value.get_room_pk());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the table is deleted.
        final String _query = "DELETE FROM deviceregistration";
        return _query;
      }
    };
  }

  @Override
  public void add(final DeviceRegistration deviceRegistration) {
    // Room throws IllegalStateException if a suspending transaction is active, because this
    // blocking call cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR ABORT: a row whose _room_pk already exists fails with a constraint exception.
      // setTransactionSuccessful is then skipped and the transaction rolls back.
      __insertionAdapterOfDeviceRegistration.insert(deviceRegistration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final DeviceRegistration deviceRegistration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // clear() opens a nested transaction that joins this one, so a failed insert also rolls back
      // the delete and the old row survives. Example: if the table holds pk 1, replacing it with
      // pk 1 succeeds because the row is gone before the insert.
      clear();
      __insertionAdapterOfDeviceRegistration.insert(deviceRegistration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it is returned even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Flow<DeviceRegistration> get() {
    final String _sql = "SELECT * FROM deviceregistration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks the query as non-transactional; Room watches the listed table name for
    // invalidation.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"deviceregistration"}, new Callable<DeviceRegistration>() {
      @Override
      public DeviceRegistration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfTenantConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantConfigId");
          final int _cursorIndexOfRegistrationInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationInProgress");
          final int _cursorIndexOfShouldUseLegacyDefaultResourceBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseLegacyDefaultResourceBaseUrl");
          final int _cursorIndexOfRoomPk = CursorUtil.getColumnIndexOrThrow(_cursor, "_room_pk");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final DeviceRegistration _result;
          // Only the first row is used: an empty table yields null, and extra rows, which add()
          // can create, are ignored.
          if (_cursor.moveToFirst()) {
            final UUID _tmpDeviceId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeviceId);
            }
            // The UUID is rebuilt from its string. A NULL column or a null converter result is
            // rejected with IllegalStateException.
            final UUID _tmp_1 = __roomConverters.stringToUuid(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpDeviceId = _tmp_1;
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpRegistrationId;
            if (_cursor.isNull(_cursorIndexOfRegistrationId)) {
              _tmpRegistrationId = null;
            } else {
              _tmpRegistrationId = _cursor.getString(_cursorIndexOfRegistrationId);
            }
            final String _tmpTenantConfigId;
            // Read without a NULL check, unlike description, registrationId and refreshToken.
            _tmpTenantConfigId = _cursor.getString(_cursorIndexOfTenantConfigId);
            final boolean _tmpRegistrationInProgress;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRegistrationInProgress);
            _tmpRegistrationInProgress = _tmp_2 != 0;
            final boolean _tmpShouldUseLegacyDefaultResourceBaseUrl;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShouldUseLegacyDefaultResourceBaseUrl);
            _tmpShouldUseLegacyDefaultResourceBaseUrl = _tmp_3 != 0;
            final int _tmpRoomPk;
            _tmpRoomPk = _cursor.getInt(_cursorIndexOfRoomPk);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            final int _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getInt(_cursorIndexOfExpiresIn);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            // The flattened token columns are recombined into one AccessToken before the
            // DeviceRegistration is built.
            final AccessToken _tmpAccessToken_1 = new AccessToken(_tmpAccessToken,_tmpTokenType,_tmpExpiresIn,_tmpRefreshToken);
            _result = new DeviceRegistration(_tmpAccessToken_1,_tmpDeviceId,_tmpDescription,_tmpRegistrationId,_tmpTenantConfigId,_tmpRegistrationInProgress,_tmpShouldUseLegacyDefaultResourceBaseUrl,_tmpRoomPk);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, because the Flow
      // may re-run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because RoomConverters is created directly in this class rather than supplied to the
   * database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
