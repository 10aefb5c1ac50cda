/*
 * Stand-in for ShareSDK's one-click share customiser (the Mob/ShareSDK client is not served by
 * any registry). OnekeyShare calls it after a platform is chosen and before the share.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** Lets the app change the content for the chosen platform. */
public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
