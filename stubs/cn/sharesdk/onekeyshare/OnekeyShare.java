/*
 * Stand-in for ShareSDK's one-click share sheet (the Mob/ShareSDK client is not served by any
 * registry, and its platforms hand the content to other apps). show() offers the platforms in a
 * plain list dialog; choosing one fills the content the app set (title, text, url, image), lets
 * the customiser change it, shares it on that platform (which keeps it) and reports it to the
 * callback as shared. Dismissing the dialog shares nothing and reports nothing.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/** Collects what to share, then lets the user choose where. */
public class OnekeyShare {

    /** Dialog labels of {@link #createPlatforms()}, in the same order. */
    private static final String[] PLATFORM_LABELS = {"微信好友", "微信朋友圈"};

    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;
    private String imageUrl;
    private boolean ssoDisabled;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    /** Shares without single sign-on (there is nothing to sign on to here). */
    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    /** The listener told about the share; it may be set after {@link #show}, before a choice. */
    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** Offers the platforms in a dialog; the choice is shared by {@link #share(Platform)}. */
    public void show(Context context) {
        final Platform[] platforms = createPlatforms();
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(PLATFORM_LABELS, (dialog, which) -> share(platforms[which]))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Shares the content on the platform and reports it to the callback: onComplete with the
     * title, text, url and imageUrl that were shared.
     */
    public void share(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url != null ? url : titleUrl);
        params.setImageUrl(imageUrl);
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        platform.share(params);
        if (callback != null) {
            HashMap<String, Object> res = new HashMap<>();
            res.put("title", params.getTitle());
            res.put("text", params.getText());
            res.put("url", params.getUrl());
            res.put("imageUrl", params.getImageUrl());
            callback.onComplete(platform, Platform.ACTION_SHARE, res);
        }
    }

    /** The platforms the dialog offers. */
    static Platform[] createPlatforms() {
        return new Platform[]{new Wechat(), new WechatMoments()};
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
