/*
 * Tests the two download-progress interceptors against a mock server that serves one 20000-byte
 * body per test. ProgressInterceptor reports bytes read and the total to a callback.
 * JsDownloadInterceptor wraps only responses whose URL has a registered listener: it reports
 * percentages and completion to that listener and posts FilmDownloadProgressEvent on the default
 * EventBus. The test registers itself on EventBus in setUp and unregisters in tearDown, so events
 * land in the events list only for the running test.
 */
package com.obrivex.www.taiji.network;

import com.obrivex.www.taiji.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrivex.www.taiji.data.event.filmDownload.FilmDownloadProgressEvent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DownloadProgressTest extends AppTest {

    private final MockWebServer server = new MockWebServer();
    private final List<FilmDownloadProgressEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // One response of 20000 zero bytes; each test makes exactly one request, which uses it up.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[20000])));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    @Subscribe
    public void onProgress(FilmDownloadProgressEvent event) {
        events.add(event);
    }

    @Test
    public void progressInterceptorReportsCumulativeBytesAndTotal() throws Exception {
        // last[0] holds the latest progress and last[1] the total; an array lets the lambda write
        // them.
        final long[] last = new long[2];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor((progress, total) -> {
                    // Progress is cumulative, so it never drops from one callback to the next.
                    assertTrue(progress >= last[0]);
                    last[0] = progress;
                    last[1] = total;
                })).build();
        Response response = client.newCall(new Request.Builder().url(server.url("/apk")).build()).execute();
        assertEquals(20000, response.body().bytes().length);
        // Once the body is fully read, progress and total both equal 20000.
        assertEquals(20000, last[0]);
        assertEquals(20000, last[1]);
    }

    @Test
    public void registeredFilmUrlReportsPercentEventAndCompletion() throws Exception {
        String url = server.url("/film.mp4").toString();
        final List<Integer> percents = new ArrayList<>();
        final int[] completed = new int[1];
        // Listeners are looked up by URL, so the same string from server.url is used both here and
        // for the request.
        JsDownloadInterceptor.registerListener(url, new DownloadListener() {
            @Override public void onStart() {}
            @Override public void onError(String error) {}
            @Override public void onProgress(int progress) { percents.add(progress); }
            @Override public void onComplete() { completed[0]++; }
        });
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new JsDownloadInterceptor()).build();
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            assertEquals(20000, response.body().bytes().length);
        } finally {
            // Unregistering in finally keeps this listener from receiving other tests' downloads,
            // even if the request fails.
            JsDownloadInterceptor.unregisterListener(url);
        }
        // The last percentage reported is 100 once all 20000 bytes are read.
        assertEquals(Integer.valueOf(100), percents.get(percents.size() - 1));
        assertTrue(completed[0] >= 1);
        // the first read always posts an event, for the right url and total
        assertTrue(events.size() >= 1);
        assertEquals(url, events.get(0).getUrl());
        assertEquals(20000, events.get(0).getTotalBytes());
    }

    @Test
    public void unregisteredUrlIsNotWatched() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new JsDownloadInterceptor()).build();
        Response response = client.newCall(new Request.Builder().url(server.url("/other")).build()).execute();
        // An unregistered URL keeps the original body instead of a DownloadResponseBody, so
        // reading it posts no events.
        assertTrue(!(response.body() instanceof DownloadResponseBody));
        response.body().bytes();
        assertEquals(0, events.size());
    }
}
