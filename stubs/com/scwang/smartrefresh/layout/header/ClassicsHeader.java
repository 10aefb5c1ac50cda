/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which no registry
 * serves: the plain text header, used when no header creator is set.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A single TextView, unlike the library's header, which also shows an arrow, a progress icon and
 * the last update time.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    static final String PULLING = "下拉可以刷新";
    static final String RELEASE = "释放立即刷新";
    static final String REFRESHING = "正在刷新...";
    static final String FINISH = "刷新完成";
    static final String FAILED = "刷新失败";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        setText(PULLING);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            setText(percent >= 1f ? RELEASE : PULLING);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        setText(REFRESHING);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        setText(success ? FINISH : FAILED);
        return 500;
    }
}
