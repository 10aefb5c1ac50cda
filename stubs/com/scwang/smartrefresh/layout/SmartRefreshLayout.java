/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout),
 * which no registry serves: a container around one content view that offers pull-down refresh
 * and pull-up (or scroll-to-bottom) load more, and keeps the enable/finish/no-more-data state
 * its callers set.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    /** Refresh waits this long (ms) for a finish call when nobody listens. */
    private static final int UNHEARD_REFRESH_MS = 3000;

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSetByCaller;
    private boolean noMoreData;
    private int state = IDLE;

    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private int spinner;

    private final Runnable unheardRefreshFinish = this::finishRefresh;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = () -> {
        // Reaching the bottom of content that has scrolled offers the next page, as dragging does.
        if (state == IDLE && canLoadMore() && content != null
                && !canScroll(content, 1) && canScroll(content, -1)) {
            autoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    /** Makes the header of every layout that is not given one. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /** Makes the footer of every layout that is not given one. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    // ----- children -----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findParts();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        removeCallbacks(unheardRefreshFinish);
        super.onDetachedFromWindow();
    }

    /** Sorts the children into header, content and footer, and adds the default header/footer. */
    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null && child != viewOf(header) && child != viewOf(footer)) {
                content = child;
            }
        }
        if (header == null) {
            header = headerCreator != null
                    ? headerCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = footerCreator != null
                    ? footerCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.setNoMoreData(noMoreData);
        }
    }

    private static View viewOf(Object part) {
        if (part instanceof RefreshHeader) {
            return ((RefreshHeader) part).getView();
        }
        if (part instanceof RefreshFooter) {
            return ((RefreshFooter) part).getView();
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth() + horizontalPadding);
                height = Math.max(height, child.getMeasuredHeight() + verticalPadding);
            }
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        int innerHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                child.measure(innerWidth, innerHeight);
            } else {
                child.measure(innerWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View headerView = viewOf(header);
        View footerView = viewOf(footer);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == headerView) {
                child.layout(left, top - h, left + w, top);          // just above the content
            } else if (child == footerView) {
                child.layout(left, bottom, left + w, bottom + h);    // just below the content
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
        applySpinner();
    }

    // ----- state -----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (listener != null && !loadMoreSetByCaller) {
            enableLoadMore = true;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByCaller = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    /** Whether the no-more-data state is set (see setNoMoreData). */
    public boolean isNoMoreData() {
        return noMoreData;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData;
    }

    /** Starts refreshing now and tells the listeners, as a completed pull would. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != IDLE) {
            return false;
        }
        state = REFRESHING;
        int height = partHeight(header);
        moveSpinner(height, false);
        if (header != null) {
            header.onStartAnimator(this, height, height * 2);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null && multiPurposeListener != refreshListener) {
            multiPurposeListener.onRefresh(this);
        }
        if (refreshListener == null && multiPurposeListener == null) {
            postDelayed(unheardRefreshFinish, UNHEARD_REFRESH_MS);
        }
        return true;
    }

    /** Starts loading more now and tells the listeners, as a completed pull-up would. */
    @Override
    public boolean autoLoadMore() {
        if (!canLoadMore() || state != IDLE) {
            return false;
        }
        state = LOADING;
        int height = partHeight(footer);
        moveSpinner(-height, false);
        if (footer != null) {
            footer.onStartAnimator(this, height, height * 2);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null && multiPurposeListener != loadMoreListener) {
            multiPurposeListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        removeCallbacks(unheardRefreshFinish);
        if (state == REFRESHING) {
            state = IDLE;
            if (header != null) {
                // The duration that onFinish returns is ignored, so the header closes at once,
                // unlike the library, which waits that long before closing.
                header.onFinish(this, success);
            }
            moveSpinner(0, false);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) {
            state = IDLE;
            if (footer != null) {
                // The returned duration is ignored here too, unlike the library, which keeps the
                // footer shown for that long.
                footer.onFinish(this, success);
            }
            moveSpinner(0, false);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    // ----- dragging -----

    private int partHeight(Object part) {
        View view = viewOf(part);
        int height = view != null ? view.getMeasuredHeight() : 0;
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** Shifts content, header and footer by offset pixels (positive: pulled down). */
    private void moveSpinner(int offset, boolean isDragging) {
        // Every move, including finish and spring-back, sets the offset at once, unlike the
        // library, which animates these moves.
        boolean moved = offset != spinner;
        spinner = offset;
        applySpinner();
        if (moved) {
            notifyMoving(offset, isDragging);
        }
    }

    private void applySpinner() {
        int offset = spinner;
        if (content != null) {
            content.setTranslationY(offset);
        }
        View headerView = viewOf(header);
        if (headerView != null) {
            headerView.setTranslationY(Math.max(offset, 0));
        }
        View footerView = viewOf(footer);
        if (footerView != null) {
            footerView.setTranslationY(Math.min(offset, 0));
        }
    }

    private void notifyMoving(int offset, boolean isDragging) {
        if (offset >= 0 && header != null && state != LOADING) {
            int height = partHeight(header);
            float percent = offset / (float) height;
            header.onMoving(isDragging, percent, offset, height, height * 2);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(header, isDragging, percent, offset, height, height * 2);
            }
        }
        if (offset <= 0 && footer != null && state != REFRESHING) {
            int height = partHeight(footer);
            footer.onMoving(isDragging, -offset / (float) height, -offset, height, height * 2);
        }
    }

    /** Whether view, or a child of it, can still scroll in direction (negative: up). */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only plain touch interception starts a drag, unlike the library, which also takes part in
     * nested scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = startsDrag(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    private boolean startsDrag(float dy) {
        if (state != IDLE || content == null || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && !canScroll(content, -1);
        }
        return canLoadMore() && !canScroll(content, 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = startsDrag(ev.getY() - downY);
                }
                if (dragging) {
                    float dy = (ev.getY() - downY) / 2f;   // the spinner follows at half speed
                    int offset = dy > 0 ? Math.min((int) dy, partHeight(header) * 2)
                            : Math.max((int) dy, -partHeight(footer) * 2);
                    moveSpinner(offset, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** The finger left: start refreshing/loading if pulled far enough, else spring back. */
    private void release(boolean fingerUp) {
        int offset = spinner;
        if (offset > 0 && header != null && multiPurposeListener != null) {
            multiPurposeListener.onHeaderReleased(header, partHeight(header), partHeight(header) * 2);
        }
        if (fingerUp && offset >= partHeight(header) && autoRefresh()) {
            return;
        }
        if (fingerUp && -offset >= partHeight(footer) && autoLoadMore()) {
            return;
        }
        moveSpinner(0, false);
    }
}
