package app.json;

import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonValidator {

    /**
     * Returns false for empty input or when parsing into clazz throws JsonSyntaxException. Any other exception
     * reaches the caller.
     */
    public static boolean isValidJson(String targetStr, Class clazz) {
        if (ObjectUtils.isEmpty2(targetStr)) {
            return false;
        }
        try {
            new Gson().fromJson(targetStr, clazz);
            return true;
        } catch (JsonSyntaxException ex) {
            LogHelper.logInfo("targetStr={} is not a valid {},targetStr:" + targetStr + ",clazz.getName()" + clazz.getName() + ",ex" + ex);
            return false;
        }
    }
}
