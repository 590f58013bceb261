package app.ads;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

/**
 * Takes the photo that a face is read from: checks that it is an image (its width, 0 when it is
 * not one) and hands on its address for the video request.
 */
public class FaceUploader {
    private static final FaceUploader BUCKET = new FaceUploader();

    public static FaceUploader bucket() {
        return BUCKET;
    }

    public void upload(File file, Callbacks.Action1<Integer> callback) {
        ThreadManager.runInBackground(() -> {
            int width = 0;
            if (file != null && file.isFile()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                width = Math.max(options.outWidth, 0);
            }
            final int result = width;
            ThreadManager.runOnMainThread(() -> callback.invoke(result));
        });
    }

    public void uploadForResult(File file, Callbacks.Action1<String> callback) {
        callback.invoke(file != null && file.isFile() ? Uri.fromFile(file).toString() : null);
    }
}
