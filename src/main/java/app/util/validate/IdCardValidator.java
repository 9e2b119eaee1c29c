/*
 * Checks an 18-character ID number in three steps: its format, a birth date read from it, and a
 * weighted mod-11 check character. Any failed step returns false at once.
 */
package app.util.validate;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IdCardValidator {
    /**
     * 验证是否为有效的身份证号码
     */
    public static boolean isValidIdCard(String id) {
        // 验证第1-17位是否为数字，第18位是否为数字或x
        if (!id.matches("\\d{17}(\\d|x|X)$")) {
            // matches needs the whole string to fit, so only 17 digits followed by a digit or x/X
            // pass; a null id throws NullPointerException.
            return false;
        }
        
        // 获取当前日期，用于验证出生日期
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Today as a yyyyMMdd integer, so comparing it with chars 6 to 13 read as a number orders
        // the dates correctly.
        int num = Integer.parseInt(sdf.format(date));
        
        // 验证出生日期是否在有效范围内
        if (Integer.parseInt(id.substring(6, 10)) < 1900 
            || Integer.parseInt(id.substring(6, 14)) > num 
            || Integer.parseInt(id.substring(10, 12)) < 1 
            || Integer.parseInt(id.substring(10, 12)) > 12 
            || Integer.parseInt(id.substring(12, 14)) < 1 
            || Integer.parseInt(id.substring(12, 14)) > 31) {
            // The year must be at least 1900, the birth date not after today, the month 1 to 12
            // and the day 1 to 31; the day is not checked against the month.
            return false;
        }
        
        // 校验位计算
        String[] idArray = id.split("|");
        // Splitting on "|" matches the empty string, so each character becomes its own element,
        // giving 18; only the first 17 are parsed, so a trailing x is never turned into a number.
        int[] idChars = new int[18];
        for (int i = 0; i < idArray.length - 1; i++) {
            idChars[i] = Integer.parseInt(idArray[i]);
        }
        // Each of the first 17 digits is multiplied by the weight at the same position and the
        // products are summed.
        int[] idCardWi = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int idCardY = 0;
        for (int i = 0; i < idCardWi.length; i++) {
            idCardY += idChars[i] * idCardWi[i];
        }
        
        String[] idCardY2 = new String[]{"1", "0", "x", "9", "8", "7", "6", "5", "4", "3", "2"};
        String idCardLast = id.substring(17);
        // The remainder of the sum divided by 11 picks the expected last character from the table;
        // a sum of 255 leaves 2, so the id must end in x or X, matched regardless of case.
        if (!idCardY2[idCardY % 11].equalsIgnoreCase(idCardLast)) {
            return false;
        }
        
        return true;
    }
}
