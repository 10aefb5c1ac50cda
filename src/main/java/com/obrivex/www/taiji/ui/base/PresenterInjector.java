package com.obrivex.www.taiji.ui.base;

/**
 * The name generated presenter factories use for {@link PresenterHttpInjector}.
 */
public final class PresenterInjector extends PresenterHttpInjector {
}
