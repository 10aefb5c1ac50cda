/*
 * Fills an address form, either empty or from the passed address, and sends a save or a delete
 * through the presenter; showAddress is the presenter's answer and ends the screen. The view
 * fields are package-visible so the view binding can assign them.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.contract.AddAddressContract;
import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.presenter.AddAddressPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Add a delivery address, or edit or delete the one passed as the Serializable extra "msg1"
 * (mall/addr). Closes with RESULT_OK once the server stored the change.
 */
public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.AddAddressView {

    SmartToolbar toolbar;
    TextView tvCustomTitle;
    EditText etName;
    EditText etPhone;
    EditText etAddress;
    CheckBox cbDefault;
    Button btDelete;

    /**
     * Null when adding; otherwise the address being edited, whose id goes with every save or
     * delete.
     */
    private AddressBean address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        address = (AddressBean) getIntent().getSerializableExtra("msg1");
        tvCustomTitle.setText(address == null ? "新增地址" : "编辑地址");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        if (address != null) {
            etName.setText(address.getName());
            etPhone.setText(address.getPhone());
            etAddress.setText(address.getAddr());
            // State 1 marks the default address and checks the box.
            cbDefault.setChecked(address.getState() == 1);
            btDelete.setVisibility(View.VISIBLE);
        }
    }

    /** 保存 and 删除. */
    void onClick(View view) {
        // A new address is sent with an empty id.
        String addrId = address == null ? "" : address.getAddrId();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String addr = etAddress.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bt_save:
                // The texts are trimmed, so entries of only spaces count as missing and nothing is
                // sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(addr)) {
                    showToast("请填写完整的收货信息");
                    return;
                }
                // The checkbox becomes state 1 (default) or 0.
                presenter.saveAddress(name, phone, addr, addrId, cbDefault.isChecked() ? 1 : 0);
                break;
            case R.id.bt_delete:
                // The same call with state -1 asks for deletion; no field check runs first, and
                // the current texts go along as they are.
                presenter.saveAddress(name, phone, addr, addrId, -1);
                break;
        }
    }

    @Override
    public void showAddress(AddressBean bean) {
        // Any answer counts as success; the bean itself is not read.
        setResult(RESULT_OK);
        finish();
    }
}
