/*
 * Exercises the Retrofit SocialApi interface against a TaijiServer started before each test and
 * stopped after it. Each call's reactive result is read synchronously with blockingFirst and
 * checked by status code, user payload and message. The first two tests cover login by number,
 * phone and mail and a refused password. The last checks the code reported when user info is
 * fetched without logging in first.
 */
package com.obrivex.www.taiji.api;

import com.obrivex.www.taiji.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obrivex.www.taiji.data.api.HttpCode;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.TaijiServer;

/**
 * The app's account API against the stand-in server.
 */
public class SocialApiTest extends AppTest {

    private TaijiServer.Handle server;
    private SocialApi api;

    @Before
    public void setUp() throws Exception {
        // Port 0 leaves the port to the server, so the Retrofit base URL is read back from the
        // handle rather than fixed.
        server = TaijiServer.start(0);
        // The RxJava2 adapter lets SocialApi calls be consumed with blockingFirst, and the Gson
        // converter maps each JSON body onto BaseBean<User>.
        api = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SocialApi.class);
    }

    @After
    public void tearDown() throws Exception {
        // Stopping after every test keeps exactly one server per test.
        server.stop();
    }

    @Test
    public void seededUserLogsInByNumberPhoneOrMail() {
        // Login takes the account kind, the account value and the password; user 10001 with
        // password user123 must be reachable by its number, phone and mail.
        BaseBean<User> byTjd = api.userLogin("tjd", "10001", "user123").blockingFirst();
        assertEquals(1, byTjd.getStatusCode());
        assertEquals(10001L, byTjd.getData().getTjd());
        assertTrue(byTjd.getData().getToken().length() > 0);

        assertEquals(1, api.userLogin("phoneNo", "13800000001", "user123").blockingFirst().getStatusCode());
        assertEquals(1, api.userLogin("email", "li@example.com", "user123").blockingFirst().getStatusCode());
    }

    @Test
    public void wrongPasswordIsRefusedWithAMessage() {
        BaseBean<User> answer = api.userLogin("tjd", "10001", "wrong").blockingFirst();
        // A refusal is any status code other than 1, with no user and a non-empty msg.
        assertNotEquals(1, answer.getStatusCode());
        assertNull(answer.getData());
        assertTrue(answer.getMsg() != null && answer.getMsg().length() > 0);
    }

    @Test
    public void callWithoutAValidTokenIsTokenLost() {
        BaseBean<User> answer = api.fetchUserInfo().blockingFirst();
        // Token loss is read from the code field, not statusCode, and HttpCode.isInvalid
        // classifies it.
        assertTrue(HttpCode.isInvalid(answer.getCode()));
    }
}
