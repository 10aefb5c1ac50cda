/*
 * Butter Knife Unbinder for GetEditTextView. The constructor finds each bound view inside source
 * by id and stores it in the fragment's field, and unbind nulls the same five fields again.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class GetEditTextView_ViewBinding<T extends GetEditTextView> implements Unbinder {
    protected T target;

    public GetEditTextView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type throws an exception
        // that names the field instead of leaving it null.
        target.tvTextRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTextRight'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText'", EditText.class);
        target.layTips = Utils.findRequiredView(source, R.id.lay_tips, "field 'layTips'");
        target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'tv_tips'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind clears target, so a second call throws instead of succeeding quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTextRight = null;
        target.editText = null;
        target.layTips = null;
        target.smartToolbar = null;
        target.tv_tips = null;

        this.target = null;
    }
}
