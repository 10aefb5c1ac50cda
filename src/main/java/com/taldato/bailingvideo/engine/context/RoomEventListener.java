/*
 * Receives signaling callbacks and splits each into two parts: immediate changes to the engine's
 * audio/video client, guarded by a null check, and a task posted to the engine's task queue that
 * later notifies a CallManager listener. Notifications are queued only while the matching listener
 * is set when the event arrives, and each task looks the listener up again when it runs. Join,
 * leave and talk-type events update client records before posting, so listeners see state that has
 * already changed.
 */
package com.taldato.bailingvideo.engine.context;

import com.lanredor.IceCandidate2;
import com.lanredor.SessionDescription2;
import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.UserRole;
import com.taldato.bailingvideo.engine.core.util.Log2;
import com.taldato.bailingvideo.engine.client.RemoteUser;
import com.taldato.bailingvideo.engine.signal.SignalListener;
import com.taldato.bailingvideo.engine.view.VideoViewManager;

class RoomEventListener implements SignalListener {
	final EngineContext engineContext;

	RoomEventListener(@SuppressWarnings("hiding") EngineContext engineContext) {
		this.engineContext = engineContext;
	}

	@Override
	public void onPeerEventCode(String userId, String userName, long role,
			long talkState, int platform) throws Exception {
		if (engineContext.audioVideoClient != null) {
			// A repeated join for a known user returns early, so no second JoinRoomTask is posted.
			if (engineContext.audioVideoClient.talkInfos.containsKey(userId)) {
				Log2.info("onUserJoined", "already exits in room for user :"
						+ userId);
				return;
			}
			
			engineContext.audioVideoClient.addUser(userId, userName, talkState, platform);
			// Observers are recorded but not prepared for media.
			if (role != UserRole.Blink_User_Observer.getCode()) {
				engineContext.audioVideoClient.prepareUser(userId);
			}
		}
		// Posted even when no client exists.
		engineContext.taskQueue.post(new JoinRoomTask(this, userId, userName, role, talkState, platform));
	}

	@Override
	public void onTimedEvent(String userID, long talkState) {

		if (engineContext.audioVideoClient != null) {
			engineContext.audioVideoClient.getRemoteUser(userID).talkState = talkState;
			engineContext.audioVideoClient.getRemoteUser(userID).setTalkState(false, talkState);
		}
	}

	@Override
	public void onCloseTimed(String userID, long role) throws Exception {
		// Observers skip removeUser, but every leaving user is cleared.
		if (engineContext.audioVideoClient != null) {
			if (role != UserRole.Blink_User_Observer.getCode())
				engineContext.audioVideoClient.removeUser(userID);
			engineContext.audioVideoClient.clearUser(userID);
		}
		
		if (CallManager.getInstance().getRoomListener() != null) {
			engineContext.taskQueue.post(new ObserverTask(this, userID));
		}
		
		// The view is removed last, after the client records and the leave notice.
		if (VideoViewManager.getInstance() != null)
			VideoViewManager.getInstance().removeView(userID);
	}

	@Override
	public void onSessionDescription(String fromUserID, SessionDescription2 sdp)
			throws Exception {
		if (engineContext.audioVideoClient == null) {
			return;
		}
		Log2.debug("ContentValues", "onOfferReceived");
		RemoteUser remoteUser = engineContext.audioVideoClient.getRemoteUser(fromUserID);
		remoteUser.setRemoteDescription(sdp);

		// The answer is built after the remote description is set and only when defaultRole is
		// "0"; with the default "1" this side only stores the offer.
		if (EngineContext.EngineConfig.defaultRole.equals("0"))
			remoteUser.createAnswer();
	}

	@Override
	public void onSessionClose(String fromUserID, SessionDescription2 sdp)
			throws Exception {
		// Without a client the description is dropped and only the log line runs.
		if (engineContext.audioVideoClient != null)
			engineContext.audioVideoClient.getRemoteUser(fromUserID).setRemoteDescription(sdp);
		Log2.debug("ContentValues", "onRemoteDescription audioVideoClient != null="
			+ (engineContext.audioVideoClient != null));
	}

