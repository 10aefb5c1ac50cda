/*
 * Drives an editor screen for composing a news post: a header with block, title source, news id,
 * cover image and push choice, a list of paragraphs, and a footer button for adding content. Taps
 * on paragraph controls are posted as EventBus events carrying this fragment, the tapped view and
 * the adapter's data list, while the add popup reports its choice through a PopupActionListener.
 * The header views are looked up during create, so the getters and setters that use them work only
 * after create has run. Other code fills the list through setDiaryList and reads the inputs back
 * through the getters.
 */
package com.obrivex.www.taiji.view;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.WriteDiaryAdapter;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.event.OnClickEvent;
import com.obrivex.www.taiji.data.event.OnEditPictureEvent;
import com.obrivex.www.taiji.data.model.DiaryParagraph;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.List;

public class writeNewsView extends BaseFragment {

     /**
      * Not bound by ButterKnife but taken from the header layout in addHeaderAndFooter; its text
      * also serves as the chosen block, and the choose_block placeholder means none is chosen yet.
      */
     TextView blockView;

     EditText titleSource;

    @BindView(R.id.image_add_item)
     ImageView imageAdd;
    @BindView(R.id.toolbar)
     SmartToolbar smartToolbar;
    @BindView(R.id.tv_title_right)
     TextView tvRight;
    @BindView(R.id.rv_diary)
     RecyclerView rvDiary;
    @BindView(R.id.tv_custom_title)
     TextView tvCustomTitle;
    private WriteDiaryAdapter diaryAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds only the most recently shown popup, which is the one dismissPopup closes.
     */
    private PopupWindow popupWindow;
    /**
     * Null until setListener is called, and popup choices are dropped until then.
     */
    private  PopupActionListener listener;
    /**
     * Starts as valueNotPush (0) and changes only through the header radio group.
     */
    private int pushType = 0;
    private final int valueNotPush = 0;
    private final int valuePush = 1;
    private boolean enabled = false;
    private EditText newsIdEdit;

    /** Receives the choice made in the "add content" popup, with the paragraph position (-1 from the footer). */
    public interface PopupActionListener{
        void onTextClick(int position);
        void onPictureClick(int position);
        void onCameraClick(int position);
    }

    @Override
    public void create(LayoutInflater layoutInflater, com.trello.rxlifecycle2.LifecycleProvider aVar) {
        // super.create must run first, because the bound toolbar, right-hand text and RecyclerView
        // are used immediately after it.
        super.create(layoutInflater, aVar);
        initBaseView();
        // Posted to the toolbar's message queue, so the title is set after the current setup work
        // rather than during it.
        smartToolbar.post(this::setToolbarTitle);
        smartToolbar.setNavigationOnClickListener(this::onNavigationClick);
        tvRight.setText("下一步");
        tvRight.setTextColor(getColor(R.color.colorBlack));
        bindClick(tvRight);
        initAdapter();
    }

    private void setToolbarTitle() {
        smartToolbar.setTitle("编辑");
    }

    private void onNavigationClick(View v) {
        getActivity().finish();
    }

    public String getNewsId() {
        // Reads the header's news id field, which is null until create has looked it up.
        String newsId = newsIdEdit.getText().toString();
        return newsId == null ? "" : newsId;
    }

    private void initAdapter() {
        diaryAdapter = new WriteDiaryAdapter(R.layout.etit_diary);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvDiary.setLayoutManager(layoutManager);
        diaryAdapter.bindToRecyclerView(rvDiary);
        diaryAdapter.setOnItemChildClickListener(this::onItemChildClick);
        // Header and footer are added last because addHeaderAndFooter attaches them to the adapter
        // created just above.
        addHeaderAndFooter();
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        switch (v.getId()) {
            case R.id.image_add:
                // The add icon opens the popup with this paragraph's position, whereas the footer
                // uses -1.
                showAddPopup(v, diaryAdapter.getData(), position);
                break;
            case R.id.image_delete:
                // The delete handler can read the position only from this view tag, since
                // OnClickEvent is built from just the fragment and the view.
                v.setTag(R.id.delete_position_tag, position);
                org.greenrobot.eventbus.EventBus.getDefault().post(new OnClickEvent(this, v));
                break;
            case R.id.image_picture:
                // The flag is true for the picture and false for the text below; both events carry
                // the adapter's data list and the paragraph position.
                org.greenrobot.eventbus.EventBus.getDefault().post(new OnEditPictureEvent(this, true, v, diaryAdapter.getData()).setPosition(position));
                break;
            case R.id.tv_content:
                org.greenrobot.eventbus.EventBus.getDefault().post((new OnEditPictureEvent(this, false, v, diaryAdapter.getData())).setPosition(position));
                break;
        }
}

    /** The take-photo / gallery menu for the cover. */
    public void refreshEditing() {
        showPhotoSourceMenu(false);
    }

    public void setDiaryList(List<DiaryParagraph> list) {
        // Replaces every paragraph with the given list, then asks for a full redraw.
        diaryAdapter.replaceData(list);
        diaryAdapter.notifyDataSetChanged();
    }

    @Override
    public View getToolbar() {
        return smartToolbar;
    }

