/*
 * Stand-in for ShareSDK's result listener (the Mob/ShareSDK client is not served by any
 * registry). OnekeyShare reports a finished share to it.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/** Outcome of an action on a {@link Platform}. */
public interface PlatformActionListener {

    /** The action succeeded; res holds what was shared (title, text, url, imageUrl). */
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
