package com.obrivex.www.taiji.data.model.dao;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.data.model.FriendDB;

import java.sql.SQLException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Local copy of the friend list: one FriendDB row per friend, keyed by tjd, whose userInfo is a
 * row of the Friend table. Every stream returned here does its database work on an io thread and
 * delivers on the main thread.
 */
public class FriendDao {
    private static final String TAG = "FriendDao";

    private Dao<FriendDB, Long> dao;
    private Dao<Friend, Long> infoDao;

    public FriendDao(Context context) {
        try {
            DatabaseHelper helper = DatabaseHelper.getHelper(context);
            dao = helper.getDao(FriendDB.class);
            infoDao = helper.getDao(Friend.class);
        } catch (SQLException e) {
            Log.e(TAG, "getDao failed", e);
        }
    }

    /**
     * Replaces the stored friends, and the Friend rows they point to, with this list in one
     * transaction. Emits true once saved; a null list is treated as empty. Database errors arrive
     * through onError.
     */
    public Observable<Boolean> saveFriends(final List<FriendDB> friends) {
        return Observable.fromCallable(() -> {
            requireDaos();
            dao.callBatchTasks(() -> {
                dao.deleteBuilder().delete();
                infoDao.deleteBuilder().delete();
                if (friends != null) {
                    for (FriendDB friend : friends) {
                        if (friend == null)
                            continue;
                        // The foreign column stores only the Friend's id, so the Friend row is
                        // saved as well; otherwise getUserInfo() would come back empty.
                        if (friend.getUserInfo() != null)
                            infoDao.createOrUpdate(friend.getUserInfo());
                        dao.createOrUpdate(friend);
                    }
                }
                return null;
            });
            return Boolean.TRUE;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the stored friend with this tjd and completes, or completes without emitting when
     * there is none.
     */
    public Observable<FriendDB> queryFriendById(final long tjd) {
        return Observable.<FriendDB>create(emitter -> {
            requireDaos();
            FriendDB friend = dao.queryForId(tjd);
            if (friend != null)
                emitter.onNext(friend);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void requireDaos() throws SQLException {
        if (dao == null || infoDao == null)
            throw new SQLException("friend tables are not available");
    }
}
