/*
 * Shows picked media as thumbnails in a RecyclerView, or a single add cell when the list is null
 * or empty. getItemCount reports at least one row, and bindItemViewHolder uses the same emptiness
 * check to choose between the add cell and a thumbnail. Tapping the add cell calls the registered
 * VideoAddListener. Tapping a delete area removes that item from the list given to the constructor
 * and notifies the view.
 */
package com.obrivex.www.taiji.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.R;

import java.util.List;

public class LocalMediaAdapter extends RecyclerView.Adapter{
    /**
     * Held by reference, so removals made by this adapter also change the caller's list.
     */
    private final List<LocalMedia> mediaList;
    private VideoAddListener videoListener;

    public LocalMediaAdapter(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createItemViewHolder, so the cast to ItemViewHolder always
        // matches.
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        String thumbPath;
        boolean isListEmpty = isListEmpty(position);
        if (isListEmpty) {
            holder.thumbView.setImageResource(R.mipmap.addimg_1x);
            // The listener field is read at click time, so a listener set after binding still
            // takes effect.
            holder.thumbView.setOnClickListener(this::onAddClicked);
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            // A recycled add cell still has its click listener; marking the view not clickable
            // stops a thumbnail from opening the picker.
            holder.thumbView.setClickable(false);
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(view -> onDeleteClicked(holder, view));
            LocalMedia media = mediaList.get(position);
            thumbPath = media.getPath();
            Glide.with(holder.itemView.getContext()).load(thumbPath).into(holder.thumbView);
        }
    }

    private void onAddClicked(View v) {
        if (videoListener != null) {
            videoListener.addVideo();
        }
    }


    private void onDeleteClicked(ItemViewHolder holder, View view) {
        // Reads the position at tap time rather than the bound one, because earlier deletions
        // shift rows; NO_POSITION means the row is not laid out, so the tap is ignored.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            mediaList.remove(position);
            if (mediaList.isEmpty()) {
                // The count stays 1, so the only row turns into the add cell.
                notifyItemChanged(position);
                return;
            }
            // For example, with three items, deleting row 0 removes it and then rebinds rows 0 and
            // 1 so their positions match the list again.
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mediaList.size());
        }
    }

    private boolean isListEmpty(int position) {
        return mediaList == null || mediaList.size() == 0;
    }

    @Override
    public int getItemCount() {
        // Never returns 0: a null or empty list still yields one row, the add cell.
        return mediaList != null && mediaList.size() > 0 ? mediaList.size() : 1;
    }

    public void setVideoListener(VideoAddListener videoListener) {
        this.videoListener = videoListener;
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView durationView;
        ImageView thumbView;
        LinearLayout deleteLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.fiv);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_del);
            durationView = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface VideoAddListener{
        void addVideo();
    }
}
