/*
 * Stand-in for the razerdp PhotoContents widget (razerdp.github.com.widget), which no registry
 * serves: a nine-picture grid of a moment, three to a row (two for four pictures); a single
 * picture is shown alone within the single-picture limits.
 */
package razerdp.github.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

public class PhotoContents extends ViewGroup {

    private static final int MAX = 9;
    private PhotoContentsBaseAdapter adapter;
    private float singleAspectRatio;
    private int maxSingleWidth;
    private int maxSingleHeight;
    private int spacing;

    public PhotoContents(Context context) {
        this(context, null);
    }

    public PhotoContents(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoContents(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /** Shows the adapter's pictures, replacing those shown before. */
    public void setAdapter(PhotoContentsBaseAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX);
        for (int i = 0; i < count; i++) {
            ImageView old = i < getChildCount() ? (ImageView) getChildAt(i) : null;
            ImageView view = adapter.onCreateView(old, this, i);
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(view, i, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            adapter.onBindData(i, view);
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
    }

    public PhotoContentsBaseAdapter getAdapter() {
        return adapter;
    }

    /** Width over height of a single picture; 0 or less shows it square. */
    public void setSingleAspectRatio(float ratio) {
        singleAspectRatio = ratio;
        requestLayout();
    }

    public void setMaxSingleWidth(int width) {
        maxSingleWidth = width;
        requestLayout();
    }

    public void setMaxSingleHeight(int height) {
        maxSingleHeight = height;
        requestLayout();
    }

    private int columns() {
        return getChildCount() == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        if (count == 1) {
            int w = maxSingleWidth > 0 ? Math.min(maxSingleWidth, width) : width / 2;
            int h = singleAspectRatio > 0 ? (int) (w / singleAspectRatio) : w;
            if (maxSingleHeight > 0) {
                h = Math.min(h, maxSingleHeight);
            }
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, h);
            return;
        }
        int cell = (width - 2 * spacing) / 3;
        int rows = (count + columns() - 1) / columns();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % columns) * (child.getMeasuredWidth() + spacing);
            int top = (i / columns) * (child.getMeasuredHeight() + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
