/*
 * Collects the charge choices, three ID pictures and the agreement for a match entry, and hands
 * them to the bill screen once all are present. initViews returns early when either extra is
 * missing. Otherwise it builds charge boxes from the match's JSON charge list, wires the three
 * picture slots to the gallery and makes the agreement text clickable. Choices are written into
 * the MatchChargeBean and OptionBean objects and the images array as the user acts, and openBill
 * validates and packs that shared state. onActivityResult routes gallery results by request code
 * into images, and a paid bill into onActionDone.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.contract.SimpleActionContract;
import com.obrivex.www.taiji.data.model.ApplyInfoBean;
import com.obrivex.www.taiji.data.model.MatchBillBean;
import com.obrivex.www.taiji.data.model.MatchChargeBean;
import com.obrivex.www.taiji.data.model.MatchInfoBean;
import com.obrivex.www.taiji.presenter.MatchPayPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of an offline match entry, between the entry form and the bill. It takes the match
 * ("msg1", MatchInfoBean) and the filled form ("msg2", ApplyInfoBean), lets the user pick the
 * charges of the match (a charge with must 1 is always on; one with must -1 offers its options),
 * pick the three ID photos (ID card front, back, ID photo) and agree to the entry agreement, then
 * opens MatchBillActivity with a MatchBillBean. When the bill is paid it returns RESULT_OK.
 */
