/*
 * Immutable pair of an SDP type (offer, provisional answer or answer) and its description text,
 * both set at construction.
 */
package com.lanredor;

/**
 * 会话描述协议（SDP）对象，用于 offer/answer 协商。
 */
 public class SessionDescription2 {
    public enum SdpType {
        OFFER, PRANSWER, ANSWER }

    public final SdpType type;
    public final String description;

    public SessionDescription2(SdpType type, String description) {
        this.type = type;
        this.description = description;
    }
}
