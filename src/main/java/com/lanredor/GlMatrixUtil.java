/*
 * Helpers for drawing video frames with OpenGL ES 2.0. TextureUploader copies three YUV planes
 * into luminance textures. ViewMeasurer sizes a view from its measure specs and the frame size
 * according to a ScaleMode. The static functions build 4x4 column-major texture matrices, and
 * centerMatrix re-centres each one on texture point (0.5, 0.5). scaleToFit turns a mode into a
 * factor through getScaleFactor and hands it to computeScaledSize, which divides by it.
 */
package com.lanredor;

import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.View;

import java.nio.ByteBuffer;

/**
 * 变换矩阵、视图尺寸计算和纹理上传的工具类。
 */
public class GlMatrixUtil {

    /**
     * Factor for SCALE_ASPECT_BALANCED, shared by every caller. Because computeScaledSize divides
     * by it, a value below 1 enlarges the fitted size before the clamp to the box.
     */
    private static float balancedAspect = 9.0f/16.0f;

    /**
     * Keeps one direct buffer that is reused across frames for planes whose stride is wider than
     * their width. GL calls here need the GL context current on the calling thread.
     */
    public static class TextureUploader {
        private ByteBuffer uvBuffer;

        /**
         * Expects 4:2:0 planar data: plane 0 is full size and planes 1 and 2 are half width and
         * half height by integer division, so a 5x3 frame has 2x1 chroma planes. yuvTextures,
         * strides and planes1 each need at least three entries.
         */
        public void uploadFrame(int[] yuvTextures, int width, int height, int[] strides, ByteBuffer[] planes1) {
            int[] planeWidths = new int[] {width, width / 2, width / 2};
            int[] planeHeights = new int[] {height, height / 2, height / 2};
            // Ends as the largest byte count among padded planes, or 0 when each stride equals its
            // width. For example, 640x480 with a luma stride of 704 needs 307200 bytes.
            int gt_zero = 0 ;
            for (int i = 0; i < 3; i++) {
                if (strides[i] > planeWidths[i]) {
                    gt_zero = Math.max(gt_zero, planeWidths[i] * planeHeights[i]);
                }
            }


            if(gt_zero > 0){
                // The buffer only grows; a larger existing buffer is kept.
                if (uvBuffer == null || uvBuffer.capacity() < gt_zero ){
                    uvBuffer = ByteBuffer.allocateDirect(gt_zero);
                }
            }

            for (int i = 0; i < 3; ++i) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextures[i]);

