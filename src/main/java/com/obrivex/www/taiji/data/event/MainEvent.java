package com.obrivex.www.taiji.data.event;

/**
 * Asks the main screen to switch to the given tab.
 */
public class MainEvent {
    private int page;

    public MainEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
