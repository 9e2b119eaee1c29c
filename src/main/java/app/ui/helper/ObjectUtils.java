/*
 * Decides whether a value counts as empty across strings, arrays, collections, maps and Android
 * sparse arrays; the other methods are just aliases or the negation of isEmpty.
 */
package app.ui.helper;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectUtils {
    public static boolean isEmpty(Object o) {
        // Besides null, the literal strings "null", "NULL" and "Null" count as empty, since these
        // checks run before the length check.
        if (o == null || o.equals("null") || o.equals("NULL") || o.equals("Null")) {
            return true;
        } else if (o instanceof String) {
            return o.toString().length() == 0;
        } else if (o.getClass().isArray()) {
            return Array.getLength(o) == 0;
        } else if (o instanceof Collection<?>) {
            return ((Collection) o).isEmpty();
        } else if (o instanceof Map) {
            return ((Map) o).isEmpty();
        }

        if (o instanceof SparseArray) {
            return ((SparseArray) o).size() == 0;
        } else if (o instanceof SparseBooleanArray) {
            return ((SparseBooleanArray) o).size() == 0;
        } else if (o instanceof SparseIntArray) {
            return ((SparseIntArray) o).size() == 0;
        }

        // SDK 版本大于等于 18 的额外检查方式
        if (Build.VERSION.SDK_INT >= 18) {
            if (o instanceof SparseLongArray) {
                return ((SparseLongArray) o).size() == 0;
            }
        }

        // Any other type, such as a number or a bean, is never empty, even if its fields are all
        // null.
        return false;
    }

    /**
     * Same result as isEmpty for every input.
     */
    public static boolean isEmpty2(Object s) {
        return isEmpty(s);
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }
}