                final ByteBuffer plane_;
                // A packed plane goes straight to GL. A padded one is first copied row by row into
                // uvBuffer at planeWidths[i] bytes per row, because glTexImage2D reads the rows
                // back to back.
                if (strides[i] == planeWidths[i]) {
                    plane_ = planes1[i];
                } else {
                    VideoRenderer.nativeCopyPlane(planes1[i], planeWidths[i], planeHeights[i], strides[i], uvBuffer, planeWidths[i]);
                    plane_  = uvBuffer;
                }
                // Plane i becomes a one-channel texture on unit GL_TEXTURE0 + i, bound to
                // yuvTextures[i].
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, planeWidths[i],
                        planeHeights[i], 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane_);
            }
        }
    }

    /**
     * 视频大小/缩放纵横比的定义。
     */
    public static enum ScaleMode {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED,
    }


    public static class ViewMeasurer {
        private ScaleMode scaleType = ScaleMode.SCALE_ASPECT_BALANCED;
        private ScaleMode lastScaleType = ScaleMode.SCALE_ASPECT_BALANCED;

        public void setScaleType(ScaleMode scaleType) {
            this.scaleType = scaleType;
            lastScaleType = scaleType;
        }

        public Point measureView(int widthSpec, int heightSpec, int frameWidth, int frameHeight) {
            // Returns the spec size for AT_MOST and EXACTLY, and Integer.MAX_VALUE for
            // UNSPECIFIED.
            final int width = View.getDefaultSize(Integer.MAX_VALUE, widthSpec);
            final int height = View.getDefaultSize(Integer.MAX_VALUE, heightSpec);
            final Point size;
            // A zero frame or view dimension returns the spec sizes unscaled, which also keeps the
            // aspect divisions below from dividing by zero.
            if (frameWidth == 0 || frameHeight == 0 || width == 0 || height == 0) {
                size = new Point(width, height);
            } else {
                final float frameAspectRatio = frameWidth / (float) frameHeight;
                final float viewAspectRatio = width / (float) height;
                // Takes scaleType when frame and view are both landscape or both not, and
                // lastScaleType otherwise. setScaleType gives both fields the same mode.
                final ScaleMode scaleType =
                        (frameAspectRatio > 1) == (viewAspectRatio > 1) ? this.scaleType : lastScaleType;
                size = scaleToFit(scaleType, frameAspectRatio, width, height);
                // EXACTLY axes override the scaled size. For example, FIT mode with a 16:9 frame
                // and an AT_MOST 1080x1920 view gives width min(1080, 3413) = 1080 and height
                // min(1920, 608) = 608.
                if (View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY) {
                    size.x = width;
                }
                if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
                    size.y = height;
                }
            }
            return size;
        }
    }
    /** 返回标识矩阵 */
    public static final float[] identityMatrix() {
        return new float[] {
                1, 0, 0, 0,
                0, 1, 0, 0,
                0, 0, 1, 0,
                0, 0, 0, 1};
    }

    /** 返回垂直翻转的矩阵 */
    public static final float[] flipYMatrix() {
        // Maps texture y to 1 - y and leaves x unchanged.
        return new float[] {
                1, 0, 0, 0,
                0, -1, 0, 0,
                0, 0, 1, 0,
                0, 1, 0, 1};
    }

    /** 返回水平翻转的矩阵 */
    public static final float[] flipXMatrix() {
        // Maps texture x to 1 - x and leaves y unchanged.
        return new float[] {
                -1, 0, 0, 0,
                0, 1, 0, 0,
                0, 0, 1, 0,
                1, 0, 0, 1};
    }

    /** 返回将矩阵与绕纹理中心旋转给定角度的矩阵相乘的结果。 */
    public static float[] rotateMatrix(float[] matrix, float degree) {
        // Rotates about the z axis. centerMatrix then moves the pivot to (0.5, 0.5), and because
        // the result is matrix × rotation, the rotation is applied to coordinates first.
        float[] gMatrix = new float[16];
        Matrix.setRotateM(gMatrix, 0, degree, 0, 0, 1.0f);

        GlMatrixUtil.centerMatrix(gMatrix);
        return GlMatrixUtil.multiplyMatrices(matrix, gMatrix);
    }

    /**
     * 返回source与other相乘的新矩阵。
     */
    public static float[] multiplyMatrices(float[] source, float[] other) {
        float[] result = new float[16];
        Matrix.multiplyMM(result, 0, source, 0, other, 0);
        return result;
    }


    /**
     * 返回按两个宽高比缩放（可选水平镜像）并以纹理中心为中心的变换矩阵。
     */
    public static float[] createScaleMatrix(boolean mirror, float viewportAspectRatio, float frameAspectRatio) {

        final float scaleX;
        final float scaleY;
        // Only the cropped axis shrinks. Frame 16/9 in viewport 4/3 gives scaleX 0.75
        // and scaleY 1.
        if (frameAspectRatio > viewportAspectRatio) {
            scaleX = viewportAspectRatio / frameAspectRatio;
            scaleY = 1;
        } else {
            scaleX = 1;
            scaleY = frameAspectRatio / viewportAspectRatio;
        }

        float scaleX2 = scaleX;
        if (mirror) {
            // 镜像时翻转X轴。
            scaleX2 *= -1f;
        }

        final float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        // The scale goes on before centring, so centerMatrix sees the final diagonal. A scaleX of
        // 0.75 leaves translation x at 0.125, and a mirrored -0.75 gives 0.875, which keeps the
        // crop symmetric.
        Matrix.scaleM(matrix, 0, scaleX2, scaleY, 1);
        GlMatrixUtil.centerMatrix(matrix);
        return matrix;
    }

    /**
     * 根据缩放模式、视频宽高比和最大尺寸返回视图大小。
     */
    public static Point scaleToFit(
            ScaleMode scaleType, float videoAspectRatio, int maxWidth, int maxHeight) {
        final float zoomFactor = getScaleFactor(scaleType);
        return computeScaledSize(zoomFactor, videoAspectRatio, maxWidth, maxHeight);
    }

    /**
     * 调整平移分量，使变换以纹理中心(0.5, 0.5)为中心，而不是左下角。
     */
    private  static void centerMatrix(float[] matrix) {
        // Subtracts half of each row's x and y coefficients and adds 0.5, so (0.5, 0.5) maps to
        // itself. For example, a y flip of -1 ends with translation y equal to 1.
        matrix[12] -= (matrix[0] + matrix[4]) * .5f;
        matrix[13] -= (matrix[1] + matrix[5]) * .5f;

        matrix[12] += .5f;
        matrix[13] += .5f;
    }

    /**
     * 返回缩放模式对应的比例因子。
     */
    private static float getScaleFactor(ScaleMode scaleType) {
        // FIT returns 1, which keeps the whole frame inside the box, and FILL returns 0, which
        // computeScaledSize treats as filling the whole box.
        switch (scaleType) {
            case SCALE_ASPECT_FIT:
                return 1.f;
            case SCALE_ASPECT_FILL:
                return 0.f;
            case SCALE_ASPECT_BALANCED:
                return balancedAspect ;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * 根据定义的因子缩放给定框的大小。
     */
    private static Point computeScaledSize(
            float factor, float aspectRatio, int maxWidth, int maxHeight) {

        // A zero factor or zero aspect returns the box unchanged and avoids a division by zero.
        if (factor == 0 || aspectRatio == 0) {
            return new Point(maxWidth, maxHeight);
        }

        // 按比例因子放大后限制在最大宽高之内。
        int computedWidth = Math.min(maxWidth, Math.round(maxHeight / factor * aspectRatio));
        // Balanced mode with aspect 16/9 and box 1080x1920 gives width min(1080, 6068) = 1080 and
        // height min(1920, 1080) = 1080.
        int computedHeight = Math.min(maxHeight,  Math.round(maxWidth / factor / aspectRatio));

        return new Point(computedWidth, computedHeight);
    }

    /**
     * 渲染回调接口。
     */
    public interface VideoSink2 {
        void onStarted();

        void onFrame(int number, float[] floats, int i2, int i3, int i4, int i5, int i6,int i7);

        void onFrameTextures(int[] ints, float[] floats,int i , int i2, int i3, int i4,int i5, int i6);

        void onFrameOes(int number, float[] floats,int i , int i2, int i3, int i4,int i5, int i6);
    }
}
