/*
 * Fills ApplyCompetitionActivity's 26 view fields from the inflated layout: 19 by plain lookup,
 * then 7 that each also get a click listener built with this binding and the activity. unbind
 * undoes it in the same split, nulling every field and then detaching the 7 listeners through the
 * views saved in this binding's own fields, which stay reachable after the activity's fields are
 * cleared.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds ApplyCompetitionActivity's views. The seven clickable views all go to onClick(View)
 * through the ApplyCompetitionClick* listeners, in the order of its @OnClick list.
 */
public class ApplyCompetitionActivity_ViewBinding<T extends ApplyCompetitionActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    protected T target;
    /**
     * Each of these seven holds the view a listener was set on, so unbind can still reach it after
     * the matching activity field is nulled.
     */
    private View viewGroups;
    private View viewMan;
    private View viewMatchEvents;
    private View viewIdentity;
    private View viewAge;
    private View viewWoman;
    private View viewSubmit;

    public ApplyCompetitionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast into the activity's field, saved here,
        // then given its listener.
        View view;
        // Lookups throw at once when the id is absent or the view is not of the named type; the
        // string names the field in that message.
        target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
        target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
        target.tvMatchEvents = Utils.findRequiredViewAsType(source, R.id.tv_match_events, "field 'tvMatchEvents'", TextView.class);
        target.tvGroups = Utils.findRequiredViewAsType(source, R.id.tv_groups, "field 'tvGroups'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", EditText.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
        target.etTeamNumber = Utils.findRequiredViewAsType(source, R.id.et_team_number, "field 'etTeamNumber'", EditText.class);

        // The group row; its listener is the first of the seven attached.
        view = Utils.findRequiredView(source, R.id.ll_groups, "field 'llGroups' and method 'onClick'");
        target.llGroups = Utils.castView(view, R.id.ll_groups, "field 'llGroups'", LinearLayout.class);
        viewGroups = view;
        view.setOnClickListener(new ApplyCompetitionGroupsClickListener(this, target));
        // ll_man and ll_woman are separate rows, each with its own listener class.
        view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onClick'");
        target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
        viewMan = view;
        view.setOnClickListener(new ApplyCompetitionManClickListener(this, target));
        // The activity field carries the name ll_match_events and is assigned under that name.
        view = Utils.findRequiredView(source, R.id.ll_match_events, "field 'll_match_events' and method 'onClick'");
        target.ll_match_events = Utils.castView(view, R.id.ll_match_events, "field 'll_match_events'", LinearLayout.class);
        viewMatchEvents = view;
        view.setOnClickListener(new ApplyCompetitionMatchEventsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_identity, "field 'llIdentity' and method 'onClick'");
        target.llIdentity = Utils.castView(view, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
        viewIdentity = view;
        view.setOnClickListener(new ApplyCompetitionIdentityClickListener(this, target));
        // tv_age is a TextView rather than a row, yet it is clickable like the rows.
        view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onClick'");
        target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
        viewAge = view;
        view.setOnClickListener(new ApplyCompetitionAgeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_woman, "field 'llWoman' and method 'onClick'");
        target.llWoman = Utils.castView(view, R.id.ll_woman, "field 'llWoman'", LinearLayout.class);
        viewWoman = view;
        view.setOnClickListener(new ApplyCompetitionWomanClickListener(this, target));
        // tv_submit is cast to Button; castView fails here if the layout gives it another type.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new ApplyCompetitionSubmitClickListener(this, target));
    }

    /**
     * Clears the fields and detaches the click listeners; a second call throws.
     */
    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after this.target is nulled.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any field is touched.
        this.target = null;

        // The non-clickable fields first, in the constructor's order.
        target.AppBarLayout = null;
        target.toolbar = null;
        target.tvCustomTitle = null;
        target.tvTitleRight = null;
        target.ivMan = null;
        target.ivWoman = null;
        target.tvMan = null;
        target.tvWoman = null;
        target.tvMatchEvents = null;
        target.tvGroups = null;
        target.etAddress = null;
        target.etUsername = null;
        target.etWeight = null;
        target.etIdCard = null;
        target.etPhone = null;
        target.etTeamName = null;
        target.tvIdentity = null;
        target.etType = null;
        target.etTeamNumber = null;
        // Then the seven clickable fields; their views stay reachable through this binding's saved
        // views.
        target.llGroups = null;
        target.llMan = null;
        target.ll_match_events = null;
        target.llIdentity = null;
        target.tvAge = null;
        target.llWoman = null;
        target.tvSubmit = null;

        // Detaching drops each view's reference to its listener and so to this binding and the
        // activity.
        viewGroups.setOnClickListener(null);
        // Nulled after detaching, so this binding holds no view once unbind returns.
        viewGroups = null;
        viewMan.setOnClickListener(null);
        viewMan = null;
        viewMatchEvents.setOnClickListener(null);
        viewMatchEvents = null;
        viewIdentity.setOnClickListener(null);
        viewIdentity = null;
        viewAge.setOnClickListener(null);
        viewAge = null;
        viewWoman.setOnClickListener(null);
        viewWoman = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
