/*
 * Draws its image clipped to a rectangle with rounded corners. onMeasure stores the measured size,
 * and onDraw clips the canvas to a round rectangle of that size before the normal image drawing
 * runs.
 */
package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Description:四个圆角
 *
 */
public class RoundImageView extends AppCompatImageView {
    private int viewWidth;
    private int viewHeight;
    /**
     * Corner radius in pixels, not scaled by screen density.
     */
    float radius = 20f;

    public RoundImageView(Context context) {
        super(context);
        initView();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rectF = new RectF(0, 0, viewWidth, viewHeight);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Path path = new Path();
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        // Clipping must come before super.onDraw so image pixels outside the rounded corners are
        // never drawn.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
