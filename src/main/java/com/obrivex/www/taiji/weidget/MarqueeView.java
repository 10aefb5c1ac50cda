/*
 * Holds the settings of a flipping text ticker built on ViewFlipper, read from the
 * MarqueeViewStyle attributes when it is inflated. Both constructors go through applyAttributes,
 * which fills the interval, animation, text, font, alignment and start fields. Of these, only the
 * flip interval is handed straight to the ViewFlipper; the rest stay in fields. Callers then
 * supply the item list, click listener and typeface through setters, and getPosition reads back
 * which item the shown child stands for.
 */
package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ViewFlipper;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:滚动的文本,主要是ViewFlipper
 *
 */
public class MarqueeView<T> extends ViewFlipper {
    private int flipInterval = 3000;//毫秒为单位
    /**
     * Records whether the duration attribute was present, so the 1000 ms default can be told apart
     * from an explicit value.
     */
    private boolean hasAnimDuration = false;//是否设置翻滚速度
    private int animDuration = 1000;//翻滚速度
    private int textSize = 14;
    private int textColor = 0xFF000000;//文字字体颜色
    private boolean autoStart = false;//是否自动启动
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    /**
     * Values 0 to 3 select the in/out animation pair in applyAttributes; any other value keeps the
     * bottom-in, top-out default.
     */
    private int animDirection = 0;
    private int inAnimRes = R.anim.anim_bottom_in;
    private int outAnimRes = R.anim.anim_top_out;

    private List<T> messages = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private Typeface typeface;
    private boolean running = false;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by index into MarqueeViewStyle, so reordering that styleable changes
        // which value each getter receives.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        //设置View Flipper的各个属性(下标对应 MarqueeViewStyle 中的属性)
        flipInterval = typedArray.getInteger(4, flipInterval);
        hasAnimDuration = typedArray.hasValue(0);
        animDuration = typedArray.getInteger(0, animDuration);
        autoStart = typedArray.getBoolean(5, false);
        if (typedArray.hasValue(7)) {
            // The dimension comes back in pixels and goes through DensityUtil.px2sp before it is
            // stored; without the attribute, the default of 14 is kept untouched.
            textSize = (int) typedArray.getDimension(7, textSize);
            textSize = DensityUtil.px2sp(context, textSize);
        }
        textColor = typedArray.getColor(6, textColor);

        int fontFamily = typedArray.getResourceId(2, 0);
        if (fontFamily != 0) {
            typeface = ResourcesCompat.getFont(context, fontFamily);
        }

        //设置View Flipper中文字对齐方式
        switch (typedArray.getInt(3, 0)) {
            // Alignment values outside 0 to 2 leave the left, vertically centred default in place.
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        //设置View Flipper动画方向
        if (typedArray.hasValue(1)) {
            animDirection = typedArray.getInt(1, animDirection);
            switch (animDirection) {
                case 0:
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
                case 1:
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case 2:
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case 3:
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
            }
        } else {
            // With no direction attribute, the bottom-in, top-out pair is set explicitly, matching
            // the field defaults.
            inAnimRes = R.anim.anim_bottom_in;
            outAnimRes = R.anim.anim_top_out;
        }
        // Recycled once every value has been read; the TypedArray must not be used after this.
        typedArray.recycle();

        // Only the interval is pushed to the ViewFlipper here; nothing in this method starts
        // flipping.
        setFlipInterval(flipInterval);

    }

    public int getPosition() {
        // Needs the displayed child to carry an Integer tag. With no child, getCurrentView returns
        // null and this throws, and any other tag type fails the cast.
        return (int) getCurrentView().getTag();
    }

    public List<T> getMessages() {
        return messages;
    }

    public void setMessages(List<T> messages) {
        // Stores the caller's list reference as given, so later changes to that list show through
        // getMessages.
        this.messages = messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public interface OnItemClickListener {
    }
}
