/*
 * Shows picked media in a grid with an extra add tile, up to a cap. getItemCount works out the
 * item count and, as a side effect, where the add tile sits (addPosition). bindMedia reads that
 * field, so it is only valid after the count has been asked for, which RecyclerView does before
 * binding. Tapping the add tile calls the registered listener, and tapping a delete icon removes
 * that item and redraws the grid.
 */
package com.obrivex.www.taiji.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.R;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaAdapter extends RecyclerView.Adapter {
    private List<LocalMedia> mediaList;

    public interface OnAddClickListener {
        void onAddClick();
    }

    private OnAddClickListener addClickListener;
    /**
     * Cap on shown items; the list constructor keeps this default of 4.
     */
    private int maxCount = 4;
    /**
     * Index of the add tile, or -1 when no tile is shown; only getItemCount writes it.
     */
    private int addPosition;

    /**
     * mediaList stays null until setMedia is called; getItemCount treats null as empty.
     */
    public SelectedMediaAdapter(int maxCount) {
        this.maxCount = maxCount;
    }

    public SelectedMediaAdapter(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setMedia(List<LocalMedia> mediaList) {
        // A null list is swapped for an empty one, which shows just the add tile.
        this.mediaList = mediaList != null ? mediaList : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMediaHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMedia((MediaViewHolder) holder, position);
    }

    public MediaViewHolder createMediaHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nine, parent, false));
    }

    public void bindMedia(MediaViewHolder holder, int position) {
        if (addPosition == position) {
            holder.deleteView.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.mipmap.ic_add_picture);
            holder.imageView.setOnClickListener(this::handleAddClick);
        } else {
            LocalMedia media = mediaList.get(position);
            Glide.with(holder.itemView.getContext())
                    .load(media.getPath())
                    .into(holder.imageView);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(null);
            // position is captured at bind time; after a removal, notifyDataSetChanged rebinds
            // every row, so the captured positions stay current.
            holder.deleteView.setOnClickListener(view -> handleDeleteClick(position, view));
        }
    }

    private void handleAddClick(View view) {
        if (addClickListener != null) {
            addClickListener.onAddClick();
        }
    }

    private void handleDeleteClick(int position, View view) {
        mediaList.remove(position);
        notifyDataSetChanged();
    }

    class MediaViewHolder extends RecyclerView.ViewHolder {
        private final ImageView deleteView;
        private final ImageView imageView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    @Override
    public int getItemCount() {
        // Examples with maxCount 4: no media gives one add tile at 0. Two images give 3 items,
        // with the add tile at 2. Four or more images give 4 items and no tile. If the first
        // item's picture type does not start with "image", only that one item shows, without a
        // tile.
        if (mediaList != null && mediaList.size() > 0) {
            if (!mediaList.get(0).getPictureType().startsWith("image")) {
                //视频
                addPosition = -1;
                return 1;
            } else {
                if (mediaList.size() < maxCount) {
                    addPosition = mediaList.size();
                    return mediaList.size() + 1;
                } else {
                    addPosition = -1;
                    return maxCount;
                }
            }
        } else {
            addPosition = 0;
            return 1;
        }
    }

    public void setAddClickListener(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }
}
