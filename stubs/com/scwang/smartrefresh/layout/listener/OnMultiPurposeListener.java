/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which no registry
 * serves: hears refresh, load more and the header's movement.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {

    /** The header moved: while dragged, or while springing back. */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
            int headerHeight, int maxDragHeight);

    /** The user let go of the header. */
    void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight);
}
