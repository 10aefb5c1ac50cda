package com.obrivex.www.taiji.player;

import com.j256.ormlite.dao.Dao;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.dao.DatabaseHelper;

import java.io.File;
import java.sql.SQLException;
import java.util.List;

/**
 * Process-wide holder of the music DAO. Every method gives false or null when the DAO could not be
 * obtained.
 */
public class MusicManager {
    private static final String TAG = "musicManager";
    private static MusicManager sManager;
    private Dao<MusicBean, String> mMusicDao;

    private MusicManager() {

        getMusicDao();
    }

    /**
     * Created lazily on first call. The DAO lookup runs once in the constructor, so if it fails,
     * mMusicDao stays null for the life of the process.
     */
    public static MusicManager getInstace() {
        if (sManager == null) {
            sManager = new MusicManager();
        }
        return sManager;
    }

    /**
     * On SQLException the error is only logged, and mMusicDao keeps its previous value (null on
     * the first run).
     */
    public void getMusicDao() {
        try {
            mMusicDao = DatabaseHelper.getHelper(BaseApp.getAppContext()).getDao(MusicBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
            LogUtils.errorTagged(TAG, "e==" + e.getMessage());
        }
    }

    /**
     * 添加数据
     */
    public boolean addData(MusicBean content) {
        if (content != null && mMusicDao != null) {

            try {
                // Rows are keyed by music id. An id already stored turns the add into an update,
                // so a duplicate never gets a second create.
                boolean result = queryMusicId(content);
                if (result == true) {
                    return update(content);
                }
                mMusicDao.create(content);
                return true;
            } catch (SQLException e) {
                e.printStackTrace();
                LogUtils.errorTagged(TAG, "e==" + e.getMessage());
                return false;
            }
        } else {
            return false;
        }
    }

    // 更新
    private boolean update(MusicBean content) {
        if (content != null && mMusicDao != null) {

            try {
                // Counts as success only when exactly one row changed; zero rows gives false.
                if (mMusicDao.update(content) == 1) {
                    return true;
                }
            } catch (SQLException e) {
                e.printStackTrace();
                LogUtils.errorTagged(TAG, "e==" + e.getMessage());
            }
        }
        return false;
    }

    //判断歌曲是否存在
    public boolean queryMusicId(MusicBean content) {
        if (mMusicDao == null) {
            return false;
        }
        try {
            // content must not be null here, since getMusicId() is called on it unchecked.
            MusicBean musicBean = mMusicDao.queryForId(content.getMusicId());
            if (musicBean != null) {
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            LogUtils.errorTagged(TAG, "e==" + e.getMessage());
        }

        return false;
    }

    // 查询所有数据
    public List<MusicBean> queryData() {
        if(mMusicDao == null){
            // null means there is no DAO or the query failed. This is distinct from an empty list,
            // which means no rows.
            return null;
        }
        List<MusicBean> queryCollection = null;
        try {
            queryCollection = mMusicDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            LogUtils.errorTagged(TAG, "e==" + e.getMessage());
        }

        return queryCollection;
    }

    /**
     * 删除歌曲数据及其本地文件
     *
     */
    public synchronized boolean delete(MusicBean content) {
        if(mMusicDao == null){
            return false;
        }
        try {
            // The local file is removed only after exactly one row was deleted. A missing file
            // still counts as success, and the file delete result is not checked.
            if (mMusicDao.deleteById(content.getMusicId()) == 1) {
                File file = new File(content.getMusic());
                if (file.exists()){
                    file.delete();
                }
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }


}
