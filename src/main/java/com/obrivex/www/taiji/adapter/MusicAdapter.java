/*
 * Binds each MusicBean to an item_music row and reflects the global playback state held by
 * PlayManager. The row whose musicId equals the playing id shows the playing marker, with a stop
 * icon while playback runs and a play icon when paused. Every other row shows the play icon
 * without the marker. The editMode flag, fixed at construction, swaps the share and download
 * buttons for a delete button.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.PlayManager;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {
    boolean editMode;
    public MusicAdapter(List<MusicBean> data, boolean editMode) {
        super(R.layout.item_music, data);
        this.editMode= editMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        helper.setText(R.id.tv_music_name,item.getName());

        ImageView ivPlay=helper.getView(R.id.iv_play);

        // getPlayingId is the receiver of equals, so it must return a non-null id even when
        // nothing is playing.
        if(PlayManager.getPlayingId().equals(item.getMusicId())){
            helper.setVisible(R.id.v_playing,true);
            if(PlayManager.isPlaying()){
                ivPlay.setImageResource(R.mipmap.ic_stop);

            }else {
                ivPlay.setImageResource(R.mipmap.ic_play);

            }
        }else {
            helper.setVisible(R.id.v_playing,true);

            helper.setVisible(R.id.v_playing,false);
            ivPlay.setImageResource(R.mipmap.ic_play);

        }

        if(editMode){
            helper.setVisible(R.id.iv_share,false);
            helper.setVisible(R.id.iv_download,false);
            helper.setVisible(R.id.tv_delete,true);

        }else {
            helper.setVisible(R.id.iv_share,true);
            helper.setVisible(R.id.iv_download,true);
            helper.setGone(R.id.tv_delete,false);

        }

        // Download, share, delete and play taps go to the base adapter's child-click listener; a
        // hidden view receives no taps.
        helper.addOnClickListener(R.id.iv_download)
                .addOnClickListener(R.id.iv_share)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.iv_play);

    }
}
