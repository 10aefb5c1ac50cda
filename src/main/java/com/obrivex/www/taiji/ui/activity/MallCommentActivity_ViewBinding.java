/*
 * Fills the nine view fields of a MallCommentActivity from its layout, among them the comment box
 * etContent, and nulls them again in unbind(). No listeners are attached, so clearing the fields
 * is all unbind() has to undo.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds the views of MallCommentActivity.
 */
public class MallCommentActivity_ViewBinding<T extends MallCommentActivity> implements Unbinder {
    protected T target;

    /**
     * Must run before the activity reads any of these fields. A missing id or a wrong view type
     * makes the matching lookup throw, and the error names the field.
     */
    public MallCommentActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared through the local copy, so a second
        // unbind() throws at the check above.
        this.target = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvPayNumber = null;
        target.etContent = null;
        target.toolbar = null;
        target.AppBarLayout = null;
        target.tvCustomTitle = null;
        target.tvTitleRight = null;
    }
}
