/*
 * Local output stream that renders a video track into a view and lets the app push its own frames
 * and audio to the sender. The track and the view are each accepted once, and whichever arrives
 * second starts local rendering. Custom video flows only after getSenderVideoCapture has created
 * the capture; until then writeTextureFrame and writeByteBuffer drop frames. The first
 * writeAudioBuffer call sets up an AudioBufferStream and a listener registered with
 * RongRTCLocalSourceManager, and that listener mixes the buffered audio into the outgoing samples
 * or replaces them. release tears down the view, listener, buffer, handler thread and converter.
 */
package cn.rongcloud.rtc.stream.local;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.core.CapturerObserver;
import cn.rongcloud.rtc.core.NV21Buffer;
import cn.rongcloud.rtc.core.OnAudioBufferAvailableListener;
import cn.rongcloud.rtc.core.RendererCommon;
import cn.rongcloud.rtc.core.SenderVideoCapture;
import cn.rongcloud.rtc.core.TextureBufferImpl;
import cn.rongcloud.rtc.core.VideoFrame;
import cn.rongcloud.rtc.core.VideoTrack;
import cn.rongcloud.rtc.core.YuvConverter;
import cn.rongcloud.rtc.core.voiceengine.AudioBufferStream;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.engine.view.RongRTCVideoViewManager;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.RongRTCStream;
import cn.rongcloud.rtc.utils.FinLog;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * The base class of RongRTCCaptureStream
 */
public class RongRTCAVOutputStream extends RongRTCStream {
    private static final String TAG = "RongRTCAVOutputStream";
    private VideoTrack videoTrack;
    private SenderVideoCapture senderVideoCapture;
    protected RongRTCVideoView rongRTCVideoView;
    /**
     * Looper of the per-instance HandlerThread started by the tagged constructor. With the
     * no-argument constructor it stays null, and release then skips quitting it.
     */
    private Handler handler;
    private YuvConverter yuvConverter = new YuvConverter();
    AudioBufferStream mAudioBufferStream;
    private OnAudioBufferAvailableListener onAudioBufferAvailableListener;

    public RongRTCAVOutputStream() {

    }

    public RongRTCAVOutputStream(MediaType mediaType, String tag) {
        super(null, mediaType);
        // The thread name includes the tag, so tag "RongCloudRTC" gives "Thread_RongCloudRTC". The
        // thread runs until release quits its looper.
        HandlerThread handlerThread = new HandlerThread("Thread_" + tag);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        setTag(tag);
    }

    /**
     * Set Local video output stream
     *
     * @param videoTrack Local preview mediaStream
     */
    public void setRongRTCVideoTrack(VideoTrack videoTrack) {
        FinLog.v(TAG, "setRongRTCVideoTrack() rongRTCVideoView " + rongRTCVideoView + "videoTrack: " + this.videoTrack);
        // Only the first non-null track is kept, and later calls return without replacing it.
        // Rendering starts here only when a view is already set; otherwise setRongRTCVideoView
        // starts it.
        if (this.videoTrack != null) {
            return;
        }
        this.videoTrack = videoTrack;
        if (rongRTCVideoView != null) {
            RongRTCVideoViewManager.getInstance().renderLocalVideoView(this.videoTrack, rongRTCVideoView, CenterManager.getInstance().getUserId(), "RongCloudRTC");
        }
    }

    public void setRongRTCVideoView(RongRTCVideoView videoView) {
        FinLog.v(TAG, "setRongRTCVideoView() videoTrack: " + videoTrack + " videoView: " + videoView);
        // Works like setRongRTCVideoTrack: the first view is kept, and rendering starts here only
        // if a track is already present.
        if (this.rongRTCVideoView != null) {
            return;
        }
        this.rongRTCVideoView = videoView;
        if (videoTrack != null) {
            RongRTCVideoViewManager.getInstance().renderLocalVideoView(this.videoTrack, rongRTCVideoView,
                    CenterManager.getInstance().getUserId(), "RongCloudRTC");
        }
    }

    @Override
    public void release() {
        super.release();
        if (this.rongRTCVideoView != null) {
            rongRTCVideoView.release();
            this.rongRTCVideoView = null;
        }
        RongRTCLocalSourceManager.getInstance().releaseMediaStream(this);
        // The listener exists only if writeAudioBuffer was ever called, so it is unregistered only
        // in that case.
        if (onAudioBufferAvailableListener != null) {
            RongRTCLocalSourceManager.getInstance().unregisterAudioBufferListener(onAudioBufferAvailableListener);
        }
        videoTrack = null;
        if (mAudioBufferStream != null) {
            mAudioBufferStream.release();
        }
        if (handler != null) {
            // Quitting the looper ends the HandlerThread that the constructor started.
            handler.getLooper().quit();
        }
        if (yuvConverter != null) {
            yuvConverter.release();
        }
    }

