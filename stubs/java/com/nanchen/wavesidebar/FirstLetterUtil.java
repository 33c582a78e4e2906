// Stand-in for WaveSideBar (com.nanchen.wavesidebar.FirstLetterUtil), not served by Maven.
// The index letter of a name: an ASCII letter upper-cased; for a common (GB2312 level-1) Chinese
// character the initial of its pinyin, found from the GB2312 code ranges, which are ordered by
// pinyin; "#" for anything else.
package com.nanchen.wavesidebar;

import java.nio.charset.Charset;

public class FirstLetterUtil {
    // Start of each initial's range, as GB2312 area*100+position codes (啊 = 1601), up to 5590.
    private static final int[] RANGE_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public static String getFirstLetter(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length == 2) {
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            for (int i = 0; i < LETTERS.length(); i++) {
                if (code >= RANGE_STARTS[i] && code < RANGE_STARTS[i + 1]) {
                    return String.valueOf(LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }
}
