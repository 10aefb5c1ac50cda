/*
 * Shows the users who liked something as one line of text. It starts with an icon span, then lists
 * each user's note, or nickname when the note is empty, as a clickable span, with commas between
 * names. Link colour, text size, praise colour and icon come from the PraiseWidget attributes, and
 * setDatas rebuilds the text. A static LRU cache shared by every instance is keyed on the list and
 * cleared whenever any instance leaves its window. A LinkMovementMethod is installed so the name
 * spans get taps.
 */
package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.data.model.TopicZanPoList;

import java.util.List;

/**
 * 点赞显示
 */
public class PraiseWidget extends AppCompatTextView {
    //链接颜色
    int linkColor = 0xFF517FAE;
    //点赞图标
    private int iconRes = R.mipmap.icon_like;
    private int textSize = 14;
    private int praiseColor = 0;
    UserSpanBuilder.OnUserClickListener clickListener;

    public PraiseWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PraiseWidget);
        linkColor = typedArray.getColor(1, 0xFF517FAE);
        // The default is 14 sp converted to pixels; the attribute's pixel size replaces it when
        // one is set.
        textSize = DensityUtil.sp2px(context, 14.0f);
        textSize = typedArray.getDimensionPixelSize(2, textSize);
        praiseColor = typedArray.getColor(0, 0);

        iconRes = typedArray.getResourceId(3, R.mipmap.icon_like);
        typedArray.recycle();

        setMovementMethod(LinkMovementMethod.getInstance());
        setOnTouchListener(new PraiseTouchHelper.TouchListener());
    }

    public void setDatas(List<TopicZanPoList> list) {
        renderPraise(list);
    }

    /**
     * Static, so every PraiseWidget instance reads and clears the same 50-entry cache.
     */
    private static final LruCache<String, SpanBuilder> cache = new PraiseLruCache(50);


    private void renderPraise(List<TopicZanPoList> praiseUserInfos) {
        setText("");
        if (praiseUserInfos != null && praiseUserInfos.size() != 0) {
            // The key is the list hash plus its size, as text; for example, hash 1000 and 3 items
            // give "1003". The int sum can wrap, and different lists with the same sum share a
            // key.
            String key = Integer.toString(praiseUserInfos.hashCode() + praiseUserInfos.size());
            SpanBuilder builder = cache.get(key);
            if (builder == null) {
                IconSpan icon = new IconSpan(getContext(), iconRes);
                SpannableString spannableString = new SpannableString(" ");
                spannableString.setSpan(icon, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder = new SpanBuilder(spannableString);
                builder.append(" ");
                // The icon and a space go onto the TextView itself as well as into the builder, so
                // the shown text is assembled here as the loop runs.
                append(spannableString);
                append(" ");

                for (int i = 0; i < praiseUserInfos.size(); i++) {
                    UserSpanListener userSpanListener = new UserSpanListener(this);
                    SpannableString sp = new SpannableString(TextUtils.isEmpty(praiseUserInfos.get(i).getNote()) ? praiseUserInfos.get(i).getNickName() : praiseUserInfos.get(i).getNote());
                    sp.setSpan(new NameClickSpan(this, praiseUserInfos, i), 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    UserSpanBuilder userSpan = new UserSpanBuilder.Builder(getContext(), praiseUserInfos.get(i))
                            .setTextSize(textSize)
                            .setLinkColor(linkColor)
                            .setSpanListener(userSpanListener)
                            .setPraiseColor(praiseColor)
                            .build();
                    try {
                        this.append(sp);
                        // A comma separator follows every name but the last, which is followed by
                        // a \0 character instead; the builder receives only the commas.
                        if (i != praiseUserInfos.size() - 1) {
                            this.append(", ");
                        } else {
                            this.append("\0");
                        }
                        builder.appendSpan(TextUtils.isEmpty(praiseUserInfos.get(i).getNote()) ? praiseUserInfos.get(i).getNickName() : praiseUserInfos.get(i).getNote(), userSpan, 0);
                    } catch (NullPointerException nullPonitException) {
                        nullPonitException.printStackTrace();
                        Log.e("PraiseWidget", "praiseUserInfo是空的哦");
                    }
                    if (i != praiseUserInfos.size() - 1) {
                        builder.append(", ");
                    }
                }
            }
            setMovementMethod(LinkMovementMethod.getInstance());
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the static cache here empties it for every other instance too.
        cache.evictAll();
        if (cache.size() == 0) {
            Log.d("PraiseWidget", "clear cache success!");
        }
    }

    public void setPraiseItenClickListener(UserSpanBuilder.OnUserClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
