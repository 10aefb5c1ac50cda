/*
 * Fragment screen with a single EditText for editing either a title or a block of text, with a
 * toolbar whose right-hand text is the next-step control. The order of calls matters: initView
 * wires the toolbar first, setTipsEnabled may then be called, and bindEditor picks the mode and
 * preloads the text. getText reads the edited result back.
 */
package com.obrivex.www.taiji.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class GetEditTextView extends BaseFragment {
    @BindView(R.id.tv_title_right)
    TextView tvTextRight;
    @BindView(R.id.editText2)
    EditText editText;
    @BindView(R.id.text_tips)
    TextView tv_tips;
    @BindView(R.id.lay_tips)
    View layTips;
    @BindView(R.id.toolbar)
    SmartToolbar smartToolbar;
    /**
     * Only bindEditor reads this flag, so it must be set before that call. While it is false,
     * bindEditor fills the tips label from a string resource.
     */
    boolean tipsEnabled;

    public void setTipsEnabled(boolean tipsEnabled) {
        this.tipsEnabled = tipsEnabled;
    }

    @Override
    public void initView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycle) {
        super.initView(inflater, lifecycle);
        // Back finishes the whole host activity rather than popping a back stack.
        smartToolbar.setNavigationOnClickListener(this::onBackClick);
        tvTextRight.setText("下一步");
        tvTextRight.setTextColor(resolveColor(R.color.colorBlack));
        addClickListener(tvTextRight);
    }

    private void onBackClick(View view) {
        getHostActivity().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_edittext;
    }

    @Override
    public View getToolbar() {
        return smartToolbar;
    }

    private void showEditTitleBar() {
        smartToolbar.setTitle("编辑标题");
    }

    /**
     * When Game is true, title mode is used: the tips row stays visible and the title hint
     * applies. When it is false, lay_tips is hidden and the text hint applies. Toolbar titles are
     * posted so they apply after the toolbar's current pass, but the hint and rawString are
     * applied at once, so any earlier text is replaced.
     */
    public void bindEditor(boolean Game, String rawString) {
        if (Game) {
            smartToolbar.post(this::showEditTitleBar);
            setHint("请输入标题");
        } else {
            smartToolbar.post(this::showEditTextBar);
            layTips.setVisibility(View.GONE);
            setHint("请输入内容");
        }
        editText.setText(rawString);
        if (!tipsEnabled) {
            tv_tips.setText(getHostActivity().getResources().getString(R.string.edit_good_read_tips));
        }
    }

    private void showEditTextBar() {
        smartToolbar.setTitle("编辑文字");
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }
}
