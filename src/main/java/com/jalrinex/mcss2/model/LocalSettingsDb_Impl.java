/*
 * Room database implementation behind LocalSettingsDb, with two tables, DeviceRegistration and
 * UserLocation, at schema version 4. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates those tables, and hands the opened database to the base class.
 * createInvalidationTracker registers the same two table names for change tracking. The two DAO
 * accessors each lazily build one DAO that all callers share, and clearAllTables empties both
 * tables in one transaction. Table names, column definitions and the identity hash must agree
 * across createAllTables, onValidateSchema and the tracker, or opening an existing database fails
 * validation.
 */
package com.jalrinex.mcss2.model;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalSettingsDb_Impl extends LocalSettingsDb {
  /**
   * Assigned once, under the lock in deviceRegistrationDao. It is volatile so the unlocked first
   * read sees a fully built DAO.
   */
  private volatile DeviceRegistrationDao _deviceRegistrationDao;

  private volatile UserLocationDao _userLocationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 4 is the schema version. Changing it makes Room treat existing database files as needing
    // migration on the next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The integer _room_pk is the primary key. tenantConfigId and
        // shouldUseLegacyDefaultResourceBaseUrl carry SQL defaults, so inserts that omit them
        // still satisfy NOT NULL. These defaults must match the ones in onValidateSchema exactly,
        // because TableInfo compares them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceRegistration` (`deviceId` TEXT NOT NULL, `description` TEXT, `registrationId` TEXT, `tenantConfigId` TEXT NOT NULL DEFAULT 'default-88b00a9a-333c-11ed-a261-0242ac120002', `registrationInProgress` INTEGER NOT NULL, `shouldUseLegacyDefaultResourceBaseUrl` INTEGER NOT NULL DEFAULT 1, `_room_pk` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `tokenType` TEXT NOT NULL, `expiresIn` INTEGER NOT NULL, `refreshToken` TEXT, PRIMARY KEY(`_room_pk`))");
        // userId is the primary key, so each user has at most one stored location row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserLocation` (`userId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that Room checks on later opens. It must equal the first hash
        // argument passed to RoomOpenHelper below, and INSERT OR REPLACE keeps the table at a
        // single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c3f9b61d20ecc2d4516256684a088f5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room discards the schema instead of migrating. Registered callbacks hear of it
        // through onDestructiveMigration only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `DeviceRegistration`");
        _db.execSQL("DROP TABLE IF EXISTS `UserLocation`");
        // mCallbacks may be null, so each callback loop is guarded.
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
        // The database is stored and the tracker initialised before user onOpen callbacks run, so
        // those callbacks can already work through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before a migration. This schema declares no FTS
        // tables, which is why the shadow-table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. The first mismatch returns a failure naming the entity, with expected and found
        // descriptions; only when both tables match is the result valid.
        final HashMap<String, TableInfo.Column> _columnsDeviceRegistration = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, type, NOT NULL, primary-key position (0 when not in the key),
        // default value and origin. For example, _room_pk is the only column here with position 1.
        _columnsDeviceRegistration.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRegistration.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRegistration.put("registrationId", new TableInfo.Column("registrationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default includes its SQL quotes because it is compared with the default SQLite
        // reports for the column.
        _columnsDeviceRegistration.put("tenantConfigId", new TableInfo.Column("tenantConfigId", "TEXT", true, 0, "'default-88b00a9a-333c-11ed-a261-0242ac120002'", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRegistration.put("registrationInProgress", new TableInfo.Column("registrationInProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRegistration.put("shouldUseLegacyDefaultResourceBaseUrl", new TableInfo.Column("shouldUseLegacyDefaultResourceBaseUrl", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRegistration.put("_room_pk", new TableInfo.Column("_room_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRegistration.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRegistration.put("tokenType", new TableInfo.Column("tokenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRegistration.put("expiresIn", new TableInfo.Column("expiresIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRegistration.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceRegistration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceRegistration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceRegistration = new TableInfo("DeviceRegistration", _columnsDeviceRegistration, _foreignKeysDeviceRegistration, _indicesDeviceRegistration);
        // Reads the actual table schema from the open database so it can be compared with the
        // expected one.
        final TableInfo _existingDeviceRegistration = TableInfo.read(_db, "DeviceRegistration");
        if (!_infoDeviceRegistration.equals(_existingDeviceRegistration)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceRegistration(com.jalrinex.mcss2.model.DeviceRegistration).\n"
                  + " Expected:\n" + _infoDeviceRegistration + "\n"
                  + " Found:\n" + _existingDeviceRegistration);
        }
        final HashMap<String, TableInfo.Column> _columnsUserLocation = new HashMap<String, TableInfo.Column>(3);
        // userId has key position 1, matching PRIMARY KEY(`userId`) in createAllTables.
        _columnsUserLocation.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocation.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocation.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLocation = new TableInfo("UserLocation", _columnsUserLocation, _foreignKeysUserLocation, _indicesUserLocation);
        final TableInfo _existingUserLocation = TableInfo.read(_db, "UserLocation");
        if (!_infoUserLocation.equals(_existingUserLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "UserLocation(com.jalrinex.mcss2.model.UserLocation).\n"
                  + " Expected:\n" + _infoUserLocation + "\n"
                  + " Found:\n" + _existingUserLocation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c3f9b61d20ecc2d4516256684a088f5", "caffa547e10172b5e83bdf20dd56bdb8");
    // Binds the database file name from the Room configuration to the callback above, then lets
    // the configured factory create the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and only the two real tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeviceRegistration","UserLocation");
  }

  @Override
  public void clearAllTables() {
    // The deletes are blocking database work, so calling this on the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes sit in one transaction, so neither table is emptied unless the other is too.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DeviceRegistration`");
      _db.execSQL("DELETE FROM `UserLocation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM then shrinks the file, and is skipped while an outer transaction is still open,
      // since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO lists the type converters it needs, so Room can check they were supplied when the
    // database was built.
    _typeConvertersMap.put(DeviceRegistrationDao.class, DeviceRegistrationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserLocationDao.class, UserLocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this set and the list below are
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public DeviceRegistrationDao deviceRegistrationDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The second null
    // check inside the lock stops two racing threads from each building one.
    if (_deviceRegistrationDao != null) {
      return _deviceRegistrationDao;
    } else {
      synchronized(this) {
        if(_deviceRegistrationDao == null) {
          _deviceRegistrationDao = new DeviceRegistrationDao_Impl(this);
        }
        return _deviceRegistrationDao;
      }
    }
  }

  @Override
  public UserLocationDao userLocationDao() {
    // Same lazy creation as deviceRegistrationDao, locking on this same database instance.
    if (_userLocationDao != null) {
      return _userLocationDao;
    } else {
      synchronized(this) {
        if(_userLocationDao == null) {
          _userLocationDao = new UserLocationDao_Impl(this);
        }
        return _userLocationDao;
      }
    }
  }
}
