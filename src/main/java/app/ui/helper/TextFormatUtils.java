/*
 * Formats values for display: any object as its string form, a price string with two decimals, and
 * a level code 1 to 5 as its name.
 */
package app.ui.helper;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TextFormatUtils {
    /**
     * 将通用对象格式化为字符串
     * @param object 输入对象
     * @return 格式化后的字符串
     */
    public static String formatAsString(Object object) {
        // A null object gives the text "null".
        return String.format("%s", object);
    }

    /**
     * 格式化价格为两位小数的字符串
     * @param price 输入的价格字符串
     * @return 格式化后的价格字符串
     */
    public static String formatPrice(String price) {
        DecimalFormat df = new DecimalFormat("0.00");
        // A null, blank or non-numeric price throws; with DecimalFormat's default half-even
        // rounding, "12.5" gives "12.50" and "2.345" gives "2.34".
        BigDecimal bigDecimal = new BigDecimal(price);
        return df.format(bigDecimal);
    }

    /**
     * 根据等级代码返回等级名称
     * @param type 等级代码
     * @return 对应的等级名称
     */
    public static String getMetalName(int type) {
        String text = "";
        switch (type) {
            case 5:
                text = "钻石";
                break;
            case 4:
                text = "黄金";
                break;
            case 3:
                text = "铂金";
                break;
            case 2:
                text = "白银";
                break;
            case 1:
                text = "青铜";
                break;
        }
        // Codes outside 1 to 5 return an empty string.
        return text;
    }
}
