/*
 * Stand-in for ShareSDK's WeChat (friends) platform (the Mob/ShareSDK client is not served by
 * any registry, and WeChat is another app). Sharing to it keeps the content, see Platform.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** Share to a WeChat friend. */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
