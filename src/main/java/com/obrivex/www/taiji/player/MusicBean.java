package com.obrivex.www.taiji.player;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A song of the music list. ORMLite keeps one row per musicId; music is the remote URL, or the
 * local file path once the song has been downloaded.
 */
@DatabaseTable
public class MusicBean {

    @DatabaseField(id = true)
    private String musicId;
    @DatabaseField
    private String name;
    @DatabaseField
    private String music;

    public MusicBean() {
    }

    public String getMusicId() {
        return musicId;
    }

    public String getName() {
        return name;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }
}
