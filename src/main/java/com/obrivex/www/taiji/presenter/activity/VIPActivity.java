/*
 * Shows the user's VIP status and lets them pick a VIP plan and pay for it. onCreate reads the
 * tier from the "msg1" extra into selectedType. It then builds a fixed table of 18 plans in six
 * groups of three and lists only that tier's group, while a profile request fills the status
 * header. Tapping a grid item stores it in selectedVip. The renew button needs the protocol
 * checkbox, then two permissions, then opens a dialog offering WeChat or Alipay. Each payment path
 * asks the server for signed order data for selectedVip and passes it to the matching payment SDK,
 * with showLoading and hideLoading around the request.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.VipAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.common.ErrorHandler;
import com.obrivex.www.taiji.data.event.MineInfoBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.VipBean;
import com.obrivex.www.taiji.data.model.WechatBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.api.VipApi;
import com.obrivex.www.taiji.presenter.core.BaseActivity;
import com.obrivex.www.taiji.ui.util.shape.ShapeBuilder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VIPActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.ll_vip_month)
    LinearLayout llVipMonth;
    @BindView(R.id.ll_vip_year)
    LinearLayout llVipYear;
    @BindView(R.id.ll_vip_zhongshen)
    LinearLayout llVipZhongshen;
    @BindView(R.id.tv_sett_auto_renew)
    TextView tvSettAutoRenew;
    @BindView(R.id.bt_vip_renew)
    Button btVipRenew;
    @BindView(R.id.cb_protocol)
    AppCompatCheckBox cbProtocol;
    @BindView(R.id.tv_protocol_title)
    TextView tvProtocolTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_vip_hierarchy)
    TextView tvVipHierarchy;
    @BindView(R.id.tv_vip_explain)
    TextView tvVipExplain;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.iv_vip_pic)
    ImageView ivVipPic;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ImmersionBar immersionBar;
    /**
     * Index of the outlined plan box, 0 to 2, set by selectVipPlan.
     */
    private int selectedPlan = 0;
    private String logTag = "VipActivity";
    /**
     * 0 shows the WeChat check mark in the pay dialog and any other value shows the Alipay one;
     * see selectPayMethod.
     */
    private int payMethod = 0;//微信或支付宝方式
    /**
     * Used only for the profile request in requestVipInfo; orders go through payApi.
     */
    private SocialApi vipApi;
    /**
     * Created again on each payment attempt in payWithAlipay or payWithWechat.
     */
    private VipApi payApi;
    /**
     * Handed to VipAdapter; onVipItemClick reads the tapped plan from this list by adapter
     * position.
     */
    private List<VipBean> vipList = new ArrayList<>();
    /**
     * Stays null until a grid item is tapped; both payment methods stop with a toast while it is
     * null.
     */
    private VipBean selectedVip;
    private VipAdapter vipAdapter;
    /**
     * Maps tiers 1 to 6 to their three VipBeans; filled by initVipList.
     */
    private SparseArray<List<VipBean>> vipGroups =null;
    /**
     * Flat price table read by index in initVipList. Each run of three is one tier, in the same
     * order as priceTypes, so indices 3 to 5 (13.9, 139.0, 399.0) form tier 2.
     */
    double[] prices = {9.9, 99.0, 288.0, 13.9, 139.0, 399.0, 19.9, 199.0, 588.0, 23.9, 239.0, 699.0, 29.9, 299.0, 888.0, 68.0, 388.0, 1098.0};
    /**
     * Period label for each price, picked by the price index modulo 3.
     */
    String[] priceTypes = {"月", "年", "终身"};
    int [] levels = {1,2,3,4,5,6};
    /**
     * Tier whose prices are listed. It stays 0 when the extra is empty, and no group is stored
     * under key 0, so the grid then stays empty.
     */
    private int selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // Binding must follow setContentView so the @BindView fields find their views; every later
        // step uses them.
        ButterKnife.bind(this);
        vipApi = ApiClient.getInstance().getSocialApi(this);
        String type = getIntent().getStringExtra("msg1");
        if (!TextUtils.isEmpty(type)) {
            // Integer.parseInt throws NumberFormatException on a non-numeric extra, so only digits
            // are expected here.
            selectedType = Integer.parseInt(type);
        }else {
            ToastUtils.showToast("没有找到对应的会员");
        }
        // initViews builds the plan grid from selectedType, so selectedType has to be set before
        // this call.
        initViews();
        requestVipInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("CheckResult")
    private void requestVipInfo() {
        // Shows the locally cached nickname at once; showVipInfo overwrites it with the server's
        // copy when the profile arrives.
        User user = BaseApp.getInstance().getCurrentUser();
        tvVipName.setText(user.getNickName());
        // composeTransformer comes from BaseActivity. Any error goes to ErrorHandler.handleError,
        // including an exception thrown inside showVipInfo.
        vipApi.fetchUserInfo()
                .compose(composeTransformer())
                .subscribe(this::showVipInfo, ErrorHandler::handleError);
    }

    /**
     * Fills the header from the profile in netWork.getData(), which is cast to User every time it
     * is read. A null payload returns early and leaves the header as laid out.
     */
    private void showVipInfo(BaseBean netWork) throws Exception {
        if (netWork.getData() == null) {
            return;
        }
        String hierarchy = "太极道视频VIP";
        String vipType = "普通";
        // getVipLev picks the star tier for the title text; values other than "1" to "6" keep the
        // default hierarchy and vipType. Inside each case, getVipLevel picks the period character
        // and the badge image. An unknown period shows getVideoLevel as text instead.
        switch (((User) netWork.getData()).getVipLev()) {
            case "1":
                if (((User) netWork.getData()).getVipLevel().equals("vipMonth")) {
                    vipType = "月";
                    tvVipType.setBackgroundResource(R.mipmap.vip_month);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipYear")) {
                    vipType = "年";
                    tvVipType.setBackgroundResource(R.mipmap.vip_year);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipAll")) {
                    vipType = "终";
                    tvVipType.setBackgroundResource(R.mipmap.vip_all);
                } else {
                    tvVipType.setText(((User) netWork.getData()).getVideoLevel());
                }
                hierarchy = "太极道一星" + vipType + "VIP";
                break;
            case "2":
                if (((User) netWork.getData()).getVipLevel().equals("vipMonth")) {
                    vipType = "月";
                    tvVipType.setBackgroundResource(R.mipmap.vip_month);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipYear")) {
                    vipType = "年";
                    tvVipType.setBackgroundResource(R.mipmap.vip_year);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipAll")) {
                    vipType = "终";
                    tvVipType.setBackgroundResource(R.mipmap.vip_all);
                } else {
                    tvVipType.setText(((User) netWork.getData()).getVideoLevel());
                }
                hierarchy = "太极道二星" + vipType + "VIP";
                break;
            case "3":
                if (((User) netWork.getData()).getVipLevel().equals("vipMonth")) {
                    vipType = "月";
                    tvVipType.setBackgroundResource(R.mipmap.vip_month);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipYear")) {
                    vipType = "年";
                    tvVipType.setBackgroundResource(R.mipmap.vip_year);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipAll")) {
                    vipType = "终";
                    tvVipType.setBackgroundResource(R.mipmap.vip_all);
                } else {
                    tvVipType.setText(((User) netWork.getData()).getVideoLevel());
                }
                hierarchy = "太极道三星" + vipType + "VIP";
                break;
            case "4":
                if (((User) netWork.getData()).getVipLevel().equals("vipMonth")) {
                    vipType = "月";
                    tvVipType.setBackgroundResource(R.mipmap.vip_month);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipYear")) {
                    vipType = "年";
                    tvVipType.setBackgroundResource(R.mipmap.vip_year);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipAll")) {
                    vipType = "终";
                    tvVipType.setBackgroundResource(R.mipmap.vip_all);
                } else {
                    tvVipType.setText(((User) netWork.getData()).getVideoLevel());
                }
                hierarchy = "太极道四星" + vipType + "VIP";
                break;
            case "5":
                if (((User) netWork.getData()).getVipLevel().equals("vipMonth")) {
                    vipType = "月";
                    tvVipType.setBackgroundResource(R.mipmap.vip_month);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipYear")) {
                    vipType = "年";
                    tvVipType.setBackgroundResource(R.mipmap.vip_year);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipAll")) {
                    vipType = "终";
                    tvVipType.setBackgroundResource(R.mipmap.vip_all);
                } else {
                    tvVipType.setText(((User) netWork.getData()).getVideoLevel());
                }

                hierarchy = "太极道五星" + vipType + "VIP";
                break;
            case "6":
                if (((User) netWork.getData()).getVipLevel().equals("vipMonth")) {
                    vipType = "月";
                    tvVipType.setBackgroundResource(R.mipmap.vip_month);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipYear")) {
                    vipType = "年";
                    tvVipType.setBackgroundResource(R.mipmap.vip_year);
                } else if (((User) netWork.getData()).getVipLevel().equals("vipAll")) {
                    vipType = "终";
                    tvVipType.setBackgroundResource(R.mipmap.vip_all);
                } else {
                    tvVipType.setText(((User) netWork.getData()).getVideoLevel());
                }
                hierarchy = "太极道大师" + vipType + "VIP";
                break;
        }
        // getVipEndTime is parsed as a number and multiplied by 1000 before formatting, so it is
        // taken as seconds: 60 becomes 60000. A non-numeric value throws, and the error reaches
        // ErrorHandler.
        String date = hierarchy + "： " + DateUtils.formatTimestamp(Long.parseLong(((User) netWork.getData()).getVipEndTime()) * 1000) + "到期";
        tvDate.setText(date);
        tvVipName.setText(((User) netWork.getData()).getNickName());
        // The date and badge are made visible only here, after a non-null profile.
        tvDate.setVisibility(View.VISIBLE);
        tvVipType.setVisibility(View.VISIBLE);
        LogUtils.debug(logTag, "netWork.getData().getVipLevel()==" + ((User) netWork.getData()).getVipLevel());
        // Sets the badge again from getVipLevel alone, so it is set even when getVipLev fell
        // outside 1 to 6 and the switch above matched nothing.
        if (((User) netWork.getData()).getVipLevel().equals("vipMonth")) {
            tvVipType.setBackgroundResource(R.mipmap.vip_month);
        } else if (((User) netWork.getData()).getVipLevel().equals("vipYear")) {
            tvVipType.setBackgroundResource(R.mipmap.vip_year);
        } else if (((User) netWork.getData()).getVipLevel().equals("vipAll")) {
            tvVipType.setBackgroundResource(R.mipmap.vip_all);
        } else {
            tvVipType.setText(((User) netWork.getData()).getVideoLevel());
        }
        // getVipIntegral picks one of six badge images using thresholds of 500, 1000, 1800, 3000
        // and 5000. For example, 1200 is not below 1000 but is below 1800, so v3 is shown;
        // anything from 5000 up shows v6.
        double vipCharm = Double.parseDouble(((User) netWork.getData()).getVipIntegral());
        if (vipCharm < 500) {
            ivVipPic.setImageResource(R.mipmap.v1);
        } else if (vipCharm < 1000) {
            ivVipPic.setImageResource(R.mipmap.v2);
        } else if (vipCharm < 1800) {
            ivVipPic.setImageResource(R.mipmap.v3);
        } else if (vipCharm < 3000) {
            ivVipPic.setImageResource(R.mipmap.v4);
        } else if (vipCharm < 5000) {
            ivVipPic.setImageResource(R.mipmap.v5);
        } else {
            ivVipPic.setImageResource(R.mipmap.v6);
        }
    }

    /**
     * Styles the toolbar and three shaped views, then builds the plan grid.
     */
    private void initViews() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.textBlack).init();
        //设置支持ActionBar
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        // The toolbar's own title is cleared so only tvCustomTitle shows text.
        toolbar.setTitle("");
        tvCustomTitle.setText("VIP会员");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        new ShapeBuilder()
                .setStroke(1, getResources().getColor(R.color.vip_renvenw))
                .setCornerRadius(12.0F)
                .setTarget(tvSettAutoRenew)
                .build();
        new ShapeBuilder()
                .setCornerRadius(24.0F)
                .setSolidColor(getResources().getColor(R.color.textBlack))
                .setTarget(btVipRenew)
                .build();
        // The month box starts outlined, matching selectedPlan's default of 0; selectVipPlan(0)
        // applies the same style.
        new ShapeBuilder()
                .setCornerRadius(5.0F)
                .setStroke(1, ContextCompat.getColor(this, R.color.colorBlack))
                .setTarget(llVipMonth)
                .build();
        initVipList();
    }

    private void onBackClick(View view) {
        finish();
    }

    //初始化Vip升级列表
    private void initVipList() {
        // The map and vipList are reset first so that a second call does not duplicate rows.
        vipGroups = new SparseArray<>();
        vipList.clear();
        // Three columns, so one tier's three plans fill one row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        vipAdapter = new VipAdapter(vipList);
        recyclerView.setAdapter(vipAdapter);
        List<VipBean> vipGroup = new ArrayList<>();
        List<VipBean> vipList2 = null;
        // Walks all 18 prices. At i = 0, 3, 6, 9, 12 and 15 a new list is opened under keys 1 to
        // 6, and each bean goes into the list that is open at that point. So i = 7 lands in group
        // 3 with price 199.0 and label priceTypes[1].
        for (int i=0;i<18;i++){
            VipBean vipBean = new VipBean();
            // level holds the flat index 0 to 17, not the tier.
            vipBean.setLevel(i);
            vipBean.setPrice(prices[i]);
            vipBean.setPriceType(priceTypes[i%3]);
            if (i==0){
                vipList2 = new ArrayList<>();
                vipGroups.put(1,vipList2);
            }else if (i==3){
                vipList2 = new ArrayList<>();
                vipGroups.put(2,vipList2);
            }else if (i==6){
                vipList2 = new ArrayList<>();
                vipGroups.put(3,vipList2);
            }else if (i==9){
                vipList2 = new ArrayList<>();
                vipGroups.put(4,vipList2);
            }else if (i==12){
                vipList2 = new ArrayList<>();
                vipGroups.put(5,vipList2);
            }else if (i==15){
                vipList2 = new ArrayList<>();
                vipGroups.put(6,vipList2);
            }

            if (vipList2!=null) {
                vipList2.add(vipBean);
            }
            vipGroup.add(vipBean);
        }
        // Only the selected tier's three beans reach the adapter; a selectedType outside 1 to 6
        // finds no group, and nothing is added.
        List<VipBean> vasdasw= vipGroups.get(selectedType);
        if (vasdasw!=null)
            vipAdapter.addData(vasdasw);

        vipAdapter.setOnItemClickListener(this::onVipItemClick);
    }

    /**
     * Single-choice selection: clears every check flag, marks the tapped bean and stores it as
     * selectedVip. It then redraws all rows so the old highlight disappears.
     */
    private void onVipItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (VipBean vip : vipList) {
            vip.setCheck(false);
        }
        selectedVip = vipList.get(position);
        selectedVip.setCheck(true);
        vipAdapter.notifyDataSetChanged();
    }

    /**
     * Only the three plan boxes change selectedPlan. The renew button checks the protocol checkbox
     * before any permission request or payment starts.
     */
    @OnClick({R.id.ll_vip_month, R.id.ll_vip_year, R.id.ll_vip_zhongshen, R.id.bt_vip_renew, R.id.tv_protocol_title,R.id.tv_vip_hierarchy,R.id.tv_vip_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_vip_month:
                selectVipPlan(0);
                break;
            case R.id.ll_vip_year:
                selectVipPlan(1);
                break;
            case R.id.ll_vip_zhongshen:
                selectVipPlan(2);
                break;
            case R.id.bt_vip_renew:
                if (cbProtocol.isChecked()) {
                    checkPermissionThenPay();
                } else {
                    ToastUtils.showToast("请阅读并同意支付协议");
                }
                break;
            case R.id.tv_protocol_title:
                startActivity(new Intent(this, TaijiPayprotocolActivity.class));
                break;
            case R.id.tv_vip_hierarchy:
                Intent intent = new Intent(this, VipExplainActivity.class);
                // The type extra separates the hierarchy link (1) from the explanation link (2);
                // this screen stays open underneath.
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.tv_vip_explain:
                Intent intent1 = new Intent(this, VipExplainActivity.class);
                intent1.putExtra("type",2);
                startActivity(intent1);
                break;
        }
    }

    //请求权限
    @SuppressLint("CheckResult")
    public void checkPermissionThenPay() {
        // RxPermissions emits one Boolean, true only when both permissions are granted, and
        // showPayDialog stops unless it is true. No error consumer is passed.
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::showPayDialog);
    }

    /**
     * Builds a new dialog from dialog_pay_dialog on each call.
     */
    private void showPayDialog(Boolean isAllow) throws Exception {
        if (!isAllow) {
            ToastUtils.showToast("没有相应权限无法支付");
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.MyDialog);//填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_pay_dialog, null);
        //初始化控件
        selectPayMethod(inflate, payMethod);
        inflate.findViewById(R.id.ll_wechat).setOnClickListener(v -> onWechatPayClick(dialog, v));
        inflate.findViewById(R.id.ll_alipay).setOnClickListener(v -> onAlipayPayClick(dialog, v));
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        // The window attributes are read and written back unchanged, so the dialog keeps the
        // layout from its theme.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }

    //发起微信支付
    private void onWechatPayClick(Dialog dialog, View v) {
        // The dialog is dismissed right after the order request starts; the request goes on
        // without it.
        payWithWechat();
        dialog.dismiss();
    }

    private void onAlipayPayClick(Dialog dialog, View v) {
        payWithAlipay();
        dialog.dismiss();
    }

    //选择支付类型微信或支付宝
    void selectPayMethod(View payTypeDialogView, int payType) {
        // Stores the choice and toggles the two check marks in the given dialog view: 0 shows the
        // WeChat mark, any other value shows the Alipay mark.
        payMethod = payType;
        payTypeDialogView.findViewById(R.id.iv_wechat_s).setVisibility(payType == 0 ? View.VISIBLE : View.INVISIBLE);
        payTypeDialogView.findViewById(R.id.iv_alipay_s).setVisibility(payType != 0 ? View.VISIBLE : View.INVISIBLE);
    }

    //调用支付宝支付，先从服务器获取支付信息
    @SuppressLint("CheckResult")
    private void payWithAlipay() {
        switch (selectedPlan) {
            case 0:
                break;
            case 1:
                break;
        }

        // No order is requested until a plan has been tapped.
        if (selectedVip == null) {
            ToastUtils.showToast("请选择会员类型");
            return;
        }
        // showLoading is balanced by hideLoading in onAlipayFinally, which runs on success and on
        // error. handleAlipayResult also hides it before the SDK opens its own screen.
        payApi = ApiClient.getInstance().getVipApi(this);
        showLoading();
        // The order is identified by selectedVip's type and its star sent as a string.
        payApi.buyVip(selectedVip.getType(), "" + selectedVip.getStar())
                .map(this::handleAlipayResult)
                .compose(composeTransformer())
                .doFinally(this::onAlipayFinally)
                .subscribe(this::onAlipayResult, ErrorHandler::handleError);
    }

    /**
     * payV2 blocks until the Alipay flow ends; the current thread's name is logged to show where
     * this step runs.
     */
    private PayBean handleAlipayResult(PayBean bean) throws Exception {
        // Only a server status of 1 with data starts the SDK. Any other response passes through
        // unchanged, and onAlipayResult shows its message.
        if (bean.getStatusCode() == 1 && bean.getData() != null) {
            String params = bean.getData().getParams();
            String sign = bean.getData().getSign();
            LogUtils.debug(logTag, Thread.currentThread().getName());
            // The server supplies both the parameter string and its signature; they are joined as
            // params&sign=sign to form the order string passed to payV2.
            final String orderInfo = params + "&sign=" + sign;
            hideLoading();
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            // 支付结果解析
            String resultStatus = "";
            String result2 = "";
            String memo = "";
            // Copies the three known keys from the result map; other keys are ignored, and missing
            // ones keep their initial values.
            for (String key : result.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result2 = result.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = result.get(key);
                }
            }
            LogUtils.info(logTag, "resultStatus==" + resultStatus + "result==" + result2 + "memo==" + memo);
            LogUtils.info(logTag, "resultStatus==" + orderInfo);
            bean.setMsg(memo);
            // The SDK's resultStatus replaces the server status. onAlipayResult therefore checks
            // the SDK code (9000) for paid orders, while replies that skipped the SDK keep the
            // server's code (1).
            bean.setStatusCode(Integer.parseInt(resultStatus));
        }
        return bean;
    }

    private void onAlipayFinally() throws Exception {
        hideLoading();
    }

    /**
     * Shows the message in every case. Code 1 or 9000 counts as paid: it posts a MineInfoBean on
     * the default EventBus for its subscribers and closes this screen.
     */
    private void onAlipayResult(PayBean bean) throws Exception {
        ToastUtils.showToast(bean.getMsg());
        if (bean.getStatusCode() == 1 || bean.getStatusCode() == 9000) {
            EventBus.getDefault().post(new MineInfoBean());
            finish();
        }
    }

    //调用微信支付，先从服务器获取支付信息
    @SuppressLint("CheckResult")
    private void payWithWechat() {
        switch (selectedPlan) {
            case 0:
                break;
            case 1:
                break;
        }

        // Same guard as in payWithAlipay.
        if (selectedVip == null) {
            ToastUtils.showToast("请选择会员类型");
            return;
        }
        // Loading is cleared by onWechatFinally whether the order request succeeds or fails.
        payApi = ApiClient.getInstance().getVipApi(this);
        showLoading();
        payApi.buyVipByWechat(selectedVip.getType(), "" + selectedVip.getStar())
                .compose(composeTransformer())
                .doFinally(this::onWechatFinally)
                .subscribe(this::launchWechatPay, ErrorHandler::handleError);
    }

    private void onWechatFinally() throws Exception {
        hideLoading();
    }

    /**
     * On server status 1, copies the signed order fields into a PayReq and passes it to the WeChat
     * app through an IWXAPI created with the server's appId. sendReq does not report the payment
     * outcome here. Other statuses only show the server message.
     */
    private void launchWechatPay(WechatBean bean) throws Exception {
        if (bean.getStatusCode() == 1) {
            WechatBean.DataBean data = bean.getData();
            IWXAPI api = WXAPIFactory.createWXAPI(this, data.getAppid());
            PayReq req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.packageValue = data.getPackageValue();
            req.sign = data.getSign();
            req.extData = "app data";
            api.sendReq(req);
        } else {
            ToastUtils.showToast(bean.getMsg());
        }
    }

    /**
     * Resets all three boxes to shape_pay_vip_bg, then outlines only the chosen one; a plan
     * outside 0 to 2 leaves all three plain.
     */
    public void selectVipPlan(int plan) {
        selectedPlan = plan;
        llVipMonth.setBackgroundResource(R.drawable.shape_pay_vip_bg);
        llVipYear.setBackgroundResource(R.drawable.shape_pay_vip_bg);
        llVipZhongshen.setBackgroundResource(R.drawable.shape_pay_vip_bg);
        switch (plan) {
            case 0:
                new ShapeBuilder()
                        .setCornerRadius(5.0F)
                        .setStroke(1, ContextCompat.getColor(this, R.color.colorBlack))
                        .setTarget(llVipMonth)
                        .build();
                break;
            case 1:
                new ShapeBuilder()
                        .setCornerRadius(5.0F)
                        .setStroke(1, ContextCompat.getColor(this, R.color.colorBlack))
                        .setTarget(llVipYear)
                        .build();
                break;
            case 2:
                new ShapeBuilder()
                        .setCornerRadius(5.0F)
                        .setStroke(1, ContextCompat.getColor(this, R.color.colorBlack))
                        .setTarget(llVipZhongshen)
                        .build();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; immersionBar is set in initViews, which onCreate
        // reaches unless parsing the extra throws first.
        immersionBar.destroy();
        super.onDestroy();
    }
}
