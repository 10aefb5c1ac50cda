package com.obrivex.www.taiji.data.event;

/**
 * Unread message count for the mine tab. Subscribers ignore events whose type is 1.
 */
public class MessageCountBean {
    public int type;
    private int currentNumber;

    public MessageCountBean(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }
}
