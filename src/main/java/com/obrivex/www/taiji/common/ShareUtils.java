package com.obrivex.www.taiji.common;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.util.HashMap;

/**
 * Shares a link with a title and an optional cover image through the one-click share sheet
 * ({@link OnekeyShare}). The outcome is shown as a toast.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Shares a page of the app's server.
     *
     * @param title the title, also used as the text
     * @param imageUrl the cover image, or null for none
     * @param path the page's path relative to {@link ApiConstants#baseUrl}, e.g.
     *             "music/share/?musicId=42"
     */
    public static void share(Context context, String title, String imageUrl, String path) {
        shareLink(context, ApiConstants.baseUrl + path, title, imageUrl);
    }

    /**
     * Shares a link given in full.
     *
     * @param url the link
     * @param title the title, also used as the text
     * @param imageUrl the cover image, or null for none
     */
    public static void shareLink(Context context, String url, String title, String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(title);
        oks.setUrl(url);
        oks.setSiteUrl(url);
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(imageUrl);
        }
        oks.setCallback(new ResultToast(context));
        oks.show(context);
    }

    /** Tells the user how a share went, as a toast. */
    public static class ResultToast implements PlatformActionListener {
        private final Context context;

        public ResultToast(Context context) {
            this.context = context;
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            ToastUtils.show(context, "分享成功");
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            ToastUtils.show(context, "分享失败");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.show(context, "取消分享");
        }
    }
}
