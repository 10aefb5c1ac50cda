/*
 * Process-wide singleton for the local camera and microphone stream, typed VIDEO and tagged
 * "RongCloudRTC". It drives capture through RongRTCLocalSourceManager, keeps the preview mirrored
 * to match the active camera, and records mute flags, one of which gates camera start. Inside a
 * room, muting also marks the matching published stream DISABLED or NORMAL and sends the full list
 * of published resources to RongRTCPubSubClient. It also stores app-supplied audio and video frame
 * listeners, and it toggles the speakerphone through the Context given to init.
 */
package cn.rongcloud.rtc.stream.local;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCConfig;
import cn.rongcloud.rtc.callback.RongRTCResultCallBack;
import cn.rongcloud.rtc.core.CameraVideoCapturer;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.events.ILocalAudioPCMBufferListener;
import cn.rongcloud.rtc.events.ILocalVideoFrameListener;
import cn.rongcloud.rtc.events.IRemoteAudioPCMBufferListener;
import cn.rongcloud.rtc.proxy.message.messagebeans.MediaResourceInfo;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.ResourceState;
import cn.rongcloud.rtc.stream.RongRTCPubSubClient;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.utils.FinLog;
import cn.rongcloud.rtc.utils.debug.RTCDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongRTCCapture extends RongRTCAVOutputStream {
    private static final String TAG = "RongRTCCapture";
    boolean isFrontCamera = true;
    private boolean isMuteAudio;
    private boolean isMuteVideo;
    private Context mContext;
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile RongRTCCapture rongRTCCapture;
    private ILocalAudioPCMBufferListener localAudioPCMBufferListener = null;
    private IRemoteAudioPCMBufferListener remoteAudioPCMBufferListener = null;
    private ILocalVideoFrameListener localVideoFrameListener = null;

    private RongRTCCapture() {
        super(MediaType.VIDEO, "RongCloudRTC");
    }

    public static RongRTCCapture getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance, each with its own handler
        // thread.
        if (rongRTCCapture == null) {
            synchronized (RongRTCCapture.class) {
                if (rongRTCCapture == null) {
                    rongRTCCapture = new RongRTCCapture();
                }
            }
        }
        return rongRTCCapture;
    }

    public void init(Context context) {
        // Only getAudioManager uses this context, so without init setEnableSpeakerphone does
        // nothing.
        this.mContext = context;
    }

    /**
     * 开启本地相机预览
     */
    public void startCameraCapture() {
        FinLog.i(TAG, "startCameraCapture()");
        // A video mute blocks capture creation entirely. Nothing starts until
        // muteLocalVideo(false) or release clears the flag.
        if (!this.isMuteVideo) {
            RongRTCLocalSourceManager.getInstance().createCaptures(new RongRTCLocalSourceManager.CameraSelection() {
                @Override
                public void onDone(boolean isFrontCamera) {
                    // The callback reports which camera opened, and the preview is mirrored only
                    // for the front camera. If no view is set yet, setRongRTCVideoView applies the
                    // stored flag later.
                    RongRTCCapture.this.isFrontCamera = isFrontCamera;
                    if (rongRTCVideoView != null) {
                        rongRTCVideoView.setMirror(isFrontCamera);
                    }
                }
            });
            // Offers the manager's track, which takes effect only if no track is attached yet,
            // since setRongRTCVideoTrack ignores later ones.
            setRongRTCVideoTrack(RongRTCLocalSourceManager.getInstance().getVideoTrack());
        }
    }

    /**
     * 关闭本地相机预览
     */
    public void stopCameraCapture() {
        RongRTCLocalSourceManager.getInstance().stopCapture();
    }

    /**
     * camera switch
     */
    public void switchCamera(final CameraVideoCapturer.CameraSwitchHandler handler) {
        RongRTCLocalSourceManager.getInstance().switchCameraInternal(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean b) {
                FinLog.e(TAG, "onCameraSwitchDone()");
                // Reading the field into a local once makes the null check and setMirror act on
                // the same view, even if release clears the field meanwhile.
                RongRTCVideoView videoView = rongRTCVideoView;
                isFrontCamera = b;
                if (videoView != null) {
                    videoView.setMirror(b);
                }
                // The caller's handler is optional. switchCamera() passes null, so only the
                // internal mirror update happens.
                if (handler != null) {
                    handler.onCameraSwitchDone(b);
                }
            }

            @Override
            public void onCameraSwitchError(String modifyErrorDescription) {
                FinLog.e(TAG, "onCameraSwitchError() errorDescription: " + modifyErrorDescription);
                if (handler != null) {
                    handler.onCameraSwitchError(modifyErrorDescription);
                }
            }
        });
    }

    public void switchCamera() {
        switchCamera(null);
    }


    public void muteLocalVideo(boolean isMute) {
        FinLog.d(TAG, "muteLocalVideo  isMute =  " + isMute);
        this.isMuteVideo = isMute;
        // Outside a room only the flag changes, and startCameraCapture checks that flag later.
        // Inside a room the source is muted and the published resource state is updated.
        if (CenterManager.getInstance().isInRoom()) {
            RongRTCLocalSourceManager.getInstance().muteVideo(isMute);
            // On unmute the current track is offered again, which attaches it if none was attached
            // before.
            if (!isMute) setRongRTCVideoTrack(RongRTCLocalSourceManager.getInstance().getVideoTrack());
            updateRemoteUserInfo(MediaType.VIDEO, getTag(), isMute);
        }
    }

    public void muteMicrophone(boolean isMute) {
        this.isMuteAudio = isMute;
        // Unlike video, the source is muted even outside a room; only the remote update depends on
        // being in one.
        RongRTCLocalSourceManager.getInstance().muteAudio(isMute);
        FinLog.v(TAG, "muteMicrophone  isMute =  " + isMute);
        if (CenterManager.getInstance().isInRoom()) {
            updateRemoteUserInfo(MediaType.AUDIO, getTag(), isMute);
        }
    }

    /**
     * @param mediaType The media type of the stream to disable
     * @param mediaTag  The media tag is used to distinguish the stream to disable
     * @see RongRTCCapture#getTag()
     */
    private void updateRemoteUserInfo(MediaType mediaType, String mediaTag, boolean isMute) {
        RongRTCLocalUser localUser = CenterManager.getInstance().getLocalUser();
        if (localUser == null) {
            return;
        }
        List<RongRTCAVOutputStream> rongRTCAVOutputStreams = localUser.getLocalAvStreams();
        if (rongRTCAVOutputStreams == null) {
            return;
        }
        boolean isMediaUrlExit = false;
        List<MediaResourceInfo> modifyAllStreams = new ArrayList<>();
        MediaResourceInfo modifyStream = null;
        for (RongRTCAVOutputStream rongRTCAVOutputStream : rongRTCAVOutputStreams) {
            // Streams without a media URL are skipped and left out of both lists.
            if (TextUtils.isEmpty(rongRTCAVOutputStream.getMediaUrl())) {
                continue;
            }
            // Matches on type and tag, so for this stream that means VIDEO or AUDIO with the tag
            // "RongCloudRTC". The state changes before the MediaResourceInfo is built, so the info
            // comes from the updated stream.
            if (rongRTCAVOutputStream.getMediaType().equals(mediaType) && rongRTCAVOutputStream.getTag().equals(mediaTag)) {
                isMediaUrlExit = true;
                rongRTCAVOutputStream.setResourceState(isMute ? ResourceState.DISABLED : ResourceState.NORMAL);
                modifyStream = new MediaResourceInfo(rongRTCAVOutputStream);
                modifyAllStreams.add(modifyStream);
            } else {
                modifyAllStreams.add(new MediaResourceInfo(rongRTCAVOutputStream));
            }
        }
        // Nothing is sent when no published stream matched. Otherwise the server gets every
        // published stream plus a one-item list naming the changed one, and if several matched,
        // only the last is in that list.
        if (isMediaUrlExit && modifyStream != null) {
            List<MediaResourceInfo> modifyStreams = new ArrayList<>();
            modifyStreams.add(modifyStream);
            RongRTCPubSubClient.getInstance().modifyResource(modifyAllStreams, modifyStreams, new RongRTCResultCallBack() {
                @Override
                public void onSuccess() {
                    FinLog.d(TAG, "updateRemoteUserInfo setRTCUserData success ");
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    FinLog.e(TAG, "updateRemoteUserInfo updateRemoteUserInfo errorCode = " + errorCode.getValue());
                }
            });
        }
    }

    /**
     * 打开扬声器
     */
    public void setEnableSpeakerphone(boolean enable) {
        // Null before init, in which case the call does nothing.
        AudioManager audioManager = getAudioManager();
        if (audioManager != null) {
            FinLog.v(TAG, "setSpeakerphoneOn :" + enable);
            audioManager.setSpeakerphoneOn(enable);
        }
    }

    @Override
    public void setRongRTCVideoView(RongRTCVideoView videoView) {
        // A null view is ignored rather than stored, so the inherited slot stays free for a later
        // real view.
        if (videoView == null) {
            return;
        }
        super.setRongRTCVideoView(videoView);
        // Applies the current camera's mirror state. If super kept an earlier view, this
        // re-mirrors that earlier view.
        this.rongRTCVideoView.setMirror(isFrontCamera);
    }

    private AudioManager getAudioManager() {
        if (mContext == null) {
            return null;
        }
        return (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * set RTC config
     *
     * @param config
     */
    public void setRTCConfig(RongRTCConfig config) {

        CenterManager.getInstance().setRTCConfig(config);
    }


    public boolean isMuteVideo() {
        return isMuteVideo;
    }

    public boolean isMuteAudio() {
        return isMuteAudio;
    }

    public boolean isFrontCamera() {
        return isFrontCamera;
    }

    @Override
    public void release() {
        // Clears both mute flags, so the next startCameraCapture creates captures again and the
        // microphone starts unmuted.
        FinLog.v(TAG, "release()");
        super.release();
        isMuteVideo = false;
        isMuteAudio = false;
    }

    /**
     * Set the local audio stream collection listener to
     * Obtain local audio data for voice changes or special processing
     */
    public void setLocalAudioPCMBufferListener(ILocalAudioPCMBufferListener localAudioPCMBufferListener) {
        // Compares by reference. Passing null clears the listener, and passing the same one again
        // changes nothing.
        if (this.localAudioPCMBufferListener != localAudioPCMBufferListener) {
            this.localAudioPCMBufferListener = localAudioPCMBufferListener;
        }
    }

    public ILocalAudioPCMBufferListener getLocalAudioPCMBufferListener() {
        return localAudioPCMBufferListener;
    }

    /**
     * Set the remote audio stream collection listener to
     * Obtain remote audio data for voice changes or special processing
     */
    public void setRemoteAudioPCMBufferListener(IRemoteAudioPCMBufferListener remoteAudioPCMBufferListener) {
        if (this.remoteAudioPCMBufferListener != remoteAudioPCMBufferListener) {
            this.remoteAudioPCMBufferListener = remoteAudioPCMBufferListener;
        }
    }

    public IRemoteAudioPCMBufferListener getRemoteAudioPCMBufferListener() {
        return remoteAudioPCMBufferListener;
    }

    /**
     * Set the local video frame listener to
     * get local video frames
     *
     * @param isTexture                是否OES纹理
     */
    public void setLocalVideoFrameListener(boolean isTexture, ILocalVideoFrameListener iLocalVideoFrameListener) {
        // The codec config is pushed to RTCDevice on every call, even when the listener is
        // unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("isTexture", isTexture);
        RTCDevice.getInstance().setCodecConfig(params);
        FinLog.d(TAG, "setLocalVideoFrameListener isTexture :" + isTexture);
        if (this.localVideoFrameListener != iLocalVideoFrameListener) {
            this.localVideoFrameListener = iLocalVideoFrameListener;
        }
    }

    public ILocalVideoFrameListener getLocalVideoFrameListener() {
        return localVideoFrameListener;
    }
}
