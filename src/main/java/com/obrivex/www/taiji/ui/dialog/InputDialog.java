/*
 * Bottom, full-width text entry dialog whose layout and window are set up in the constructor. The
 * send button passes the trimmed text to an OnSendListener2 and closes the dialog. Every dismiss
 * first calls KeyboardUtils.hideSoftInput on the content view.
 */
package com.obrivex.www.taiji.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.KeyboardUtils;

/**
 * 输入对话框
 */

public class InputDialog extends Dialog {
    public Context context;

    public View contentView;

    private EditText inputField;

    private OnSendListener2 sendListener;

    public InputDialog(Context context) {
        super(context, R.style.Comment_Dialog);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        setContentView(contentView);
        final Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        inputField = ((EditText) findViewById(R.id.et_message));

        findViewById(R.id.bt_send).setOnClickListener(v -> onSendClick(v));
    }


    private void onSendClick(View view) {
        String msg = inputField.getText().toString().trim();
        // Blank or whitespace-only input is ignored and the dialog stays open.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        if (sendListener != null) {
            // Called before dismiss, so the listener runs while the dialog is still showing.
            sendListener.onSend(msg);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Placed in dismiss so this call runs on every close that goes through dismiss, not only
        // after sending.
        KeyboardUtils.hideSoftInput(contentView);
        super.dismiss();
    }

    public void setOnSendListener(OnSendListener2 listener) {
        this.sendListener = listener;
    }

    public interface OnSendListener2 {
        void onSend(CharSequence text);
    }
}
