package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class InputUtil {
    public static String stripNonAlphanumeric(String str) throws PatternSyntaxException {
        return Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]").matcher(str).replaceAll("").trim();
    }

    public static void disableSpaceAndNewline(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only a single inserted space or newline is rejected. A pasted chunk that
                // contains spaces passes, and returning null keeps the source unchanged.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        }});
    }
}
