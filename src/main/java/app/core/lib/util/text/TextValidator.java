package app.core.lib.util.text;

import java.util.regex.Pattern;

public class TextValidator {

    private static final Pattern SPECIAL_CHARS = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"！￥…（）—【】‘’；：“”。，、？]");

    /**
     * True when the text holds a punctuation or symbol character (ASCII or full-width), as a
     * nickname must not.
     */
    public static boolean hasSpecialChars(String text) {
        return text != null && SPECIAL_CHARS.matcher(text).find();
    }
}