    SenderVideoCapture getSenderVideoCapture(CapturerObserver capturerObserver) {
        // Created on the first call and reused afterwards. A later call with a different observer
        // still returns the first capture, because the argument is used only on creation.
        if (senderVideoCapture == null) {
            senderVideoCapture = new SenderVideoCapture(capturerObserver);
        }
        return senderVideoCapture;
    }

    public void sendTextureFrame(int width, int height, int textureId, float[] adjustMtx, int rotation, long timestampNs) {
        // writeTextureFrame repeats this null check, so frames are dropped without notice until
        // the sender capture exists.
        if (senderVideoCapture != null) {
            writeTextureFrame(width, height, textureId, adjustMtx, rotation, timestampNs);
        }
    }

    /**
     * @param width             视频宽度
     * @param height            视频高度
     * @param textureId         OES纹理 id
     */
    public void writeTextureFrame(int width, int height, int textureId, float[] mtx, int rotation, long timestampNs) {
        if (senderVideoCapture != null) {
            // Wraps the caller's OES texture in a buffer that uses this stream's handler and YUV
            // converter, after turning the matrix into an Android graphics matrix. The empty
            // release callback does nothing when the buffer is released, so the texture's lifetime
            // stays with the caller.
            TextureBufferImpl buffer = new TextureBufferImpl(width, height, VideoFrame.TextureBuffer.Type.OES,
                    textureId, RendererCommon.convertMatrixToAndroidGraphicsMatrix(mtx), handler, yuvConverter,
                    new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
            VideoFrame nvBuff = new VideoFrame(buffer, rotation, timestampNs);
            senderVideoCapture.onFrameCaptured(nvBuff);
        }
    }

    /**
     * @param data        视频字节数据
     * @param width       视频宽度
     * @param height      视频高度
     */
    public void writeByteBuffer(byte[] data, int width, int height, int orientation) {
        if (senderVideoCapture != null) {
            NV21Buffer buffer = new NV21Buffer(data, width, height, new Runnable() {
                @Override
                public void run() {
                }
            });
            // The timestamp comes from elapsedRealtime converted to nanoseconds, so 1500 ms
            // becomes 1,500,000,000 ns. The texture path instead takes the caller's timestamp.
            long timestamps = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
            VideoFrame nvBuff = new VideoFrame(buffer, orientation, timestamps);
            senderVideoCapture.onFrameCaptured(nvBuff);
        }
    }

    /**
     * @param mode   1 混流，其他替换
     * @param sample 音频采样率
     */
    public void writeAudioBuffer(int sample, int channels, byte[] data, int mode) {
        // The first call fixes the sample rate, channel count and mode for the life of the stream.
        // Later calls only append data, so a different sample rate or mode passed afterwards is
        // ignored.
        if (mAudioBufferStream == null) {
            mAudioBufferStream = new AudioBufferStream(sample, channels, 48000, 1);
            mAudioBufferStream.setAudioMode(mode);
            onAudioBufferAvailableListener = new OnAudioBufferAvailableListener() {
                @Override
                public void onAudioBuffer(ByteBuffer samples, int sampleRate, int isStereo, int bytesPerSample, int presentationTimeUs) {
                    // Requests sampleRate * bytesPerSample / 2 bytes, so 48000 Hz at 2 bytes per
                    // sample asks for 48000 bytes. On a null result the outgoing samples are left
                    // as they were.
                    AudioBufferStream.StreamInfo info = mAudioBufferStream.read(sampleRate * bytesPerSample / 2);
                    if (info == null) {
                        return;
                    }
                    // Mode 1 mixes the buffered audio into the captured samples. Any other mode
                    // clears the sample buffer and overwrites it with the buffered bytes.
                    if (info.mode == 1) {
                        AudioBufferStream.mix(info.data, samples);
                    } else {
                        samples.clear();
                        samples.put(info.data);
                    }
                }
            };
            RongRTCLocalSourceManager.getInstance().registerAudioBufferListener(onAudioBufferAvailableListener);
        }
        mAudioBufferStream.write(data);
    }
}
