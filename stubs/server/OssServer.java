package server;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the OSS object store the app uploads pictures and videos to (the app's OSS
 * endpoint, setting taiji.oss, pointed at it by host name, e.g. http://localhost:PORT). It answers
 * a single object upload (PUT) and the three steps of a multipart upload (start, parts, put
 * together), keeps the objects in memory and serves them (GET by key, the path of the address the
 * app makes for an upload; 404 for any other). Served by okhttp's MockWebServer because the OSS SDK
 * reads the Content-Type header by its exact case, which the JDK's HTTP server does not keep.
 */
public class OssServer {

    private final MockWebServer web = new MockWebServer();
    /** Stored objects by path, and the parts of unfinished multipart uploads by upload id. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<String, byte[]>();
    private final Map<String, TreeMap<Integer, byte[]>> parts = new ConcurrentHashMap<String, TreeMap<Integer, byte[]>>();

    OssServer() {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return answer(r);
            }
        });
    }

    /** Listens on 127.0.0.1:port (0 = a free port). */
    void start(int port) throws IOException {
        web.start(InetAddress.getByName("127.0.0.1"), port);
    }

    int port() {
        return web.getPort();
    }

    void stop() throws IOException {
        web.shutdown();
    }

    private MockResponse answer(RecordedRequest r) {
        String key = r.getRequestUrl().encodedPath().substring(1);
        String uploadId = r.getRequestUrl().queryParameter("uploadId");
        MockResponse ok = new MockResponse().setHeader("x-oss-request-id", String.valueOf(System.nanoTime()));
        if (r.getMethod().equals("PUT")) {
            // an object, or one part of a multipart upload
            byte[] body = r.getBody().readByteArray();
            if (uploadId == null) {
                objects.put(key, body);
            } else {
                parts.get(uploadId).put(Integer.valueOf(r.getRequestUrl().queryParameter("partNumber")), body);
            }
            return ok.setHeader("ETag", "\"" + Handlers.sha1(key + uploadId + body.length) + "\"");
        }
        if (r.getMethod().equals("GET") && objects.containsKey(key)) {
            return ok.setBody(new okio.Buffer().write(objects.get(key)));
        }
        if (r.getMethod().equals("POST") && r.getRequestUrl().queryParameterNames().contains("uploads")) {
            String id = Handlers.sha1(key + System.nanoTime());
            parts.put(id, new TreeMap<Integer, byte[]>());
            return xml(ok, "<InitiateMultipartUploadResult><Key>" + key + "</Key><UploadId>" + id
                    + "</UploadId></InitiateMultipartUploadResult>");
        }
        if (r.getMethod().equals("POST") && uploadId != null) {
            okio.Buffer whole = new okio.Buffer();
            for (byte[] part : parts.remove(uploadId).values()) {
                whole.write(part);
            }
            objects.put(key, whole.readByteArray());
            return xml(ok, "<CompleteMultipartUploadResult><Location>" + r.getRequestUrl() + "</Location><Key>"
                    + key + "</Key><ETag>\"" + Handlers.sha1(key + uploadId) + "\"</ETag></CompleteMultipartUploadResult>");
        }
        return ok.setResponseCode(404);
    }

    private static MockResponse xml(MockResponse r, String body) {
        return r.setHeader("Content-Type", "application/xml").setBody(body);
    }
}
