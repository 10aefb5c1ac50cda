package com.obrivex.www.taiji.data.model.dao;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.obrivex.www.taiji.data.model.Group;

import java.sql.SQLException;
import java.util.List;

/**
 * Local copy of the groups the user belongs to, keyed by groupId.
 */
public class GroupDao {
    private static final String TAG = "GroupDao";

    private Dao<Group, String> dao;

    public GroupDao(Context context) {
        try {
            dao = DatabaseHelper.getHelper(context).getDao(Group.class);
        } catch (SQLException e) {
            Log.e(TAG, "getDao failed", e);
        }
    }

    /**
     * Replaces the stored groups with this list in one transaction, on the calling thread. A null
     * list changes nothing. Returns false if the database could not be written.
     */
    public boolean saveGroups(final List<Group> groups) {
        if (groups == null || dao == null)
            return false;
        try {
            dao.callBatchTasks(() -> {
                dao.deleteBuilder().delete();
                for (Group group : groups) {
                    if (group != null)
                        dao.createOrUpdate(group);
                }
                return null;
            });
            return true;
        } catch (Exception e) {
            Log.e(TAG, "saveGroups failed", e);
            return false;
        }
    }
}
