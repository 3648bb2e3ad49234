package ir.evrotro.akhtarbargh.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's local database; Room's builder finds DB_Impl beside this class. Every caller queries
 * on the main thread, so the builder allows that.
 */
public abstract class DB extends RoomDatabase {
    private static DB instance;

    public abstract EnterFace enterface();

    public static synchronized DB getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DB.class, "akhtarbargh.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
