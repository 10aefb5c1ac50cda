/*
 * Bottom sheet with a 3-column numeric keypad that builds up to four digits in a text view and
 * hands the text to an OnConfirmListener. The grid holds twelve KeyBoardBean keys: digits 1-9, a
 * delete key "x", 0 and a confirm key "确定". isNum separates the digits from the two action keys.
 * Item spacing comes from KeyboardItemDecoration, which reads spacing and spanCount from this
 * dialog.
 */
package com.obrivex.www.taiji.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.KeyBoardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 键盘
 */

public class KeyboardDialog extends BottomSheetDialog {
    public interface OnConfirmListener {
        void onConfirm(Dialog dialog, CharSequence text);
    }

    private final RecyclerView keyboardList;
    private final TextView contentText;

    /**
     * Each cell shows its key's getNum label in tv_content.
     */
    class KeyboardAdapter extends BaseQuickAdapter {
        public KeyboardAdapter() {
            super(R.layout.item_key_board);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (KeyBoardBean) item);
        }

        protected void bindItem(BaseViewHolder item, KeyBoardBean keyBoardBean) {
            item.setText(R.id.tv_content, keyBoardBean.getNum());
        }
    }


    /**
     * Gap in pixels between keys; spanCount must match the GridLayoutManager column count, since
     * the decoration derives columns from it.
     */
    int spacing = 2;
    int spanCount = 3;


    private OnConfirmListener confirmListener;

    public KeyboardDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_my_key_board);

        keyboardList = findViewById(R.id.rv_key_board);
        contentText = findViewById(R.id.tv_content);

        keyboardList.setLayoutManager(new GridLayoutManager(context, spanCount));
        keyboardList.addItemDecoration(new KeyboardItemDecoration(this));
        KeyboardAdapter adapter = new KeyboardAdapter();
        keyboardList.setAdapter(adapter);
        List<KeyBoardBean> keyBoardBeans = new ArrayList<>();
        keyBoardBeans.add(new KeyBoardBean(true, "1"));
        keyBoardBeans.add(new KeyBoardBean(true, "2"));
        keyBoardBeans.add(new KeyBoardBean(true, "3"));
        keyBoardBeans.add(new KeyBoardBean(true, "4"));
        keyBoardBeans.add(new KeyBoardBean(true, "5"));
        keyBoardBeans.add(new KeyBoardBean(true, "6"));
        keyBoardBeans.add(new KeyBoardBean(true, "7"));
        keyBoardBeans.add(new KeyBoardBean(true, "8"));
        keyBoardBeans.add(new KeyBoardBean(true, "9"));
        keyBoardBeans.add(new KeyBoardBean(false, "x"));
        keyBoardBeans.add(new KeyBoardBean(true, "0"));
        // List order sets the key layout: with three columns, row four is delete, 0, confirm.
        keyBoardBeans.add(new KeyBoardBean(false, "确定"));
        adapter.replaceData(keyBoardBeans);
        adapter.setOnItemClickListener((adapter1, view, position) -> onKeyClick(adapter, keyBoardBeans, adapter1, view, position));
    }

    /**
     * 键盘点击
     */
    private void onKeyClick(KeyboardAdapter adapter, List<KeyBoardBean> keyBoardBeans, BaseQuickAdapter adapter1, View view, int position) {
        KeyBoardBean key = (KeyBoardBean) adapter.getData().get(position);
        if (key.isNum()) { // 如果是数字

            String text = contentText.getText().toString();
            LogUtils.log("keyboard", "name==" + text + "length=" + text.length());
            // A 0 pressed on an empty display is ignored, so input cannot start with zero.
            if (TextUtils.isEmpty(text) && key.getNum().equals("0")) {
                return;
            }
            // Up to four digits are appended; a fifth press caps the value, e.g. "1234" then 5
            // shows "9999".
            if (text.length() < 4 && !text.equals("9999")) {
                SpannableStringBuilder sb = new SpannableStringBuilder(text);
                sb.append(keyBoardBeans.get(position).getNum());
                contentText.setText(sb);
            } else {
                contentText.setText("9999");
            }
        } else {
            if (key.getNum().equals("x")) { // 删除键
                // Delete trims the text and drops the last character; on empty text it does
                // nothing.
                String text = contentText.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    text = text.substring(0, text.length() - 1);
                    contentText.setText(text);
                }
            } else { // 确定键
                if (confirmListener != null) {
                    // Confirm does not close the dialog; the listener gets the live text, which
                    // may be empty.
                    confirmListener.onConfirm(KeyboardDialog.this, contentText.getText());
                }
            }
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }
}
