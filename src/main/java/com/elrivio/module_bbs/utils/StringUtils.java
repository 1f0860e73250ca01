package com.elrivio.module_bbs.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splitting HTML text into its text pieces and its image tags, for the rich text views of the
 * community and the messages.
 */
public class StringUtils {
    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern IMG_SRC = Pattern.compile("src=[\"'](.*?)[\"']", Pattern.CASE_INSENSITIVE);

    /**
     * The address in the src of the first img tag, or null.
     */
    public static String getImgSrc(String content) {
        Matcher matcher = IMG_SRC.matcher(content);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Splits the html into its img tags and the text between them, in order.
     */
    public static List<String> cutStringByImgTag(String targetStr) {
        List<String> pieces = new ArrayList<>();
        Matcher matcher = IMG_TAG.matcher(targetStr);
        int lastIndex = 0;
        while (matcher.find()) {
            if (matcher.start() > lastIndex) {
                pieces.add(targetStr.substring(lastIndex, matcher.start()));
            }
            pieces.add(matcher.group());
            lastIndex = matcher.end();
        }
        if (lastIndex < targetStr.length()) {
            pieces.add(targetStr.substring(lastIndex));
        }
        return pieces;
    }
}