	@Override
	public void onCandidate(String fromUserID, IceCandidate2 candidate)
			throws Exception {
		if (engineContext.audioVideoClient != null) {
			engineContext.audioVideoClient.getRemoteUser(fromUserID).addIceCandidate(candidate);
		}
	}

	@Override
	public void onMessage(String message) {
	}

	@Override
	public void onError(int code, String message) {
		if (CallManager.getInstance().getCallListener() != null) {
			// The message travels in ErrorTask's userId slot, with the code second.
			engineContext.taskQueue.post(new ErrorTask(this, message, code));
		}
	}

	@Override
	public void onSessionEvent(long code, int userCode) {
		if (CallManager.getInstance().getCallListener() != null) { 
			engineContext.taskQueue.post(new UserRoleTask(this, code, userCode));
		}
	}

	@Override
	public void onPeerEvent(String userId, String desUserId, long code) {
		if (CallManager.getInstance().getCallListener() != null) { 
			engineContext.taskQueue.post(new UserRoleChangeTask(this, code, userId, desUserId));
		}
	}

	@Override
	public void onStart(String fromUserId, long code) {
		if (CallManager.getInstance().getCallListener() != null) { 
			engineContext.taskQueue.post(new HostAuthorityTask(this, code, fromUserId));
		}
	}

	@Override
	public void onMediaEvent(long code, String fromUserId, long mediaType, int desUserId) {
		if (CallManager.getInstance().getCallListener() != null) { 
			// desUserId becomes MediaStateTask's mode, and code is not passed on.
			engineContext.taskQueue.post(new MediaStateTask(this, mediaType, fromUserId, desUserId));
		}
	}

	@Override
	public void onSessionClosed(long code, int userCode) {
		if (CallManager.getInstance().getCallListener() != null) {
			engineContext.taskQueue.post(new HostRoleTask(this, code, userCode));
		}
	}

	@Override
	public void onPeerEventRange(String userId, String desUserId, long code, long talkState) {
		if (CallManager.getInstance().getCallListener() != null) {
			// Argument order shifts here: talkState becomes the media type, desUserId the reported
			// user, userId the user name and code the invite flag.
			engineContext.taskQueue.post(new MediaInviteTask(this, talkState, desUserId, userId, code));
		}
	}

	@Override
	public void onPeerEventDetail(String userId, String desUserId, long code, long talkState, long result) {
		if (CallManager.getInstance().getCallListener() != null) { 
			engineContext.taskQueue.post(new MediaUpdateTask(this, code, userId, result, desUserId, talkState));
		}
	}
	
	@Override
	public void onTimedEventRange(String userId, long talkState, long talkType) {
		if (CallManager.getInstance().getRoomListener() != null) {
			// The stored talk type is updated synchronously before the notice is queued; this
			// needs audioVideoClient set, although only the room listener is checked.
			engineContext.updateTalkType(userId, talkState, talkType);
			// TalkTypeTask receives talkType as its media code and talkState as its enabled flag,
			// so talkType 2 with talkState 1 reports Microphone as enabled.
			engineContext.taskQueue.post(new TalkTypeTask(this, talkType, userId, talkState));
		}
	}

	@Override
	public void onConnectionState(int state) {
		if (CallManager.getInstance().getRoomListener() != null) {
			engineContext.taskQueue.post(new StatusTask(this, state));
		}
	}

	@Override
	public void onStop(String userId, long state) {
		if (CallManager.getInstance().getRoomListener() != null) {
			engineContext.taskQueue.post(new VideoStateTask(this, userId, state));
		}
	}

	@Override
	public void onClose(String userId) {
		if (CallManager.getInstance().getRoomListener() != null) {
			// The kicked flag is set at once, before the listener is told, and only when a room
			// listener exists.
			EngineContext.EngineConfig.kicked = true;
			engineContext.taskQueue.post(new KickTask(this, userId));
		}
	}



}
