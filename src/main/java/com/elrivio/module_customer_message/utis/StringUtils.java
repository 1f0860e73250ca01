/*
 * Splits HTML into plain-text pieces and whole <img> tags in their original order, then pulls the
 * src address out of a single tag. Both methods work by regular expressions rather than by parsing
 * the HTML.
 */
package com.elrivio.module_customer_message.utis;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splitting HTML text into its text pieces and its image tags, for the rich text views of the
 * messages and the community.
 */
public class StringUtils {
    /**
     * Matches from "<img" to the next ">", ignoring case.
     */
    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Captures the src value with or without quotes; the value stops at a quote, whitespace or
     * ">". For example, src='a.png' gives a.png.
     */
    private static final Pattern IMG_SRC = Pattern.compile("src\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);

    /** The text before, between and after the <img> tags, and each tag whole, in order. */
    public static List<String> cutStringByImgTag(String html) {
        List<String> pieces = new ArrayList<>();
        Matcher matcher = IMG_TAG.matcher(html);
        int last = 0;
        while (matcher.find()) {
            // Skips empty text between adjacent tags or before a leading tag, so no empty piece is
            // added: "<img a>hi" gives ["<img a>", "hi"].
            if (matcher.start() > last) {
                pieces.add(html.substring(last, matcher.start()));
            }
            pieces.add(matcher.group());
            last = matcher.end();
        }
        // Adds the text after the last tag. Text with no tags comes back as a one-item list, and
        // an empty input gives an empty list.
        if (last < html.length()) {
            pieces.add(html.substring(last));
        }
        return pieces;
    }

    /** The src address of an <img> tag, or null when it has none. */
    public static String getImgSrc(String imgTag) {
        Matcher matcher = IMG_SRC.matcher(imgTag);
        return matcher.find() ? matcher.group(1) : null;
    }
}
