/*
 * Limits an input field to a decimal number with at most a set number of fraction digits (2 by
 * default) and no more than a maximum value. filter checks what the text would be after the edit
 * and either keeps the typed text or rejects it by returning an empty string.
 */
package app.util;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 限制输入为指定小数位数和最大数字的InputFilter
 */
public class DecimalInputFilter implements InputFilter {
    // 匹配非数字和点的正则表达式
    public static final Pattern nonDecimalPattern = Pattern.compile("[^0-9.]");
    public Pattern decimalPattern; // 匹配小数位数的正则表达式
    public double maxValue; // 最大允许值

    /**
     * 构造函数
     */
    public DecimalInputFilter() {
        // The pattern allows either 0 or a number without leading zeros, plus an optional dot and
        // up to 2 digits: "0.5", "12." and "12.34" pass, "05" and "12.345" fail.
        this.decimalPattern = Pattern.compile(String.format("^(0|[1-9]\\d*)(\\.\\d{0,%s})?$", "2"));
        this.maxValue = Integer.MAX_VALUE; // 默认最大值
    }

    /**
     * 设置最大允许的小数位数
     */
    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPattern = Pattern.compile(String.format("^(0|[1-9]\\d*)(\\.\\d{0,%s})?$", decimalPlaces));
    }

    /**
     * 实现过滤逻辑的方法
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                              Spanned dest, int dstart, int dend) {
        // 当删除字符时，允许执行删除操作
        if (TextUtils.isEmpty(source)) {
            // An empty source is a deletion, and returning null keeps the change as it is.
            return null;
        }

        // 检查是否包含非数字和点的字符
        if (nonDecimalPattern.matcher(source).find()) {
            // Any char other than a digit or a dot rejects the whole insert, including pasted text
            // that is mostly valid.
            return ""; // 阻止这些字符的输入
        }

        // 组合当前内容与新内容
        SpannableStringBuilder builder = new SpannableStringBuilder(dest);
        // The edit is applied to a copy of the field's text, so the check sees the result, e.g.
        // dest "12.3" with "4" at the end becomes "12.34".
        builder.replace(dstart, dend, source, start, end);

        // The pattern is anchored at both ends, so find only succeeds when the whole edited text
        // matches; a lone "." typed into an empty field fails because a digit must come first.
        Matcher inputMatcher = decimalPattern.matcher(builder);
        if (inputMatcher.find()) {
            // 验证是否未超过最大值
            if (Double.parseDouble(inputMatcher.group()) > maxValue) {
                // A parse such as "12." yields 12.0, and text above maxValue is refused; by
                // default maxValue is Integer.MAX_VALUE.
                return "";
            }
            return source; // 允许有效输入
        } else {
            builder.toString();
        }

        // Text that does not match the pattern ends here and the insert is rejected.
        return ""; // 默认阻止输入
    }

    /**
     * 设置最大允许值
     */
    public void setMaxValue(double value) {
        maxValue = value;
    }
}
