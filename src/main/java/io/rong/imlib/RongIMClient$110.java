/*
 * Runs when connectivity comes back. It first cancels every pending chatroom retry task on
 * mWorkHandler and empties mRetryCRCache, then posts every runnable held in mChatRoomCache to
 * mWorkHandler. Doing the retries first means no delayed retry is left queued beside the fresh
 * posts.
 */
package io.rong.imlib;

import io.rong.common.RLog;

import java.util.Collection;

class RongIMClient$110 implements Runnable {
    final RongIMClient this$0;

    RongIMClient$110(RongIMClient this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        int retryCacheSize = this$0.mRetryCRCache.size();
        if (retryCacheSize > 0) {
            RLog.d("RongIMClient", "clear retry chatroom cache after connectivity available, cached size = " + retryCacheSize);
            Collection<RongIMClient.ChatRoomCacheRunnable> runnables = this$0.mRetryCRCache.values();
            for (RongIMClient.ChatRoomCacheRunnable chatRoom : runnables) {
                this$0.mWorkHandler.removeCallbacks(chatRoom);
            }
            // The map is cleared only after each of its runnables has been removed from
            // mWorkHandler, because the removal needs the values the map holds.
            this$0.mRetryCRCache.clear();
        }
        int chatRoomSize = this$0.mChatRoomCache.size();
        if (chatRoomSize > 0) {
            RLog.d("RongIMClient", "re-join chatroom after connectivity available, cached size = " + chatRoomSize);
            Collection<RongIMClient.ChatRoomCacheRunnable> runnables = this$0.mChatRoomCache.values();
            for (RongIMClient.ChatRoomCacheRunnable chatRoom : runnables) {
                // mChatRoomCache is not cleared here, so its entries are still there to be posted
                // again on a later run.
                this$0.mWorkHandler.post(chatRoom);
            }
        }
    }
}
