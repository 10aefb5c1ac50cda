/*
 * Turns the account records delivered by the native layer into a PublicServiceProfileList and
 * passes it to the stored result callback, or forwards the native error code unchanged. Each
 * record's byte fields become Strings in the platform default charset, and the numeric account
 * type is mapped to a conversation type.
 */
package io.rong.imlib;

import android.net.Uri;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.PublicServiceProfileList;

import java.util.ArrayList;

class NativeClientAccountInfoListener implements NativeObject.AccountInfoListener {

    final NativeClient nativeClient;
    final NativeClient.IResultCallback callback;

    NativeClientAccountInfoListener(NativeClient nativeClient, NativeClient.IResultCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void onReceived(NativeObject.AccountInfo[] infos) {
        // Profiles keep the order of the native array; an empty array still produces an empty list
        // that is reported as success.
        ArrayList<PublicServiceProfile> publicServiceProfileList = new ArrayList<PublicServiceProfile>();
        for (int i = 0; i < infos.length; i++) {
            PublicServiceProfile profile = new PublicServiceProfile();
            profile.setTargetId(new String(infos[i].getAccountId()));
            profile.setName(new String(infos[i].getAccountName()));
            profile.setPublicServiceType(Conversation.ConversationType.setValue(infos[i].getAccountType()));
            profile.setPortraitUri(Uri.parse(new String(infos[i].getAccountUri())));
            String extra = new String(infos[i].getExtra());
            // The decoded extra payload is logged at info level before being stored on the
            // profile.
            RLog.i("NativeClient", "getPublicAccountInfoList extra:" + extra);
            profile.setExtra(extra);
            publicServiceProfileList.add(profile);
        }
        PublicServiceProfileList list = new PublicServiceProfileList(publicServiceProfileList);
        callback.onSuccess(list);
    }

    @Override
    public void OnError(int errorCode) {
        callback.onError(errorCode);
    }
}
