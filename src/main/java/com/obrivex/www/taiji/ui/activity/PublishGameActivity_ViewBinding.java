/*
 * Wires the views of a PublishGameActivity layout into the activity's fields and routes their
 * clicks to it. The constructor looks up each view under source by id, checks its class and stores
 * it on target. Nine of those views also get a click listener that forwards to
 * target.onClick(View), so that one method must tell the views apart by the View it receives.
 * unbind undoes all of this once: it nulls the target fields, detaches the listeners and drops
 * target.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * The type parameter lets this binding serve PublishGameActivity or any subclass of it; target
 * holds the instance until unbind clears it.
 */
public class PublishGameActivity_ViewBinding<T extends PublishGameActivity> implements Unbinder {
    protected T target;
    /**
     * Each view* field keeps its own reference to a clickable view, because unbind nulls the
     * matching target field before it detaches the listener.
     */
    private View viewGameEndTime;
    private View viewTitleRight;
    private View viewIv1;
    private View viewIv2;
    private View viewIv3;
    private View viewEndTime;
    private View viewDesc;
    private View viewStartTime;
    private View viewGameStartTime;

    /**
     * Every lookup is required. If an id is absent from source, or the view has another class, the
     * ButterKnife Utils call throws, and its text, such as "field 'etTitle'", names the binding
     * that failed. So source must already hold a layout containing all of these ids.
     */
    public PublishGameActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        // Clickable views are found as a plain View first, so the same object can be cast into the
        // target field and also kept in viewTitleRight for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        // DebouncingOnClickListener drops further taps until it re-enables itself on the main
        // thread, so a quick double tap reaches target.onClick once. The anonymous class captures
        // target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same target.onClick(View). The activity must
                // separate tvTitleRight, tvDesc, iv1 to iv3 and the four time views by v.
                target.onClick(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onClick'");
        target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        viewDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
        target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
        viewIv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
        target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
        viewIv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
        target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
        viewIv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_game_start_time, "field 'tvGameStartTime' and method 'onClick'");
        target.tvGameStartTime = Utils.castView(view, R.id.tv_game_start_time, "field 'tvGameStartTime'", TextView.class);
        viewGameStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_game_end_time, "field 'tvGameEndTime' and method 'onClick'");
        target.tvGameEndTime = Utils.castView(view, R.id.tv_game_end_time, "field 'tvGameEndTime'", TextView.class);
        viewGameEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etProject = Utils.findRequiredViewAsType(source, R.id.et_project, "field 'etProject'", EditText.class);
        target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
        // etChargeDetail and etChargeList come from ids tv_chargeDetail and tv_chargeList but are
        // cast to EditText. Those layout views must therefore be EditText or a subclass, or the
        // constructor throws.
        target.etChargeDetail = Utils.findRequiredViewAsType(source, R.id.tv_chargeDetail, "field 'etChargeDetail'", EditText.class);
        target.etChargeList = Utils.findRequiredViewAsType(source, R.id.tv_chargeList, "field 'etChargeList'", EditText.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the null check and the clearing work on one reference.
        // A second call finds this.target already null and throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the views be freed even if the activity object outlives
        // its layout.
        target.tvCustomTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.AppBarLayout = null;
        target.etTitle = null;
        target.tvDesc = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvGameStartTime = null;
        target.tvGameEndTime = null;
        target.etProject = null;
        target.etType = null;
        target.etChargeDetail = null;
        target.etChargeList = null;

        // Detaching each listener breaks the link from the view back to target that the anonymous
        // class holds. The view* fields are needed here because the target fields were nulled
        // above.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewDesc.setOnClickListener(null);
        viewDesc = null;
        viewIv1.setOnClickListener(null);
        viewIv1 = null;
        viewIv2.setOnClickListener(null);
        viewIv2 = null;
        viewIv3.setOnClickListener(null);
        viewIv3 = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewGameStartTime.setOnClickListener(null);
        viewGameStartTime = null;
        viewGameEndTime.setOnClickListener(null);
        viewGameEndTime = null;

        // Clearing target last is what makes the check at the top reject any later call.
        this.target = null;
    }
}
