/*
 * Binds Music items into item_song rows: the title, an artist and album line built by
 * InfoTextUtils.joinInfo, and a cover loaded by Glide through the adapter's mContext.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.InfoTextUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.Music;

import java.util.List;

public class SongAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {

    public SongAdapter(List<Music> data) {
        super(R.layout.item_song, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Music item) {
        bindSong(helper,item);
    }

    protected void bindSong(BaseViewHolder helper, Music item){
        helper.setText(R.id.tv_music_name,item.getTitle())
                .setText(R.id.tv_name, InfoTextUtils.joinInfo(item.getArtist(),item.getAlbum()));
        // Logs the cover URI of each row as it is bound.
        LogUtils.warnTagged(TAG,"coverUri=="+item.getCoverUri());
        // A null or empty coverUri loads a null model, so a recycled row drops whatever iv_cover
        // already showed.
        if(!TextUtils.isEmpty(item.getCoverUri()))   Glide.with(mContext).load(item.getCoverUri()).into((ImageView)helper.getView(R.id.iv_cover));
        else Glide.with(mContext).load((String) null).into((ImageView)helper.getView(R.id.iv_cover));
        // v_playing is hidden on every bind, so a recycled row never keeps a marker set elsewhere.
        helper.setVisible(R.id.v_playing,false);
    }
}
