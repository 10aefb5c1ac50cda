/*
 * Once READ_CONTACTS is granted, reads every phone number from the device's contacts, lists them,
 * and sends them to the presenter as one comma-separated string. contacts is the list handed to
 * the adapter and is refilled by loadContacts; showMatchedContacts then only writes the count into
 * tvHint. When no numbers are found, the server is not asked and the hint says the address book is
 * empty.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.ContactsInfoBean;
import com.obrivex.www.taiji.mvp.ContactsInfoContract;
import com.obrivex.www.taiji.mvp.presenter.ContactsInfoPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phone's contacts (name, number) and tells how many of them use the app
 * (newFriend/matchPhone). Needs the contacts permission.
 */
public class ContactsInfoActivity extends BaseActivity<ContactsInfoPresenter>
        implements ContactsInfoContract.ContactsInfoView {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Each entry is {name, number}.
     */
    private final List<String[]> contacts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_info;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        toolbar.setTitle("手机联系人");
        toolbar.setNavigationOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Uses the platform's two-line row: text1 shows the name and text2 the number.
        recyclerView.setAdapter(new BaseQuickAdapter<String[], BaseViewHolder>(android.R.layout.simple_list_item_2, contacts) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                helper.setText(android.R.id.text1, item[0]).setText(android.R.id.text2, item[1]);
            }
        });
        // Contacts are read only after the permission is granted; a denial shows a toast and
        // leaves the list empty.
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
            if (granted) {
                loadContacts();
            } else {
                ToastUtils.show("请到设置界面开启通讯录权限");
            }
        });
    }

    private void loadContacts() {
        // Clearing first keeps a second call from duplicating rows.
        contacts.clear();
        StringBuilder phoneNos = new StringBuilder();
        // The query returns one row per phone number, so a contact with two numbers appears twice
        // both in the list and in the request.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String number = cursor.getString(1);
                    // Rows without a number are skipped and never reach the list or the request.
                    if (TextUtils.isEmpty(number)) {
                        continue;
                    }
                    // Spaces and dashes are dropped, so "138-0000 0000" is sent as 13800000000.
                    number = number.replaceAll("[\\s-]", "");
                    contacts.add(new String[]{name, number});
                    // Commas go only between numbers, so two numbers give "a,b" with no trailing
                    // comma.
                    if (phoneNos.length() > 0) {
                        phoneNos.append(',');
                    }
                    phoneNos.append(number);
                }
            } finally {
                // Closed in finally so an exception while reading does not leave the cursor open.
                cursor.close();
            }
        }
        // The list was changed in place, so the adapter must be told to redraw.
        recyclerView.getAdapter().notifyDataSetChanged();
        if (contacts.isEmpty()) {
            tvHint.setText("通讯录中没有联系人");
            return;
        }
        presenter.matchContacts(phoneNos.toString());
    }

    @Override
    public void showMatchedContacts(List<ContactsInfoBean> users) {
        // A null answer counts as zero.
        int count = users == null ? 0 : users.size();
        tvHint.setText(count + " 位联系人已注册");
    }
}
