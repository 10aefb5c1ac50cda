/*
 * Turns each native incoming message into a model Message, renders its content, and passes it to
 * the optional listener. Encrypted messages from other users are decrypted with the key stored for
 * their encrypted conversation. They are re-labelled as ENCRYPTED conversations and, when their
 * content tag says so, saved through the native object. After either path, discussion
 * notifications update local discussion membership, or trigger a fresh discussion-info fetch. Each
 * early return in the encrypted path skips the listener entirely, so such messages are never
 * delivered.
 */
package io.rong.imlib;

import android.text.TextUtils;
import android.util.Base64;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.RCEncryptedSession;
import io.rong.message.DiscussionNotificationMessage;
import io.rong.message.RCEncryptedMessage;
import io.rong.message.utils.RCDHCodecTool;

class NativeClient$43 extends NativeObject.ReceiveMessageListener {
    final NativeClient this$0;

    NativeClient$43(NativeClient client, NativeClient.OnReceiveMessageListener listener) {
        super();
        this.this$0 = client;
        this.listener = listener;
    }

    final NativeClient.OnReceiveMessageListener listener;

    @Override
    public void onReceived(NativeObject.Message nativeMsg, int left, boolean hasPackage, boolean offline, int nGroupType) {
        io.rong.imlib.model.Message imMsg = new io.rong.imlib.model.Message(nativeMsg);
        String objectName = imMsg.getObjectName();
        switch (objectName) {
            // Only this object name takes the decrypt path; all others are rendered directly from
            // the native payload.
            case "RC:EncryptedMsg": {
                String senderUserId = nativeMsg.getSenderUserId();
                // Skips the encrypted copy sent from the current user's own id; a null sender is
                // not skipped.
                if (senderUserId != null && senderUserId.equals(this.this$0.getCurrentUserId())) {
                    RLog.d("NativeClient", "encryptedMsg from the same endpoint , do nothing.");
                    return;
                }
                // First rendering yields the envelope, whose fields name the real content type and
                // carry the encrypted body.
                MessageContent content = this.this$0.renderMessageContent(objectName, nativeMsg.getContent(), imMsg);
                if (content == null) {
                    RLog.e("NativeClient", "render EncryptedMsgContent returns null.");
                    return;
                }
                RCEncryptedMessage encryptedMessage = (RCEncryptedMessage) content;
                String remoteEncId = encryptedMessage.getRemoteEncId();
                String targetId = nativeMsg.getTargetId();
                // The session key string joins the two ids with ";;;", for example "e1" and "t1"
                // give "e1;;;t1". The same string later becomes the message's target id.
                RCEncryptedSession session = this.this$0.nativeObj.GetEncryptedConversationInfo(remoteEncId + ";;;" + targetId);
                if (session == null) {
                    RLog.w("NativeClient", "GetEncryptedConversationInfo of " + remoteEncId + ";;;" + targetId + " is null ");
                    return;
                }
                String encKey = session.getEncKey();
                if (encKey == null || encKey.length() == 0) {
                    RLog.w("NativeClient", "result is null when getEncKey from encryptedSesseion of ->" + remoteEncId + ";;;" + targetId);
                    return;
                }
                RCDHCodecTool.RCSecretKey secretKey = RCDHCodecTool.fromString2RCSecretKey(encKey);
                if (encryptedMessage.getEncryptedContent() == null) {
                    RLog.e("NativeClient", "instance of RCEncryptedMessage getEncryptedContent() returns null.");
                    return;
                }
                // The encrypted body is Base64 text without line wrapping, so it is decoded to
                // bytes before decryption with the key parsed from encKey.
                byte[] decrypted = RCDHCodecTool.decrypt(Base64.decode(encryptedMessage.getEncryptedContent(), Base64.NO_WRAP), secretKey);
                MessageContent decryptedContent = this.this$0.renderMessageContent(encryptedMessage.getOriginalObjName(), decrypted, imMsg);
                imMsg.setContent(decryptedContent);
                // Object name, target and conversation type are overwritten so listeners see the
                // decrypted message as an ENCRYPTED conversation.
                imMsg.setObjectName(encryptedMessage.getOriginalObjName());
                imMsg.setTargetId(remoteEncId + ";;;" + targetId);
                imMsg.setConversationType(Conversation.ConversationType.ENCRYPTED);
                imMsg.setMessageId(nativeMsg.getMessageId());
                MessageTag tag = decryptedContent.getClass().getAnnotation(MessageTag.class);
                // flag bit 1: persisted, bits 1|2: counted
                if ((tag.flag() & 1) == 1) {
                    // Flag 3 gives (1)^1 = 0, while flag 1 gives 0^1 = 1. This is the value passed
                    // to SaveMessage after the plaintext bytes.
                    int readStatus = ((tag.flag() & 3) == 3 ? 1 : 0) ^ 1;
                    // The id returned by SaveMessage replaces the native message id set just
                    // above.
                    imMsg.setMessageId(this.this$0.nativeObj.SaveMessage(imMsg.getTargetId(),
                            imMsg.getConversationType().getValue(), imMsg.getObjectName(), imMsg.getSenderUserId(),
                            decrypted, true, 0, Message.SentStatus.RECEIVED.getValue(), imMsg.getSentTime(),
                            this.this$0.getSearchableWord(decryptedContent), readStatus, nativeMsg.getUId()));
                }
                break;
            }
            default: {
                imMsg.setContent(this.this$0.renderMessageContent(nativeMsg.getObjectName(), nativeMsg.getContent(), imMsg));
                break;
            }
        }
        // Applies to content from either path, including decrypted content.
        if(imMsg.getContent() instanceof DiscussionNotificationMessage) {
            DiscussionNotificationMessage msg = (DiscussionNotificationMessage)imMsg.getContent();
            // Type 4 from another operator removes members locally. Every other case, including
            // the current user's own actions, refetches the discussion info instead.
            if(!this.this$0.curUserId.equals(msg.getOperator()) && msg.getType() == 4) {
                String extension = msg.getExtension();
                if(!TextUtils.isEmpty(extension)) {
                    // The extension is a comma-separated list of user ids, for example "u1,u2"
                    // gives two RemoveMemberFromDiscussionSync calls.
                    String[] split = extension.split(",");
                    int length = split.length;
                    int i = 0;
                    while(i < length) {
                        String deletedUserId = split[i];
                        this.this$0.nativeObj.RemoveMemberFromDiscussionSync(imMsg.getTargetId(), deletedUserId);
                        ++i;
                    }
                }
            } else {
                this.this$0.nativeObj.GetDiscussionInfo(imMsg.getTargetId(), new NativeClient$43$1(this));
            }
        }

        if(this.listener != null) {
            this.listener.onReceived(imMsg, left, hasPackage, offline, nGroupType);
        }
    }
}
