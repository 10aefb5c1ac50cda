/*
 * Checks the lenient Gson adapters for booleans, ints and three date types by reading small JSON
 * objects into Sample, with every value sent as a string. Each field's type picks its registered
 * adapter.
 */
package com.obrivex.www.taiji.json;

import com.obrivex.www.taiji.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.Date;

public class JsonAdaptersTest extends AppTest {

    /**
     * Gson fills these package-private fields by reflection; a field left out of the JSON keeps
     * its default.
     */
    static class Sample {
        boolean vip;
        int count;
        Date created;
        java.sql.Date day;
        DateTime updated;
    }

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(boolean.class, new BooleanAdapter())
            .registerTypeAdapter(int.class, new NumberAdapter())
            .registerTypeAdapter(Date.class, new DateAdapter())
            .registerTypeAdapter(java.sql.Date.class, new SqlDateAdapter())
            .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
            .create();

    @Test
    public void booleansReadFromNumbersAndText() {
        // "0" reads as false and "2" as true, so any digit string other than zero counts as true;
        // of the words, "true" is accepted and "yes" reads as false.
        assertFalse(gson.fromJson("{\"vip\":\"0\"}", Sample.class).vip);
        assertTrue(gson.fromJson("{\"vip\":\"2\"}", Sample.class).vip);
        assertTrue(gson.fromJson("{\"vip\":\"true\"}", Sample.class).vip);
        assertFalse(gson.fromJson("{\"vip\":\"yes\"}", Sample.class).vip);
    }

    @Test
    public void numbersThatDoNotParseBecomeMinusOne() {
        assertEquals(12, gson.fromJson("{\"count\":\"12\"}", Sample.class).count);
        // "3.5" does not parse as an int, so the adapter returns -1 rather than throwing.
        assertEquals(-1, gson.fromJson("{\"count\":\"3.5\"}", Sample.class).count);
    }

    @Test
    public void datesReadFromEpochSecondsOrPattern() {
        // Numeric text counts seconds since the epoch: 1500000000 becomes 1500000000000
        // milliseconds for each of the three date types.
        Sample s = gson.fromJson("{\"created\":\"1500000000\",\"day\":\"1500000000\",\"updated\":\"1500000000\"}", Sample.class);
        assertEquals(1500000000000L, s.created.getTime());
        assertEquals(1500000000000L, s.day.getTime());
        assertEquals(1500000000000L, s.updated.getMillis());

        Sample p = gson.fromJson("{\"created\":\"2019-03-04 05:06:07\",\"updated\":\"2019-03-04 05:06:07\"}", Sample.class);
        // Text in the pattern is read in the default time zone, matching a DateTime built from the
        // same fields.
        assertEquals(new DateTime(2019, 3, 4, 5, 6, 7).getMillis(), p.created.getTime());
        assertEquals(new DateTime(2019, 3, 4, 5, 6, 7).getMillis(), p.updated.getMillis());

        Sample bad = gson.fromJson("{\"created\":\"\",\"updated\":\"not a date\"}", Sample.class);
        // Empty or unreadable text gives null rather than an exception.
        assertNull(bad.created);
        assertNull(bad.updated);
    }
}
