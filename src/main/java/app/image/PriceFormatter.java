/*
 * String-in, string-out helpers for prices, dates and star levels; numbers go through
 * Double.parseDouble, which throws on null or non-numeric text, and come out through
 * formatTwoDecimals. getInstance creates the shared instance on first call.
 */
package app.image;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PriceFormatter {

    public static PriceFormatter instance;

    public static PriceFormatter getInstance() {
        if (instance == null) {
            instance = new PriceFormatter();
        }
        return instance;
    }

    public String multiply(String formerPrice, String currentPrice) {
        double result = Double.parseDouble(formerPrice) * Double.parseDouble(currentPrice);
        return formatTwoDecimals(result);
    }

    public String formatDateToMinute(String str) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString = "";
        // Drops the seconds; text that does not parse is logged and the initial empty string is
        // returned.
        try {
            Date date = formatter.parse(str);
            dateString = formatter2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public String formatString(String number) {
        return formatTwoDecimals(Double.parseDouble((number)));
    }

    public String toStarLevel(String score) {
        double number = Double.parseDouble((score));
        // Rounds up to the next half step: 3.2 gives "3.5", 3.5 stays "3.5", zero or negatives
        // give "0.5"; above 5, or NaN where every comparison is false, falls to the empty string.
        if (number<=0.5) {
            return "0.5";
        } else if (0.5<number && number<=1) {
            return "1";
        } else if (1<number && number<=1.5) {
            return "1.5";
        } else if (1.5<number && number<=2) {
            return "2";
        } else if (2<number && number<=2.5) {
            return "2.5";
        } else if (2.5<number && number<=3) {
            return "3";
        } else if (3<number && number<=3.5) {
            return "3.5";
        } else if (3.5<number && number<=4) {
            return "4";
        } else if (4<number && number<=4.5) {
            return "4.5";
        } else if (4.5<number && number<=5) {
            return "5";
        } else {
            return "";
        }
    }

    public String subtract(String str1, String str2) {

        // Example: "10" minus "3.456" is 6.544, formatted as "6.54".
        double result = Double.parseDouble(str1) - Double.parseDouble(str2);
        return formatTwoDecimals(result);
    }

    public String formatTwoDecimals(double param) {
        // DecimalFormat rounds half-even and uses the default locale's symbols: 0.125 becomes
        // "0.12", and the separator may not be a dot.
        return new DecimalFormat("0.00").format(param);
    }

}
