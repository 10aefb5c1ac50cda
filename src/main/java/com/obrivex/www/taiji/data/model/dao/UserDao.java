package com.obrivex.www.taiji.data.model.dao;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.common.ApiResult;
import com.obrivex.www.taiji.data.model.SearchFriendOrGroup;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * Loads the logged-in user's profile. The stored last user, if any, is handed to onLocalUser
     * at once, before this returns. The returned stream then requests the profile from the
     * server (on an io thread, delivered on the main thread) and emits one ApiResult whose value
     * is the fresh User, or null when the server answers with a status other than 1.
     */
    public Observable<ApiResult<User>> getUserFromNet(Consumer<Object> onLocalUser) {
        deliverLocal(queryLastUser(), onLocalUser);
        return socialApi()
                .fetchUserInfo()
                .map(UserDao::toUserResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads another user by id. When id is a tjd stored here, that user is handed to onLocalUser
     * at once. The returned stream then searches the server for id (on an io thread, delivered on
     * the main thread) and emits one ApiResult whose data is the SearchFriendOrGroup found, or
     * null when the server answers with a status other than 1.
     */
    public Observable<ApiResult<SearchFriendOrGroup>> getUserFromNetByID(String id, Consumer<Object> onLocalUser) {
        Long tjd = parseTjd(id);
        deliverLocal(tjd == null ? null : queryById(tjd), onLocalUser);
        return socialApi()
                .findUser(id)
                .map(UserDao::toSearchResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private SocialApi socialApi() {
        return ApiClient.getInstance().getSocialApi(context);
    }

    private static ApiResult<User> toUserResult(BaseBean<User> model) {
        return new ApiResult<>(model.getStatusCode() == 1 ? model.getData() : null);
    }

    private static ApiResult<SearchFriendOrGroup> toSearchResult(BaseBean<SearchFriendOrGroup> model) {
        return new ApiResult<>(model.getStatusCode() == 1 ? model.getData() : null);
    }

    private static void deliverLocal(User user, Consumer<Object> onLocalUser) {
        if (user == null || onLocalUser == null)
            return;
        try {
            onLocalUser.accept(user);
        } catch (Exception e) {
            Log.e(TAG, "local user callback failed", e);
        }
    }

    private static Long parseTjd(String id) {
        if (id == null)
            return null;
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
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
