/*
 * Sends requests through a client holding just one of the interceptors to a mock server, then
 * reads back what the server recorded. Login is simulated by writing tjd and token into the app
 * preferences before the call.
 */
package com.obrivex.www.taiji.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.di.inter.TokenInterceptor;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The two interceptors that add the login (tjd, token) and the language to every request.
 */
public class ParamsInterceptorsTest extends AppTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(Interceptor interceptor, Request request) throws Exception {
        // Each send queues its own response because the mock server answers one request per queued
        // response; takeRequest then returns exactly this request.
        server.enqueue(new MockResponse());
        new OkHttpClient.Builder().addInterceptor(interceptor).build().newCall(request).execute().close();
        return server.takeRequest();
    }

    private Request post() {
        return new Request.Builder().url(server.url("/user/get_user_info"))
                .post(new FormBody.Builder().add("a", "1").build()).build();
    }

    private Request get() {
        return new Request.Builder().url(server.url("/news/list?page=2")).build();
    }

    private void logIn() {
        ContextPreferences.put(BaseApp.getAppContext(), "tjd", 10001L);
        ContextPreferences.put(BaseApp.getAppContext(), "token", "tok");
    }

    @Test
    public void commonParamsGoIntoPostBodiesAndGetQueries() throws Exception {
        logIn();
        CommonParamsInterceptor interceptor = new CommonParamsInterceptor(BaseApp.getAppContext());
        String body = send(interceptor, post()).getBody().readUtf8();
        // The original field stays first, and the common fields are appended after it.
        assertTrue(body, body.startsWith("a=1&"));
        assertTrue(body, body.contains("tjd=10001") && body.contains("token=tok") && body.contains("lang=en"));

        HttpUrl url = send(interceptor, get()).getRequestUrl();
        // Existing query parameters survive next to the added ones.
        assertEquals("2", url.queryParameter("page"));
        assertEquals("10001", url.queryParameter("tjd"));
        assertEquals("tok", url.queryParameter("token"));
    }

    @Test
    public void commonParamsWithoutLoginSendZeroAndEmptyToken() throws Exception {
        // With nothing saved, tjd is still added as 0 and token as an empty value.
        HttpUrl url = send(new CommonParamsInterceptor(BaseApp.getAppContext()), get()).getRequestUrl();
        assertEquals("0", url.queryParameter("tjd"));
        assertEquals("", url.queryParameter("token"));
    }

    @Test
    public void tokenInterceptorAddsLoginAndLanguageOnlyWhenLoggedIn() throws Exception {
        // Without a login, TokenInterceptor leaves the body exactly a=1, unlike
        // CommonParamsInterceptor.
        String untouched = send(new TokenInterceptor(), post()).getBody().readUtf8();
        assertEquals("a=1", untouched);

        logIn();
        String body = send(new TokenInterceptor(), post()).getBody().readUtf8();
        assertTrue(body, body.contains("tjd=10001") && body.contains("token=tok") && body.contains("lang=en"));
        // Once logged in, GET requests get tjd in the query as well.
        assertEquals("10001", send(new TokenInterceptor(), get()).getRequestUrl().queryParameter("tjd"));
    }
}
