/*
 * Stand-in for SmartRefreshHeader 1.1.x (com.scwang.smartrefresh.header.MaterialHeader), which
 * no registry serves: a round spinner header that cycles through a colour scheme.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Draws a bare arc, with no circular disc or shadow behind it, unlike the library's header, which
 * shows its spinner on a shadowed circle.
 */
public class MaterialHeader extends View implements RefreshHeader {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = {Color.BLACK};
    private int colorIndex;
    private float sweep;
    private float rotation;
    private boolean spinning;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        setMinimumHeight((int) (60 * density));
    }

    /** Sets the spinner colours from colour resource ids. */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        int[] resolved = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            resolved[i] = getResources().getColor(colorIds[i]);
        }
        return setColorSchemeColors(resolved);
    }

    /** Sets the spinner colours as ARGB values. */
    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
            colorIndex = 0;
            invalidate();
        }
        return this;
    }

    /** The colours the spinner cycles through, as ARGB values. */
    public int[] getColorSchemeColors() {
        return colors.clone();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (!spinning) {
            sweep = 270f * Math.min(1f, Math.max(0f, percent));
            invalidate();
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        spinning = true;
        sweep = 270f;
        postInvalidateOnAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        spinning = false;
        sweep = 0f;
        invalidate();
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sweep <= 0f) {
            return;
        }
        float size = Math.min(getWidth(), getHeight()) * 0.5f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        paint.setColor(colors[colorIndex % colors.length]);
        canvas.drawArc(oval, rotation, sweep, false, paint);
        if (spinning) {
            rotation = (rotation + 8f) % 360f;
            if (rotation < 8f) {
                colorIndex = (colorIndex + 1) % colors.length;
            }
            postInvalidateOnAnimation();
        }
    }
}
