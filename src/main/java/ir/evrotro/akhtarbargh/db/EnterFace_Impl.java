/*
 * Stores four record kinds (missions, post-mission records, locations and stations) in the SQLite
 * tables mission, postMission, location and station through Room, implementing the EnterFace
 * operations. The constructor builds one upsert adapter and one delete-by-ID adapter per table,
 * plus five reusable statements for a bulk delete and targeted updates, all bound to the single
 * RoomDatabase it receives. Every write method opens a transaction, runs its adapter or statement,
 * marks success and ends the transaction in finally, so a thrown exception rolls the change back.
 * Read methods run a SELECT, map each cursor row by column name into a new model through its
 * setters, then close the cursor and release the query. Send flags are written as 1 or 0, and any
 * nonzero value reads back as true.
 */
package ir.evrotro.akhtarbargh.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.evrotro.akhtarbargh.models.Get.Missions.Mission;
import ir.evrotro.akhtarbargh.models.PostMissionRecord;
import ir.evrotro.akhtarbargh.models.StationModel;
import ir.evrotro.akhtarbargh.models.locationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields use raw types, so passing typed entities to them is unchecked; this
 * annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class EnterFace_Impl implements EnterFace {
  /**
   * The one database that every adapter, statement, transaction and query in this class goes
   * through.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapters, one per entity type, each using the SQL returned by its createQuery and
   * filled by its bind method.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMission;

  private final EntityInsertionAdapter __insertionAdapterOfPostMissionRecord;

  private final EntityInsertionAdapter __insertionAdapterOflocationModel;

  private final EntityInsertionAdapter __insertionAdapterOfStationModel;

  /**
   * Delete adapters, one per entity type, that match rows by ID alone, so every other field of the
   * passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMission;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPostMissionRecord;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOflocationModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStationModel;

  /**
   * Shared statements are handed out by acquire and given back with release once the transaction
   * ends, so the next call can reuse the same statement object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMissions;

  /**
   * Backs update(String, int, String): sets state and endTime on the postMission rows whose
   * missionId matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Backs updateUnSendPostMissions: the query has no WHERE clause, so it marks every postMission
   * row as sent.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnSendPostMissions;

  /**
   * Backs update(int, int, String): sets state and ExitTime on the location row with the given ID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  /**
   * Backs update(int, boolean): changes only the send flag of the location row with the given ID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_2;

  /**
   * Only wires the adapters and statements to the database; the SQL texts are just returned from
   * createQuery, and none of them runs during construction.
   */
  public EnterFace_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMission = new EntityInsertionAdapter<Mission>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an ID of 0 into NULL, which lets SQLite assign a fresh key when ID is
        // the integer primary key. A nonzero ID is kept, and OR REPLACE then overwrites any row
        // already holding that key. Example: a new Mission with ID 0 gets the next free ID, while
        // one read back with ID 7 and inserted again replaces row 7.
        return "INSERT OR REPLACE INTO `mission`(`ID`,`missionId`,`missionCode`,`missionType`,`missionLoc`,`missionDesc`,`missionTeammate`,`missionTools`,`missionDate`,`missionLatitude`,`missionLongitude`,`allowedDistance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mission value) {
        // Placeholder numbers follow the column list in the query above, so adding or moving a
        // column there means shifting the bind indexes here as well.
        stmt.bindLong(1, value.getID());
        // A nullable String is bound with bindNull, because bindString rejects null; the column
        // then holds SQL NULL.
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMissionId());
        }
        if (value.getMissionCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMissionCode());
        }
        if (value.getMissionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMissionType());
        }
        if (value.getMissionLoc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMissionLoc());
        }
        if (value.getMissionDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMissionDesc());
        }
        if (value.getMissionTeammate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMissionTeammate());
        }
        if (value.getMissionTools() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMissionTools());
        }
        if (value.getMissionDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMissionDate());
        }
        // Coordinates and allowedDistance are stored as text, exactly as the model holds them;
        // nothing here converts them to numbers.
        if (value.getMissionLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMissionLatitude());
        }
        if (value.getMissionLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMissionLongitude());
        }
        if (value.getAllowedDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAllowedDistance());
        }
      }
    };
    this.__insertionAdapterOfPostMissionRecord = new EntityInsertionAdapter<PostMissionRecord>(__db) {
      @Override
      public String createQuery() {
        // Same upsert rule as for missions: an ID of 0 lets the database pick the key, and any
        // other ID replaces the row that has it.
        return "INSERT OR REPLACE INTO `postMission`(`ID`,`missionId`,`startTime`,`endTime`,`state`,`send`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostMissionRecord value) {
        // Binding follows the column list: ID 1, missionId 2, startTime 3, endTime 4, state 5,
        // send 6.
        stmt.bindLong(1, value.getID());
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMissionId());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        // state is a plain int and send a boolean, so neither can be bound as NULL.
        stmt.bindLong(5, value.getState());
        final int _tmp;
        // SQLite has no separate boolean type, so send is written as 1 for true and 0 for false;
        // this is the value the send=0 filter in getAllUnsendPostMission tests.
        _tmp = value.isSend() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOflocationModel = new EntityInsertionAdapter<locationModel>(__db) {
      @Override
      public String createQuery() {
        // This column list puts send before state, the reverse of postMission, and the bind
        // indexes below follow it: send is 9 and state is 10.
        return "INSERT OR REPLACE INTO `location`(`ID`,`Date`,`ids`,`StationId`,`EnterTime`,`ExitTime`,`Latitude`,`Longitude`,`send`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, locationModel value) {
        stmt.bindLong(1, value.getID());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIds());
        }
        if (value.getStationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStationId());
        }
        if (value.getEnterTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterTime());
        }
        if (value.getExitTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExitTime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        final int _tmp;
        // send becomes 1 or 0, the value getAllUnsendLocation filters on.
        _tmp = value.isSend() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getState());
      }
    };
    this.__insertionAdapterOfStationModel = new EntityInsertionAdapter<StationModel>(__db) {
      @Override
      public String createQuery() {
        // Stations are upserted the same way; every field besides ID is text and is bound as NULL
        // when missing.
        return "INSERT OR REPLACE INTO `station`(`ID`,`ids`,`name`,`code`,`allowedDistance`,`onWay`,`latitude`,`longitude`,`completeStatus`,`forMission`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StationModel value) {
        stmt.bindLong(1, value.getID());
        if (value.getIds() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIds());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getAllowedDistance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAllowedDistance());
        }
        if (value.getOnWay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOnWay());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        if (value.getCompleteStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompleteStatus());
        }
        if (value.getForMission() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getForMission());
        }
      }
    };
    this.__deletionAdapterOfMission = new EntityDeletionOrUpdateAdapter<Mission>(__db) {
      @Override
      public String createQuery() {
        // Only the ID is bound, so a Mission whose ID matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `mission` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mission value) {
        stmt.bindLong(1, value.getID());
      }
    };
    this.__deletionAdapterOfPostMissionRecord = new EntityDeletionOrUpdateAdapter<PostMissionRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `postMission` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostMissionRecord value) {
        stmt.bindLong(1, value.getID());
      }
    };
    this.__deletionAdapterOflocationModel = new EntityDeletionOrUpdateAdapter<locationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `location` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, locationModel value) {
        stmt.bindLong(1, value.getID());
      }
    };
    this.__deletionAdapterOfStationModel = new EntityDeletionOrUpdateAdapter<StationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `station` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StationModel value) {
        stmt.bindLong(1, value.getID());
      }
    };
    // Backs deleteAllMissions: with no WHERE clause it empties the whole mission table, whatever
    // the IDs.
    this.__preparedStmtOfDeleteAllMissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mission";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on missionId, not ID, so every postMission row that shares the missionId gets
        // the same state and endTime.
        final String _query = "UPDATE postMission SET state = ? ,endTime=?  WHERE missionId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnSendPostMissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE postMission SET send = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE location SET state = ? ,ExitTime=?  WHERE ID = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE location SET send = ?   WHERE ID = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(Mission mission) {
    // Each single insert runs in its own transaction. setTransactionSuccessful is reached only if
    // the insert returns normally; otherwise endTransaction in finally rolls it back and the
    // exception propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMission.insert(mission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PostMissionRecord record) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostMissionRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(locationModel locationModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOflocationModel.insert(locationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(StationModel stationModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStationModel.insert(stationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Mission mission) {
    __db.beginTransaction();
    try {
      // handle binds the mission's ID into the delete-by-ID statement and runs it.
      __deletionAdapterOfMission.handle(mission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetMissions(List<Mission> list) {
    __db.beginTransaction();
    try {
      // Deletes each listed mission by its ID inside one transaction, so either all the deletions
      // take effect or, on an exception, none do.
      __deletionAdapterOfMission.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PostMissionRecord record) {
    __db.beginTransaction();
    try {
      // Removes the postMission row by the record's ID only; its missionId and other fields play
      // no part.
      __deletionAdapterOfPostMissionRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(locationModel locationModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOflocationModel.handle(locationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StationModel stationModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStationModel.handle(stationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reset(List<locationModel> list) {
    __db.beginTransaction();
    try {
      // The same all-or-nothing bulk delete for location rows, matched only by each element's ID;
      // rows left out of the list are kept.
      __deletionAdapterOflocationModel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetStationModel(List<StationModel> list) {
    __db.beginTransaction();
    try {
      // Bulk delete for stations, again by ID only and inside a single transaction.
      __deletionAdapterOfStationModel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMissions() {
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMissions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMissions.release(_stmt);
    }
  }

  @Override
  public void update(String missionID, int newState, String time) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Bind order mirrors the SQL: state at 1, endTime at 2, missionId at 3.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, newState);
      _argIndex = 2;
      // A null time binds NULL, which clears endTime on the matched rows.
      if (time == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, time);
      }
      _argIndex = 3;
      // A null missionID binds NULL, and missionId = NULL is never true in SQL, so such a call
      // updates no row and still commits.
      if (missionID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, missionID);
      }
      // The count of affected rows is discarded, so a missionID with no matching row passes
      // unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateUnSendPostMissions() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnSendPostMissions.acquire();
    __db.beginTransaction();
    try {
      // Sets send to 1 on every postMission row in one statement. Afterwards
      // getAllUnsendPostMission returns an empty list until a record with isSend false is
      // inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnSendPostMissions.release(_stmt);
    }
  }

  @Override
  public void update(int unSendId, int newState, String exitTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    __db.beginTransaction();
    try {
      // Binds newState at 1, exitTime at 2 (NULL when absent, which clears ExitTime) and the row
      // ID at 3.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, newState);
      _argIndex = 2;
      if (exitTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, exitTime);
      }
      _argIndex = 3;
      // unSendId is matched against the location ID column; an ID with no row changes nothing.
      _stmt.bindLong(_argIndex, unSendId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  @Override
  public void update(int unSendId, boolean isSend) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_2.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The flag is stored as 1 or 0. getAllUnsendLocation filters on send == 0, so it stops
      // returning the row once the flag is set to true and returns it again if the flag is set
      // back to false.
      _tmp = isSend ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, unSendId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_2.release(_stmt);
    }
  }

  @Override
  public List<Mission> getAllMissions() {
    final String _sql = "SELECT * FROM mission";
    // The query has no placeholders, so it is acquired with an argument count of 0; the read is
    // not wrapped in a transaction.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, and the finally block still closes the cursor in that case.
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("missionId");
      final int _cursorIndexOfMissionCode = _cursor.getColumnIndexOrThrow("missionCode");
      final int _cursorIndexOfMissionType = _cursor.getColumnIndexOrThrow("missionType");
      final int _cursorIndexOfMissionLoc = _cursor.getColumnIndexOrThrow("missionLoc");
      final int _cursorIndexOfMissionDesc = _cursor.getColumnIndexOrThrow("missionDesc");
      final int _cursorIndexOfMissionTeammate = _cursor.getColumnIndexOrThrow("missionTeammate");
      final int _cursorIndexOfMissionTools = _cursor.getColumnIndexOrThrow("missionTools");
      final int _cursorIndexOfMissionDate = _cursor.getColumnIndexOrThrow("missionDate");
      final int _cursorIndexOfMissionLatitude = _cursor.getColumnIndexOrThrow("missionLatitude");
      final int _cursorIndexOfMissionLongitude = _cursor.getColumnIndexOrThrow("missionLongitude");
      final int _cursorIndexOfAllowedDistance = _cursor.getColumnIndexOrThrow("allowedDistance");
      // The list is presized to the row count; with no rows the loop never runs, and an empty list
      // is returned rather than null.
      final List<Mission> _result = new ArrayList<Mission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mission _item;
        // Each row becomes a new Mission, filled through setters in the table's column order.
        _item = new Mission();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpMissionId;
        _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
        _item.setMissionId(_tmpMissionId);
        final String _tmpMissionCode;
        _tmpMissionCode = _cursor.getString(_cursorIndexOfMissionCode);
        _item.setMissionCode(_tmpMissionCode);
        final String _tmpMissionType;
        _tmpMissionType = _cursor.getString(_cursorIndexOfMissionType);
        _item.setMissionType(_tmpMissionType);
        final String _tmpMissionLoc;
        _tmpMissionLoc = _cursor.getString(_cursorIndexOfMissionLoc);
        _item.setMissionLoc(_tmpMissionLoc);
        final String _tmpMissionDesc;
        _tmpMissionDesc = _cursor.getString(_cursorIndexOfMissionDesc);
        _item.setMissionDesc(_tmpMissionDesc);
        final String _tmpMissionTeammate;
        _tmpMissionTeammate = _cursor.getString(_cursorIndexOfMissionTeammate);
        _item.setMissionTeammate(_tmpMissionTeammate);
        final String _tmpMissionTools;
        _tmpMissionTools = _cursor.getString(_cursorIndexOfMissionTools);
        _item.setMissionTools(_tmpMissionTools);
        final String _tmpMissionDate;
        _tmpMissionDate = _cursor.getString(_cursorIndexOfMissionDate);
        _item.setMissionDate(_tmpMissionDate);
        final String _tmpMissionLatitude;
        _tmpMissionLatitude = _cursor.getString(_cursorIndexOfMissionLatitude);
        _item.setMissionLatitude(_tmpMissionLatitude);
        final String _tmpMissionLongitude;
        _tmpMissionLongitude = _cursor.getString(_cursorIndexOfMissionLongitude);
        _item.setMissionLongitude(_tmpMissionLongitude);
        final String _tmpAllowedDistance;
        _tmpAllowedDistance = _cursor.getString(_cursorIndexOfAllowedDistance);
        _item.setAllowedDistance(_tmpAllowedDistance);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on both a normal return and an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PostMissionRecord getPostMission(String missionId) {
    final String _sql = "SELECT * FROM postMission where missionId=?";
    // One placeholder, so the query is acquired with an argument count of 1 and missionId is bound
    // at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null missionId binds NULL, which no row equals, so the method then returns null.
    if (missionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, missionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("missionId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSend = _cursor.getColumnIndexOrThrow("send");
      final PostMissionRecord _result;
      // Only the first matching row is read. If several rows share the missionId the others are
      // ignored, and with no ORDER BY, SQLite decides which row comes first.
      if(_cursor.moveToFirst()) {
        _result = new PostMissionRecord();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setID(_tmpID);
        final String _tmpMissionId;
        _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
        _result.setMissionId(_tmpMissionId);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final boolean _tmpSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSend);
        // Any nonzero send value reads as true, so the 1 written by the insert adapter comes back
        // as true.
        _tmpSend = _tmp != 0;
        _result.setSend(_tmpSend);
      } else {
        // No matching row yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PostMissionRecord> getAllPostMissionRecords() {
    // Reads every postMission row, whatever its send flag, using the same per-row mapping as
    // getAllUnsendPostMission.
    final String _sql = "SELECT * FROM postMission";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("missionId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSend = _cursor.getColumnIndexOrThrow("send");
      final List<PostMissionRecord> _result = new ArrayList<PostMissionRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostMissionRecord _item;
        _item = new PostMissionRecord();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpMissionId;
        _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
        _item.setMissionId(_tmpMissionId);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final boolean _tmpSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSend);
        _tmpSend = _tmp != 0;
        _item.setSend(_tmpSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PostMissionRecord> getAllUnsendPostMission() {
    // Returns only rows stored with send 0, that is, records inserted with isSend false; after
    // updateUnSendPostMissions there are none until the next such insert.
    final String _sql = "SELECT * FROM postMission where send=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("missionId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSend = _cursor.getColumnIndexOrThrow("send");
      final List<PostMissionRecord> _result = new ArrayList<PostMissionRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostMissionRecord _item;
        _item = new PostMissionRecord();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpMissionId;
        _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
        _item.setMissionId(_tmpMissionId);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final boolean _tmpSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSend);
        _tmpSend = _tmp != 0;
        _item.setSend(_tmpSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<locationModel> getAllLocation() {
    // Returns every location row, whatever its send flag or state.
    final String _sql = "SELECT * FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
      final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("ids");
      final int _cursorIndexOfStationId = _cursor.getColumnIndexOrThrow("StationId");
      final int _cursorIndexOfEnterTime = _cursor.getColumnIndexOrThrow("EnterTime");
      final int _cursorIndexOfExitTime = _cursor.getColumnIndexOrThrow("ExitTime");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfSend = _cursor.getColumnIndexOrThrow("send");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final List<locationModel> _result = new ArrayList<locationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final locationModel _item;
        _item = new locationModel();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpIds;
        _tmpIds = _cursor.getString(_cursorIndexOfIds);
        _item.setIds(_tmpIds);
        final String _tmpStationId;
        _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
        _item.setStationId(_tmpStationId);
        final String _tmpEnterTime;
        _tmpEnterTime = _cursor.getString(_cursorIndexOfEnterTime);
        _item.setEnterTime(_tmpEnterTime);
        final String _tmpExitTime;
        _tmpExitTime = _cursor.getString(_cursorIndexOfExitTime);
        _item.setExitTime(_tmpExitTime);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final boolean _tmpSend;
        final int _tmp;
        // send is read before state, in the same order as the location columns; any nonzero value
        // means sent.
        _tmp = _cursor.getInt(_cursorIndexOfSend);
        _tmpSend = _tmp != 0;
        _item.setSend(_tmpSend);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<locationModel> getAllUnsendLocation() {
    // == is SQLite's alternate spelling of =, so only rows whose send is 0 are kept: rows inserted
    // with isSend false or reset through update(int, boolean).
    final String _sql = "SELECT * FROM location where send == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
      final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("ids");
      final int _cursorIndexOfStationId = _cursor.getColumnIndexOrThrow("StationId");
      final int _cursorIndexOfEnterTime = _cursor.getColumnIndexOrThrow("EnterTime");
      final int _cursorIndexOfExitTime = _cursor.getColumnIndexOrThrow("ExitTime");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfSend = _cursor.getColumnIndexOrThrow("send");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final List<locationModel> _result = new ArrayList<locationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final locationModel _item;
        _item = new locationModel();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpIds;
        _tmpIds = _cursor.getString(_cursorIndexOfIds);
        _item.setIds(_tmpIds);
        final String _tmpStationId;
        _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
        _item.setStationId(_tmpStationId);
        final String _tmpEnterTime;
        _tmpEnterTime = _cursor.getString(_cursorIndexOfEnterTime);
        _item.setEnterTime(_tmpEnterTime);
        final String _tmpExitTime;
        _tmpExitTime = _cursor.getString(_cursorIndexOfExitTime);
        _item.setExitTime(_tmpExitTime);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final boolean _tmpSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSend);
        _tmpSend = _tmp != 0;
        _item.setSend(_tmpSend);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StationModel> getAllStation() {
    // Stations are read whole. Every column except ID is text, including the coordinates,
    // allowedDistance, completeStatus and forMission, and each arrives as it was stored.
    final String _sql = "SELECT * FROM station";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("ids");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfAllowedDistance = _cursor.getColumnIndexOrThrow("allowedDistance");
      final int _cursorIndexOfOnWay = _cursor.getColumnIndexOrThrow("onWay");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfCompleteStatus = _cursor.getColumnIndexOrThrow("completeStatus");
      final int _cursorIndexOfForMission = _cursor.getColumnIndexOrThrow("forMission");
      // As with the other lists, an empty station table gives an empty list rather than null.
      final List<StationModel> _result = new ArrayList<StationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StationModel _item;
        _item = new StationModel();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpIds;
        _tmpIds = _cursor.getString(_cursorIndexOfIds);
        _item.setIds(_tmpIds);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpAllowedDistance;
        _tmpAllowedDistance = _cursor.getString(_cursorIndexOfAllowedDistance);
        _item.setAllowedDistance(_tmpAllowedDistance);
        final String _tmpOnWay;
        _tmpOnWay = _cursor.getString(_cursorIndexOfOnWay);
        _item.setOnWay(_tmpOnWay);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpCompleteStatus;
        _tmpCompleteStatus = _cursor.getString(_cursorIndexOfCompleteStatus);
        _item.setCompleteStatus(_tmpCompleteStatus);
        final String _tmpForMission;
        _tmpForMission = _cursor.getString(_cursorIndexOfForMission);
        _item.setForMission(_tmpForMission);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
