/*
 * Delivers the result of a control request to the call listener, branching on action;
 * RoomEventListener.onPeerEventDetail builds it with the destination id as sourceUserId and
 * talkState as mediaType. Two branches also change the audio/video client before notifying, so
 * that client must be set.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.ControlAction;
import com.taldato.bailingvideo.CallManager.ControlCode;
import com.taldato.bailingvideo.CallManager.MediaType;

class MediaUpdateTask implements Runnable {
	final RoomEventListener owner;
	final long action;
	final String userId;
	final long result;
	final String sourceUserId;
	final long mediaType;

	MediaUpdateTask(RoomEventListener owner, long action,
			String userId, long result, String sourceUserId, long mediaType) {
		super();
		this.owner = owner;
		this.action = action;
		this.userId = userId;
		this.result = result;
		this.sourceUserId = sourceUserId;
		this.mediaType = mediaType;
	}

	@Override
	public void run() {
		// Only the invite branch replaces None.
		MediaType ct = MediaType.None;
		if (action == ControlAction.UpgradeToNormal.getCode()) {
			CallManager
					.getInstance()
					.getCallListener()
					.onUpgradeToNormalResult(
							userId,
							(result == ControlCode.Accept.getCode()) ? true
									: false);
		} else if (action == ControlAction.RequestUpgradeToNormal.getCode()) {
			// Publishing stops only when the request was accepted and came from the configured
			// host; sourceUserId must be non-null, while a null hostUserId simply fails the match.
			if (result == ControlCode.Accept.getCode()
					&& sourceUserId.equals(EngineContext.EngineConfig.hostUserId))
				owner.engineContext.getAudioVideoClient().setPublishing(false);
			CallManager.getInstance().getCallListener()
					.onRequestUpgradeResult(sourceUserId, result);
		} else if (action == ControlAction.InviteToOpen.getCode()
				|| action == ControlAction.InviteToClose.getCode()) {
			if (mediaType == MediaType.Camera.getCode()) {
				ct = MediaType.Camera;
			} else if (mediaType == MediaType.Microphone.getCode()) {
				ct = MediaType.Microphone;
			} else if (mediaType == MediaType.CameraAndMicrophone.getCode()) {
				ct = MediaType.CameraAndMicrophone;
			}
			
			// The second argument is true for InviteToOpen and false for InviteToClose, as only
			// those two actions reach here.
			CallManager
					.getInstance()
					.getCallListener()
					.onMediaInviteResult(
							userId,
							(action == ControlAction.InviteToOpen.getCode()) ? true
									: false,
							ct,
							(result == ControlCode.Accept.getCode()) ? true
									: false);
		} else if (action == ControlAction.DegradeToObserver.getCode()) {
			// The user is marked as observer before the listener hears the result, whatever that
			// result is.
			owner.engineContext.getAudioVideoClient().setObserver(userId);
			CallManager
					.getInstance()
					.getCallListener()
					.onDegradeToObserverResult(
							userId,
							(result == ControlCode.Accept.getCode()) ? true
									: false);
		}
	}
}
