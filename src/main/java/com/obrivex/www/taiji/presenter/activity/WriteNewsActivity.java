/*
 * Runs the article editor, which holds an ordered list of body paragraphs plus a title, cover and
 * encoded picture, edited through a view and through returned results. EventBus events and
 * WriteNewsCallback set the shared state selectedPosition, isEditingField and inlineEdit before
 * opening the text editor or the photo and video picker, and onActivityResult reads the same state
 * to decide whether returned text or media replaces the title, the cover or one paragraph, or is
 * inserted. A non-empty newsId extra loads an existing article into that state. Publishing checks
 * title and cover, prepends a head paragraph and hands everything to NewsViewActivity.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.event.OnAddPictureEvent;
import com.obrivex.www.taiji.data.event.OnClickEvent;
import com.obrivex.www.taiji.data.event.OnEditPictureEvent;
import com.obrivex.www.taiji.data.event.PickDialogSelectedEvent;
import com.obrivex.www.taiji.data.model.DiaryParagraph;
import com.obrivex.www.taiji.data.model.NewsDetail;
import com.obrivex.www.taiji.data.model.NewsParams;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.NewsApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.writeNewsView;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriteNewsActivity extends BasePresenter<writeNewsView> {
    /**
     * Body paragraphs in display order, never including the head; every change is pushed to the
     * view with setDiaryList, and loading an article replaces the whole list.
     */
    ArrayList<DiaryParagraph> paragraphs = new ArrayList<>();

    /**
     * Index the next editor or picker result applies to: replaced in edit mode, inserted at in add
     * mode, where -1 means append.
     */
    int selectedPosition;

    /**
     * When true, text results set the title and picture results set the cover, whatever inlineEdit
     * holds.
     */
    boolean isEditingField; //is editing title or paragraph

    /**
     * Read only while isEditingField is false; WriteNewsCallback writes the literal 1, so modeAdd
     * has to stay 1.
     */
    int inlineEdit; //0->modify single, 1->add single

    private final int modeEdit = 0;

    private final int modeAdd = 1;

    private BottomSheetDialog pickDialog;

    /**
     * Filled only by a loaded article and handed to NewsViewActivity; null for a new article.
     */
    private String newsId;

    /**
     * Set as soon as the intent carries a non-empty newsId, before the article has loaded.
     */
    private boolean hasNewsId;

    private NewsApi newsRepository;

    /**
     * Empty means unset: publishNews stops with a message while the title or the cover is empty.
     */
    private String title = "";

    private String coverUrl = "";

    private String blockName;

    private String encodePic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("newsId");
        newsRepository = ApiClient.getInstance().getNewsApi(this);

        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, as a new
        // article.
        if (!TextUtils.isEmpty(id)) {
            hasNewsId = true;
            loadNews(id);
        }

        SmartToolbar toolbar = (SmartToolbar) view.getToolbar();
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        view.setListener(new WriteNewsCallback(this));
    }

    private void onNavigationClick(View v) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPictureAddEvent(OnAddPictureEvent event) {
        // Events carry the view that posted them; anything posted for another view instance is
        // ignored.
        if (event.getMvpView() == view) {
            view.dismissPopup();
            selectedPosition = event.getPosition();

            // The state is set before opening because the result handlers read it later; pictures
            // open the source picker, text opens the editor with empty text.
            if (event.isPicture()) {
                isEditingField = false;
                inlineEdit = modeAdd;
                showPickDialog();
                view.refreshEditing();
            } else {
                inlineEdit = modeAdd;
                isEditingField = false;
                openTextEditor();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPictureEditEvent(OnEditPictureEvent event) {
        if (event.getMvpView() == view) {
            view.dismissPopup();

            // In edit mode this index is read by openTextEditor or by the result handler, so it
            // must be a valid index in paragraphs.
            selectedPosition = event.getPosition();

            if (event.isPicture()) {
                isEditingField = false;
                inlineEdit = modeEdit;
                showPickDialog();
            } else {
                inlineEdit = modeEdit;
                isEditingField = false;
                openTextEditor();
            }
        }
    }

    /**
     * Reuses one BottomSheetDialog but inflates a fresh layout and rewires every button on each
     * call.
     */
    final void showPickDialog() {
        if (pickDialog == null) {
            pickDialog = new BottomSheetDialog(this);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView = layoutInflater.inflate(R.layout.dialog_choose_in_camera_or_photo, null);
        pickDialog.setContentView(dialogView);
        dialogView.findViewById(R.id.bt_take_photo).setOnClickListener(v -> onTakePhotoClick(v));
        // Looked up through the dialog, which finds the button only because setContentView above
        // has already attached the layout.
        pickDialog.findViewById(R.id.bt_choose_from_gallera).setOnClickListener(v -> onGalleryClick(v));
        dialogView.findViewById(R.id.tv_unread_message).setVisibility(View.GONE);
        dialogView.findViewById(R.id.bt_cancel).setOnClickListener(v -> onCancelClick(v));
        // The video option is shown here and leads to the 166 request in onVideoPermissionResult.
        dialogView.findViewById(R.id.tv_video).setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.tv_video).setOnClickListener(v -> onVideoClick(v));
        pickDialog.show();
    }

    private void onTakePhotoClick(View v) {
        pickDialog.dismiss();
        requestImagePick(false);
    }

    private void onGalleryClick(View v) {
        pickDialog.dismiss();
        requestImagePick(true);
    }

    private void onCancelClick(View v) {
        pickDialog.dismiss();
    }

    private void onVideoClick(View v) {
        pickDialog.dismiss();
        // RxPermissions emits one combined boolean, true only when every requested permission is
        // granted.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> onVideoPermissionResult(granted));
    }

    /**
     * Request code 166 routes the chosen videos, up to 9 and uncompressed, to applyVideoResult.
     */
    private void onVideoPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(9)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .compress(false)
                    .forResult(166);
        } else {
            ToastUtils.showToast("请到设置界面开启该权限");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClick(OnClickEvent event) {

        if (event.getMvpView() == view) {
            switch (event.getClickView().getId()) {
                // Gallery and camera clicks arriving here reuse whatever isEditingField and
                // inlineEdit an earlier action left.
                case R.id.bt_choose_from_gallera:
                    requestImagePick(true);
                    break;
                case R.id.tv_block: //选择板块
                    showBlockPicker();
                    break;

                case R.id.bt_take_photo:
                    requestImagePick(false);
                    break;

                case R.id.image_delete:
                    // The tag holds the paragraph index; unboxed to int it calls remove(int),
                    // which shifts later paragraphs down, so tags must track the current order.
                    removeParagraph((Integer) event.getClickView().getTag(R.id.delete_position_tag));
                    break;

                case R.id.lay_parent:
                    // Head clicks switch to title mode, so the next picture result becomes the
                    // cover.
                    isEditingField = true;
                    view.refreshEditing();
                    break;

                case R.id.tv_change:
                    isEditingField = true;
                    view.refreshEditing();
                    break;

                case R.id.tv_title_right:
                    publishNews();
                    break;

                case R.id.tv_title_head:
                    isEditingField = true;
                    // The title is seeded from the shown text first, because openTextEditor reads
                    // title in title mode.
                    title = ((TextView) event.getClickView()).getText().toString();
                    openTextEditor();
                    break;
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: an empty title, then an empty cover, each
     * with a message, then a null source or block from the view, which return without one.
     */
    private void publishNews() {
        int push = view.getPushType();
        String prevId = view.getNewsId();

        if (title.equals("")) {
            view.showMessage("为你的文章起一个标题吧");
            return;
        }

        if (coverUrl.equals("")) {
            view.showMessage("为你的文章选一个封面吧");
            return;
        }
        String source = view.getTitleSource();
        if (source == null) {
            return;
        }

        // The head paragraph goes at index 0 of a copy, so paragraphs itself never holds the head.
        DiaryParagraph head = new DiaryParagraph(title);
        head.setPrcUri(coverUrl);
        head.setEncodePic(encodePic);
        ArrayList<DiaryParagraph> diaryData = new ArrayList<>();
        diaryData.addAll(paragraphs);
        diaryData.add(0, head);

        String block = view.getBlock();
        if (block == null) {
            return;
        }

        NewsViewActivity.open(this, diaryData, hasNewsId, newsId, block, source, push, prevId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are handled only on RESULT_OK; request 166 is video, CHOOSE_REQUEST is
        // the gallery and 2770 is the camera.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> mediaLst = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 166:
                    applyVideoResult(mediaLst);
                    break;

                case PictureConfig.CHOOSE_REQUEST:
                case 2770:
                    if (mediaLst != null && mediaLst.size() > 0)
                        applyPictureResult(mediaLst);
                    break;
            }
        }

        // The text result below is handled whenever data is present, regardless of resultCode.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 2:
                // Request code 2 carries the edited string in the return_string extra.
                applyTextResult(data.getStringExtra("return_string"));
                break;
        }
    }

    /**
     * true opens the image gallery with up to 9 picks; false asks for storage and camera
     * permissions and opens the camera instead.
     */
    private void requestImagePick(boolean gallery) {
        if (gallery) {
            pickMedia(9, PictureConfig.CHOOSE_REQUEST, null);
        } else {
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> onCameraPermissionResult(granted));
        }
    }

    /**
     * Camera shots come back under request code 2770, which onActivityResult treats like a gallery
     * pick.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .compress(false)
                    .forResult(2770);
        } else {
            ToastUtils.showToast("请到设置界面开启该权限");
        }
    }

    /**
     * Asks only for storage permissions, then opens the image gallery with the given limit,
     * request code and preselected items; requestImagePick passes null for these.
     */
    public void pickMedia(int maxSelectNum, int requestCode, List<LocalMedia> referSelections) {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> onGalleryPermissionResult(maxSelectNum, referSelections, requestCode, granted));
    }

    private void onGalleryPermissionResult(int maxSelectNum, List referSelections, int requestCode, Boolean granted) throws Exception {
        if (granted) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .compress(false)
                    .selectionMedia(referSelections)
                    .forResult(requestCode);
        } else {
            ToastUtils.showToast("请到设置界面开启该权限");
        }
    }

    /**
     * Picks the starting text from the shared state. Example: isEditingField false, inlineEdit 0
     * and selectedPosition 2 open with paragraph 2's text; inlineEdit 1 opens empty; title mode
     * opens with the title.
     */
    final void openTextEditor() {
        String text;

        if (isEditingField) {
            text = title;
        } else {
            if (inlineEdit == modeEdit) {
                text = paragraphs.get(selectedPosition).getParagraphText();
            } else {
                text = "";
            }
        }
        EditTextActivity.start(this, isEditingField, text, false);
    }

    private void removeParagraph(int position) {
        paragraphs.remove(position);
        view.setDiaryList(paragraphs);
    }

    /**
     * Applies the edited text by the same state openTextEditor used, so nothing may change
     * selectedPosition or the mode in between.
     */
    private void applyTextResult(String text) {
        if (isEditingField) {
            title = text;
            view.setHeadText(title);
            view.setHeadTitle(text);
        } else {
            if (inlineEdit == modeEdit) {
                paragraphs.get(selectedPosition).setParagraphText(text);
            } else {
                // Insertion pushes the old paragraph down: with three paragraphs and position 1,
                // the new text becomes index 1 and the old index 1 moves to 2; -1 appends.
                DiaryParagraph paragraph = new DiaryParagraph(text);
                if (selectedPosition != -1) {
                    paragraphs.add(selectedPosition, paragraph);
                } else {
                    paragraphs.add(paragraph);
                }
            }
        }
        view.setDiaryList(paragraphs);
    }

    //插入从相机或相册返回的图片
    private void applyPictureResult(List<LocalMedia> lst) {
        if (lst.size() == 0) {
            LogUtils.d("size=0");
            return;
        }
        //编辑标题的图片
        if (isEditingField) {
            // Only the first item becomes the cover, even when several were picked.
            view.loadHeadImage(lst.get(0).getPath());
            coverUrl = lst.get(0).getPath();
            return;
        }
        //插入图片
        if (inlineEdit == modeEdit) {
            // Replacing a paragraph keeps its old text under the new image; only the first picked
            // item is used.
            DiaryParagraph modifyPic = new DiaryParagraph(lst.get(0).getPath(), "");
            String prevText = paragraphs.get(selectedPosition).getParagraphText();
            if (prevText != null) {
                modifyPic.setParagraphText(prevText);
            }
            paragraphs.set(selectedPosition, modifyPic);
        } else {
            // Every item goes in at the same index, so a multi-pick lands reversed: A then B at
            // position 1 gives B at 1 and A at 2; -1 keeps the order.
            for (LocalMedia localMedia : lst) {
                DiaryParagraph imagePg = new DiaryParagraph(localMedia.getPath(), "");
                if (selectedPosition != -1) {
                    paragraphs.add(selectedPosition, imagePg);
                } else {
                    paragraphs.add(imagePg);
                }
            }
        }
        view.setDiaryList(paragraphs);
    }

    /**
     * Same replace-or-insert rules as pictures, but builds video paragraphs and never looks at
     * isEditingField, so videos always go to the body list.
     */
    private void applyVideoResult(List<LocalMedia> localMedias) {
        if (localMedias == null || localMedias.size() == 0) {
            return;
        }

        if (inlineEdit == modeEdit) {
            DiaryParagraph modifyPic = new DiaryParagraph(localMedias.get(0).getPath(), true);
            String prevText = paragraphs.get(selectedPosition).getParagraphText();
            if (prevText != null) {
                modifyPic.setParagraphText(prevText);
            }
            paragraphs.set(selectedPosition, modifyPic);
        } else {
            for (LocalMedia localMedia : localMedias) {
                DiaryParagraph videoPg = new DiaryParagraph(localMedia.getPath(), true);
                if (selectedPosition != -1) {
                    paragraphs.add(selectedPosition, videoPg);
                } else {
                    paragraphs.add(videoPg);
                }
            }
        }

        view.setDiaryList(paragraphs);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the new intent; the newsId extra is read only in
        // onCreate, which is not called again here.
        setIntent(intent);
    }

    /**
     * doFinally hides the loader after either success or error, and failures go to errorConsumer.
     */
    private void loadNews(String id) {
        view.showLoading();
        newsRepository.getNewsDetails(id)
                .compose(composeTransformer())
                .doFinally(view::hideLoading)
                .subscribe(model -> handleNewsResponse(model), errorConsumer::accept);
    }

    private void handleNewsResponse(BaseBean model) throws Exception {
        // Status code 1 is success; any other shows the server's message.
        if (model.getStatusCode() == 1) {
            fillNewsDetail((NewsDetail) model.getData());
        } else {
            view.showMessage(model.getMsg());
        }
    }

    /**
     * Converts the server content list into paragraphs. "#NBSP" in an image or content field
     * becomes an empty string, and a video URL counts only if it starts with http, which https
     * also does. Example: imageUrl "#NBSP", content "Hi" and videoUrl "" give a plain text
     * paragraph with an empty picture URI.
     */
    private void fillNewsDetail(NewsDetail data) {
        List<NewsParams> templates = data.getNewsContentPoList();
        ArrayList<DiaryParagraph> diaryData = new ArrayList<>();

        for (int i = 0; i < templates.size(); i++) {
            String picUrl;
            if (templates.get(i).getImageUrl().equals("#NBSP")) {
                picUrl = "";
            } else {
                picUrl = templates.get(i).getImageUrl();
            }
            String text;
            if (templates.get(i).getContent().equals("#NBSP")) {
                text = "";
            } else {
                text = templates.get(i).getContent();
            }

            String videoUrl = templates.get(i).getVideoUrl();
            DiaryParagraph paragraph = new DiaryParagraph(text);

            if (!TextUtils.isEmpty(videoUrl) && videoUrl.startsWith("http")) {
                paragraph.setVideoUrl(videoUrl);
                paragraph.setVideo(true);
            }


            paragraph.setPrcUri(picUrl);

            diaryData.add(paragraph);
        }

        // Title and cover are set from the article so that publishNews's checks pass without
        // re-editing.
        newsId = data.getNewsId();
        paragraphs = diaryData;
        coverUrl = data.getCover();
        title = data.getTitle();
        view.loadHeadPicture(data.getCover());
        view.setHeadText(data.getTitle());
        view.setDiaryList(diaryData);
        view.setBlock(data.getType());
        view.setTitleSource(data.getSource());
    }

    private void showBlockPicker() {
        ArrayList<String> list = new ArrayList<>();

        // A user whose role is "yiji" gets two blocks; every other role gets nine.
        if (BaseApp.getInstance().getCurrentUser().getRole().equals("yiji")) {
            list.add(getString(R.string.level_one_class));
            list.add(getString(R.string.level_one_class_hot));
        } else {
            list.add(getString(R.string.news_header));
            list.add(getString(R.string.completion));
            list.add(getString(R.string.quanguan));
            list.add(getString(R.string.level_one_class));
            list.add(getString(R.string.news_header_hot));
            list.add(getString(R.string.completion_hot));
            list.add(getString(R.string.quanguan_hot));
            list.add(getString(R.string.level_one_class_hot));
            list.add(getString(R.string.match_news));
        }

        view.showListDialog("选择板块", list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBlock(PickDialogSelectedEvent event) {
        if (event.getMvpView() == view) {
            view.setBlock(event.getSelectedContent());
            blockName = view.getBlock();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a visible picker before destruction keeps the dialog from outliving the
        // activity window.
        if (pickDialog != null && pickDialog.isShowing()) {
            pickDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void release() {

    }

    @Override
    public Class<writeNewsView> getViewClass() {
        return writeNewsView.class;
    }
}
