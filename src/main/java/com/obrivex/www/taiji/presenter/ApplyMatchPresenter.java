package com.obrivex.www.taiji.presenter;

/**
 * The presenter Dagger wires into ApplyMatchActivity: the online-match entry flow of {@link VideoUploadPresenter}
 * (video and cover upload, then the entry paid by Alipay or WeChat) under the name the DI graph uses.
 */
public class ApplyMatchPresenter extends VideoUploadPresenter {
}
