/*
 * Defines the Room database that holds four tables: location, station, postMission and mission. It
 * also hands out the one data-access object that works on them. Room calls createOpenHelper to
 * build the SQLite helper. That helper's delegate creates the tables in a fresh file, checks the
 * on-disk schema after a migration, and sets up the invalidation tracker when the file opens.
 * createInvalidationTracker lists the same four tables, so change observers cover every table the
 * DAO touches. clearAllTables empties all four in one transaction, and enterface builds its DAO
 * once against this database object.
 */
package ir.evrotro.akhtarbargh.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  // Cached DAO instance. It is volatile so that the unlocked null check in enterface sees an
  // object that another thread has fully built and published.
  private volatile EnterFace _enterFace;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version, which RoomOpenHelper compares with the version stored in the
    // file to decide between create, migrate or plain open. The two strings after the delegate are
    // the identity hashes that it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns declared NOT NULL here, such as send and state, must match the notNull flags
        // given in validateMigration, or a migrated database fails that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Date` TEXT, `ids` TEXT, `StationId` TEXT, `EnterTime` TEXT, `ExitTime` TEXT, `Latitude` TEXT, `Longitude` TEXT, `send` INTEGER NOT NULL, `state` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `station` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ids` TEXT, `name` TEXT, `code` TEXT, `allowedDistance` TEXT, `onWay` TEXT, `latitude` TEXT, `longitude` TEXT, `completeStatus` TEXT, `forMission` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `postMission` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `missionId` TEXT, `startTime` TEXT, `endTime` TEXT, `state` INTEGER NOT NULL, `send` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mission` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `missionId` TEXT, `missionCode` TEXT, `missionType` TEXT, `missionLoc` TEXT, `missionDesc` TEXT, `missionTeammate` TEXT, `missionTools` TEXT, `missionDate` TEXT, `missionLatitude` TEXT, `missionLongitude` TEXT, `allowedDistance` TEXT)");
        // Room's bookkeeping table stores the schema identity under the fixed key 42. The value
        // written here must equal the first hash passed to RoomOpenHelper, or a later open treats
        // the file as having a different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4facaec2f6488a51523931ab2126dc49\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four data tables and keeps room_master_table. Room calls this before
        // createAllTables when a destructive migration rebuilds the schema.
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `station`");
        _db.execSQL("DROP TABLE IF EXISTS `postMission`");
        _db.execSQL("DROP TABLE IF EXISTS `mission`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation, in registration order, to any callbacks registered on the database
        // builder. mCallbacks may be null when none were registered, which is why it is checked
        // first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is set up and before user callbacks run, so any code
        // reacting to onOpen already sees an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. The first mismatch throws, so a migration that left location wrong stops the
        // open before station is checked. Each Column takes name, type, notNull and primary-key
        // position: ID with true and 1 is the only key column, and 0 marks a column that is not
        // part of the key.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(10);
        _columnsLocation.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsLocation.put("Date", new TableInfo.Column("Date", "TEXT", false, 0));
        _columnsLocation.put("ids", new TableInfo.Column("ids", "TEXT", false, 0));
        _columnsLocation.put("StationId", new TableInfo.Column("StationId", "TEXT", false, 0));
        _columnsLocation.put("EnterTime", new TableInfo.Column("EnterTime", "TEXT", false, 0));
        _columnsLocation.put("ExitTime", new TableInfo.Column("ExitTime", "TEXT", false, 0));
        _columnsLocation.put("Latitude", new TableInfo.Column("Latitude", "TEXT", false, 0));
        _columnsLocation.put("Longitude", new TableInfo.Column("Longitude", "TEXT", false, 0));
        _columnsLocation.put("send", new TableInfo.Column("send", "INTEGER", true, 0));
        _columnsLocation.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        // The sets are empty because none of these tables declares foreign keys or indices. An
        // index that a migration adds on disk therefore makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        // The message carries both the expected and the found table descriptions, which shows
        // directly which column differs.
        if (! _infoLocation.equals(_existingLocation)) {
          throw new IllegalStateException("Migration didn't properly handle location(ir.evrotro.akhtarbargh.models.locationModel).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsStation = new HashMap<String, TableInfo.Column>(10);
        _columnsStation.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsStation.put("ids", new TableInfo.Column("ids", "TEXT", false, 0));
        _columnsStation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsStation.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsStation.put("allowedDistance", new TableInfo.Column("allowedDistance", "TEXT", false, 0));
        _columnsStation.put("onWay", new TableInfo.Column("onWay", "TEXT", false, 0));
        _columnsStation.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsStation.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsStation.put("completeStatus", new TableInfo.Column("completeStatus", "TEXT", false, 0));
        _columnsStation.put("forMission", new TableInfo.Column("forMission", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStation = new TableInfo("station", _columnsStation, _foreignKeysStation, _indicesStation);
        final TableInfo _existingStation = TableInfo.read(_db, "station");
        if (! _infoStation.equals(_existingStation)) {
          throw new IllegalStateException("Migration didn't properly handle station(ir.evrotro.akhtarbargh.models.StationModel).\n"
                  + " Expected:\n" + _infoStation + "\n"
                  + " Found:\n" + _existingStation);
        }
        final HashMap<String, TableInfo.Column> _columnsPostMission = new HashMap<String, TableInfo.Column>(6);
        _columnsPostMission.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsPostMission.put("missionId", new TableInfo.Column("missionId", "TEXT", false, 0));
        _columnsPostMission.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
        _columnsPostMission.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0));
        _columnsPostMission.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsPostMission.put("send", new TableInfo.Column("send", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostMission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostMission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostMission = new TableInfo("postMission", _columnsPostMission, _foreignKeysPostMission, _indicesPostMission);
        final TableInfo _existingPostMission = TableInfo.read(_db, "postMission");
        if (! _infoPostMission.equals(_existingPostMission)) {
          throw new IllegalStateException("Migration didn't properly handle postMission(ir.evrotro.akhtarbargh.models.PostMissionRecord).\n"
                  + " Expected:\n" + _infoPostMission + "\n"
                  + " Found:\n" + _existingPostMission);
        }
        // Twelve columns, matching the initial capacity and the CREATE TABLE for mission. Any
        // schema change must update the CREATE statement, this map and the hashes together.
        final HashMap<String, TableInfo.Column> _columnsMission = new HashMap<String, TableInfo.Column>(12);
        _columnsMission.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsMission.put("missionId", new TableInfo.Column("missionId", "TEXT", false, 0));
        _columnsMission.put("missionCode", new TableInfo.Column("missionCode", "TEXT", false, 0));
        _columnsMission.put("missionType", new TableInfo.Column("missionType", "TEXT", false, 0));
        _columnsMission.put("missionLoc", new TableInfo.Column("missionLoc", "TEXT", false, 0));
        _columnsMission.put("missionDesc", new TableInfo.Column("missionDesc", "TEXT", false, 0));
        _columnsMission.put("missionTeammate", new TableInfo.Column("missionTeammate", "TEXT", false, 0));
        _columnsMission.put("missionTools", new TableInfo.Column("missionTools", "TEXT", false, 0));
        _columnsMission.put("missionDate", new TableInfo.Column("missionDate", "TEXT", false, 0));
        _columnsMission.put("missionLatitude", new TableInfo.Column("missionLatitude", "TEXT", false, 0));
        _columnsMission.put("missionLongitude", new TableInfo.Column("missionLongitude", "TEXT", false, 0));
        _columnsMission.put("allowedDistance", new TableInfo.Column("allowedDistance", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMission = new TableInfo("mission", _columnsMission, _foreignKeysMission, _indicesMission);
        final TableInfo _existingMission = TableInfo.read(_db, "mission");
        if (! _infoMission.equals(_existingMission)) {
          throw new IllegalStateException("Migration didn't properly handle mission(ir.evrotro.akhtarbargh.models.Get.Missions.Mission).\n"
                  + " Expected:\n" + _infoMission + "\n"
                  + " Found:\n" + _existingMission);
        }
      }
    }, "4facaec2f6488a51523931ab2126dc49", "57fca641fca7d305edd81db0f84ab8ae");
    // The helper is built through the factory from the builder configuration, so the file name and
    // any custom SQLite implementation come from there. The callback above is what drives creation
    // and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These table names must match the CREATE statements exactly. A table left out here never
    // notifies observers of its changes.
    return new InvalidationTracker(this, "location","station","postMission","mission");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together. If one fails, setTransactionSuccessful is never reached,
      // so endTransaction rolls back the others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `station`");
      _db.execSQL("DELETE FROM `postMission`");
      _db.execSQL("DELETE FROM `mission`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed delete. The full checkpoint moves the write-ahead log into
      // the main file, and VACUUM then shrinks that file. VACUUM is skipped while an enclosing
      // transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EnterFace enterface() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second check
    // inside the lock stops two threads that both saw null from creating two instances.
    if (_enterFace != null) {
      return _enterFace;
    } else {
      synchronized(this) {
        if(_enterFace == null) {
          _enterFace = new EnterFace_Impl(this);
        }
        return _enterFace;
      }
    }
  }
}
