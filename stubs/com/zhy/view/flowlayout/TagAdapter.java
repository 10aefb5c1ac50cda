/*
 * Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout), which no registry serves: supplies
 * the items of a TagFlowLayout and the view for each.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> preChecked = new LinkedHashSet<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** The positions shown checked when the adapter is set on a TagFlowLayout. */
    public void setSelectedList(int... poses) {
        preChecked.clear();
        for (int p : poses) {
            preChecked.add(p);
        }
    }

    Set<Integer> getPreCheckedList() {
        return preChecked;
    }

    /** Makes the view of item t at position; parent is the TagFlowLayout, for layout params. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
