/*
 * Makes the whole layout follow a vertical drag. It intercepts every touch and records where the
 * finger went down. On each move it shifts itself by the vertical distance and shrinks toward a
 * quarter of its size.
 */
package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.common.LogUtils;

public class MyFrameLayout extends FrameLayout {
    private float startX;
    private float startY;
    //定义滑动的阈值
    private float slideRange = DensityUtil.getScreenHeight(getContext());


    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 触摸改变效果模块,需要跟踪手指的移动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //1.判断手指是否按下屏幕
            case MotionEvent.ACTION_DOWN:
                //2.手指按下屏幕
                startX = event.getRawX();
                startY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                //3.手指在移动
                float rawX = event.getRawX();
                float rawY = event.getRawY();

                applyDrag(rawX, rawY);
                LogUtils.log("onTouch", "diffX==" + rawX + "startX==" + startX);
                LogUtils.log("onTouch", "diffX==" + rawY + "startX==" + startY);

                break;
        }
        return super.onTouchEvent(event);
    }

    //位移改变
    private void applyDrag(float rawX, float rawY) {
        float downX = startX;
        float diffY = rawY - startY;

        //根据滑动距离计算缩放的比例 0.25~1.0 线性改变
        float absDiffY = Math.max(1.0f - Math.abs(diffY) / slideRange, 0.25f);
        absDiffY = Math.min(absDiffY, 1f);

        //平移效果
        setTranslationY(diffY);

        setScaleX(absDiffY);
        setScaleY(absDiffY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every event away from the children, so none of them sees a touch
        // and all events go to onTouchEvent.
        return true;
    }
}