public class MatchPayActivity extends BaseActivity<MatchPayPresenter> implements SimpleActionContract.View2 {
    /**
     * Chosen outside 1 to 3 so onActivityResult can tell the bill result from the picture picks.
     */
    private static final int REQUEST_BILL = 10;
    /**
     * Request codes 1 to 3 pick the ID photos; they index {@link #images} from 1.
     */
    private final String[] images = new String[3];
    /**
     * Parallel to images: slot i shows images[i].
     */
    private final ImageView[] photoViews = new ImageView[3];
    private MatchInfoBean matchInfo;
    private ApplyInfoBean applyInfo;
    /**
     * Starts empty, so a charge list that fails to parse leaves no charge boxes, and openBill then
     * refuses to go on.
     */
    private List<MatchChargeBean> charges = new ArrayList<>();
    private CheckBox cbAgree;

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_pay;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        initToolbar(R.string.match_pay);
        matchInfo = getIntent().getParcelableExtra("msg1");
        applyInfo = getIntent().getParcelableExtra("msg2");
        // A missing extra closes the screen; the return stops the rest of setup from reading null
        // beans.
        if (matchInfo == null || applyInfo == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(matchInfo.getTitle());
        ((TextView) findViewById(R.id.tv_charge_detail)).setText(matchInfo.getChargeDetail());
        // The match carries its charges as JSON text; a null parse keeps the empty list.
        List<MatchChargeBean> list = GsonUtils.jsonToList(matchInfo.getChargeList(), MatchChargeBean.class);
        if (list != null) {
            charges = list;
        }
        // Must run after charges is set, since the boxes are built from it.
        showCharges((LinearLayout) findViewById(R.id.ll_charges));

        photoViews[0] = findViewById(R.id.iv_id_front);
        photoViews[1] = findViewById(R.id.iv_id_back);
        photoViews[2] = findViewById(R.id.iv_id_photo);
        for (int i = 0; i < photoViews.length; i++) {
            // Request codes 1, 2 and 3 map to the front, back and ID photo; tapping the back
            // picture asks with 2, and its result lands in images[1].
            final int requestCode = i + 1;
            photoViews[i].setOnClickListener(v -> requestPicture(requestCode));
        }

        cbAgree = findViewById(R.id.cb_agree);
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        String text = getString(R.string.match_agreement);
        SpannableString span = new SpannableString(text);
        // The span covers the whole agreement text; the LinkMovementMethod set below is what lets
        // a tap reach it.
        span.setSpan(new MatchPayLinkSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(span);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Every check happens in openBill at submit time.
        findViewById(R.id.tv_submit).setOnClickListener(v -> openBill());
    }

    /**
     * One check box per charge, and under a must -1 charge one per option. The boxes write
     * straight to the beans the bill is built from.
     */
    private void showCharges(LinearLayout container) {
        for (MatchChargeBean charge : charges) {
            CheckBox box = new CheckBox(this);
            box.setText(charge.getItem() + "：" + charge.getPrice() + "元");
            // A must-1 charge is forced on and its box disabled, so the user cannot uncheck it.
            if (charge.getMust() == 1) {
                charge.setSelect(true);
                box.setEnabled(false);
            }
            // Checked before the listener is set, so the initial state does not fire it.
            box.setChecked(charge.isSelect());
            // Each box writes to its own bean, the same object later packed into the bill.
            box.setOnCheckedChangeListener((b, checked) -> charge.setSelect(checked));
            container.addView(box);
            // Options get boxes only for a must -1 charge with a non-null option list; they start
            // unchecked and are indented with four spaces.
            if (charge.getMust() == -1 && charge.getOption() != null) {
                List<MatchChargeBean.OptionBean> options = new ArrayList<>();
                for (String option : charge.getOption()) {
                    MatchChargeBean.OptionBean optionBean = new MatchChargeBean.OptionBean(option, false);
                    options.add(optionBean);
                    CheckBox optionBox = new CheckBox(this);
                    optionBox.setText("    " + option);
                    optionBox.setOnCheckedChangeListener((b, checked) -> optionBean.setSelect(checked));
                    container.addView(optionBox);
                }
                // The option beans are stored on the charge, so hasChosenCharge and the bill can
                // see which were ticked.
                charge.setOptionBeans(options);
            }
        }
    }

    private void requestPicture(final int requestCode) {
        // Both storage permissions are requested on each tap; when they are denied nothing
        // happens.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Picks one uncompressed image; the result returns to onActivityResult
                        // under requestCode.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .compress(false)
                                .forResult(requestCode);
                    }
                });
    }

    /**
     * Checks run in order: the three photos, a chosen charge (or option), the agreement.
     */
    private void openBill() {
        // Every slot must be non-empty; a null or empty path fails.
        for (String image : images) {
            if (TextUtils.isEmpty(image)) {
                ToastUtils.show(R.string.please_select_id_photos);
                return;
            }
        }
        if (!hasChosenCharge()) {
            ToastUtils.show(R.string.please_select_charge);
            return;
        }
        if (!cbAgree.isChecked()) {
            ToastUtils.show(R.string.please_agree_match);
            return;
        }
        // images.clone() gives the bill its own array, so picking a new picture later does not
        // change it.
        MatchBillBean bill = new MatchBillBean(matchInfo.getMatchId(), applyInfo, charges, images.clone());
        // Started for a result, so a paid bill reports back under REQUEST_BILL.
        startActivityForResult(new Intent(this, MatchBillActivity.class).putExtra("msg1", bill), REQUEST_BILL);
    }

    /**
     * True as soon as any charge or any option is selected; a must-1 charge always makes it true,
     * and an empty list gives false.
     */
    private boolean hasChosenCharge() {
        for (MatchChargeBean charge : charges) {
            if (charge.isSelect()) {
                return true;
            }
            if (charge.getOptionBeans() != null) {
                for (MatchChargeBean.OptionBean option : charge.getOptionBeans()) {
                    if (option.isSelect()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and a bill closed without RESULT_OK are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_BILL) {
            onActionDone();
            return;
        }
        // Request codes 1 to 3 are the photo slots, and only the first picked media is used.
        if (requestCode >= 1 && requestCode <= 3) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias == null || medias.isEmpty()) {
                return;
            }
            // Request code 3, for example, stores into images[2] and shows it in the ID photo
            // view.
            images[requestCode - 1] = medias.get(0).getPath();
            Glide.with(this).load(images[requestCode - 1]).into(photoViews[requestCode - 1]);
        }
    }

    /**
     * The entry is paid: hand RESULT_OK back to the entry form, which closes too.
     */
    @Override
    public void onActionDone() {
        // RESULT_OK is set before finish so the caller receives it.
        setResult(RESULT_OK);
        finish();
    }
}
