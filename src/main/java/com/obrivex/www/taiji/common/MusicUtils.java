package com.obrivex.www.taiji.common;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.obrivex.www.taiji.data.model.Music;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the music stored on the device, from the system media library.
 */
public final class MusicUtils {

    private static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    private MusicUtils() {
    }

    /**
     * Every audio file the media library marks as music, ordered by title. Each item carries the
     * title, artist, album, the file path as its uri (what is uploaded), and the album-art content
     * uri as its cover. The media library's "<unknown>" artist or album is left empty. Returns an
     * empty list when nothing is found or storage cannot be read (e.g. permission not granted).
     */
    public static List<Music> getLocalMusic(Context context) {
        List<Music> musics = new ArrayList<>();
        if (context == null) {
            return musics;
        }
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DATA,
        };
        Cursor cursor = null;
        try {
            cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Audio.Media.IS_MUSIC + " != 0", null,
                    MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
            if (cursor == null) {
                return musics;
            }
            int titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
            int artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
            int albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM);
            int albumIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                Music music = new Music();
                music.setTitle(cursor.getString(titleColumn));
                music.setArtist(known(cursor.getString(artistColumn)));
                music.setAlbum(known(cursor.getString(albumColumn)));
                music.setUri(path);
                long albumId = cursor.getLong(albumIdColumn);
                music.setCoverUri(ContentUris.withAppendedId(ALBUM_ART_URI, albumId).toString());
                musics.add(music);
            }
        } catch (RuntimeException e) {
            // SecurityException without storage permission, or a provider failure: nothing listed.
            musics.clear();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    private static String known(String value) {
        return MediaStore.UNKNOWN_STRING.equals(value) ? "" : value;
    }
}
