package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the handlers see it: the form/query parameters (repeated keys kept), the login
 * check, paging and the answer builders.
 */
public class Req {

    /** Code the app reads as "token lost" (HttpCode.TOKEN_LOST). */
    public static final String TOKEN_LOST = "202032";
    /** Rows per page for every paged list. */
    public static final int PAGE_SIZE = 10;

    /** Thrown by a handler to answer with an error right away. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer written as it is (a page, a file) instead of as JSON. */
    public static class Body {
        final String type;
        final byte[] bytes;

        public Body(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public interface Handler {
        /** Returns the whole answer object (written as JSON unless it is a Body). */
        Object handle(Req r);
    }

    public final String method;
    public final String path;
    public final State state;
    private final Map<String, List<String>> params;

    public Req(String method, String path, Map<String, List<String>> params, State state) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.state = state;
    }

    /** Parses "a=1&b=2&b=3" (URL-encoded) into a multi-map. */
    public static Map<String, List<String>> parse(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return into;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> l = into.get(k);
            if (l == null) {
                l = new ArrayList<String>();
                into.put(k, l);
            }
            l.add(v);
        }
        return into;
    }

    private static String decode(String s) {
        try {
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The parameter's first value; "" when absent. */
    public String p(String name) {
        List<String> l = params.get(name);
        return l == null || l.isEmpty() || l.get(0) == null ? "" : l.get(0).trim();
    }

    /** Every value sent under the name (array fields arrive as repeated keys). */
    public List<String> all(String name) {
        List<String> l = params.get(name);
        return l == null ? Collections.<String>emptyList() : l;
    }

    public int pi(String name, int dflt) {
        try {
            return Integer.parseInt(p(name));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public double pd(String name) {
        try {
            return Double.parseDouble(p(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Fails with msg (code "400001") when the parameter is empty. */
    public String need(String name) {
        String v = p(name);
        if (v.isEmpty()) {
            throw new Fail("400001", "missing " + name);
        }
        return v;
    }

    /** The user whose tjd and token match the last login, or null (logged out or stale). */
    public Rec meOrNull() {
        String tjd = p("tjd");
        String token = p("token");
        if (tjd.isEmpty() || tjd.equals("0") || token.isEmpty()) {
            return null;
        }
        if (!token.equals(state.tokens.get(tjd))) {
            return null;
        }
        return state.user(tjd);
    }

    /** The logged-in user; answers "token lost" (202032) otherwise. */
    public Rec me() {
        Rec u = meOrNull();
        if (u == null) {
            throw new Fail(TOKEN_LOST, "token lost, please log in again");
        }
        return u;
    }

    /** The logged-in user's tjd, or "0". */
    public String myTjd() {
        Rec u = meOrNull();
        return u == null ? "0" : u.s("tjd");
    }

    /** Fails with code 404001 when r is null. */
    public static Rec found(Rec r, String what) {
        if (r == null) {
            throw new Fail("404001", what + " not found");
        }
        return r;
    }

    /** Fails with 403001 unless the user owns the record (field holds the user's tjd) or is admin. */
    public static void owner(Rec me, Rec r, String field) {
        if (!me.s("tjd").equals(r.s(field)) && !"administrator".equals(me.s("role"))) {
            throw new Fail("403001", "not allowed");
        }
    }

    /** The page named by the pageNo parameter (1-based; below 1 means 1). */
    public <T> List<T> page(List<T> all) {
        return page(all, pi("pageNo", 1), PAGE_SIZE);
    }

    public static <T> List<T> page(List<T> all, int pageNo, int size) {
        int from = (Math.max(pageNo, 1) - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Newest first: the list reversed (tables keep insert order). */
    public static <T> List<T> newest(List<T> l) {
        List<T> r = new ArrayList<T>(l);
        Collections.reverse(r);
        return r;
    }

    /** The BaseBean success shape. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("statusCode", 1);
        m.put("code", "0");
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    /** The BaseBean failure shape (also fits the bare beans, which carry statusCode/msg). */
    public static Map<String, Object> error(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("statusCode", 0);
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }
}
