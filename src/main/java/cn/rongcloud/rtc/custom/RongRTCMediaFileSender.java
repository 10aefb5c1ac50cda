/*
 * Plays a media file into an RTC session. Decoded PCM is written into an AudioBufferStream, which
 * the local audio capture callback reads and either mixes into or writes over the captured buffer.
 * When video is enabled, decoded frames go to an output stream that is published for the local
 * user, and each frame is paced against the last audio read timestamp. Calls run constructor,
 * init, then start. release() runs either on request or when the audio decoder reports its end,
 * and it stops both decoders.
 */
package cn.rongcloud.rtc.custom;

import android.content.Context;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.core.OnAudioBufferAvailableListener;
import cn.rongcloud.rtc.core.voiceengine.AudioBufferStream;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.local.RongRTCAVOutputStream;
import cn.rongcloud.rtc.stream.local.RongRTCLocalSourceManager;
import cn.rongcloud.rtc.user.RongRTCLocalUser;

import java.nio.ByteBuffer;

public class RongRTCMediaFileSender {

    private String filePath;

    private static final String VIDEO_TAG = "RongRTCFileVideo";
    MediaVideoDecoder mVideoDecoder;
    MediaAudioDecoder mAudioDecoder;

    RongRTCAVOutputStream mOutputStream;

    AudioBufferStream mAudioBufferStream;
    private OnAudioBufferAvailableListener mOnAudioBufferAvailableListener;
    /**
     * 1 starts audio only without publishing. 2 also sets up video and publishes the output
     * stream. start() does nothing for other values.
     */
    private int mediaType;

    private static final int STATE_UNINITIALIZED = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_START = 2;
    private static final int STATE_RELEASED = 3;

    OnSendListener mOnSendListener;

    /**
     * Only the uninitialized, initialized and released states are ever assigned here. release()
     * uses them to run at most once, and only after init.
     */
    int mState = STATE_UNINITIALIZED;

    private boolean repeat = false;

    /**
     * Written from the audio read callback and read when video frames arrive, which is why it is
     * volatile. It holds the audio position that frames are paced against.
     */
    volatile long currentTimestamp;

    public RongRTCMediaFileSender(String filePath) {
        this.filePath = filePath;
    }

    /**
     * The output stream and the audio side are always created, even for mediaType 1. Video is set
     * up only for mediaType 2.
     */
    public void init(Context context, int mediaType) {
        this.mediaType = mediaType;
        mOutputStream = new RongRTCAVOutputStream(MediaType.VIDEO, VIDEO_TAG);
        initAudio(context);
        if (mediaType == 2) {
            initVideo(context);
        }
        mState = STATE_INITIALIZED;
    }

