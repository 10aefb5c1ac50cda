/*
 * Collects an individual's or a team's entry for a match, lets the user pick a video, and hands
 * the completed RegistrantsBean to the presenter together with a chosen payment type. initView
 * reads the match id and type from the intent and shapes the form, and the option sheets, sex
 * radio group and video picker each write into the shared registrant as the user goes. submit
 * checks the fields in a fixed order, copies the text inputs into registrant and opens the payment
 * chooser, whose click calls presenter.uploadVideo. A WXPayEvent with code 0, or a call through
 * the view interface, shows the success dialog, and confirming it closes the page.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.TextItemAdapter;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.event.WXPayEvent;
import com.obrivex.www.taiji.data.model.RegistrantsBean;
import com.obrivex.www.taiji.data.model.TextItemBean;
import com.obrivex.www.taiji.presenter.VideoUploadPresenter;
import com.obrivex.www.taiji.mvp.ApplyMatchContract.ApplyMatchView;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.util.PayCallback;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：报名比赛
 * usage: 1.填写参赛人的信息
 * 2.选择视频
 * 3.去支付
 */
public class ApplyMatchActivity extends BaseActivity<VideoUploadPresenter> implements ApplyMatchView {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_push)
    RadioGroup rgPush;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.bt_payment)
    Button btPayment;
    @BindView(R.id.tv_men_pai)
    TextView mTvMenPai;
    @BindView(R.id.tv_xiang_mu)
    TextView mTvXiangMu;
    @BindView(R.id.tv_zu_pie)
    TextView mTvZuPie;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.ll_birthday)
    LinearLayout mLlBirthday;
    @BindView(R.id.ll_card)
    LinearLayout mLlCard;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;

    /**
     * Single entry object that the pickers and submit fill in step by step; it is created in
     * initView only if absent and is sent whole to the presenter on payment.
     */
    RegistrantsBean registrant;
    /**
     * One bottom sheet reused for all three option lists; showOptionDialog replaces its content on
     * each call.
     */
    BottomSheetDialog sheetDialog;
    /**
     * Payment chooser, created anew on every submit that passes validation; onPayTypeClick passes
     * it on to the presenter.
     */
    private PayCallback payDialog;
    /**
     * 0 means an individual entry and any other value a team entry; it is read once from the
     * intent and used again by submit to decide which checks apply.
     */
    private int matchType;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Both extras are read by key; a missing type extra defaults to 0, so the page then falls
        // back to an individual entry.
        String matchId = getIntent().getStringExtra("msg1");
        matchType = getIntent().getIntExtra("msg2", 0);

        initStatusBar();

        // An existing registrant is kept, and only the match id is stamped on it.
        if (registrant == null) registrant = new RegistrantsBean();
        registrant.setMatchId(matchId);

        // Individual entry (registrant type 1): the team size row is hidden, and the sex, birthday
        // and ID card rows stay visible because submit requires a birthday and a card for this
        // type.
        if (matchType == 0) { //个人赛
            toolbar.setTitle("个人赛报名页");

            llNumber.setVisibility(View.GONE);
            mTvPrice.setText("参赛费用：100元");
            registrant.setType(1);

        } else { //比赛类型，团队赛

            // Team entry (registrant type 2): the name label becomes the team name and the sex,
            // birthday and card rows are hidden, which matches submit skipping the birthday and
            // card checks when matchType is not 0.
            toolbar.setTitle("团体赛报名页");

            llNumber.setVisibility(View.VISIBLE);
            mTvPrice.setText("参赛费用：150元");

            mLlSex.setVisibility(View.GONE);
            mLlBirthday.setVisibility(View.GONE);
            mTvName.setText("队伍名称");
            mLlCard.setVisibility(View.GONE);
            registrant.setType(2);
        }

        //点击返回图标
        toolbar.setNavigationOnClickListener(this::onBackClick);

        //点击性别
        rgPush.setOnCheckedChangeListener(this::onSexChanged);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Maps the checked radio button to the sex code stored on registrant, man 0 and woman 1; any
     * other id leaves the stored value as it was.
     */
    private void onSexChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_man:
                registrant.setSex(0);
                break;
            case R.id.rb_woman:
                registrant.setSex(1);
                break;
        }
    }

    /**
     * One handler for the six bound views; the index passed to showOptionDialog selects the list
     * and later the registrant field the choice lands in: 0 sects, 1 item, 2 group.
     */
    @OnClick({R.id.bt_payment, R.id.tv_birthday, R.id.tv_men_pai, R.id.iv_photo, R.id.tv_xiang_mu, R.id.tv_zu_pie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_payment:
                submit();
                break;
            case R.id.tv_birthday:
                showBirthdayPicker();
                break;
            case R.id.tv_men_pai:
                showOptionDialog(0);
                break;
            case R.id.tv_xiang_mu:
                showOptionDialog(1);
                break;
            case R.id.tv_zu_pie:
                showOptionDialog(2);
                break;
            case R.id.iv_photo:
                // The picker opens only after RxPermissions reports on storage and camera access;
                // its single Boolean is true only when all three permissions are granted.
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA).subscribe((Consumer<Boolean>) granted -> onVideoPermissionResult(granted));
                break;
        }
    }

    /**
     * Opens the gallery limited to exactly one video, with no camera capture, crop or compression;
     * the pick comes back through onActivityResult under CHOOSE_REQUEST. A refusal shows a toast
     * and closes the whole page, dropping any input entered so far.
     */
    private void onVideoPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            PictureSelector.create(ApplyMatchActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewVideo(true)
                    .enableCrop(false)
                    .isCamera(false)
                    .compress(false)
                    .previewVideo(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.show(this, "无法获取本地视频权限");
            finish();
        }
    }

    /**
     * A sheet that is already showing is dismissed first so the new list replaces it; tapping
     * outside the sheet does not close it.
     */
    private void showOptionDialog(int position) {
        if (sheetDialog == null) {
            sheetDialog = new BottomSheetDialog(this);
            sheetDialog.setCanceledOnTouchOutside(false);
        } else if (sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }

        List<TextItemBean> menPaiBeans = new ArrayList<>();

        if (position == 0) {
            menPaiBeans.add(new TextItemBean("陈式"));
            menPaiBeans.add(new TextItemBean("杨式"));
            menPaiBeans.add(new TextItemBean("武式"));
            menPaiBeans.add(new TextItemBean("吴式"));
            menPaiBeans.add(new TextItemBean("孙式"));
            menPaiBeans.add(new TextItemBean("和式"));
            menPaiBeans.add(new TextItemBean("简化太极拳（24式、42式、八法五步等）"));
            menPaiBeans.add(new TextItemBean("其他流派"));
            menPaiBeans.add(new TextItemBean("竞赛套路"));
        } else if (position == 1) {
            menPaiBeans.add(new TextItemBean("套路"));
            menPaiBeans.add(new TextItemBean("器械"));
        } else {
            menPaiBeans.add(new TextItemBean("少年组：12岁及以下", "少年组"));
            menPaiBeans.add(new TextItemBean("青年组：13岁至29岁", "青年组"));
            menPaiBeans.add(new TextItemBean("成年组：30岁至59岁", "成年组"));
            menPaiBeans.add(new TextItemBean("老年组：60岁及以上", "老年组"));
        }

        // A fresh content view, item decoration and adapter are made on each call, so no list
        // state carries over from the previous sheet.
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_men_pai, null);
        sheetDialog.setContentView(sheetView);
        RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(R.id.recycle_view);
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextItemAdapter adapter = new TextItemAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.replaceData(menPaiBeans);
        // The listener captures the list index so that onOptionSelected knows which field to fill.
        adapter.setOnItemClickListener((baseAdapter, view, position1) ->
                onOptionSelected(adapter, position, baseAdapter, view, position1));

        sheetDialog.show();
    }

    /**
     * Takes the tapped bean from the adapter's data, writes its title to both the visible text and
     * the matching registrant field, then closes the sheet; submit later rejects the entry while
     * any of these three fields is empty.
     */
    private void onOptionSelected(TextItemAdapter adapter, int position, BaseQuickAdapter baseQuickAdapter, View view, int position1) {
        TextItemBean menPaiBean = adapter.getData().get(position1);
        if (position == 0) {
            mTvMenPai.setText(menPaiBean.getTitle());
            registrant.setSects(menPaiBean.getTitle());

        } else if (position == 1) {
            mTvXiangMu.setText(menPaiBean.getTitle());
            registrant.setItem(menPaiBean.getTitle());
        } else {
            mTvZuPie.setText(menPaiBean.getTitle());
            registrant.setGroup(menPaiBean.getTitle());
        }
        sheetDialog.dismiss();
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast, so the user sees one
     * message at a time; the text inputs are copied into registrant only after every check passes,
     * and then the payment chooser is shown.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String title = etTitle.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();
        String number = etNumber.getText().toString();
        String card = etCard.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("请输入地址");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入电话");
            return;
        }

        if (TextUtils.isEmpty(registrant.getSects())) {
            ToastUtils.show("请选择门派");
            return;
        }

        if (TextUtils.isEmpty(registrant.getItem())) {
            ToastUtils.show("请选择参赛项目");
            return;
        }

        if (TextUtils.isEmpty(registrant.getGroup())) {
            ToastUtils.show("请选择参数组别");
            return;
        }

        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(desc)) {
            ToastUtils.show("请输入简介");
            return;
        }

        // A time of 0 counts as no birthday picked; the birthday and the ID card are required only
        // for individual entries, where matchType is 0.
        if (registrant.getTime() == 0 && matchType == 0) {
            ToastUtils.show("请选择生日");
            return;
        }

        if (TextUtils.isEmpty(card) && matchType == 0) {
            ToastUtils.show("请输入身份证");
            return;
        }

        if (registrant.getVideo() == null) {
            ToastUtils.show("请上传视频");
            return;
        }

        // 3 * 60 * 1000 = 180000, compared with the video duration in milliseconds: a 181000 ms
        // clip is rejected, while one of exactly 180000 ms passes.
        if (registrant.getVideo().getDuration() > 3 * 60 * 1000) {
            ToastUtils.show("视频仅支持三分钟以内");
            return;
        }

        // Team size defaults to 1 when the field is empty or does not parse: "4" gives 4, while
        // "abc" or the untrimmed " 4" throws inside valueOf and leaves 1.
        int teamNumber = 1;
        if (!TextUtils.isEmpty(number)) {
            try {
                teamNumber = Integer.valueOf(number);
            } catch (Exception ex) {
                // 非数字时按1处理
            }
        }

        registrant.setName(name);
        registrant.setAddress(address);
        registrant.setPhone(phone);
        registrant.setTitle(title);
        registrant.setDesc(desc);
        registrant.setNumber(teamNumber);
        registrant.setCard(card);

        //弹出支付选择框
        payDialog = PayCallback.create(this);
        // The chosen payment button is routed to onPayTypeClick, which reuses this same dialog
        // instance.
        payDialog.setOnPayClickListener(this::onPayTypeClick);
    }

    /**
     * Alipay maps to pay type 0 and WeChat to pay type 1; clicks on any other view in the dialog
     * do nothing here.
     */
    private void onPayTypeClick(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                payWith(payDialog, 0);
                break;
            case R.id.ll_wechat:
                payWith(payDialog, 1);
                break;
        }
    }

    /**
     * Payment starts from the presenter's uploadVideo, which receives the dialog, the pay type and
     * the filled registrant.
     */
    private void payWith(PayCallback dialog, int payType) {
        presenter.uploadVideo(dialog, payType, registrant);
    }

    /**
     * The keyboard is hidden first so it does not cover the picker. The picker opens on today's
     * date, allows dates from 1 January 1000 to 31 December 2040 (months are 0-based, so 11 is
     * December), shows only year, month and day, and passes the picked date to
     * ApplyMatchDateListener.
     */
    private void showBirthdayPicker() {
        KeyboardUtils.hideKeyboard(this);

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2040, 11, 31);

        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new ApplyMatchDateListener(this));
        pvTime.setDate(selectedDate).setRangDate(startDate, endDate).
                setType(new boolean[]{true, true, true, false, false, false}).
                isCenterLabel(false).
                setDividerColor(Color.RED).build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the video picker is handled: the first item becomes the
        // registrant's video and its path is loaded, center-cropped, into ivPhoto. An empty result
        // leaves the previous video in place.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media != null && media.size() > 0) {
                LocalMedia video = media.get(0);
                //保存到对象
                registrant.setVideo(video);
                RequestOptions requestOptions = new RequestOptions().centerCrop();
                Glide.with(this).load(video.getPath()).apply(requestOptions).into(ivPhoto);
            }
        }
    }

    /**
     * Delivered on the main thread so the dialog can be shown; a code of 0 means the WeChat
     * payment succeeded, and other codes are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        //和微信服务器交互成功
        if (event.getCode() == 0) {
            showSuccessDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Confirming this dialog finishes the activity.
     */
    @Override
    public void showSuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("您已报名成功")
                .setPositiveButton("确定",
                        (DialogInterface dialog, int which) ->
                                onSuccessConfirmed(dialog, which))
                .create().show();
    }

    @Override
    public void closePage() {
        finish();
    }

    private void onSuccessConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_match;
    }
}
