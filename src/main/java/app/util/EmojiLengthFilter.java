/*
 * Caps an input field's length where each character in the emoji ranges costs one extra unit on
 * top of its string length. When an insert would go over the cap, filter keeps the longest prefix
 * of the new text that still fits.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 限制输入为指定最大长度的InputFilter，支持表情符号
 */
public class EmojiLengthFilter implements InputFilter {
    public int maxLength; // 最大允许长度
    /**
     * The first two ranges are written as surrogate pairs, so a matching emoji spans two chars and
     * costs 2 + 1 = 3 units; a match in the last range spans one char and costs 2.
     */
    public String emojiRegex = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"; // 表情符号的正则表达式

    /**
     * 构造函数
     */
    public EmojiLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 计算字符串中表情符号的数量
     */
    public final int countEmojis(String text) {
        Pattern pattern = Pattern.compile(emojiRegex);
        Matcher matcher = pattern.matcher(text);
        int emojiCount = 0;
        while (matcher.find()) {
            emojiCount++;
        }
        return emojiCount;
    }

    /**
     * 实现过滤逻辑的方法
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                              Spanned dest, int dstart, int dend) {
        // The whole current text is counted, including any range the edit will replace.
        int destLength = dest.toString().length() + countEmojis(dest.toString()); // 当前内容长度
        String dc = destLength + "destCount";
        int sourceLength = source.toString().length() + countEmojis(source.toString()); // 新字符长度
        String s = sourceLength + "sourceCount";

        if (sourceLength + destLength > maxLength) {
            String sourceFiltered = "";
            // When the field is already full, sourceFiltered stays empty and the insert is
            // dropped.
            if (destLength < maxLength) {
                int currentLength = 0;
                int i = 0;
                // The prefix grows one char at a time until it reaches the cap; with maxLength 10,
                // dest "abcdefgh" (8) and source "xyz" (3), the loop stops at i = 2 and keeps
                // "xy".
                while (currentLength + destLength < maxLength) {
                    i++;
                    String subString = source.subSequence(0, i).toString();
                    currentLength = subString.toString().length() + countEmojis(subString.toString());
                    // Stepping back one char when a longer prefix overshoots, e.g. when the new
                    // char ends an emoji worth 3 units.
                    if (destLength + currentLength > maxLength) {
                        i--;
                    }
                }

                // A prefix that ends on the first half of a surrogate pair would split an emoji,
                // so that half is left out too.
                if (i > 0 && Character.isHighSurrogate(source.charAt(i - 1))) {
                    i--;
                }

                // 最终结果
                if (i != 0) {
                    sourceFiltered = source.subSequence(0, i).toString();
                }
            }
            // The returned text replaces the insert: the fitting prefix, or empty when nothing
            // fits.
            return sourceFiltered;
        }

        // 未超出长度时保留全部输入
        return source;
    }
}
