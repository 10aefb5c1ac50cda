/*
 * Binds the views of the match video layout into PublishMatchVideoActivity's fields and connects
 * its commit button. The constructor finds each required view by id and class and stores it on
 * target. Only btCommit gets a listener here, forwarding to the no-argument target.onClick();
 * btOnclick and bt2 get their listeners in the activity's initView. unbind may run only once: it
 * nulls all 21 bound fields, detaches the commit listener and drops target.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * The type parameter lets a subclass of PublishMatchVideoActivity reuse this binding.
 */
public class PublishMatchVideoActivity_ViewBinding<T extends PublishMatchVideoActivity> implements Unbinder {
    protected T target;
    /**
     * Kept apart from target.btCommit because unbind nulls that field before it detaches the
     * listener.
     */
    private View viewCommit;

    /**
     * A missing id, or a view of the wrong class, makes the Utils lookup throw with the field
     * named in its message. So every id used here must exist in the layout under source.
     */
    public PublishMatchVideoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.btOnclick = Utils.findRequiredViewAsType(source, R.id.bt_onclick, "field 'btOnclick'", Button.class);
        target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'bt2'", Button.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.rbTeach = Utils.findRequiredViewAsType(source, R.id.rb_teach, "field 'rbTeach'", RadioButton.class);
        target.rbTaiji = Utils.findRequiredViewAsType(source, R.id.rb_taiji, "field 'rbTaiji'", RadioButton.class);
        target.rbInterView = Utils.findRequiredViewAsType(source, R.id.rb_inter_view, "field 'rbInterView'", RadioButton.class);
        target.rgPlate = Utils.findRequiredViewAsType(source, R.id.rg_plate, "field 'rgPlate'", RadioGroup.class);
        // btCommit is looked up as a plain View, so the same object can be cast into the field and
        // also kept in viewCommit.
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
        target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
        viewCommit = view;
        // The debounced listener drops taps that arrive before it re-enables itself on the main
        // thread. It captures target, so unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rbYiji = Utils.findRequiredViewAsType(source, R.id.rb_yiji, "field 'rbYiji'", RadioButton.class);
        target.etMatchId = Utils.findRequiredViewAsType(source, R.id.et_matchId, "field 'etMatchId'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etTemp = Utils.findRequiredViewAsType(source, R.id.et_temp, "field 'etTemp'", EditText.class);
        // etGameId is bound last, but the order has no effect because each lookup is independent
        // of the others.
        target.etGameId = Utils.findRequiredViewAsType(source, R.id.et_gameId, "field 'etGameId'", EditText.class);
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the view tree be freed even while the activity object lives on.
        target.tvTitle = null;
        target.btOnclick = null;
        target.bt2 = null;
        target.videoPlayer = null;
        target.tvCustomTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.AppBarLayout = null;
        target.recyclerview = null;
        target.rbTeach = null;
        target.rbTaiji = null;
        target.rbInterView = null;
        target.rgPlate = null;
        target.btCommit = null;
        target.etTitle = null;
        target.etContent = null;
        target.rbYiji = null;
        target.etMatchId = null;
        target.etName = null;
        target.etTemp = null;
        target.etGameId = null;

        // Detaching the listener drops the reference to target that the listener captured.
        viewCommit.setOnClickListener(null);
        viewCommit = null;

        this.target = null;
    }
}
