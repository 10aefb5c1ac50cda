package com.obrivex.www.taiji.data.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.data.model.FriendDB;
import com.obrivex.www.taiji.data.model.Group;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.player.MusicBean;

import java.sql.SQLException;

/**
 * The app's single ORMLite database. Daos are obtained with the inherited getDao(Class), which
 * caches one dao per class.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String TAG = "DatabaseHelper";
    private static final String DATABASE_NAME = "app_data.db";
    /**
     * Raise this when a persisted bean changes its columns. onUpgrade then drops and recreates
     * every table, so all locally cached rows are lost.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Every class that has a table, in creation order.
     */
    private static final Class<?>[] TABLES = {
            User.class,
            Group.class,
            Friend.class,
            FriendDB.class,
            MusicBean.class
    };

    private static volatile DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns the process-wide helper, built on first use from the application context.
     */
    public static DatabaseHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    instance = new DatabaseHelper(appContext != null ? appContext : context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            Log.e(TAG, "create tables failed", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            Log.e(TAG, "drop tables failed", e);
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }
}
