package io.rong.imlib;

/**
 * Converts a native blacklist query result into a BlacklistStatus for the callback. A non-zero
 * operation is reported through onError with that value. With operation 0, bizCode 0 gives
 * EXIT_BLACK_LIST and 101 gives NOT_EXIT_BLACK_LIST.
 */
class NativeClient$55 implements NativeObject.BizAckListener {
    final NativeClient this$0;
    final NativeClient.IResultCallback val$callback;

    NativeClient$55(NativeClient client, NativeClient.IResultCallback callback) {
        this.this$0 = client;
        this.val$callback = callback;
    }

    @Override
    public void operationComplete(int operation, int bizCode) {
        // With operation 0 and any bizCode other than 0 or 101, neither callback method is called.
        if(operation == 0) {
            if(bizCode == 0) {
                this.val$callback.onSuccess(NativeClient.BlacklistStatus.EXIT_BLACK_LIST);
            } else if(bizCode == 101) {
                this.val$callback.onSuccess(NativeClient.BlacklistStatus.NOT_EXIT_BLACK_LIST);
            }
        } else {
            this.val$callback.onError(operation);
        }

    }
}
