package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: a small working HTTP server that answers
 * the endpoints of the app's Retrofit interfaces (data.api.HttpApi and api.*Api) with the JSON the
 * app's beans read, keeping its data in memory (seeded from /server/seed.json). SMS/mail codes
 * are written to System.out, payments are created but never confirmed, OSS signatures are an
 * HMAC-SHA1 with a seeded key and IM tokens are issued by the chat stand-in (ImServer). Files
 * (GET files/...) are those the seed's "files" table lists. Uploads go to its OSS stand-in
 * (OssServer) on a port of its own, which also serves them.
 *
 * <p>Run: {@code java server.TaijiServer [port]} (default 8080, the app's default address), or in
 * a test {@code TaijiServer.start(0)} and set {@code taiji.server} to
 * {@code http://127.0.0.1:<port>/} before the app's ApiConstants is loaded.
 */
public class TaijiServer {

    /** A running server. */
    public static class Handle {
        private final HttpServer http;
        private final OssServer oss;
        public final State state;

        Handle(HttpServer http, OssServer oss, State state) {
            this.http = http;
            this.oss = oss;
            this.state = state;
        }

        public int port() {
            return http.getAddress().getPort();
        }

        /** The base URL the app should use, ending in "/". */
        public String baseUrl() {
            return "http://127.0.0.1:" + port() + "/";
        }

        /** The OSS stand-in's endpoint, by host name (the OSS SDK wants one, not an IP address). */
        public String ossUrl() {
            return "http://localhost:" + oss.port();
        }

        public void stop() throws IOException {
            http.stop(0);
            oss.stop();
        }
    }

    private final State state;
    private final Map<String, Req.Handler> routes = new LinkedHashMap<String, Req.Handler>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public TaijiServer(State state) {
        this.state = state;
        new AccountHandlers(state).register(this);
        new SocialHandlers(state).register(this);
        new NewsHandlers(state).register(this);
        new TopicHandlers(state).register(this);
        new VideoHandlers(state).register(this);
        new MatchHandlers(state).register(this);
        new MallHandlers(state).register(this);
        new PlaceHandlers(state).register(this);
    }

    /** Adds a route: method "GET" or "POST", path relative to the base URL (no leading "/"). */
    public void route(String method, String path, Req.Handler h) {
        routes.put(method + " " + path, h);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Handle h = start(port);
        System.out.println("taiji stand-in server on " + h.baseUrl() + ", its OSS stand-in on " + h.ossUrl());
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with fresh seeded state. */
    public static Handle start(int port) throws IOException {
        State state = new State();
        final TaijiServer server = new TaijiServer(state);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> server.serve(ex));
        http.start();
        state.settings.put("baseUrl", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        OssServer oss = new OssServer();
        oss.start(port == 0 ? 0 : port + 1);
        return new Handle(http, oss, state);
    }

    /** Answers one request: parameters from the query and the form body, then the route. */
    Object dispatch(String method, String path, Map<String, List<String>> params) {
        Req.Handler h = routes.get(method + " " + path);
        if (h == null && method.equals("GET") && path.startsWith("files/")) {
            h = this::file;
        }
        if (h == null) {
            return null;
        }
        synchronized (state) {
            try {
                return h.handle(new Req(method, path, params, state));
            } catch (Req.Fail f) {
                return Req.error(f.code, f.getMessage());
            }
        }
    }

    /** A file the seed's "files" table lists (path and content), or null (404). */
    private Object file(Req r) {
        Rec f = state.find("files", "path", r.path);
        return f == null ? null : new Req.Body("application/octet-stream", f.s("content").getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
            Req.parse(ex.getRequestURI().getRawQuery(), params);
            if (method.equals("POST")) {
                Req.parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            Object answer;
            int status = 200;
            try {
                answer = dispatch(method, path, params);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = Req.error("500001", "server error: " + e);
                status = 500;
            }
            if (answer == null) {
                answer = Req.error("404000", "no such endpoint: " + method + " " + path);
                status = 404;
            }
            if (answer instanceof Req.Body) {
                ex.getResponseHeaders().set("Content-Type", ((Req.Body) answer).type);
                ex.sendResponseHeaders(status, ((Req.Body) answer).bytes.length);
                ex.getResponseBody().write(((Req.Body) answer).bytes);
                return;
            }
            byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(status, body.length);
            OutputStream out = ex.getResponseBody();
            out.write(body);
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
