/*
 * Decodes the video track of a file section into raw frames and hands them, paced by a bounded
 * queue, to an OnFrameAvailableListener. init() runs setup on a private HandlerThread and blocks
 * until it is done. It picks the video track, finds a decoder for its MIME type and configures it
 * in asynchronous callback mode. start() must follow init() with a listener already set, because
 * the codec and the consumer thread are started there. The codec callbacks feed extractor samples
 * in and copy each decoded Image into a byte array on the queue. ConsumeThread drains the queue
 * into the listener until stop() tears everything down on the same handler thread.
 */
package cn.rongcloud.rtc.custom;

import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import cn.rongcloud.rtc.core.ThreadUtils;
import cn.rongcloud.rtc.utils.FinLog;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class MediaVideoDecoder21 extends MediaVideoDecoder {
    private static final String TAG = "MediaVideoDecoder21";

    MediaFormat mVideoFormat = null;
    MediaCodec mVideoDecoder;
    MediaExtractor mVideoExtractor;
    /**
     * Set by stop() before the teardown is posted, so codec callbacks that fire in the meantime
     * return without reading samples or queuing frames.
     */
    boolean stopped = false;
    Handler handler;
    private HandlerThread handlerThread = new HandlerThread("AudioDecoder");

    /**
     * Taken from the track format rather than the image crop rectangle, and reported unchanged
     * with every frame.
     */
    int width;
    int height;

    /**
     * Holds at most 10 decoded frames, so once the consumer falls behind, put() in the output
     * callback blocks and the decoder stops producing.
     */
    BlockingQueue<DecoderData> mBufferQueue = new LinkedBlockingQueue<>(10);

    ConsumeThread mConsumeThread;

    /**
     * Returns true only when a decoder was created and configured. On every failure path the
     * extractor is released and the handler thread is quit, so this instance cannot be started.
     */
    @Override
    public boolean init(FileDescriptor descriptor, long offset, long length) {
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        // The result is read from mVideoDecoder right after this call returns, so the setup must
        // have finished on the handler thread by then.
        ThreadUtils.invokeAtFrontUninterruptibly(
                handler,
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mConsumeThread = new ConsumeThread("ConsumeThread");
                            mVideoExtractor = new MediaExtractor();
                            mVideoExtractor.setDataSource(descriptor, offset, length);

                            // A negative index means the file has no usable video track. The
                            // extractor is released and mVideoDecoder stays null, so init returns
                            // false.
                            int videoTrackIndex = selectVideoTrack(mVideoExtractor);

                            if (videoTrackIndex < 0) {
                                mVideoExtractor.release();
                                FinLog.d(TAG, "Video track not found, index=" + videoTrackIndex);
                                return;
                            }

                            mVideoFormat = mVideoExtractor.getTrackFormat(videoTrackIndex);
                            width = mVideoFormat.getInteger(MediaFormat.KEY_WIDTH);
                            height = mVideoFormat.getInteger(MediaFormat.KEY_HEIGHT);
                            String mime = mVideoFormat.getString(MediaFormat.KEY_MIME);
                            String decoderName = findDecoder(mime);
                            if (decoderName == null) {
                                mVideoExtractor.release();
                                FinLog.d(TAG, "Video decoder not found, mime=" + mime);
                                return;
                            }
                            mVideoDecoder = MediaCodec.createByCodecName(decoderName);
                            // Requesting the flexible YUV 4:2:0 layout makes getOutputImage return
                            // YUV_420_888 images, whose planes getDataFromImage reads.
                            mVideoFormat.setInteger(
                                    MediaFormat.KEY_COLOR_FORMAT,
                                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
                            // Because no Surface is given, output stays in codec buffers, which is
                            // what getOutputImage needs.
                            mVideoDecoder.configure(mVideoFormat, null, null, 0);
                            setVideoDecoderCallback();
                        } catch (IOException e) {
                            FinLog.d(TAG, "Init failed: " + e.getMessage());
                            // the decoder does not exist yet when the data source could not be opened
                            if (mVideoDecoder != null) {
                                mVideoDecoder.release();
                            }
                            mVideoExtractor.release();
                        }
                    }
                });
        // The handler thread is kept alive only when setup succeeded, since start and stop post
        // their work to it.
        if (mVideoDecoder == null) {
            handlerThread.quit();
        }
        return mVideoDecoder != null;
    }


    /**
     * Throws if init was never called or no frame listener is set. The codec and the consumer
     * thread are then started on the handler thread, so this returns before decoding begins.
     */
    @Override
    public void start() {
        if (handler == null) {
            throw new IllegalStateException("Have not call init.");
        }
        if (mOnFrameAvailableListener == null) {
            throw new IllegalArgumentException("It's necessary to set an OnFrameAvailableListener.");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                mVideoDecoder.start();
                mConsumeThread.start();
            }
        });
    }

    /**
     * Repeated calls return at once. The teardown runs on the handler thread: the codec, then the
     * extractor, then the consumer thread, then the looper are released or stopped.
     */
    @Override
    public void stop() {
        if (stopped) return;
        stopped = true;
        if (handler == null) {
            throw new IllegalStateException("Have not start decode.");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                mVideoDecoder.stop();
                mVideoDecoder.release();
                mVideoExtractor.release();
                // This clears keepAlive and interrupts a pending take(), so the consumer loop
                // exits.
                mConsumeThread.release();
                mConsumeThread.interrupt();
                handler.getLooper().quit();
                handler = null;
                // The listener is cleared under the same lock the consumer holds while delivering,
                // so no frame is delivered once this block has run.
                synchronized (MediaVideoDecoder21.this) {
                    mOnFrameAvailableListener = null;
                }
            }
        });
    }

    /**
     * Returns the name of the first decoder, in MediaCodecList order, whose supported types
     * contain the MIME string exactly. Returns null if none does.
     */
    final String findDecoder(String mime) {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo == null || codecInfo.isEncoder()) {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equals(mime)) {
                    return codecInfo.getName();
                }
            }
        }
        return null;
    }

    final void setVideoDecoderCallback() {
        mVideoDecoder.setCallback(
                new MediaCodec.Callback() {
                    @Override
                    public void onInputBufferAvailable(MediaCodec codec, int index) {
                        if (stopped) {
                            return;
                        }
                        ByteBuffer inputBuffer = codec.getInputBuffer(index);
                        if (inputBuffer == null) {
                            return;
                        }
                        inputBuffer.clear();
                        // readSampleData returns a negative size once the extractor has no more
                        // samples, and that is how end of stream is found.
                        int size = mVideoExtractor.readSampleData(inputBuffer, 0);

                        if (size >= 0) {
                            codec.queueInputBuffer(
                                    index,
                                    0,
                                    inputBuffer.limit(),
                                    mVideoExtractor.getSampleTime(),
                                    mVideoExtractor.getSampleFlags());
                            // Advancing only after a sample is queued keeps each extractor sample
                            // paired with exactly one input buffer.
                            mVideoExtractor.advance();
                        } else {
                            // An empty buffer flagged end-of-stream lets the codec drain, so the
                            // last output buffer carries the flag and triggers onEnd.
                            codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        }
                    }

                    @Override
                    public void onOutputBufferAvailable(
                            MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                        if (stopped) {
                            return;
                        }
                        ByteBuffer outputBuffer = codec.getOutputBuffer(index);
                        if (outputBuffer == null) {
                            return;
                        }
                        // On the end-of-stream buffer the listener's onEnd is called directly, and
                        // nothing is queued for the consumer.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            if (mOnFrameAvailableListener != null) {
                                mOnFrameAvailableListener.onEnd();
                            }
                        } else {
                            DecoderData decoderData = new DecoderData();
                            // The image is copied into a new array before the buffer is released,
                            // so the queued frame does not depend on codec memory.
                            decoderData.data = getDataFromImage(codec.getOutputImage(index));
                            // Microseconds are converted to milliseconds by integer division, for
                            // example 33366 us becomes 33 ms.
                            decoderData.presentationTime = info.presentationTimeUs / 1000;
                            try {
                                mBufferQueue.put(decoderData);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The buffer goes back to the codec only after put() returns, so a
                            // full queue also holds back further output.
                            codec.releaseOutputBuffer(index, false);
                        }
                    }

                    @Override
                    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                    }

                    @Override
                    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                    }
                });
    }

    /**
     * Copies the cropped image into one array laid out as a full luma plane followed by
     * interleaved V and U bytes (NV21 order). Plane 0 starts at offset 0 with step 1. Plane 1
     * starts at width*height+1 with step 2, and plane 2 starts at width*height with step 2. Chroma
     * planes are read at half width and height.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static byte[] getDataFromImage(Image image) {
        Rect crop = image.getCropRect();
        int format = image.getFormat();
        int width = crop.width();
        int height = crop.height();
        Image.Plane[] planes = image.getPlanes();
        // For a YUV_420_888 image getBitsPerPixel gives 12, so a 640x480 crop yields 460800 bytes:
        // 307200 luma bytes, then 153600 interleaved chroma bytes.
        byte[] data =
                new byte[width * height * android.graphics.ImageFormat.getBitsPerPixel(format) / 8];
        // Scratch row for the strided copy path, sized from plane 0's row stride.
        byte[] rowData = new byte[planes[0].getRowStride()];

        int informatRed = 1;
        int offset = 0;
        for (int i = 0; i < planes.length; ++i) {
            switch ((i)) {
                case 0:
                    offset = 0;
                    informatRed = 1;
                    break;
                case 1:
                    offset = width * height + 1;
                    informatRed = 2;
                    break;
                case 2:
                    offset = width * height;
                    informatRed = 2;
                    break;
            }

            ByteBuffer buffer = planes[i].getBuffer();
            int rowStride = planes[i].getRowStride();
            int pixelStride = planes[i].getPixelStride();
            int shift = 0 == i ? 0 : 1;
            int w = width >> shift;
            int h = height >> shift;
            // Moves to the crop's top-left sample of this plane. For chroma, both crop coordinates
            // are halved to match the subsampled grid.
            buffer.position(rowStride * (crop.top >> shift) + pixelStride * (crop.left >> shift));
            for (int row = 0; row < h; row++) {
                int length;
                // Only packed luma rows can be bulk-copied straight into place. Chroma is always
                // interleaved, so it takes the per-sample path even when its pixel stride is 1.
                if (pixelStride == 1 && informatRed == 1) {
                    length = w;
                    buffer.get(data, offset, length);
                    offset += length;
                } else {
                    // Reads just up to the last needed sample rather than a full row stride. For
                    // example, w=320 with pixelStride 2 reads 639 bytes and keeps bytes 0, 2, up
                    // to 638.
                    length = (w - 1) * pixelStride + 1;
                    buffer.get(rowData, 0, length);
                    for (int col = 0; col < w; col++) {
                        data[offset] = rowData[col * pixelStride];
                        offset += informatRed;
                    }
                }
                // The skip to the next row is left out after the last row, because the plane
                // buffer may end before a full row stride.
                if (row < h - 1) {
                    buffer.position(buffer.position() + rowStride - length);
                }
            }
        }
        return data;
    }

    /**
     * Builds NV21 from the whole image. It copies ySize bytes of plane 0 by absolute index, then
     * places plane 2 samples at even offsets and plane 1 samples at odd offsets after the luma,
     * stepping through each plane by its pixel stride.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static byte[] YUV_420_888toNV21(Image image) {
        Rect crop = image.getCropRect();
        int format = image.getFormat();
        int width = crop.width();
        int height = crop.height();
        int ySize = width * height;
        byte[] nv21;
        ByteBuffer yBuffer, vBuffer, uBuffer;
        int pixelStride;
        nv21 = new byte[ImageFormat.getBitsPerPixel(format) * ySize >> 3];
        Image.Plane[] planes = image.getPlanes();
        int offset = 0;
        int offset2;
        yBuffer = planes[0].getBuffer(); // Y
        pixelStride = image.getPlanes()[0].getPixelStride();

        for (int i = 0; i < ySize; i++) {
            nv21[offset++] = yBuffer.get(i);
        }

        vBuffer = image.getPlanes()[2].getBuffer(); // V
        pixelStride = image.getPlanes()[2].getPixelStride();
        int vIndex = 0;
        offset2 = ySize;
        // Each pass writes one V byte and skips the U slot, so ySize/2 chroma bytes take ySize/4
        // iterations.
        while (offset2 < nv21.length) {
            nv21[offset2++] = vBuffer.get(vIndex);
            offset2++;
            vIndex += pixelStride;
        }

        uBuffer = image.getPlanes()[1].getBuffer(); // U
        pixelStride = image.getPlanes()[1].getPixelStride();
        int uIndex = 0;
        offset2 = ySize + 1;
        while (offset2 < nv21.length) {
            nv21[offset2++] = uBuffer.get(uIndex);
            offset2++;
            uIndex += pixelStride;
        }
        return nv21;
    }

    /**
     * One decoded frame and its presentation time in milliseconds, passed from the codec callback
     * to the consumer thread.
     */
    class DecoderData {
        byte[] data;
        long presentationTime;
    }

    /**
     * Takes frames off the queue and delivers them until release() and an interrupt from stop()
     * end the loop. An interrupted take() is logged and the loop rechecks keepAlive.
     */
    class ConsumeThread extends Thread {

        private boolean keepAlive = true;

        public ConsumeThread(String name) {
            super(name);
        }

        public void run() {
            while (keepAlive) {
                try {
                    DecoderData data = mBufferQueue.take();
                    // Holding the outer instance's lock keeps stop() from clearing the listener in
                    // the middle of a delivery. A frame that arrives after the listener was
                    // cleared is dropped.
                    synchronized (MediaVideoDecoder21.this) {
                        if (mOnFrameAvailableListener == null) {
                            continue;
                        }
                        // The pixel stride argument is always 0 here, and the width and height
                        // come from the track format.
                        mOnFrameAvailableListener.onFrame(data.data, width, height, 0, data.presentationTime);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void release() {
            keepAlive = false;
        }
    }
}
