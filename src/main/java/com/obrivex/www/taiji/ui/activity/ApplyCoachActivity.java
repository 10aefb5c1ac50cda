/*
 * Collects a coach certification application: a form of text fields, a level spinner and two
 * horizontal photo strips, which the presenter submits. On start it sets up the toolbar, asks the
 * presenter for the current audit status and wires the adapters. showAuditStatus is the view
 * method that reacts to that status: a pending audit blocks the form with a dialog that closes the
 * screen. Photos come back from a picker through onActivityResult, replacing the contents of
 * gradingPhotos or meinPhotos by request code. The apply button hands every trimmed field,
 * coachLevel and both photo lists to the presenter, and resetForm returns everything to its
 * starting state.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MediaAdapter;
import com.obrivex.www.taiji.common.ColorUtils;
import com.obrivex.www.taiji.common.selector.StateListBuilder;
import com.obrivex.www.taiji.data.model.CoachStatusBean;
import com.obrivex.www.taiji.presenter.CoachRegistrationPresenter;
import com.obrivex.www.taiji.mvp.CoachApplyContract.CoachApplyView;
import com.obrivex.www.taiji.presenter.activity.VipExplainActivity;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.dialog.CommonDialogBuilder;
import com.obrivex.www.taiji.ui.util.shape.ShapeBuilder;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class ApplyCoachActivity extends BaseActivity<CoachRegistrationPresenter> implements CoachApplyView {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_fist_age)
    EditText etFistAge;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.et_dan_has)
    EditText etDanHas;
    @BindView(R.id.et_books)
    EditText etBooks;
    @BindView(R.id.et_smriti)
    EditText etSmriti;
    @BindView(R.id.tv_grading_icon)
    TextView tvGradingIcon;
    @BindView(R.id.rv_grading)
    RecyclerView rvGrading;
    @BindView(R.id.tv_mein)
    TextView tvMein;
    @BindView(R.id.tv_coach_rule)
    TextView tvCoachRule;
    @BindView(R.id.rv_mein)
    RecyclerView rvMein;
    @BindView(R.id.bt_apply)
    Button btApply;
    /**
     * Filled with "1" through "5" by initAdapters, in the same order as the five spinner entries
     * in coachNames.
     */
    List<String> levels = new ArrayList<>();
    private List<String> coachNames = new ArrayList<>();
    private MediaAdapter gradingAdapter;
    private MediaAdapter meinAdapter;

    /**
     * Backing lists for the two photo adapters, which are built on these same list objects;
     * onActivityResult and resetForm change them in place and then notify the matching adapter so
     * the strips redraw.
     */
    List<LocalMedia> gradingPhotos = new ArrayList<>();
    List<LocalMedia> meinPhotos = new ArrayList<>();
    /**
     * Level string sent by onClick; it starts as "1", the first entry of levels, and resetForm
     * puts it back to "1" along with spinner position 0.
     */
    String coachLevel = "1";

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        initToolbar();

        // The status request goes out before the adapters are built; showAuditStatus only shows a
        // dialog and touches no adapter, so it does not depend on the setup that follows.
        presenter.loadStatus();

        initAdapters();
    }

    private void initAdapters() {

        initButtonStyle();

        // Cleared first so levels always ends with exactly five entries, "1" through "5".
        levels.clear();
        levels.add("1");
        levels.add("2");
        levels.add("3");
        levels.add("4");
        levels.add("5");

        coachNames.add(getResources().getString(R.string.juvenile_coach));
        coachNames.add(getResources().getString(R.string.youth_coach));
        coachNames.add(getResources().getString(R.string.prime_coach));
        coachNames.add(getResources().getString(R.string.middle_age_coach));
        coachNames.add(getResources().getString(R.string.elder_coach));

        //创建ArrayAdapter对象，并为其绑定数据
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, coachNames);
        //为spinner绑定我们定义好的数据适配器
        spinner.setAdapter(adapter);
        // Selection changes go to ApplyCoachSpinnerListener, which is given this activity.
        spinner.setOnItemSelectedListener(new ApplyCoachSpinnerListener(this));

        // Both photo strips scroll horizontally, and each MediaAdapter is built on the list field
        // that onActivityResult later refills.
        rvGrading.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gradingAdapter = new MediaAdapter(gradingPhotos);
        rvGrading.setAdapter(gradingAdapter);

        rvMein.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        meinAdapter = new MediaAdapter(meinPhotos);
        rvMein.setAdapter(meinAdapter);

        // Each strip gets its own callback object, built with this activity, so taps in the two
        // strips are handled separately.
        gradingAdapter.setListener(new ApplyCoachGradingPhotoCallback(this));

        meinAdapter.setListener(new ApplyCoachMeinPhotoCallback(this));


        tvCoachRule.setOnClickListener(this::openCoachRule);
    }

    private void openCoachRule(View view) {
        VipExplainActivity.start(this, 3);
    }
    /**
     * Builds the apply button background from two rounded shapes that differ only in color: the
     * pressed color is registered for android.R.attr.state_pressed and the plain color is added
     * with no state, as the default.
     */
    private void initButtonStyle() {
        GradientDrawable statePressed = new ShapeBuilder()
                .setColor(ColorUtils.getColor(this, R.color.colorGreenPress)).setCornerRadius(5.0F).build();

        GradientDrawable stateNormal = new ShapeBuilder()
                .setColor(ColorUtils.getColor(this, R.color.colorGreen)).setCornerRadius(5.0F).build();

        new StateListBuilder()
                .addState(statePressed, android.R.attr.state_pressed)
                .addState(stateNormal)
                .applyTo(btApply);
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.application_for_certified_coach);
        toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave both lists untouched; only RESULT_OK results are read.
        if (resultCode == RESULT_OK) {
            // 188 对应 rvGrading 的图片，2770 对应 rvMein 的图片
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                            // The list is cleared before addAll, so a new pick replaces the
                            // earlier selection instead of adding to it.
                            gradingPhotos.clear();
                            gradingPhotos.addAll(PictureSelector.obtainMultipleResult(data));
                            gradingAdapter.notifyDataSetChanged();
                    break;
                case 2770: {
                           meinPhotos.clear();
                            meinPhotos.addAll(PictureSelector.obtainMultipleResult(data));
                            meinAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    @OnClick(R.id.bt_apply)
    public void onClick() {

        // Every text value is trimmed before it goes to the presenter, so input made only of
        // spaces arrives as an empty string; this method itself checks none of the values.
        presenter.register(etUsername.getText().toString().trim(),
                        etAge.getText().toString().trim(),
                        etFistAge.getText().toString().trim(),
                        etReport.getText().toString().trim(),
                        coachLevel,
                        etDanHas.getText().toString().trim(),
                        etBooks.getText().toString().trim(),
                        etSmriti.getText().toString().trim(),
                        gradingPhotos,
                        meinPhotos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_coach;
    }

    /**
     * Empties every text field and both photo strips and sets coachLevel back to "1";
     * setSelection(0, true) moves the spinner to its first entry with animation, keeping spinner
     * and coachLevel in step.
     */
    @Override
    public void resetForm() {
        etUsername.setText("");
        etAge.setText("");
        etFistAge.setText("");
        etReport.setText("");
        coachLevel = "1";
        spinner.setSelection(0, true);
        etDanHas.setText("");
        etBooks.setText("");
        etSmriti.setText("");
        gradingPhotos.clear();
        meinPhotos.clear();
        gradingAdapter.notifyDataSetChanged();
        meinAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAuditStatus(CoachStatusBean bean) {
        // Only an audit value of "0", compared ignoring case, shows the dialog; a null bean or any
        // other value leaves the form open and usable.
        if (bean != null && bean.getAudit().equalsIgnoreCase("0")) {
            // The dialog cannot be cancelled, so the confirm button, which ends the activity, is
            // the only way out of it.
            new CommonDialogBuilder(this)
                    .setTitle(R.string.hint)
                    .setMessage(R.string.please_wait_patiently_it_on_the_application)
                    .setCancelable(false)
                    .create()
                    .setPositiveButton(R.string.confirm, this::onAuditDialogConfirm)
                    .show();
        }
    }

    private void onAuditDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }




    /**
     * Bound together with the other views by the generated binding; onClick reads it and resetForm
     * clears it.
     */
    @BindView(R.id.et_report)
    EditText etReport;

}
