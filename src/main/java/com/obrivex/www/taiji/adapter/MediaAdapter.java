package com.obrivex.www.taiji.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The picked pictures of a form plus a trailing add tile (see SelectedMediaAdapter), with the
 * add tile's callback named as the form screens name it.
 */
public class MediaAdapter extends SelectedMediaAdapter {

    /**
     * Told when the add tile is tapped; the screen opens its picture picker.
     */
    public interface TradeFilterCallback {
        void onAddPicture();
    }

    /**
     * Up to maxCount pictures; the list comes later through setList.
     */
    public MediaAdapter(int maxCount) {
        super(maxCount);
    }

    /**
     * Shows the caller's own list (kept by reference), up to 4 pictures.
     */
    public MediaAdapter(List<LocalMedia> mediaList) {
        super(mediaList);
    }

    public void setList(List<LocalMedia> mediaList) {
        setMedia(mediaList);
    }

    public void setListener(TradeFilterCallback callback) {
        setAddClickListener(callback == null ? null : callback::onAddPicture);
    }
}
