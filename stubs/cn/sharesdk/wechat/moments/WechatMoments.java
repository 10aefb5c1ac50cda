/*
 * Stand-in for ShareSDK's WeChat Moments platform (the Mob/ShareSDK client is not served by any
 * registry, and WeChat is another app). Sharing to it keeps the content, see Platform.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/** Share to the WeChat Moments timeline. */
public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
