/*
 * Stores and reads values in the private "login" preferences file: single values of common types,
 * and lists of maps saved as one JSON array string and read back as lists of string maps. Every
 * write ends through EditorCompat, which prefers apply and falls back to commit.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharedPrefsHelper {
    /**
     * Each map becomes a JSON object at the same index, so list order is kept; the whole list is
     * stored as one string under key.
     */
    public static void saveListToPrefs(Context context, String key, List<Map<String, Object>> list) {
        JSONArray prefsArray = new JSONArray();

        for (int i = 0; i < list.size(); i++) {
            // 遍历 Map
            Iterator<Map.Entry<String, Object>> entries = list.get(i).entrySet().iterator();
            JSONObject jsonObject = new JSONObject();
            while (entries.hasNext()) {
                Map.Entry<String, Object> entry = entries.next();
                try {
                    // Entries that JSONObject rejects are skipped silently and the rest of the map
                    // is still saved.
                    jsonObject.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                }
            }

            prefsArray.put(jsonObject);
        }

        // All methods share the "login" file, so keys from this class and any other "login" user
        // live in one namespace.
        SharedPreferences sharedPreferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, prefsArray.toString());
        // The write goes through EditorCompat rather than calling apply or commit directly.
        EditorCompat.applyEditor(editor);
    }

    /**
     * The value's runtime type picks the editor method, so getValue must later be called with a
     * default of the same type to read it back.
     */
    public static void saveValue(Context context, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            // Putting a null string removes the key in SharedPreferences, so a null value clears
            // an earlier entry.
            editor.putString(key, null);
        } else {
            // Other types, such as Double, are stored as their toString text and come back only as
            // strings.
            editor.putString(key, value.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    /**
     * Reverses saveListToPrefs, but every value comes back as a String: a stored 0 is read as "0"
     * and true as "true".
     */
    public static List<Map<String, Object>> loadListFromPrefs(Context context, String key) {
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();

        // 将 JSON 字符串重新解析成 JSONArray 对象
        SharedPreferences sharedPreferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        // A missing key yields "", which is not a valid JSON array, so parsing throws and an empty
        // list is returned.
        String savedListString = sharedPreferences.getString(key, "");
        JSONArray jsonArray;
        try {
            // A parse error stops the loop, and maps read before the error stay in the returned
            // list.
            jsonArray = new JSONArray(savedListString);
            // 遍历 jsonArray 中的数据并添加到 dataList 中
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Map<String, Object> item = new HashMap<>();
                // 获取 JSONObject 中的所有 keys
                JSONArray keys = jsonObject.names();
                if (keys != null) {
                    // 遍历 keys 并将它们添加到 Map 中
                    for (int j = 0; j < keys.length(); j++) {
                        String keyStr = keys.getString(j);
                        // getString turns numbers and booleans into their text form, which is why
                        // all map values are strings.
                        String valueStr = jsonObject.getString(keyStr);
                        item.put(keyStr, valueStr);
                    }
                }
                dataList.add(item);
            }
        } catch (JSONException e) {
        }

        return dataList;
    }

    /**
     * The type argument both picks the getter and serves as the default: getValue(ctx,
     * "video_list_position", 0) returns the stored Integer or 0, and an unsupported default type
     * or null gives null.
     */
    public static Object getValue(Context context, String key, Object type) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        if (type instanceof String) {
            return sharedPreferences.getString(key, (String) type);
        } else if (type instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) type);
        } else if (type instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) type);
        } else if (type instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) type);
        } else if (type instanceof Long) {
            return sharedPreferences.getLong(key, (Long) type);
        } else {
            return null;
        }
    }

    // 兼容类：优先通过反射调用 apply，否则使用 commit
    public static class EditorCompat {
        public static final Method applyMethod = loadApplyMethod();

        /**
         * Runs once, when the class is initialized, and the result is cached in applyMethod.
         */
        public static Method loadApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        /**
         * apply writes to disk in the background, while commit writes synchronously and blocks the
         * caller.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            // Reached when apply is unavailable or its reflective call throws.
            editor.commit();
        }
    }
}
