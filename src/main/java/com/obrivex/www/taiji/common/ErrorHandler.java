package com.obrivex.www.taiji.common;

import com.obrivex.www.taiji.presenter.base.BasePresenter;

/**
 * The error callback of a request chain: logs the failure and shows a short message (server
 * maintenance, network failure, or the error's own message). Same job as
 * {@link BasePresenter.ErrorConsumer}, for callers outside a presenter.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void handle(Throwable t) {
        BasePresenter.ErrorConsumer.handle(t);
    }

    public static void handleError(Throwable t) {
        handle(t);
    }
}
