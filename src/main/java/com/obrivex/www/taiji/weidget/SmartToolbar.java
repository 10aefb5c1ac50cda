/*
 * Routes toolbar titles into a custom child TextView instead of the Toolbar's own title. On the
 * first title shown, it also tweaks the navigation button through reflection. resetAppearance
 * makes the bar transparent and inert, and clears the title later on the UI thread.
 */
package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DensityUtil;

import java.lang.reflect.Field;

public class SmartToolbar extends Toolbar {
    private boolean firstTitle = true;

    public SmartToolbar(Context context) {
        super(context);
    }

    public SmartToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //传统的title
    @Override
    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        //手动设置标题
        TextView textView = findViewById(R.id.tv_custom_title);
        // Without the tv_custom_title child the call does nothing, and the Toolbar's built-in
        // title is not set either.
        if (textView == null) {
            return;
        }
        textView.setText(title);

        // The flag is cleared even when the reflection fails, so the button adjustment is tried
        // only once.
        if (firstTitle) {
            adjustNavButton();
            firstTitle = false;
        }
    }

    public void resetAppearance() {
        setBackgroundColor(Color.TRANSPARENT);

        setNavigationIcon(android.R.color.transparent);
        setEnabled(false);

        setClickable(false);
        // Posted, so the title is cleared after the current call returns rather than during it.
        post(() -> clearTitle());
    }

    private void clearTitle() {
        setTitle("");
    }

    public void setBackgroundRes(int backgroundRes) {
        setBackgroundResource(backgroundRes);
    }

    //通过反射调整导航按钮的缩放方式、内边距和宽度
    @SuppressWarnings("ConstantConditions")
    private void adjustNavButton() {
        try {
            // Looks on the direct superclass of the runtime class. If the button does not exist
            // yet, it is null, and the resulting exception is caught and printed like any other.
            Field field = getClass().getSuperclass().getDeclaredField("mNavButtonView");
            field.setAccessible(true);
            ImageButton navButton = (ImageButton) field.get(this);
            navButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            int paddingRight = DensityUtil.dp2px(getContext(), 10.0f);
            navButton.setPadding(0, 0, paddingRight, 0);

            ViewGroup.LayoutParams params = navButton.getLayoutParams();
            params.width = DensityUtil.dp2px(getContext(), 39.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
