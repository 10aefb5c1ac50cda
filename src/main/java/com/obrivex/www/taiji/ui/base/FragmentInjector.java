package com.obrivex.www.taiji.ui.base;

/**
 * <b>功能描述：</b>注入管理<br>
 * 为BaseFragment注入presenter
 */
public final class FragmentInjector<P extends BasePresenter> {
    public static <P extends BasePresenter> void setPresenter(BaseFragment<P> baseFragment, P presenter) {
        // Must run before onCreateView so attachPresenter keeps this instance instead of calling
        // createPresenter.
        baseFragment.presenter = presenter;
    }

    /** Older name of setPresenter, used by generated injectors. */
    public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> baseFragment, P presenter) { setPresenter(baseFragment, presenter); }
}
