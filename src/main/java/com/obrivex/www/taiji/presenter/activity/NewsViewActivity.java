/*
 * Previews a news article built from DiaryParagraph entries passed in the launch intent, and
 * publishes it when the title bar's right button is clicked. onCreate reads the extras and calls
 * loadParagraphs, which collects the image, video-thumbnail and text lists. A click starts a
 * chain: image upload, then video upload, then submitParagraphs, with each stage started from the
 * previous stage's result callback. submitParagraphs turns the uploaded URLs into per-paragraph
 * arrays padded with "#NBSP". It then either calls releaseNews directly or, for a republish, asks
 * for confirmation and calls updateNews. Both success and failure responses show a dialog whose
 * action clears the navigator cache and finishes.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.DiaryParagraph;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.NewsApi;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.NewsPreView;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;

public class NewsViewActivity extends BasePresenter<NewsPreView>{
    /**
     * Push flag from the intent, defaulting to 0, forwarded unchanged to both releaseNews and
     * updateNews.
     */
    private int isPush;

    @Override
    public Class<NewsPreView> getViewClass() {
        return NewsPreView.class;
    }

    /**
     * Paragraph 0 is treated as the cover and the later entries as the body; the list must be
     * non-empty because loadParagraphs reads element 0.
     */
    ArrayList<DiaryParagraph> paragraphs;
    /**
     * When true, the article is an edit: submission goes through a confirmation dialog and
     * updateNews with newsId instead of releaseNews.
     */
    boolean isRepublish;
    String block;
    String source;
    private String gameId;

    private NewsApi publisher;
    String newsId;



    /**
     * Each extra key set here must match the key onCreate reads back; the list is read back with
     * getParcelableArrayListExtra.
     */
    static void open(Context context, ArrayList<DiaryParagraph> paragraphs, boolean isRepublish, String newsId, String block, String source, int isPush, String gameId) {
        Intent intent=new Intent(context,NewsViewActivity.class);
        intent.putExtra("list",paragraphs);
        intent.putExtra("id",newsId);
        intent.putExtra("block",block);
        intent.putExtra("source",source);
        intent.putExtra("isRepublish",isRepublish);
        intent.putExtra("isPush",isPush);
        intent.putExtra("gameId",gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        paragraphs=intent.getParcelableArrayListExtra("list");
        isRepublish=intent.getBooleanExtra("isRepublish",false);
        block=intent.getStringExtra("block");
        source=intent.getStringExtra("source");
        newsId=intent.getStringExtra("id");
        gameId=intent.getStringExtra("gameId");
        isPush=intent.getIntExtra("isPush",0);
        publisher=ApiClient.getInstance().getNewsApi(this);
        // The view receives the list before loadParagraphs runs, and loadParagraphs then changes
        // video paragraphs in this same list by setting their generated thumbnail URI.
        viewDelegate.setParagraphs(paragraphs);
        ((SmartToolbar)viewDelegate.getToolbar()).setNavigationOnClickListener(v -> NewsViewActivity.this.onBackClicked(v));
        loadParagraphs();
    }

    private void onBackClicked(View v){
        finish();
    }


    @Override
    protected void onViewClick(View mView) {
        // Only the title bar's right button starts publishing; other clicks are ignored.
        if (mView.getId() == R.id.tv_title_right) {
            uploadImages();
        }
    }



    /**
     * Upload queue in paragraph order, cover included: one entry per non-empty image paragraph and
     * one thumbnail per video paragraph that has a URL. submitParagraphs relies on this order to
     * map uploaded URLs back to paragraphs.
     */
    ArrayList<String> imageUrls;

    /**
     * Video URLs in paragraph order, matched by position to the uploaded video results.
     */
    ArrayList<String> videoUrls;
    ArrayList<String> paragraphTexts;

    /**
     * Cover image and text come from paragraph 0; submitParagraphs later replaces coverUri with
     * the first uploaded image URL.
     */
    String coverUri;
    String coverText;



    /**
     * Rebuilds the three lists from scratch on every call. An image that is empty or "#NBSP" adds
     * nothing, and null or "#NBSP" text is skipped. Example: paragraphs [cover image, text only,
     * video at a local path] give imageUrls [cover, thumb] and videoUrls [path].
     */
    private void loadParagraphs() {
        imageUrls = new ArrayList<>();
        videoUrls=new ArrayList<>();
        paragraphTexts = new ArrayList<>();

        // Precondition: at least one paragraph, otherwise get(0) throws IndexOutOfBoundsException.
        DiaryParagraph pgh0 = paragraphs.get(0);
        coverUri = pgh0.getPrcUri();
        coverText = pgh0.getParagraphText();

        for (DiaryParagraph pgh : paragraphs) {
            if(pgh.isVideo()){
                String url=pgh.getVideoUrl();
                if(!TextUtils.isEmpty(url)){
                    String shotUrl;
                    // A URL starting with "http" counts as already uploaded, so its existing
                    // thumbnail URI is reused. Otherwise a thumbnail is made from the local path
                    // and written back onto the paragraph.
                    if(url.startsWith("http")){
                        shotUrl=pgh.getPrcUri();
                    }else{
                        shotUrl=StringUtils.getVideoThumb(url);
                        pgh.setPrcUri(shotUrl);
                    }
                    videoUrls.add(url);
                    imageUrls.add(shotUrl);
                }
            }else {
                if(!TextUtils.isEmpty(pgh.getPrcUri())&& !pgh.getPrcUri().equals("#NBSP")){
                    imageUrls.add(pgh.getPrcUri());
                }
            }

            if (pgh.getParagraphText() != null && !pgh.getParagraphText().equals("#NBSP")) {
                paragraphTexts.add(pgh.getParagraphText());
            }
        }
    }


    /**
     * The loading indicator shown here is hidden in the doFinally of the final release or update
     * request.
     */
    private void uploadImages() {
        viewDelegate.showLoading();
        OssUploader.uploadImages(imageUrls, "news").compose(bindLifecycle()).subscribe(result -> onImagesUploaded(result),ErrorConsumer::onError);
    }

    private void onImagesUploaded(String[] images) throws Exception {
        uploadVideos(images);
    }

    /**
     * Runs only after the image upload succeeds, and carries the image URLs forward so that
     * submitParagraphs receives both arrays together.
     */
    private void uploadVideos(String[] images){
        OssUploader.uploadVideos("news",videoUrls).compose(bindLifecycle()).subscribe(videos -> onVideosUploaded(images,videos),ErrorConsumer::onError);
    }

    private void onVideosUploaded(String[] images,String[] videos)throws Exception{
        submitParagraphs(images,videos);
    }


    @SuppressLint("CheckResult")
    private void submitParagraphs(String[] images,String[] videos) {
        // The arrays hold body paragraphs only, so each has size()-1 slots, and body paragraph i
        // maps to slot i-1.
        String[] urls = new String[paragraphs.size()-1];
        String[] texts = new String[paragraphs.size()-1];
        String[] videoArray = new String[paragraphs.size()-1];
        // images[0] belongs to the cover paragraph, so body images start at 1
        int iterator=1;
        // index walks the uploaded video URLs and advances only for video paragraphs, matching the
        // order of videoUrls.
        int index=0;

        // The emptiness tests below mirror those in loadParagraphs; changing one without the other
        // puts iterator and index out of step with the uploaded arrays.
        for (int i = 1; i < paragraphs.size(); i++) {
            DiaryParagraph paragraph = paragraphs.get(i);

            // "#NBSP" marks an empty slot
            if (paragraph.isVideo() ? TextUtils.isEmpty(paragraph.getVideoUrl())
                    : (TextUtils.isEmpty(paragraph.getPrcUri()) || paragraph.getPrcUri().equals("#NBSP"))) {
                urls[i-1] = "#NBSP";
                videoArray[i-1]="#NBSP";
            } else {
                // A paragraph with media takes the next uploaded image: a picture for an image
                // paragraph, a thumbnail for a video paragraph. Example: body [image, video] with
                // images [cover, a, b] and videos [v] gives urls [a, b] and videoArray ["#NBSP",
                // v].
                urls[i-1] = images[iterator++];
                if(paragraph.isVideo()){
                    videoArray[i-1]=videos[index++];
                }else {
                    videoArray[i-1]="#NBSP";
                }
            }

            // Text that StringUtils.isNotEmpty rejects is sent as "#NBSP".
            if(!StringUtils.isNotEmpty(paragraph.getParagraphText())){
                texts[i-1] = "#NBSP";
            }else {
                texts[i-1] = paragraph.getParagraphText();
            }


        }

        // The cover is always sent as the first uploaded image URL, replacing the local URI read
        // in loadParagraphs.
        coverUri=images[0];



        // A republish waits for confirmation before calling submitEdit; a new article is released
        // at once and includes gameId, which the update call does not send.
        if(isRepublish){
            viewDelegate.showDialog("确定提交修改后的新闻并发布",() -> submitEdit(texts,urls,videoArray));
        }else {
            publisher.releaseNews(source, block, coverUri, coverText, texts, urls,videoArray,isPush,gameId).compose(bindLifecycle())
                    .doFinally(() ->onSubmitFinished())
                    .subscribe(network -> onPublishResult(network), ErrorConsumer::onError);
        }
    }

    /**
     * newsId identifies the article being edited; the videoUrls parameter is the per-paragraph
     * video array and shadows the field of the same name.
     */
    private void submitEdit(String[] texts,String[] urls,String[] videoUrls){
        publisher.updateNews(source, block, coverUri, coverText, texts, urls,videoUrls,newsId,isPush)
                .compose(bindLifecycle())
                .doFinally(() ->onEditFinished())
                .subscribe(network -> onEditResult(network), ErrorConsumer::onError);
    }

    private void onEditFinished() throws Exception {
        viewDelegate.hideLoading();
    }

    /**
     * Status code 1 means success; both outcomes end in clearCacheAndFinish once the dialog action
     * runs.
     */
    private void onEditResult(BaseBean net) throws Exception {
        if (net.getStatusCode() == 1) {
            viewDelegate.showDialog("发表成功", () -> onPublishSucceeded());
        } else {
            viewDelegate.showDialog("发表失败", () -> onPublishFailed());
        }
    }

    private void onPublishSucceeded() {
        clearCacheAndFinish();
    }

    private void onPublishFailed() {
        clearCacheAndFinish();
    }




    private void onSubmitFinished() throws Exception {
        viewDelegate.hideLoading();
    }

    /**
     * Same handling as onEditResult, except that either dialog calls clearCacheAndFinish directly.
     */
    private void onPublishResult(BaseBean net) throws Exception {
        if (net.getStatusCode() == 1) {
            viewDelegate.showDialog("发表成功", () -> clearCacheAndFinish());
        } else {
            viewDelegate.showDialog("发表失败", () -> clearCacheAndFinish());
        }
    }


    private void clearCacheAndFinish() {
        Navigator.clearCache(NewsViewActivity.this);
        finish();
    }

    @Override
    public void initData() {

    }


}
