package com.obrivex.www.taiji.jobs.account;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SMS and mail codes the stand-in server sends: it prints them to System.out, which this
 * copies while installed.
 */
final class SentCodes {

    private final PrintStream original = System.out;
    private final ByteArrayOutputStream copy = new ByteArrayOutputStream();

    SentCodes() {
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                original.write(b);
                synchronized (copy) {
                    copy.write(b);
                }
            }
        }, true));
    }

    /** The last code sent to account, or null. */
    String lastFor(String account) {
        String text;
        synchronized (copy) {
            text = copy.toString();
        }
        Matcher m = Pattern.compile("code for " + Pattern.quote(account) + ": (\\d+)").matcher(text);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    void uninstall() {
        System.setOut(original);
    }
}
