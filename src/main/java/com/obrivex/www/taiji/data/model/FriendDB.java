package com.obrivex.www.taiji.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Local friend row saved by FriendDao and looked up by tjd. The friend's profile is a foreign
 * Friend row, refreshed automatically when this row is read.
 */
@DatabaseTable(tableName = "friend_db")
public class FriendDB {

    @DatabaseField(id = true)
    private long tjd;
    @DatabaseField
    private String note;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Friend userInfo;

    public FriendDB() {
    }

    public String getNote() {
        return note;
    }

    public Friend getUserInfo() {
        return userInfo;
    }

    /**
     * One row per friend, keyed by its tjd. A null list gives an empty one.
     */
    public static List<FriendDB> convertToDb(List<Friend> friends) {
        List<FriendDB> rows = new ArrayList<>();
        if (friends == null) {
            return rows;
        }
        for (Friend friend : friends) {
            FriendDB row = new FriendDB();
            row.tjd = friend.getTjd();
            row.note = friend.getNote();
            row.userInfo = friend;
            rows.add(row);
        }
        return rows;
    }
}
