/*
 * Plays the audio at a given path into the local capture stream through one shared instance.
 * startMix initializes a MediaAudioDecoder, feeds its PCM output into an AudioBufferStream, and
 * registers a listener with RongRTCLocalSourceManager that draws from that stream for each
 * captured buffer. pause, start and stop then drive the decoder, with stop also unregistering the
 * listener and releasing the stream.
 */
package cn.rongcloud.rtc;

import android.content.Context;

import cn.rongcloud.rtc.core.OnAudioBufferAvailableListener;
import cn.rongcloud.rtc.core.voiceengine.AudioBufferStream;
import cn.rongcloud.rtc.custom.MediaAudioDecoder;
import cn.rongcloud.rtc.custom.OnPcmAvailableListener;
import cn.rongcloud.rtc.stream.local.RongRTCLocalSourceManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class RongRTCAudioMixer {
    private static final RongRTCAudioMixer sInstance;
    AudioBufferStream mAudioBufferStream;
    private OnAudioBufferAvailableListener onAudioBufferAvailableListener;
    private MediaAudioDecoder mAudioDecoder;
    /**
     * Defaults to 0, which equals STATE_START, before any decoder exists; the mAudioDecoder null
     * checks in stop, start and pause make that initial value harmless, so the first startMix runs
     * stop() as a no-op.
     */
    private int mState;
    private static final int STATE_START = 0;
    private static final int STATE_PAUSE = 1;
    private static final int STATE_STOP = 2;

    static {
        sInstance = new RongRTCAudioMixer();
    }

    public static RongRTCAudioMixer getInstance() {
        return sInstance;
    }

    public synchronized boolean startMix(Context context, String assetPath, int audioMixMode, boolean loop) {
        // Tears down a running or paused mix first so only one listener stays registered; calling
        // the synchronized stop() here is fine because this method already holds the same lock.
        if (mState != STATE_STOP) {
            stop();
        }

        final MediaAudioDecoder decoder = new MediaAudioDecoder();
        decoder.setRepeat(loop);

        if (!decoder.init(assetPath, context)) {
            return false;
        }
        // Only keep a decoder whose init succeeded, so stop() never sees a half-set state
        mAudioDecoder = decoder;

        // Built from the decoder's own sample rate and channel count plus the fixed 48000 and 1,
        // which is why it is created only after init succeeds.
        final AudioBufferStream stream = new AudioBufferStream(decoder.getSampleRate(),
                decoder.getChannelCount(),
                48000,
                1);
        mAudioBufferStream = stream;
        stream.setAudioMode(audioMixMode);

        onAudioBufferAvailableListener = new OnAudioBufferAvailableListener() {
            @Override
            public void onAudioBuffer(ByteBuffer buffer, int channelCount, int sampleRate, int
                    readByte, int bitsPerSample) {
                // Requests channelCount * readByte / 2 from the stream, e.g. 2 channels and 1920
                // bytes ask for 1920; a null result leaves the captured buffer as it was.
                AudioBufferStream.StreamInfo streamInfo = mAudioBufferStream.read(channelCount * readByte / 2);
                if (streamInfo == null) return;
                // mode 1 mixes into the captured audio, otherwise the captured audio is replaced
                if (streamInfo.mode == 1) {
                    AudioBufferStream.mix(streamInfo.data, buffer);
                } else {
                    ((Buffer) buffer).clear();
                    // The preceding clear() set position to 0 and limit to capacity so this put
                    // writes from the start; data longer than the capacity would raise
                    // BufferOverflowException.
                    buffer.put(streamInfo.data);
                }
            }
        };
        RongRTCLocalSourceManager.getInstance().registerAudioBufferListener
                (onAudioBufferAvailableListener);

        decoder.setPcmAvailableListener(new OnPcmAvailableListener() {
            @Override
            public void onPcm(byte[] pcm) {
                stream.write(pcm);
            }

            @Override
            public void onEnd() {
                // Reaching the end of decoding tears everything down the same way an explicit
                // stop() does, as long as this decoder is still the current one.
                synchronized (RongRTCAudioMixer.this) {
                    // A decoder replaced by a later startMix can still deliver onEnd; this
                    // identity check keeps it from tearing down the newer mix.
                    if (mAudioDecoder == decoder) {
                        stop();
                    }
                }
            }
        });

        decoder.start();
        mState = STATE_START;
        return true;
    }

    public void start() {
        if (mState == STATE_PAUSE && mAudioDecoder != null) {
            mAudioDecoder.start();
            mState = STATE_START;
        }
    }

    public synchronized void stop() {
        // Does nothing when already stopped or before any decoder was kept; mAudioDecoder is not
        // cleared, so a later start() sees STATE_STOP and does nothing until startMix runs again.
        if (mState != STATE_STOP && mAudioDecoder != null) {
            RongRTCLocalSourceManager.getInstance().unregisterAudioBufferListener
                    (onAudioBufferAvailableListener);
            mAudioDecoder.stop();
            mAudioBufferStream.release();
            mState = STATE_STOP;
        }
    }

    public void pause() {
        if (mState == STATE_START && mAudioDecoder != null) {
            mAudioDecoder.pause();
            mState = STATE_PAUSE;
        }
    }
}
