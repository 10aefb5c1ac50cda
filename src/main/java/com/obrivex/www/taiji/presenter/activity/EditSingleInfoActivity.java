/*
 * Single-field editor that other screens open with a title, initial text, length limit,
 * content-type tag and the class that asked. It reads these from the intent extras or from saved
 * state and pushes them to the view. On the title-bar action it posts the edited text back as an
 * EditSingleInfoEvent carrying the caller class and the type, then closes. Receivers tell replies
 * apart by those two values.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.event.EditSingleInfoEvent;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.EditSingleInfoView;

import org.greenrobot.eventbus.EventBus;

public class EditSingleInfoActivity extends BasePresenter<EditSingleInfoView> {
    private int limit;
    private Class fromActivity;
    private String title;
    private String content;
    private int contentType;
    private boolean canEdit;

    @Override
    public Class<EditSingleInfoView> getViewClass() {
        return EditSingleInfoView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        Bundle savedBundle=savedInstanceState;
        // Intent extras win over saved state. Because the launching intent keeps its extras across
        // recreation, savedInstanceState is read only when the intent has none; with neither, the
        // fields keep defaults such as limit 0.
        if (bundle != null) {
            savedBundle=bundle;
        }
        if (savedBundle != null) {
            limit = savedBundle.getInt("limit");
            fromActivity = (Class) savedBundle.getSerializable("from_activity");
            title = savedBundle.getString("title");
            contentType = savedBundle.getInt("content_type");
            content = savedBundle.getString("content");
            canEdit = savedBundle.getBoolean("canEdit");
            // Read-only content hides the length hint, while setMaxLength is still applied.
            if (!canEdit) {
                mvpView.hideLengthHint();
            }
            mvpView.setMaxLength(limit);
            mvpView.setTitleOnMainThread(title);
            mvpView.setContent(content);
        }
    }

    @Override
    protected void onClick(View v) {
        if (v.getId() ==R.id.tv_title_right){
            saveContent();
        }
    }
    /**
     *
     * @param context
     * @param title 标题
     * @param content 内容
     * @param limit 限制长度
     * @param type 标志
     * @param canEdit 可编辑
     */
    public static void start(Context context,String title,String content,int limit,int type,boolean canEdit) {
        Intent intent=new Intent(context,EditSingleInfoActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("canEdit",canEdit);
        intent.putExtra("content",content);
        intent.putExtra("limit",limit);
        intent.putExtra("content_type",type);
        // The caller's runtime class is recorded so its event handler can compare it with its own
        // getClass().
        intent.putExtra("from_activity",context.getClass());
        context.startActivity(intent);
    }


    private void saveContent() {
        String content=mvpView.getContent();
        // A length equal to limit is accepted. With limit 20, a 21-character text shows the error
        // and nothing is posted.
        if (content.length()>limit){
            mvpView.showError(getString(R.string.this_content_length_limit_part1)+limit+getString(R.string.this_content_length_limit_part2));
        }else {
            EventBus.getDefault().post(new EditSingleInfoEvent(fromActivity,contentType,content));
            finish();
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the content as it was received, not the text currently in the view.
        outState.putString("title",title);
        outState.putInt("limit",limit);
        outState.putString("content",content);
        outState.putBoolean("canEdit",canEdit);
        outState.putInt("content_type",contentType);
        outState.putSerializable("from_activity",fromActivity);
    }

    @Override
    public void release() {

    }
}
