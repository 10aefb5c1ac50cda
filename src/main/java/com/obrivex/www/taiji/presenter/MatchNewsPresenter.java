package com.obrivex.www.taiji.presenter;

/**
 * The presenter MatchNewsActivity is built with: NewsPresenter's paged match news under the name
 * the screen calls.
 */
public class MatchNewsPresenter extends NewsPresenter {

    public void loadMatchNews(int page, String matchId) {
        loadNews(page, matchId);
    }
}
