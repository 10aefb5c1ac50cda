/*
 * Keeps a download list's rows showing live progress. Rows bind through convert, which only
 * captures the RecyclerView. Progress arrives as EventBus events on the main thread, and each
 * event's url is matched against the key order of LISTENER_MAP to get a row position. That
 * position is turned into an on-screen child through the layout manager, and the row's texts and
 * bar are set directly. The adapter registers with EventBus when bound to a RecyclerView and
 * unregisters when detached.
 */
package com.obrivex.www.taiji.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.event.filmDownload.FilmDownloadProgressEvent;
import com.obrivex.www.taiji.network.JsDownloadInterceptor;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Download list adapter. Its rows must follow the key order of JsDownloadInterceptor.LISTENER_MAP.
 * Progress events update the visible row in place instead of rebinding it.
 */
public class filmDownloadAdapter extends BaseQuickAdapter{
    RecyclerView recyclerView;
    /**
     * Last progress event received; overwritten on every update.
     */
    FilmDownloadProgressEvent progressEvent;


    public filmDownloadAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected MyViewHolder createBaseViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ensureRecyclerView((MyViewHolder) helper, (String) item);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgress(FilmDownloadProgressEvent event) {
        progressEvent = event;
        // For example, keys a, b, c and an event for c stop at position 2; a url not in the map
        // runs to the end and leaves position equal to the map size.
        Iterator<String> iterator = JsDownloadInterceptor.LISTENER_MAP.keySet().iterator();
        int position = 0;
        while (iterator.hasNext()){
            if (iterator.next().equals(event.getUrl())){
                break;
            }else {
                position = position + 1;
            }
        }

        MyViewHolder holder = getViewHolderAt(position);
        if(holder == null)
            return;
        long speed = event.getSpeed();
        int progress =  event.getProgerss();
        long downBytes = event.getDownByte();
        // Total bytes are shown after a slash and speed with a kb/s suffix; all values are shown
        // as received in the event.
        holder.setText(R.id.tv_all_bytes,"/" + event.getTotalBytes())
                  .setText(R.id.tv_down_bytes, "" +  downBytes)
                  .setProgress(R.id.pg_down , progress)
                  .setText(R.id.tv_speed , speed + "kb/s");
    }


    // Only items currently on screen have a view holder to update.
    private MyViewHolder  getViewHolderAt(int position) {
        if(recyclerView == null)
            return null;
        // Expects a LinearLayoutManager; any other layout manager would fail this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Children are indexed from the first visible row, so position 5 with first visible 3 is
        // child 2; rows above the screen give a negative offset, and rows below give an index past
        // the end, where getChildAt returns null.
        int itemPosition = position - firstVisibleItemPosition;
        if (itemPosition >= 0) {
            View itemView = recyclerView.getChildAt(itemPosition);
            if (itemView == null) return null;
            if (recyclerView.getChildViewHolder(itemView) != null) {
                return (MyViewHolder) recyclerView.getChildViewHolder(itemView);
            }
        }
        return null;
    }

    protected void ensureRecyclerView(MyViewHolder holder, String url) {
        if (recyclerView == null) {
            // The RecyclerView is only captured on the first bind, so progress events that arrive
            // before any row binds update nothing.
            this.recyclerView = getRecyclerView();
        }
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);
        // Pairs with the unregister in onDetachedFromRecyclerView, so events are only received
        // while the adapter is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }
}
