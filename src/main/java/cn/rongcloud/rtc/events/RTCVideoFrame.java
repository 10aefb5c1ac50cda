/*
 * Holds one video frame, either as an OpenGL texture (an id plus an OES or RGB type) or as a CPU
 * byte array, along with its size, rotation and timestamp. Every field is a plain mutable value,
 * set by one of the constructors or by the setters. No check ties the two forms together, so a
 * frame can carry both a texture and data, or neither.
 */
package cn.rongcloud.rtc.events;

import cn.rongcloud.rtc.utils.debug.RTCDevice;

public class RTCVideoFrame {

    public enum Type{
        OES,
        RGB;
    }

    private int width;
    private int height;
    private byte[] data = null;
    private long timestamp;
    private int rotation;
    private int textureId;
    private Type textureType; // OES or TEXTURE_2D

    public RTCVideoFrame() {
    }

    /**
     * Texture frame: data stays null unless setData is called later.
     */
    public RTCVideoFrame(int width, int height, int rotationDegree, long timestamp, int textureId, Type type) {
        this.textureId = textureId;
        this.textureType = type;
        this.width = width;
        this.height = height;
        this.rotation = rotationDegree;
        this.timestamp = timestamp;
    }

    /**
     * Byte-array frame: textureId stays 0 and textureType stays null.
     */
    public RTCVideoFrame(int width, int height, int rotationDegree, long timestamp, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
        this.rotation = rotationDegree;
        this.timestamp = timestamp;
    }

    /**
     * This alias writes the same textureId field as setTextureId, so both setters are
     * interchangeable.
     */
    @Deprecated
    public void setOesTextureId(int textureId) {
        setTextureId(textureId);
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTextureType(Type type) {
        this.textureType = type;
    }

    @Deprecated
    public int getOesTextureId() {
        return getTextureId();
    }

    /**
     * OpenGL texture id of the frame
     * @return
     */
    public int getTextureId() {
        return textureId;
    }

    /**
     * frame width, pixels
     * @return
     */
    public int getWidth() {
        return width;
    }

    /**
     * frame height, pixels
     * @return
     */
    public int getHeight() {
        return height;
    }

    /**
     * Null for frames built by the texture constructor or the no-arg constructor, until setData is
     * called.
     */
    public byte[] getData() {
        return data;
    }

    /**
     * @return true for OpenGL texture frames, false for CPU frames
     */
    public boolean getCurrentCaptureDataType() {
        // Ignores this frame's own fields and reports the process-wide RTCDevice setting, so a
        // byte-array frame can still return true here.
        return RTCDevice.getInstance().isTexture();
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * rotation in degrees, clockwise
     * @return
     */
    public int getRotation() {
        return rotation;
    }

    /**
     * @return OES or TEXTURE_2D
     */
    public Type getTextureType() {
        return textureType;
    }
}
