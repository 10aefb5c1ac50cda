package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * The stand-in server's in-memory data: named tables of {@link Rec}s, loaded from
 * /server/seed.json on the classpath, plus login tokens and pending SMS/mail codes.
 * All access goes through one lock (the server handles one request at a time).
 */
public class State {

    /** Table name -> records, in seed/insert order. */
    private final Map<String, List<Rec>> tables = new LinkedHashMap<String, List<Rec>>();
    /** Single-valued settings from the seed's "settings" object (OSS key, version ...). */
    public final Rec settings;
    /** tjd -> token issued at the last login. */
    final Map<String, String> tokens = new LinkedHashMap<String, String>();
    /** "purpose:account" -> code sent (purpose register or forget). */
    final Map<String, String> codes = new LinkedHashMap<String, String>();
    /** "purpose:account" entries whose code was checked. */
    final List<String> verified = new ArrayList<String>();
    private long nextId = 1000;
    private final Random random = new Random();

    public State() {
        this("/server/seed.json");
    }

    public State(String seedResource) {
        InputStream in = State.class.getResourceAsStream(seedResource);
        if (in == null) {
            throw new IllegalStateException("seed not on the classpath: " + seedResource);
        }
        JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                .getAsJsonObject();
        Rec set = new Rec();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().equals("settings")) {
                set = (Rec) convert(e.getValue());
            } else if (e.getValue().isJsonArray()) {
                List<Rec> rows = new ArrayList<Rec>();
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    rows.add((Rec) convert(el));
                }
                tables.put(e.getKey(), rows);
            }
        }
        settings = set;
        nextId = Math.max(nextId, settings.l("firstId"));
    }

    private static Object convert(JsonElement el) {
        if (el == null || el.isJsonNull()) {
            return null;
        }
        if (el.isJsonObject()) {
            Rec r = new Rec();
            for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                r.put(e.getKey(), convert(e.getValue()));
            }
            return r;
        }
        if (el.isJsonArray()) {
            List<Object> l = new ArrayList<Object>();
            for (JsonElement x : (JsonArray) el) {
                l.add(convert(x));
            }
            return l;
        }
        JsonPrimitive p = el.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }

    /** The table's live list (created empty when the seed has none). */
    public List<Rec> table(String name) {
        List<Rec> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<Rec>();
            tables.put(name, t);
        }
        return t;
    }

    /** First record of the table whose field equals value (as text), or null. */
    public Rec find(String table, String field, String value) {
        for (Rec r : table(table)) {
            if (r.s(field).equals(value)) {
                return r;
            }
        }
        return null;
    }

    /** Records of the table whose field equals value (as text). */
    public List<Rec> where(String table, String field, String value) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec r : table(table)) {
            if (r.s(field).equals(value)) {
                out.add(r);
            }
        }
        return out;
    }

    public Rec insert(String table, Rec r) {
        table(table).add(r);
        return r;
    }

    /** A new unique id (decimal text). */
    public String newId() {
        return String.valueOf(++nextId);
    }

    /** A new tjd, one above the highest user tjd. */
    public long newTjd() {
        long max = 10000;
        for (Rec u : table("users")) {
            max = Math.max(max, u.l("tjd"));
        }
        return max + 1;
    }

    public Rec user(String tjd) {
        return find("users", "tjd", tjd);
    }

    /** Issues a fresh login token for tjd; the previous one stops working. */
    String issueToken(String tjd) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(tjd, t);
        return t;
    }

    /** A random 6-digit code. */
    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** Now as "yyyy-MM-dd HH:mm:ss" (for the beans' String time fields). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") text as ISO 8601 UTC, which Gson's default Date
     * handling parses (for the beans' java.util.Date fields); null when empty or unparsable.
     */
    public static String isoDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            Date d = new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd")
                    .parse(text);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            return iso.format(d);
        } catch (Exception e) {
            return null;
        }
    }
}
