/*
 * Sums the byte length of every file under both cache directories, walking subdirectories
 * recursively, and scales the total to the unit that keeps the number under 1024. Clearing walks
 * the same trees depth first, so each directory is emptied before it is deleted; the two cache
 * directories themselves are kept.
 */
package app.common.core.manager;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache directories (internal and external): their size for the settings screen, and
 * clearing them.
 */
public class CacheManager {

    /**
     * The size as "0.00KB", "1.50MB" or "1.20GB".
     */
    public static String getCacheSize(Context context) throws Exception {
        // getExternalCacheDir returns null when shared storage is unavailable, and getFolderSize
        // counts null as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        double kb = size / 1024.0;
        // For example, 1572864 bytes gives 1536 KB, which is not below 1024, so the MB branch
        // returns "1.50MB".
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        } else if (kb < 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", kb / 1024);
        }
        return String.format(Locale.US, "%.2fGB", kb / 1024 / 1024);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and such a directory then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Contents go first because File.delete fails on a non-empty directory; a failed
                // delete is ignored.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
