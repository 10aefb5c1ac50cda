/*
 * Shows one of three fixed title and text pairs from string resources, chosen by the int "type"
 * extra, with a back arrow that closes the page. start is the way to open it with that extra set.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * An explanation page chosen by the "type" extra: 1 the VIP levels (VIPActivity's level link), 2
 * the VIP membership (its explanation link), 3 the coach rules (ApplyCoachActivity).
 */
public class VipExplainActivity extends AppCompatActivity {

    public static void start(Context context, int type) {
        // The extra is stored under the key "type", which onCreate reads back with the same key.
        context.startActivity(new Intent(context, VipExplainActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_explain);
        SmartToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        // finish returns to whichever screen started this page, not to a fixed parent.
        toolbar.setNavigationOnClickListener(v -> finish());
        TextView content = findViewById(R.id.tv_content);
        // Defaults to 2 when the extra is absent. Any value other than 1 or 3, such as 0 or 5,
        // falls into the last branch, so type 2 and unknown types show the same membership text.
        int type = getIntent().getIntExtra("type", 2);
        if (type == 1) {
            toolbar.setTitle(R.string.vip_explain_level_title);
            content.setText(R.string.vip_explain_level);
        } else if (type == 3) {
            toolbar.setTitle(R.string.vip_explain_coach_title);
            content.setText(R.string.vip_explain_coach);
        } else {
            toolbar.setTitle(R.string.vip_explain_title);
            content.setText(R.string.vip_explain);
        }
    }
}