    private void addHeaderAndFooter() {
        // Inflated against rvDiary without attaching, so the RecyclerView's layout params apply
        // while the adapter still decides where the header goes.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.diary_head, rvDiary, false);
        View pushParent = headView.findViewById(R.id.lay_parent);
        RadioGroup radioGroup = headView.findViewById(R.id.rg_push);
        radioGroup.setOnCheckedChangeListener(this::onPushChanged);
        TextView titleText = headView.findViewById(R.id.tv_title_head);
        TextView change = headView.findViewById(R.id.tv_change);
        // These three header views are cached in fields for the getters and setters, so they stay
        // null until this method runs.
        blockView = headView.findViewById(R.id.tv_block) ;
        titleSource = headView.findViewById(R.id.tv_title_source) ;
        newsIdEdit = headView.findViewById(R.id.et_news_id);

        diaryAdapter.addHeaderView(headView);
        // Taps on these header views go through the base class's bindClick handling.
        bindClick(pushParent);
        bindClick(blockView);
        bindClick(titleText);
        bindClick(change);
        ImageView imageView = new ImageView(getActivity());
        // The footer row is full width and 50 dp high, and the icon inside it is a centered 30 dp
        // square.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getActivity(), 50.0F));
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(layoutParams);
        imageView.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.ic_publish));
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(DensityUtil.dpToPx(getActivity(), 30.0F), DensityUtil.dpToPx(getActivity(), 30.0F));
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(imageView);
        imageView.setLayoutParams(layoutParams1);
        imageView.setOnClickListener(this::onAddPictureClick);
        diaryAdapter.addFooterView(relativeLayout);
    }

    private void onPushChanged(RadioGroup group, int id) {
        // Ids other than the two push buttons leave pushType unchanged.
        switch (id) {
            case R.id.rb_not_push:
                pushType = valueNotPush;
                break;
            case R.id.rb_push:
                pushType = valuePush;
                break;
        }
    }

    private void onAddPictureClick(View v) {
        // -1 marks the footer as the source instead of a paragraph position.
        showAddPopup(v, diaryAdapter.getData(), -1);
    }

    private void showAddPopup(View v, List<DiaryParagraph> list, int position) {
        // Each call builds a new popup and overwrites the stored one, and the three options pass
        // the captured position on to the listener.
        popupWindow = new PopupWindow(getActivity());
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getColor(R.color.grey_light));
        popupWindow.setBackgroundDrawable(colorDrawable);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_add_diary_content, null, false);
        popupWindow.setContentView(view);
        // Because a background drawable is set, a touch outside the popup dismisses it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        TextView pictureText = view.findViewById(R.id.tv_pic);
        TextView text = view.findViewById(R.id.tv_text);
        TextView camera = view.findViewById(R.id.tv_camera);
        text.setOnClickListener(view1 -> onTextClick(position, view1));
        pictureText.setOnClickListener(view1 -> onPictureClick(position, view1));
        camera.setOnClickListener(view1 -> onCameraClick(position, view1));
        // Shifts the popup left by half of 110 dp and up by 100 dp from the anchor; e.g. if 110 dp
        // is 220 px, the x offset is -220 / 2 = -110 px.
        popupWindow.showAsDropDown(v, -DensityUtil.dpToPx(getActivity(), 110.0F) / 2, -DensityUtil.dpToPx(getActivity(), 100.0F));
    }

    private void onTextClick(int position, View v) {
        if (listener != null) listener.onTextClick(position);
    }

    private void onPictureClick(int position, View v) {
        if (listener != null) listener.onPictureClick(position);
    }

    private void onCameraClick(int position, View v) {
        if (listener != null) listener.onCameraClick(position);
    }

    public void setListener(PopupActionListener listener) {
        this.listener = listener;
    }

    public void dismissPopup() {
        // Does nothing when no popup has been shown yet.
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
    }

    public void setHeadTitle(String title) {
      ((TextView)diaryAdapter.getHeaderLayout().findViewById(R.id.tv_title_head)).setText(title);
    }

    public void setHeadText(String text) {
        ((TextView)diaryAdapter.getHeaderLayout().findViewById(R.id.tv_title_head)).setText(text);
    }

    public void loadHeadImage(String src) {
        ImageView imageView = diaryAdapter.getHeaderLayout().findViewById(R.id.tv_head_image);
        // Loads src into the header image view through GlideImageLoader, together with the bg_data
        // resource.
        GlideImageLoader.load(imageView.getContext(), src, R.mipmap.bg_data, imageView);

    }

    public void loadHeadPicture(String src) {
        ImageView imageView = diaryAdapter.getHeaderLayout().findViewById(R.id.tv_head_image);
        GlideImageLoader.load(imageView.getContext(), src, R.mipmap.bg_data, imageView);

    }

    public String getBlock() {
        // Returns null and shows a toast while the label still shows the choose_block placeholder,
        // so callers must treat null as "not chosen".
        if (blockView.getText().toString().equals(getString(R.string.choose_block))) {
            showToast(getString(R.string.please_choose_block));
            return null;
        }
        return blockView.getText().toString();
    }

    public void setBlock(String block) {
        blockView.setText(block);
    }

    public void setTitleSource(String source) {
        titleSource.setText(source);
    }

    public String getTitleSource() {
        // Returns null and shows a toast when the source field is empty.
        if (StringUtils.isNotEmpty(titleSource.getText().toString())) {
            return titleSource.getText().toString();
        }
        showToast(getString(R.string.please_choose_source));
        return null;
    }

    public int getPushType() {
        // 0 means no push and 1 means push, matching valueNotPush and valuePush.
        return pushType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_news;
    }
}
