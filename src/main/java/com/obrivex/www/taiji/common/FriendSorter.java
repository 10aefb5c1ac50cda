package com.obrivex.www.taiji.common;

import android.text.TextUtils;

import com.obrivex.www.taiji.data.model.Friend;

import java.nio.charset.Charset;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Orders a friend list alphabetically for the letter index: each friend gets the capital initial
 * of its shown name (the note, or else the nickname), Chinese characters by the initial of their
 * pinyin, and anything else "#". Header rows (item type 1, carrying only a letter) can then be put
 * before each group; friend rows have item type 0.
 */
public final class FriendSorter {

    /** Item type of a letter header row. */
    private static final int TYPE_HEADER = 1;
    /** Item type of a friend row. */
    private static final int TYPE_FRIEND = 0;
    /** The initial given to names that do not start with a letter or a known Chinese character. */
    private static final String OTHER = "#";

    /**
     * Start of each pinyin initial's block in GB2312 level-1 characters, as (row * 100 + column),
     * rows and columns counted from 1. Level-1 characters (rows 16 to 55) are ordered by pinyin,
     * so a character's block gives its initial. No syllable starts with I, U or V.
     */
    private static final int[] GB2312_BLOCK_STARTS = {
            1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
            3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] GB2312_BLOCK_LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private FriendSorter() {
    }

    /**
     * A new list of the friends ordered by initial, A to Z then "#", and by name (pinyin order for
     * Chinese) within an initial. Each friend's letter is set to its initial and its item type to
     * a friend row. Header rows already in the input are dropped. The input list is not reordered.
     */
    public static ArrayList<Friend> sortByLetter(List<Friend> friends) {
        ArrayList<Friend> sorted = new ArrayList<>();
        if (friends == null) {
            return sorted;
        }
        for (Friend friend : friends) {
            if (friend == null || friend.getItemType() == TYPE_HEADER) {
                continue;
            }
            friend.setItemType(TYPE_FRIEND);
            friend.setLetter(initialOf(nameOf(friend)));
            sorted.add(friend);
        }
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(sorted, new Comparator<Friend>() {
            @Override
            public int compare(Friend a, Friend b) {
                int byLetter = compareLetters(a.getLetter(), b.getLetter());
                if (byLetter != 0) {
                    return byLetter;
                }
                return collator.compare(nullToEmpty(nameOf(a)), nullToEmpty(nameOf(b)));
            }
        });
        return sorted;
    }

    /**
     * A new list with a header row before each run of friends sharing a letter, e.g. [A, Amy, Ann,
     * B, Bob]. Expects the output of {@link #sortByLetter(List)}; header rows in the input are
     * dropped and rebuilt.
     */
    public static ArrayList<Friend> groupByLetter(List<Friend> sortedFriends) {
        ArrayList<Friend> grouped = new ArrayList<>();
        if (sortedFriends == null) {
            return grouped;
        }
        String currentLetter = null;
        for (Friend friend : sortedFriends) {
            if (friend == null || friend.getItemType() == TYPE_HEADER) {
                continue;
            }
            String letter = TextUtils.isEmpty(friend.getLetter()) ? OTHER : friend.getLetter();
            if (!letter.equals(currentLetter)) {
                Friend header = new Friend();
                header.setItemType(TYPE_HEADER);
                header.setLetter(letter);
                grouped.add(header);
                currentLetter = letter;
            }
            grouped.add(friend);
        }
        return grouped;
    }

    /** Same as {@link #groupByLetter(List)}. */
    public static ArrayList<Friend> withLetterHeaders(List<Friend> sortedFriends) {
        return groupByLetter(sortedFriends);
    }

    private static String nameOf(Friend friend) {
        return TextUtils.isEmpty(friend.getNote()) ? friend.getNickName() : friend.getNote();
    }

    /** "#" sorts after every letter; letters sort alphabetically. */
    private static int compareLetters(String a, String b) {
        boolean aOther = OTHER.equals(a);
        boolean bOther = OTHER.equals(b);
        if (aOther != bOther) {
            return aOther ? 1 : -1;
        }
        return nullToEmpty(a).compareTo(nullToEmpty(b));
    }

    /** The capital initial of a name, or "#" (see the class comment). */
    static String initialOf(String name) {
        if (name == null) {
            return OTHER;
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return OTHER;
        }
        char first = trimmed.charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toUpperCase(first));
        }
        // Full-width Latin letters, as typed by some Chinese input methods.
        if (first >= '\uFF21' && first <= '\uFF3A') {
            return String.valueOf((char) ('A' + (first - '\uFF21')));
        }
        if (first >= '\uFF41' && first <= '\uFF5A') {
            return String.valueOf((char) ('A' + (first - '\uFF41')));
        }
        char pinyinInitial = pinyinInitialOf(first);
        return pinyinInitial == 0 ? OTHER : String.valueOf(pinyinInitial);
    }

    /** The pinyin initial of a GB2312 level-1 Chinese character, or 0 for any other character. */
    private static char pinyinInitialOf(char c) {
        if (c < 0x4E00 || c > 0x9FA5) {
            return 0;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        } catch (RuntimeException e) {
            return 0;
        }
        if (bytes.length != 2) {
            return 0;
        }
        int row = (bytes[0] & 0xFF) - 0xA0;
        int column = (bytes[1] & 0xFF) - 0xA0;
        int code = row * 100 + column;
        for (int i = 0; i < GB2312_BLOCK_LETTERS.length; i++) {
            if (code >= GB2312_BLOCK_STARTS[i] && code < GB2312_BLOCK_STARTS[i + 1]) {
                return GB2312_BLOCK_LETTERS[i];
            }
        }
        return 0;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
