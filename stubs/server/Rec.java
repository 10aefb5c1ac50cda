package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One record of the stand-in server's state (a user, a news item, an order ...): a map from field
 * name to value (String, Long, Double, Boolean, List or Rec), with typed getters.
 */
public class Rec extends LinkedHashMap<String, Object> {

    public Rec() {
    }

    public Rec(Map<String, Object> from) {
        super(from);
    }

    /** Builds a record from alternating keys and values. */
    public static Rec of(Object... kv) {
        Rec r = new Rec();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    public Rec with(String key, Object value) {
        put(key, value);
        return this;
    }

    /** The value as text; "" when absent. */
    public String s(String key) {
        Object v = get(key);
        if (v == null) {
            return "";
        }
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    public long l(String key) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0 : Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int i(String key) {
        return (int) l(key);
    }

    public double d(String key) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean b(String key) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : "true".equals(String.valueOf(v));
    }

    /** The list stored under key, created empty when absent. */
    @SuppressWarnings("unchecked")
    public List<Object> list(String key) {
        Object v = get(key);
        if (!(v instanceof List)) {
            v = new ArrayList<Object>();
            put(key, v);
        }
        return (List<Object>) v;
    }

    /** The list under key as strings. */
    public List<String> strings(String key) {
        List<String> out = new ArrayList<String>();
        for (Object o : list(key)) {
            Rec tmp = Rec.of("v", o);
            out.add(tmp.s("v"));
        }
        return out;
    }

    /** Whether the list under key holds the given text (compared as text). */
    public boolean has(String key, String value) {
        return strings(key).contains(value);
    }

    /** Adds or removes value in the list under key; returns whether it is now present. */
    public boolean toggle(String key, String value, boolean on) {
        List<Object> l = list(key);
        for (java.util.Iterator<Object> it = l.iterator(); it.hasNext(); ) {
            if (value.equals(Rec.of("v", it.next()).s("v"))) {
                it.remove();
            }
        }
        if (on) {
            l.add(value);
        }
        return on;
    }

    /** Copies the named fields (all when none named) into a new record. */
    public Rec pick(String... keys) {
        Rec r = new Rec();
        for (String k : keys) {
            if (containsKey(k)) {
                r.put(k, get(k));
            }
        }
        return r;
    }
}
