/*
 * Gathers a competition entry form for one match and passes the finished entry on to the next
 * screen. The match comes from the intent extra "msg1" or, after recreation, from saved state; its
 * JSON items and groups are parsed into matchItems and groups, which feed the multi-choice event
 * dialog and the group list. Dialogs and the birthday picker fill in text views, while sex and
 * identityIndex are kept in fields. onSaveInstanceState stores the typed values, the match and
 * each event's selected flag, and initView puts them back. submitApplication checks the fields,
 * builds an ApplyInfoBean and starts the next screen with request code 1; a RESULT_OK answer to
 * that code closes this screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.ApplyInfoBean;
import com.obrivex.www.taiji.data.model.MatchInfoBean;
import com.obrivex.www.taiji.data.model.MatchItemBean;
import com.obrivex.www.taiji.presenter.MessagePresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ApplyCompetitionActivity extends BaseActivity<MessagePresenter> {

    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.ll_woman)
    LinearLayout llWoman;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_match_events)
    TextView tvMatchEvents;
    @BindView(R.id.ll_match_events)
    LinearLayout ll_match_events;
    @BindView(R.id.tv_groups)
    TextView tvGroups;
    @BindView(R.id.ll_groups)
    LinearLayout llGroups;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_username)
    EditText etUsername;

    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_team_name)
    EditText etTeamName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    @BindView(R.id.et_type)
    EditText etType;
    @BindView(R.id.et_team_number)
    EditText etTeamNumber;

    /**
     * Birth date as a millisecond time value: restoreSavedData turns it back into a Date for
     * tvAge, and both the saved state and the submitted bean carry it unchanged.
     */
    long age;
    /**
     * 0 marks the man option and any other value the woman option; see setSex.
     */
    private int sex = 0;
    /**
     * Index into identities of the row last ticked in the identity dialog; starts at 0, the first
     * entry.
     */
    private int identityIndex = 0;

    /**
     * The first entry is also the placeholder written for an empty team name and an empty
     * identity.
     */
    String[] identities = {"无", "领队", "教练", "队医", "普通队员"};

    private List<String> groups;
    private List<MatchItemBean> matchItems;
    private MatchInfoBean matchInfo;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        toolbar.setTitle(R.string.completion_apply_entrance);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        // On recreation the typed values come from "SAVE_DATA" and the match from
        // "SAVE_MATCH_INFO"; on first launch the match is read from the intent. Either way
        // matchInfo must be non-null, since its items and groups are read straight after.
        if (savedInstanceState != null) {
            restoreSavedData(savedInstanceState);
            matchInfo = savedInstanceState.getParcelable("SAVE_MATCH_INFO");
        } else {
            matchInfo = getIntent().getParcelableExtra("msg1");
        }

        String items = matchInfo.getItems();
        String groupItems = matchInfo.getGroups();


        matchItems = GsonUtils.jsonToList(items, MatchItemBean.class);
        groups = GsonUtils.jsonToList(groupItems, String.class);
        // The event list is rebuilt fresh from JSON, so the saved selected flags are reapplied by
        // index; the loop stops at the shorter of the two lengths, so a size mismatch cannot run
        // past either one.
        if (savedInstanceState != null) {
            boolean[] selected = savedInstanceState.getBooleanArray("SAVE_SELECTED");
            if (selected != null) {
                for (int i = 0; i < selected.length && i < matchItems.size(); i++) {
                    matchItems.get(i).setSelect(selected[i]);
                }
            }
        }

        String matchId = matchInfo.getMatchId();
        presenter.showMessage(matchId);

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Refills the text fields, age and sex from the saved ApplyInfoBean; it runs before matchItems
     * exists, so selected events are restored separately in initView.
     */
    private void restoreSavedData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        ApplyInfoBean infoBean = savedInstanceState.getParcelable("SAVE_DATA");
        if (infoBean != null) {
            etUsername.setText(infoBean.getName());
            etIdCard.setText(infoBean.getIDCard());
            age = infoBean.getAge();
            tvAge.setText(DateUtils.formatDate(new Date(infoBean.getAge())));
            setSex(infoBean.getSex());
            etPhone.setText(infoBean.getPhone());
            etAddress.setText(infoBean.getAddress());
            etWeight.setText(infoBean.getWeight());
            etTeamName.setText(infoBean.getTeamName());
        }
    }


    @OnClick({R.id.ll_groups, R.id.ll_man, R.id.ll_match_events, R.id.ll_identity, R.id.tv_age, R.id.ll_woman, R.id.tv_submit})
    public void onClick(View view) {
        // Each bound id maps to one action; ll_man and ll_woman pass 0 and 1 to setSex.
        switch (view.getId()) {
            case R.id.ll_groups:
                showGroupDialog();
                break;
            case R.id.ll_man:
                setSex(0);
                break;
            case R.id.ll_match_events:
                showMatchEventDialog();
                break;
            case R.id.ll_identity:
                showIdentityDialog();
                break;
            case R.id.ll_woman:
                setSex(1);
                break;
            case R.id.tv_age:
                showBirthdayPicker();
                break;
            case R.id.tv_submit:
                submitApplication();
                break;
        }
    }

    private void showIdentityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
        builder.setTitle(R.string.project);

        // The radio list opens at the current identityIndex; ticking a row updates identityIndex
        // at once, and confirm copies identities[identityIndex] into tvIdentity.
        builder.setSingleChoiceItems(identities, identityIndex, this::onIdentityChecked);
        builder.setPositiveButton(R.string.confirm, this::onIdentityConfirmed);

        builder.create().show();
    }

    private void onIdentityChecked(DialogInterface dialog, int which) {
        identityIndex = which;
    }

    private void onIdentityConfirmed(DialogInterface dialog, int which) {
        tvIdentity.setText(identities[identityIndex]);
        dialog.dismiss();
    }

    private void showMatchEventDialog() {
        // Labels are the item name, a colon, the price and then 元, so item "A" priced 50 shows as
        // "A: 50元"; the checked array is seeded from each bean's select flag, so reopening the
        // dialog shows the current picks.
        String[] items = new String[matchItems.size()];
        boolean[] checkedItems = new boolean[matchItems.size()];
        for (int i = 0; i < matchItems.size(); i++) {
            items[i] = matchItems.get(i).getItem() + ": " + matchItems.get(i).getPrice() + "元";
            checkedItems[i] = matchItems.get(i).isSelect();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
        builder.setTitle(R.string.project);

        builder.setMultiChoiceItems(items, checkedItems, this::onMatchEventChecked);
        builder.setPositiveButton(R.string.confirm, this::onMatchEventConfirmed);

        builder.create().show();
    }

    /**
     * Writes each tick straight into the MatchItemBean, so the selection lives in matchItems, not
     * in the dialog; submit and save both read those flags.
     */
    private void onMatchEventChecked(DialogInterface dialog, int which, boolean isChecked) {
        MatchItemBean item = matchItems.get(which);
        item.setSelect(isChecked);
    }

    private void onMatchEventConfirmed(DialogInterface dialog, int which) {
        // Joins the names of the selected items with commas and no spaces, adding a comma only
        // before the second and later names: with items A, B, C and A and C ticked the label reads
        // "A,C", and with none ticked it is empty.
        StringBuilder sb = new StringBuilder();
        int num = 0;
        for (MatchItemBean item : matchItems) {
            if (item.isSelect()) {
                if (num != 0) {
                    sb.append(",");
                }
                num++;
                sb.append(item.getItem());
            }
        }

        tvMatchEvents.setText(sb.toString());
        dialog.dismiss();
    }

    /**
     * Saves the same values submitApplication collects, with the same defaults for team name and
     * team number, but without any validation, so a partly filled form survives recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        String name = etUsername.getText().toString();
        String idCard = etIdCard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String weight = etWeight.getText().toString().trim();
        String groups = tvGroups.getText().toString();
        String teamName = etTeamName.getText().toString().trim();
        String teamNumber = etTeamNumber.getText().toString().trim();
        String identity = tvIdentity.getText().toString().trim();
        String type = etType.getText().toString().trim();

        // An empty team name becomes the first identities entry and an empty team number becomes
        // "0".
        teamName = TextUtils.isEmpty(teamName) ? "无" : teamName;
        teamNumber = TextUtils.isEmpty(teamNumber) ? "0" : teamNumber;

        // A team number that is not a plain int, such as "12a" or one beyond Integer.MAX_VALUE,
        // falls back to 0 instead of failing the save.
        int teamNo = 0;
        try {
            teamNo = Integer.parseInt(teamNumber);
        } catch (Exception e) {
            // ignore
        }

        List<MatchItemBean> content = new ArrayList<>();
        for (MatchItemBean item : matchItems) {
            if (item.isSelect()) {
                content.add(item);
            }
        }

        outState.putParcelable("SAVE_DATA", new ApplyInfoBean(
                name,
                phone,
                idCard,
                age,
                sex,
                weight,
                groups,
                content,
                address,
                teamName,
                teamNo,
                identity,
                type));
        outState.putParcelable("SAVE_MATCH_INFO", matchInfo);
        // The selected flags are stored by index beside the bean so initView can reapply them
        // after the items are parsed again from matchInfo.
        boolean[] selected = new boolean[matchItems.size()];
        for (int i = 0; i < matchItems.size(); i++) {
            selected[i] = matchItems.get(i).isSelect();
        }
        outState.putBooleanArray("SAVE_SELECTED", selected);
    }

    private void submitApplication() {
        String name = etUsername.getText().toString();
        String idCard = etIdCard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String weight = etWeight.getText().toString().trim();
        String groups = tvGroups.getText().toString();
        String teamName = etTeamName.getText().toString().trim();
        String teamNumber = etTeamNumber.getText().toString().trim();
        String identity = tvIdentity.getText().toString().trim();
        String type = etType.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure with one toast: the five
        // required fields for emptiness first, then ID card length, then phone length. The name,
        // unlike the other fields, is not trimmed.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.please_input_username);
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(R.string.please_input_id_card);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(R.string.please_input_address);
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            ToastUtils.show(R.string.please_input_weight);
            return;
        }

        // The ID card must be 15 to 18 characters inclusive, so lengths 15, 16, 17 and 18 pass;
        // only the length is checked, not the characters.
        if (idCard.length() < 15 || idCard.length() > 18) {
            ToastUtils.show(R.string.not_idcard);
            return;
        }

        // The phone number must be exactly 11 characters after trimming; its characters are not
        // checked.
        if (phone.length() != 11) {
            ToastUtils.show(R.string.not_phone);
            return;
        }

        teamName = TextUtils.isEmpty(teamName) ? "无" : teamName;
        teamNumber = TextUtils.isEmpty(teamNumber) ? "0" : teamNumber;

        // As in onSaveInstanceState, an unparsable team number becomes 0, and the default "0" set
        // just above parses to 0 as well.
        int teamNo = 0;
        try {
            teamNo = Integer.parseInt(teamNumber);
        } catch (Exception e) {
            // ignore
        }

        List<MatchItemBean> content = new ArrayList<>();
        for (MatchItemBean item : matchItems) {
            if (item.isSelect()) {
                content.add(item);
            }
        }

        // At least one event must be ticked; the list passed on holds only the selected beans, in
        // matchItems order.
        if (content.size() == 0) {
            ToastUtils.show("请选择参赛项目");
            return;
        }

        // Identity is optional and defaults to the first identities entry, while the type field is
        // required.
        identity = TextUtils.isEmpty(identity) ? "无" : identity;
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show("请填写参赛套路，器械，集体具体名称：");
            return;
        }

        ApplyInfoBean infoBean = new ApplyInfoBean(
                name,
                phone,
                idCard,
                age,
                sex,
                weight,
                groups,
                content,
                address,
                teamName,
                teamNo,
                identity,
                type);

        // Request code 1 is the code onActivityResult checks to close this screen when the next
        // step answers RESULT_OK.
        Navigator.startApplyForResult(this, matchInfo, infoBean, 1);
    }

    private void showGroupDialog() {

        // Choosing a group writes its text into tvGroups, which is what submit and save read; no
        // group index is kept.
        String[] items = groups.toArray(new String[groups.size()]);

        new AlertDialog.Builder(this)
                .setTitle(R.string.select_group)
                .setItems(items, (dialog, which) -> {
                    tvGroups.setText(items[which]);
                    dialog.dismiss();
                })
                .show();
    }


    /**
     * Stores the choice and swaps the two radio icons; 0 selects the man option and any other
     * value the woman option.
     */
    private void setSex(int sex) {
        this.sex = sex;
        if (sex == 0) {
            ivMan.setImageResource(R.mipmap.ic_rb_select);
            ivWoman.setImageResource(R.mipmap.ic_rb_unselect);
        } else {
            ivMan.setImageResource(R.mipmap.ic_rb_unselect);
            ivWoman.setImageResource(R.mipmap.ic_rb_select);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the next screen, keep this form
        // open with its data.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            finish();
        }
    }

    private void showBirthdayPicker() {
        // Hides the soft keyboard first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);

        // 时间选择器
        Calendar calendar = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // Calendar months are zero-based, hence the "- 1" on each month argument.
        start.set(1765, 2 - 1, 1);
        Calendar end = Calendar.getInstance();
        end.set(2030, 12 - 1, 31);
        // The picker opens on the current date, limited to the start and end range, and shows only
        // year, month and day; the chosen date goes to ApplyCompetitionDateListener, built with
        // this activity.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new ApplyCompetitionDateListener(this))
                .setDate(calendar)
                .setRangDate(start, end)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build()
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_competition;
    }
}
