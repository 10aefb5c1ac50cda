package com.obrivex.www.taiji.ui.base;

/**
 * The name some screens and the fragment DI component use for {@link BaseFragment}; it adds only
 * the lazy-load switch those screens override. Views are always built in onCreateView.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment<P> {

    protected boolean isLazyLoad() {
        return false;
    }
}
