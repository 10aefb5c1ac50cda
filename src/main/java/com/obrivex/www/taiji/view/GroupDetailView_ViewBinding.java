/*
 * Butter Knife Unbinder for GroupDetailView. The constructor finds fourteen views inside source by
 * id and assigns them to the fragment's fields, and unbind sets the same fourteen fields back to
 * null. The binding holds the fragment in target from construction until unbind, which releases
 * that reference as its last step. Every id used here must exist in the fragment's layout, because
 * each lookup is required.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class GroupDetailView_ViewBinding<T extends GroupDetailView> implements Unbinder {
    /**
     * This refers to the bound fragment and becomes null after unbind, which unbind uses to detect
     * a repeated call.
     */
    protected T target;

    public GroupDetailView_ViewBinding(T target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field when the id is absent from source
        // or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.rvGroupList = Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'rvGroupList'", RecyclerView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.btGroupName = Utils.findRequiredViewAsType(source, R.id.bt_group_name, "field 'btGroupName'", FrameLayout.class);
        target.tvGroupNick = Utils.findRequiredViewAsType(source, R.id.tv_group_nick, "field 'tvGroupNick'", TextView.class);
        target.btGroupNick = Utils.findRequiredViewAsType(source, R.id.bt_group_nick, "field 'btGroupNick'", FrameLayout.class);
        target.tvGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_group_notice, "field 'tvGroupNotice'", TextView.class);
        target.btGroupNotice = Utils.findRequiredViewAsType(source, R.id.bt_group_notice, "field 'btGroupNotice'", FrameLayout.class);
        target.tvChangeMaster = Utils.findRequiredViewAsType(source, R.id.tv_change_master, "field 'tvChangeMaster'", TextView.class);
        target.btChangeMaster = Utils.findRequiredViewAsType(source, R.id.bt_change_master, "field 'btChangeMaster'", FrameLayout.class);
        target.btExitGroup = Utils.findRequiredViewAsType(source, R.id.bt_exit_group, "field 'btExitGroup'", Button.class);
        target.btHead = Utils.findRequiredViewAsType(source, R.id.bt_headImage, "field 'btHead'", FrameLayout.class);
        // GroupDetailView also takes its Glide context from imageHead, so this lookup must succeed
        // before bindDetail or loadHeadImage runs.
        target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind clears target, so a second call throws instead of succeeding quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the fragment's references to these views, so the views can be
        // collected even while the fragment object lives on.
        target.toolbar = null;
        target.rvGroupList = null;
        target.tvGroupName = null;
        target.btGroupName = null;
        target.tvGroupNick = null;
        target.btGroupNick = null;
        target.tvGroupNotice = null;
        target.btGroupNotice = null;
        target.tvChangeMaster = null;
        target.btChangeMaster = null;
        target.btExitGroup = null;
        target.btHead = null;
        target.imageHead = null;
        target.flowLayout = null;

        // Clearing target last is what makes any later unbind throw.
        this.target = null;
    }
}