    private void initVideo(Context context) {
        mVideoDecoder = MediaVideoDecoder.create();
        mVideoDecoder.init(filePath, context);
        mVideoDecoder.setFrameListener(
                new OnFrameAvailableListener() {
                    @Override
                    public void onFrame(
                            byte[] frameData,
                            int width,
                            int height,
                            int pixelStride,
                            long timestamps) {
                        try {
                            // 解码速度如果过快会导致音视频不同步，所以要根据音频时间戳进行调整
                            if (mState != STATE_RELEASED) {
                                // Frames within 25 ms of the audio clock are written at once.
                                // Frames 26 to 150 ms early wait out the gap first, for example
                                // frame 1000 with audio 940 sleeps 60 ms. Frames later than 25 ms
                                // or more than 150 ms early, such as diff -200, are dropped.
                                long diff = timestamps - currentTimestamp;
                                if (diff >= -25 && diff <= 25) {
                                    mOutputStream.writeByteBuffer(frameData, width, height, pixelStride);
                                } else if (diff <= 150 && diff >= -25) {
                                    // The sleep blocks whichever thread delivers frames, which
                                    // also holds back later frames.
                                    Thread.sleep(diff);
                                    mOutputStream.writeByteBuffer(frameData, width, height, pixelStride);
                                }
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    /**
     * Audio always drives playback. Its PCM feeds the buffer stream, its read callback sets the
     * clock for video, and its end triggers release().
     */
    private void initAudio(Context context) {
        mAudioDecoder = new MediaAudioDecoder();
        mAudioDecoder.init(filePath, context);
        mAudioDecoder.setRepeat(repeat);
        int channelCount = mAudioDecoder.getChannelCount();
        int sampleRate = mAudioDecoder.getSampleRate();
        AudioBufferStream stream = new AudioBufferStream(sampleRate, channelCount, 48000, 1);
        mAudioBufferStream = stream;
        mAudioBufferStream.setOnAudioReadListener(
                new AudioBufferStream.OnAudioReadListener() {
                    @Override
                    public void onAudioRead(long timestamps) {
                        currentTimestamp = timestamps;
                    }
                });
        mOnAudioBufferAvailableListener =
                new OnAudioBufferAvailableListener() {
                    @Override
                    public void onAudioBuffer(
                            ByteBuffer audioBuffer, int bytesRead, int sampleRate, int channels,
                            int bitsPerSample) {
                        // A local copy is used so that release() setting the field to null between
                        // the check and the read cannot cause a null dereference.
                        AudioBufferStream bufferStream = mAudioBufferStream;
                        if (bufferStream == null) {
                            return;
                        }
                        // For example, 960 bytes read with 1 channel asks the stream for 480
                        // bytes.
                        AudioBufferStream.StreamInfo streamInfo =
                                bufferStream.read(bytesRead * channels / 2);
                        // When the stream has nothing to give, the captured audio passes through
                        // unchanged.
                        if (streamInfo == null) {
                            return;
                        }
                        // 模式 1 时混入录音数据，否则直接覆盖
                        if (streamInfo.mode == 1) {
                            AudioBufferStream.mix(streamInfo.data, audioBuffer);
                        } else {
                            audioBuffer.clear();
                            audioBuffer.put(streamInfo.data);
                        }
                    }
                };
        // From here on, the file's audio reaches the local audio pipeline until release()
        // unregisters this listener.
        RongRTCLocalSourceManager.getInstance().registerAudioBufferListener(mOnAudioBufferAvailableListener);
        mAudioDecoder.setPcmAvailableListener(
                new OnPcmAvailableListener() {
                    @Override
                    public void onPcm(byte[] pcm) {
                        stream.write(pcm);
                    }

                    @Override
                    public void onEnd() {
                        // The end of the audio tears down the whole send, video included, and
                        // reports completion.
                        release();
                    }
                });
    }

    /**
     * The value is stored so that an init after this call applies it, and it is forwarded at once
     * if the audio decoder already exists.
     */
    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
        if (mAudioDecoder != null) {
            mAudioDecoder.setRepeat(repeat);
        }
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.mOnSendListener = onSendListener;
    }

    /**
     * For mediaType 2 decoding starts only after publishing succeeds. If there is no local user,
     * it returns without any listener callback.
     */
    public void start() {
        if (mediaType == 1) {
            mAudioDecoder.start();
            if (mOnSendListener != null) {
                mOnSendListener.onSendStart(mOutputStream);
            }
        } else if (mediaType == 2) {
            RongRTCLocalUser localUser = CenterManager.getInstance().getLocalUser();
            if (localUser == null) {
                return;
            }
            localUser.publishAVStream(
                    mOutputStream,
                    new RongRTCResultUICallBack() {
                        @Override
                        public void onUiSuccess() {
                            // If release() ran before publishing finished, the decoders are
                            // already null and nothing starts.
                            if (mVideoDecoder != null) {
                                mVideoDecoder.start();
                                mAudioDecoder.start();
                            }
                            if (mOnSendListener != null) {
                                mOnSendListener.onSendStart(mOutputStream);
                            }
                        }

                        @Override
                        public void onUiFailed(RTCErrorCode errorCode) {
                            if (mOnSendListener != null) {
                                mOnSendListener.onSendFailed();
                            }
                        }
                    });
        }
    }

    /**
     * Does nothing before init or a second time. Otherwise it reports completion, stops feeding
     * capture audio, unpublishes for mediaType 2, then stops and drops both decoders and the
     * buffer stream.
     */
    public void release() {
        if (mState == STATE_RELEASED || mState == STATE_UNINITIALIZED) {
            return;
        }
        mState = STATE_RELEASED;
        if (mOnSendListener != null) {
            mOnSendListener.onSendComplete(mOutputStream);
        }

        // Unregistering before the buffer stream is released keeps the capture callback from
        // pulling data while teardown is under way.
        RongRTCLocalSourceManager.getInstance().unregisterAudioBufferListener(mOnAudioBufferAvailableListener);

        if (mediaType == 2) {
            RongRTCLocalUser localUser = CenterManager.getInstance().getLocalUser();
            if (localUser != null) {
                localUser.unPublishAVStream(
                        mOutputStream,
                        new RongRTCResultUICallBack() {
                            @Override
                            public void onUiFailed(RTCErrorCode errorCode) {
                            }

                            @Override
                            public void onUiSuccess() {
                            }
                        });
            }
        }
        if (mVideoDecoder != null) {
            mVideoDecoder.stop();
            mVideoDecoder = null;
        }
        if (mAudioDecoder != null) {
            mAudioDecoder.stop();
            mAudioDecoder = null;
        }
        if (mAudioBufferStream != null) {
            mAudioBufferStream.release();
            mAudioBufferStream = null;
        }
    }

    /**
     * Null until init has created the stream.
     */
    public RongRTCAVOutputStream getOutputStream() {
        return mOutputStream;
    }
}
