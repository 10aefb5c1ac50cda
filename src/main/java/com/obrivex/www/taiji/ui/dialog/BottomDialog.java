/*
 * Bottom-anchored dialog around a caller-supplied layout, inflated once and attached in onCreate.
 * Callers look up child views through findView, which caches them by id, and chain setText and
 * bindClick on them. Clicks on every bound view go to one OnViewClickListener. That listener is
 * read when the click happens, so it can be set after bindClick.
 */
package com.obrivex.www.taiji.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obrivex.www.taiji.R;

/**
 * 底部显示Dialog
 */

public class BottomDialog extends Dialog {

    private int layoutId;

    private View contentView;

    /**
     * Id-to-view cache filled lazily by findView; entries are never removed, which holds because
     * contentView is inflated only once.
     */
    private SparseArray<View> viewCache;

    private OnViewClickListener listener;

    /**
     * Inflates the layout at construction, so findView, bindClick and setText work before show()
     * and onCreate.
     */
    public BottomDialog(Context context, int layoutId) {
        super(context, R.style.BaseDialog);
        this.layoutId = layoutId;
        viewCache = new SparseArray<>();
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view inflated in the constructor, so views found or changed before show are
        // the ones displayed.
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//显示在底部
        window.setWindowAnimations(R.style.BottomWindowAnim);//弹出动画显示
        //获取对话框当前的参数值，给 WindowManager.LayoutParams 赋值
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置窗口宽高
        window.setAttributes(wl);//设置生效
    }


    /**
     * 对View进行点击
     *
     * @param viewId 控件id
     */
    public BottomDialog bindClick(int viewId) {
        View viewById = findView(viewId);
        if (viewById != null) {
            // Ids with no matching view are skipped silently; the lambda defers the listener
            // lookup to click time.
            viewById.setOnClickListener(v -> onViewClick(v));
        }
        return this;
    }

    /**
     * 对View点击回调
     */
    private void onViewClick(View view) {
        if (listener != null) {
            listener.onClick(this, view);
        }
    }

    /**
     * 对View进行设置文本
     */
    public BottomDialog setText(int viewId, String message) {
        View viewById = findView(viewId);
        // A view that is absent or is not a TextView is left untouched, with no error.
        if (viewById != null && viewById instanceof TextView) {
            ((TextView) viewById).setText(message);
        }
        return this;
    }

    /**
     * 获取与viewId对应的view对象
     */
    public <V extends View> V findView(int viewId) {
        View view = viewCache.get(viewId);
        // A stored null reads the same as a missing key, so an id with no view is searched again
        // on each call.
        if (view == null) {
            view = contentView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result, not here.
        return (V) view;
    }

    /**
     * 设置监听
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击监听接口
     */
    public interface OnViewClickListener {
        void onClick(BottomDialog dialog, View v);
    }
}
