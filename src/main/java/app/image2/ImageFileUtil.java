/*
 * Saves a remote image into the app's external pictures directory. downloadImage starts a
 * background thread that asks Glide for the image's downloaded file through getCachedImagePath,
 * then passes that file path to copyFile, which streams the bytes into the target file.
 * getCachedImagePath blocks until Glide finishes, so it belongs off the main thread, as
 * downloadImage arranges. Failures are printed and swallowed, so callers get no result or error
 * signal.
 */
package app.image2;

import android.content.Context;
import android.os.Environment;

import app.screen.AppUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class ImageFileUtil {

    public static void downloadImage(String urlImage, Context context, String fileName) {
        // A new thread runs each call, because getCachedImagePath waits on a Future and copyFile
        // does file I/O.
        new Thread(() -> {
            String originalFile = getCachedImagePath(urlImage, context);
            // The target path is the pictures directory's string form followed directly by
            // fileName, so fileName must supply any leading separator.
            String targetFile = AppUtils.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + fileName;
            copyFile(originalFile, targetFile);
        }).start();
    }

    public static void copyFile(String originalFile, String targetFile) {
        try {
            File file = new File(originalFile);
            // A missing source file ends the copy quietly. A null path from a failed lookup throws
            // inside the try and is caught below.
            if (!file.exists()) {
                return;
            }
            try (InputStream inStream = new FileInputStream(originalFile);
                 FileOutputStream fs = new FileOutputStream(targetFile)) {
                byte[] buffer = new byte[1444];
                int byteSize = 0;
                int byteRead;
                // read returns -1 at end of stream, and only the byteRead bytes of each pass are
                // written, so a short last chunk copies exactly.
                while ((byteRead = inStream.read(buffer)) != -1) {
                    byteSize += byteRead;
                    System.out.println(byteSize);
                    fs.write(buffer, 0, byteRead);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCachedImagePath(String urlString, Context context) {
        Future<File> future = Glide.with(context)
                .load(urlString)
                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
        String cachePath = null;
        try {
            // get blocks until the download ends. On interruption or failure, cachePath stays null
            // and null is returned.
            File file = future.get();
            cachePath = file.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return cachePath;
    }
}
