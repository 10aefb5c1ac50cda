/*
 * Checks that CookieSaveInterceptor stores the name=value pairs from a response's Set-Cookie
 * headers in the app preferences under "cookie", and keeps them when a later response sends none.
 * The two queued mock responses answer the two calls in order.
 */
package com.obrivex.www.taiji.network;

import com.obrivex.www.taiji.AppTest;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.obrivex.www.taiji.common.ContextPreferences;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CookieSaveInterceptorTest extends AppTest {

    @Test
    public void keepsNameValuePairsAndLeavesThemWhenNoCookieComes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        // Attributes after the first ';', such as Path and HttpOnly, are dropped, and each pair is
        // stored followed by ';', giving sid=abc;uid=7;.
        server.enqueue(new MockResponse()
                .addHeader("Set-Cookie", "sid=abc; Path=/")
                .addHeader("Set-Cookie", "uid=7; HttpOnly"));
        server.enqueue(new MockResponse());
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CookieSaveInterceptor(context)).build();
            client.newCall(new Request.Builder().url(server.url("/login")).build()).execute().close();
            assertEquals("sid=abc;uid=7;", ContextPreferences.get(context, "cookie", ""));

            // The second response has no Set-Cookie header, and the stored value is left
            // unchanged.
            client.newCall(new Request.Builder().url(server.url("/next")).build()).execute().close();
            assertEquals("sid=abc;uid=7;", ContextPreferences.get(context, "cookie", ""));
        } finally {
            server.shutdown();
        }
    }
}
