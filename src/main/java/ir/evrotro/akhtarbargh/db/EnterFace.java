/*
 * Declares the Room queries over the four tables. They cover reading all rows or only unsent ones,
 * updating a postMission's state, end time or send flag, and inserting and deleting each entity
 * type. The default reset methods replace a table's contents inside one transaction by using the
 * single-row operations.
 */
package ir.evrotro.akhtarbargh.db;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import ir.evrotro.akhtarbargh.models.Get.Missions.Mission;
import ir.evrotro.akhtarbargh.models.PostMissionRecord;
import ir.evrotro.akhtarbargh.models.StationModel;
import ir.evrotro.akhtarbargh.models.locationModel;

import java.util.List;

@androidx.room.Dao
public interface EnterFace {
    /**
     * send is stored as 0 or 1, so LIKE 0 matches the rows not yet sent.
     */
    @Query("SELECT * FROM location WHERE send LIKE 0")
    List<locationModel> getAllUnsendLocation();

    @Query("SELECT * FROM location")
    List<locationModel> getAllLocation();

    @Query("SELECT * FROM station")
    List<StationModel> getAllStation();

    @Query("SELECT * FROM postMission")
    List<PostMissionRecord> getAllPostMissionRecords();

    @Query("SELECT * FROM postMission WHERE send LIKE 0")
    List<PostMissionRecord> getAllUnsendPostMission();

    /**
     * LIKE makes any % or _ in missionId act as a wildcard. LIMIT 1 returns the first match, and
     * Room returns null when no row matches.
     */
    @Query("SELECT * FROM postMission WHERE missionId LIKE :missionId LIMIT 1")
    PostMissionRecord getPostMission(String missionId);

    @Insert
    void insert(locationModel location);

    @Query("UPDATE postMission SET state = :state, endTime = :endTime WHERE missionId = :id")
    void update(String id, int state, String endTime);

    @Delete
    void delete(locationModel locationModel);

    @Insert
    void insert(StationModel stationModel);

    @Delete
    void delete(StationModel stationModel);

    @Insert
    void insert(PostMissionRecord postMissionRecord);

    /**
     * Room binds the boolean as 1 or 0, the same values the send filters above compare against.
     */
    @Query("UPDATE postMission SET send = :send WHERE ID = :id")
    void update(int id, boolean send);

    @Query("UPDATE postMission SET state = :state, endTime = :endTime WHERE ID = :id")
    void update(int id, int state, String endTime);

    @Delete
    void delete(PostMissionRecord postMissionRecord);

    @Query("SELECT * FROM mission")
    List<Mission> getAllMissions();

    @Insert
    public void insert(Mission mission);

    /**
     * Marks every unsent postMission row as sent in a single statement.
     */
    @Query("UPDATE postMission SET send = 1 WHERE send = 0")
    void updateUnSendPostMissions();

    @Delete
    public void delete(Mission mission);

    @Query("DELETE FROM mission")
    public void deleteAllMissions();

    /**
     * Deletes the existing rows one at a time, then inserts the given list. The transaction stops
     * readers from seeing a half-emptied table and rolls both steps back if an insert fails.
     */
    @Transaction
    default void reset(List<locationModel> locationModel) {
        for (locationModel old : getAllLocation()) {
            this.delete(old);
        }
        for (locationModel contact : locationModel) {
            this.insert(contact);
        }
    }

    @Transaction
    default void resetMissions(List<Mission> locationModel) {
        // Unlike reset, this clears mission with a single DELETE instead of loading the rows
        // first.
        deleteAllMissions();
        for (Mission contact : locationModel) {
            this.insert(contact);
        }
    }


    @Transaction
    default void resetStationModel(List<StationModel> locationModel) {
        for (StationModel old : getAllStation()) {
            this.delete(old);
        }
        for (StationModel contact : locationModel) {
            this.insert(contact);
        }
    }

}
