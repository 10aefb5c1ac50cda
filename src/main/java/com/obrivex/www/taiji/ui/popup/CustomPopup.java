/*
 * A popup window configured through a nested Builder. The Builder collects a content view, a
 * width, a height and click listeners. build passes the Builder to the CustomPopup constructor,
 * which applies them. Width and height default to WRAP_CONTENT, and the Builder has no height
 * setter. The popup is always focusable and gets a ColorDrawable background.
 */
package com.obrivex.www.taiji.ui.popup;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.obrivex.www.taiji.ui.base.BasePopupWindow;

public class CustomPopup extends BasePopupWindow {
    public CustomPopup(Builder builder) {
        setContentView(builder.contentView);
        setWidth(builder.width);
        setHeight(builder.height);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    public static class Builder {
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Caches views by id, so contentView is searched only while no view is stored for that id.
         */
        SparseArray<View> views = new SparseArray<>();
        //用sparse数组工具
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }
        /**
         * Call setContentView first, since the view is looked up inside contentView.
         */
        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            // An id that is not found in contentView gives null here, and this call then throws
            // NullPointerException.
            findView(viewId).setOnClickListener(listener);
            return this;
        }
        private View findView(int viewId) {
            View v = views.get(viewId);
            if(v == null) {
                v = contentView.findViewById(viewId);
                views.put(viewId, v);
            }
            return v;
        }
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
        public CustomPopup build() {
            return new CustomPopup(this);
        }

    }
}
