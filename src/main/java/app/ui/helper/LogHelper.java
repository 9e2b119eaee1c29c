package app.ui.helper;

/**
 * Both methods currently drop their message, whatever debugLevel holds.
 */
public class LogHelper {

    public static int debugLevel = 1;

    public static void logDebug(String message) {
        if (debugLevel == 1) {
            // Logging is a no-op here.
        }
    }

    public static void logInfo(String message) {
        if (debugLevel == 1) {
            // Logging is a no-op here.
        }
    }
}
