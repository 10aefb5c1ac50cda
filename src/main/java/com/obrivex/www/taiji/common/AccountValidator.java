package com.obrivex.www.taiji.common;

import java.util.regex.Pattern;

/**
 * Format checks for account names, codes and passwords entered by the user, and for numeric text
 * in server JSON. Every check returns false for null.
 *
 * <p>Account kinds: a tjd (user number) is 1 to 10 digits without a leading zero, so it never
 * overlaps an 11-digit mobile number; a phone number is a mainland mobile number (11 digits
 * starting with 1 and a second digit 3-9); an email is the usual name@domain.tld form.
 */
public final class AccountValidator {

    private static final Pattern TJD = Pattern.compile("[1-9]\\d{0,9}");
    private static final Pattern GROUP_ACCOUNT = Pattern.compile("[1-9]\\d{0,11}");
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern EMAIL = Pattern.compile(
            "[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    private static final Pattern VERIFY_CODE = Pattern.compile("\\d{6}");
    /** 6 to 16 visible ASCII characters (letters, digits, symbols), no spaces. */
    private static final Pattern PASSWORD = Pattern.compile("[\\x21-\\x7E]{6,16}");

    private AccountValidator() {
    }

    private static boolean matches(Pattern pattern, String text) {
        return text != null && pattern.matcher(text.trim()).matches();
    }

    /** True when the text parses as a whole (long) integer, e.g. "1600000000" or "-3". */
    public static boolean isNumeric(String text) {
        if (text == null) {
            return false;
        }
        String s = text.trim();
        if (s.isEmpty()) {
            return false;
        }
        try {
            Long.parseLong(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isEmail(String text) {
        return matches(EMAIL, text);
    }

    public static boolean isPhoneNumber(String text) {
        return matches(PHONE, text);
    }

    /** Same check as {@link #isPhoneNumber(String)}. */
    public static boolean isPhone(String text) {
        return isPhoneNumber(text);
    }

    public static boolean isTjd(String text) {
        return matches(TJD, text);
    }

    /** A user account is a tjd; same check as {@link #isTjd(String)}. */
    public static boolean isUserAccount(String text) {
        return isTjd(text);
    }

    /** A group account is a group number of 1 to 12 digits without a leading zero. */
    public static boolean isGroupAccount(String text) {
        return matches(GROUP_ACCOUNT, text);
    }

    /** A verification code is exactly 6 digits. */
    public static boolean isVerifyCode(String text) {
        return matches(VERIFY_CODE, text);
    }

    /** Same check as {@link #isVerifyCode(String)}. */
    public static boolean isValidCode(String text) {
        return isVerifyCode(text);
    }

    /** 6 to 16 letters, digits or ASCII symbols, without spaces. */
    public static boolean isPassword(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    /** Same check as {@link #isPassword(String)}. */
    public static boolean isValidPassword(String text) {
        return isPassword(text);
    }
}
