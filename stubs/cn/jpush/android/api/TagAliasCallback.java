/*
 * Stand-in for the JPush client SDK's alias/tag result callback (that SDK is not served by any
 * registry). The app passes it as a lambda to JPushInterface.setAlias.
 */
package cn.jpush.android.api;

import java.util.Set;

/** Receives the outcome of setting a push alias or tags. */
public interface TagAliasCallback {

    /**
     * @param responseCode 0 on success, otherwise an error code (6002 is a timeout)
     * @param alias the alias that was set
     * @param tags the tags that were set, empty when only an alias was set
     */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
