/*
 * Shows one text field for editing a single value, with a remaining-character count and a complete
 * button in the toolbar. The caller fills it with setContent, setMaxLength and
 * setTitleOnMainThread, then reads getContent once the complete event arrives. Taps on complete
 * are throttled, hide the keyboard and post an OnClickEvent with this fragment and the button on
 * EventBus. Each text change updates the count shown next to the field.
 */
package com.obrivex.www.taiji.view;

import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.data.event.OnClickEvent;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.concurrent.TimeUnit;

public class EditSingleInfoView extends BaseFragment{
    /**
     * 最大输入字数
     */
    private int maxLength;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_length_limit)
    TextView tvLengthLimit;

    @Override
    public void onViewCreated(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycleProvider) {
        super.onViewCreated(inflater, lifecycleProvider);

        toolbar.post(this::initToolbar);
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        tvTitleRight.setText(R.string.complete);
        tvTitleRight.setTextColor(getResColor(R.color.colorBlack));

        com.jakewharton.rxbinding2.view.RxView.clicks(tvTitleRight)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::onCompleteClicked);

        com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(etContent)
                .compose(bindToLifecycle())
                .subscribe(this::updateRemainingCount);
    }

    private void initToolbar(){
        toolbar.setBackgroundRes(R.color.white);
        toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        getHostActivity().onBackPressed();
    }

    private void onCompleteClicked(Object o)throws Exception {
        KeyboardUtils.hideKeyboard(tvTitleRight, getHostActivity());
        org.greenrobot.eventbus.EventBus.getDefault().post(new OnClickEvent(this, tvTitleRight));
    }

    private void updateRemainingCount(com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent textViewTextChangeEvent)throws Exception {
        int length = textViewTextChangeEvent.text().length();

        // Example: maxLength 20 and 5 typed characters show 15; past the limit the number goes
        // negative.
        tvLengthLimit.setText(String.valueOf(maxLength - length));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_single_info;
    }

    /**
     * 设置文本框内容
     */
    public void setContent(String content){
        if (content == null)
            content = "";
        // Clears and appends on the same Editable, so the field keeps its object and fires change
        // events that update the count.
        etContent.getText().clear();
        etContent.getText().append(content);
    }

    /**
     * 设置最长输入字数
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        tvLengthLimit.setText(String.valueOf(maxLength));
    }

    /**
     * 隐藏最大字数限制提示
     */
    public void hideLengthHint(){
        tvLengthLimit.setVisibility(View.GONE);
        // Also hides the complete button.
        tvTitleRight.setVisibility(View.GONE);
    }

    /**
     * 获取已经输入的文本
     */
    public String getContent(){
        return etContent.getText().toString();
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    private void applyTitle(String title) {
        toolbar.setTitle(title);
    }

    /**
     * Posts to the main looper, so any thread may call it.
     */
    public void setTitleOnMainThread(String title) {
        Handler handler=new Handler(Looper.getMainLooper());
        handler.post(()->{applyTitle(title);});
    }

}
