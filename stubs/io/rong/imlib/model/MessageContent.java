/*
 * Stand-in for the RongCloud IM SDK's message body base class (the SDK is not served by any
 * registry). Subclasses carry a MessageTag and are registered with RongIMClient.registerMessageType
 * (TextMessage is registered from the start).
 */
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    /**
     * The body as bytes (JSON in the app's messages). The in-process stand-in hands the same object
     * to the receivers and never decodes, so it does not call this.
     */
    public abstract byte[] encode();
}
