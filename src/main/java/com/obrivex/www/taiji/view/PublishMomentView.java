package com.obrivex.www.taiji.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MediaAdapter;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

/**
 * Writing a moment (PublishMomentActivity): the text, the picked pictures or video (with an add
 * tile, up to 9), and the board it goes to (rb_teach or rb_taiji). bt_cancel and bt_publish reach
 * the presenter as clicks.
 */
public class PublishMomentView extends BaseFragment {

    TextView btCancel;
    TextView btPublish;
    FrameLayout toolBar;
    EditText etContent;
    RecyclerView rvPhotos;
    RadioButton rnAll;
    RadioButton rbMine;
    RadioGroup rgPleat;

    private MediaAdapter mediaAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_moment;
    }

    @Override
    public void setupView(LayoutInflater inflater, LifecycleProvider provider) {
        super.setupView(inflater, provider);
        rvPhotos.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
        mediaAdapter = new MediaAdapter(9);
        rvPhotos.setAdapter(mediaAdapter);
        bindClick(btCancel);
        bindClick(btPublish);
    }

    public MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public void setMedia(List<LocalMedia> media) {
        mediaAdapter.setList(media);
    }

    /** The text, or null (with a hint) when nothing was written. */
    public String getContent() {
        String text = etContent.getText().toString();
        if (StringUtils.isNotEmpty(text.trim())) {
            return text;
        }
        showToast("说点什么吧");
        return null;
    }

    /** The board picked for the moment, sent as its type: 1 for rb_teach, 0 for rb_taiji. */
    public int getLocation() {
        return rgPleat.getCheckedRadioButtonId() == R.id.rb_teach ? 1 : 0;
    }

    public void showSuccess(String message) {
        showToast(message);
    }
}
