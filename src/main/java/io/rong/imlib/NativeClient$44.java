/*
 * Gives native code the searchable text of a stored message payload. The object name and bytes are
 * rebuilt into content with newMessageContent, and any result other than UnknownMessage gets its
 * word from the static NativeClient.client.
 */
package io.rong.imlib;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;

class NativeClient$44 implements NativeObject.GetSearchableWordListener {
    final NativeClient this$0;

    NativeClient$44(NativeClient client) {
        this.this$0 = client;
    }

    @Override
    public byte[] getSearchableWord(String objectName, byte[] data) {
        MessageContent content = this.this$0.newMessageContent(objectName, data);
        String word = "";
        if(!(content instanceof UnknownMessage)) {
            word = NativeClient.client.getSearchableWord(content);
        }

        // UnknownMessage content returns an empty array. The String is encoded with the platform
        // default charset.
        return word.getBytes();
    }
}
