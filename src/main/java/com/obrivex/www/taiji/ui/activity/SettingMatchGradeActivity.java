package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.mvp.VideoGradeContract;
import com.obrivex.www.taiji.presenter.VideoGradeSubmitPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;

/**
 * A judge grades one online-match entry, whose id comes under "msg1" (Navigator.toSetGrade). The
 * grade has at most one decimal (GradeInputWatcher keeps it so). When the server stores it, the
 * screen closes with RESULT_OK, so the player marks the entry as graded.
 */
public class SettingMatchGradeActivity extends BaseActivity<VideoGradeSubmitPresenter> implements VideoGradeContract.VideoGradeView {

    @BindView(R.id.et_grade)
    EditText etGrade;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    private String entryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_match_grade;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initStatusBar();
        initToolbarTitle("评分");
        entryId = getIntent().getStringExtra("msg1");
        etGrade.addTextChangedListener(new GradeInputWatcher(this));
        btSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        String grade = etGrade.getText().toString().trim();
        if (TextUtils.isEmpty(grade)) {
            showToast("请输入分数");
            return;
        }
        try {
            Double.parseDouble(grade);
        } catch (NumberFormatException e) {
            showToast("请输入正确的分数");
            return;
        }
        presenter.loadVideoGrade(entryId, grade);
    }

    /**
     * The server message has been shown already; status 1 means the grade is stored.
     */
    @Override
    public void showVideoGrade(BaseBean<Object> result) {
        if (result != null && result.getStatusCode() == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
