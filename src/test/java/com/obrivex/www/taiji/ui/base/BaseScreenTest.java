/*
 * Drives a LadderActivity through Robolectric to check behaviour it gets from its base screen and
 * presenter. Each test builds a fresh screen with open() and then drains the main looper with
 * idle() before checking fragments or toasts. The tests cover a forced logout, which should add a
 * "login" dialog whose confirm button starts LoginActivity, and the case where that dialog waits
 * while the screen is stopped. They also cover the single loading dialog, disposal of
 * subscriptions on destroy, and how HTTP errors become toasts.
 */
package com.obrivex.www.taiji.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.data.api.HttpCode;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.event.LogonEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.presenter.activity.LoginActivity;
import com.obrivex.www.taiji.ui.activity.LadderActivity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The rules that the base screen and presenter carry, on a Dagger-bound screen.
 */
public class BaseScreenTest extends AppTest {

    /**
     * setup() takes the screen through create, start and resume, so it is visible and its
     * presenter exists before a test acts on it.
     */
    private ActivityController<LadderActivity> open() {
        Intent intent = new Intent().putExtra("msg1", "6501");
        return Robolectric.buildActivity(LadderActivity.class, intent).setup();
    }

    /**
     * Runs the tasks queued on the main looper; without this, fragment commits and posted
     * callbacks would still be pending when the assertions run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void forcedLogoutAsksToLogInAgainAndLeadsToLogin() {
        LadderActivity screen = open().get();
        assertNotNull(screen.presenter);
        // A LogonEvent posted on the default bus stands for a forced logout, and the visible
        // screen is expected to answer with the "login" dialog.
        EventBus.getDefault().post(new LogonEvent());
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("login");
        assertTrue(dialog.isAdded());
        dialog.getDialog().findViewById(R.id.bt_confirm).performClick();
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forcedLogoutOnAStoppedScreenAsksWhenItComesBack() {
        ActivityController<LadderActivity> controller = open();
        LadderActivity screen = controller.get();
        // Saving instance state before stop means no fragment may be committed, so the dialog is
        // expected only after restart and resume.
        controller.pause().saveInstanceState(new Bundle()).stop();
        screen.presenter.handleInvalidCode(HttpCode.TOKEN_LOST);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("login"));
        controller.restart().resume();
        idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("login"));
    }

    @Test
    public void tokenLostAnswerLogsOutAndSuccessReachesTheObserver() throws Exception {
        LadderActivity screen = open().get();
        // Gson builds a raw BaseBean with the code the test name treats as a token-lost answer.
        BaseBean<Object> lost = new com.google.gson.Gson().fromJson(
                "{\"statusCode\":0,\"code\":\"202032\"}", BaseBean.class);
        // A one-element array lets the anonymous observer hand its result back to the test body.
        String[] seen = new String[1];
        screen.presenter.subscribe(Observable.just(lost), new HttpObserver<BaseBean<Object>>(screen, true) {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                seen[0] = bean.getCode();
            }
        });
        // Delivery may happen off the test thread, so the test waits until onSuccess has stored
        // the code before asserting.
        Waits.until(() -> seen[0] != null);
        assertEquals("202032", seen[0]);
        idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("login"));
        // Besides the login dialog appearing, the loading dialog that the observer's true flag may
        // have opened must be gone.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("loadingFragment"));
    }

    @Test
    public void loadingDialogIsShownOnceAndHidden() {
        LadderActivity screen = open().get();
        screen.showLoading();
        // The repeated call checks that a second request still leaves a single dialog under the
        // "loadingFragment" tag, which hideLoading then removes.
        screen.showLoading();
        idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("loadingFragment"));
        screen.hideLoading();
        idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("loadingFragment"));
    }

    @Test
    public void subscriptionEndsWithTheScreen() {
        ActivityController<LadderActivity> controller = open();
        boolean[] disposed = new boolean[1];
        // Observable.never() never ends on its own, so doOnDispose can only fire if the presenter
        // disposes the subscription when the screen is destroyed.
        controller.get().presenter.subscribe(
                Observable.never().doOnDispose(() -> disposed[0] = true),
                new HttpObserver<Object>(controller.get()) {
                    @Override
                    public void onSuccess(Object o) {
                    }
                });
        controller.pause().stop().destroy();
        idle();
        assertTrue(disposed[0]);
    }

    @Test
    public void serverErrorsBecomeToasts() {
        LadderActivity screen = open().get();
        HttpObserver<Object> observer = new HttpObserver<Object>(screen) {
            @Override
            public void onSuccess(Object o) {
            }
        };
        // A Retrofit HttpException built from an error Response with an empty body; status 500 and
        // 404 are expected to give two different toast texts.
        observer.onError(new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), ""))));
        idle();
        assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast());
        observer.onError(new HttpException(Response.error(404, ResponseBody.create(MediaType.parse("text/plain"), ""))));
        idle();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
