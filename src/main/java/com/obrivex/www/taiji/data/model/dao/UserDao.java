package com.obrivex.www.taiji.data.model.dao;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.obrivex.www.taiji.data.model.User;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Local store of the users that have logged in on this device, keyed by tjd. The user with the
 * latest lastLogin is the one restored at start-up. Database errors are logged and otherwise
 * ignored: a failed query returns null.
 */
public class UserDao {
    private static final String TAG = "UserDao";

    private final Context context;
    private Dao<User, Long> dao;

    public UserDao(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
        try {
            dao = DatabaseHelper.getHelper(this.context).getDao(User.class);
        } catch (SQLException e) {
            Log.e(TAG, "getDao failed", e);
        }
    }

    /**
     * Inserts the user, or updates the stored row with the same tjd.
     */
    public void smartSave(User user) {
        if (user == null || dao == null)
            return;
        try {
            dao.createOrUpdate(user);
        } catch (SQLException e) {
            Log.e(TAG, "smartSave failed", e);
        }
    }

    /**
     * The stored user with the latest lastLogin, or null when no stored user has one (nobody has
     * logged in yet, or clearLastUser ran after the last login).
     */
    public User queryLastUser() {
        User last = null;
        for (User user : queryAll()) {
            Date lastLogin = user.getLastLogin();
            if (lastLogin == null)
                continue;
            if (last == null || lastLogin.after(last.getLastLogin()))
                last = user;
        }
        return last;
    }

    /**
     * Forgets which user logged in last, so queryLastUser returns null until the next login. The
     * rows themselves are kept.
     */
    public void clearLastUser() {
        if (dao == null)
            return;
        try {
            for (User user : queryAll()) {
                if (user.getLastLogin() != null) {
                    user.setLastLogin(null);
                    dao.update(user);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "clearLastUser failed", e);
        }
    }

    /**
     * The stored user with this tjd, or null.
     */
    public User queryById(long tjd) {
        if (dao == null)
            return null;
        try {
            return dao.queryForId(tjd);
        } catch (SQLException e) {
            Log.e(TAG, "queryById failed", e);
            return null;
        }
    }

    private List<User> queryAll() {
        if (dao == null)
            return Collections.emptyList();
        try {
            return dao.queryForAll();
        } catch (SQLException e) {
            Log.e(TAG, "queryForAll failed", e);
            return Collections.emptyList();
        }
    }
}
