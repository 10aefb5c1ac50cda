/*
 * Reports a media invitation to the call listener. RoomEventListener.onPeerEventRange fills it
 * with talkState as mediaType, the destination id as userId, the sender id as userName and the
 * event code as inviteFlag.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.ControlCode;
import com.taldato.bailingvideo.CallManager.MediaType;

class MediaInviteTask implements Runnable {
	final RoomEventListener owner;
	final long mediaType;
	final String userId;
	final String userName;
	final long inviteFlag;

	MediaInviteTask(RoomEventListener owner, long mediaType,
			String userId, String userName, long inviteFlag) {
		super();
		this.owner = owner;
		this.mediaType = mediaType;
		this.userId = userId;
		this.userName = userName;
		this.inviteFlag = inviteFlag;
	}

	@Override
	public void run() {
		// Codes matching no MediaType stay None.
		MediaType ct = MediaType.None;
		if (mediaType == MediaType.Camera.getCode()) {
			ct = MediaType.Camera;
		} else if (mediaType == MediaType.Microphone.getCode()) {
			ct = MediaType.Microphone;
		} else if (mediaType == MediaType.CameraAndMicrophone.getCode()) {
			ct = MediaType.CameraAndMicrophone;
		}
		
		// The last argument is true only when inviteFlag equals InviteToOpen; every other flag
		// gives false.
		CallManager.getInstance().getCallListener()
				.onMediaInvite(userId, userName, ct,
						(inviteFlag == ControlCode.InviteToOpen.getCode()) ? true : false);
	}

}
