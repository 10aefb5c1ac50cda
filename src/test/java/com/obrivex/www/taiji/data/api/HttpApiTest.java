/*
 * Checks that HttpImpl, an HttpHelper built over a Retrofit HttpApi, sends addVote as a
 * form-encoded POST and returns the parsed BaseBean. A MockWebServer answers with one queued JSON
 * body and records the request, so both the response handling and the outgoing request can be
 * asserted.
 */
package com.obrivex.www.taiji.data.api;

import com.obrivex.www.taiji.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obrivex.www.taiji.data.model.BaseBean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpApiTest extends AppTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, started
     * in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private HttpHelper helper;

    @Before
    public void setUp() throws Exception {
        server.start();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        helper = new HttpImpl(retrofit.create(HttpApi.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void helperSendsFormPostAndUnwrapsResponse() throws Exception {
        // The response is queued before the call because the server hands queued responses to
        // requests in order.
        server.enqueue(new MockResponse().setBody("{\"statusCode\":1,\"msg\":\"ok\",\"data\":{}}"));
        BaseBean<Object> result = helper.addVote("v1", "Spring vote", "p.png", "2019-03-01", "2019-03-31", "rule", "desc").blockingFirst();
        assertEquals(1, result.getStatusCode());
        assertEquals("ok", result.getMsg());

        // takeRequest returns the request made by the call above, which was sent by the time
        // blockingFirst returned.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        String body = request.getBody().readUtf8();
        // Passing body as the message shows the whole form on failure; voteId=v1 proves the first
        // argument went out as the voteId field.
        assertTrue(body, body.contains("voteId=v1"));
        assertTrue(request.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
    }
}
