/*
 * Centered confirm dialog, 6/7 of the screen wide, with optional title, icon and message and a
 * positive and a negative button. Setters only store values. updateViews copies them into the
 * views during onCreate and again after every show, so changes made between shows appear next
 * time. Button taps go to PositiveClickListener and NegativeClickListener, which forward to the
 * public listener field; neither closes the dialog on its own.
 */
package com.obrivex.www.taiji.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrivex.www.taiji.R;

public class CommonDialog extends Dialog {
    private final int screenWidth;
    private final int dialogWidth;
    private String title;
    private CharSequence message;
    private String positiveText;
    private String negativeText;
    public ButtonListener listener;
    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;
    private Button negativeButton;
    private Button positiveButton;
    private int iconRes = -1;
    private boolean linkMovable;
    private boolean hideButtons = false;
    private View dividerLine;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        // Integer math from the width read at construction: a 1080 px screen gives 1080 * 6 / 7 =
        // 925 px.
        dialogWidth = screenWidth * 6 / 7;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_layout);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = dialogWidth;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        // initViews must run first: updateViews and bindListeners dereference the view fields it
        // fills.
        initViews();
        updateViews();
        bindListeners();
    }

    private void bindListeners() {
        positiveButton.setOnClickListener(new PositiveClickListener(this));
        negativeButton.setOnClickListener(new NegativeClickListener(this));
    }

    private void updateViews() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // An empty message leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        // Only ever turns link handling on; setting linkMovable back to false does not remove a
        // movement method already installed on the view.
        if (linkMovable) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText("确定");
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("取消");
        }
        // -1 marks no icon, and the icon view is then hidden.
        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        // Only the negative button and the divider are hidden; the positive button always stays.
        if (hideButtons) {
            dividerLine.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first call, so the views exist before updateViews
        // touches them.
        super.show();
        updateViews();
    }

    private void initViews() {
        negativeButton = (Button) findViewById(R.id.negtive);
        positiveButton = (Button) findViewById(R.id.positive);
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        iconView = (ImageView) findViewById(R.id.image);
        dividerLine = findViewById(R.id.column_line);
    }

    public CommonDialog setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public CommonDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence); an argument typed as
     * CharSequence calls the framework method and bypasses this title field.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public CommonDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public CommonDialog setLinkMovable(boolean linkMovable) {
        this.linkMovable = linkMovable;
        return this;
    }

    //点击回调接口
    public interface ButtonListener {
        void onPositive();

        void onNegative();
    }
}
