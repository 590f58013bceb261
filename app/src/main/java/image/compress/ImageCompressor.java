/*
 * Compresses pictures into smaller JPEG or PNG files. Builder collects file sources and settings,
 * and launch walks them on one background thread. For each picture it decides whether to skip it,
 * where to write it and under what name. Each compressed picture gets a new ImageCompressor, which
 * reads the size once in its constructor and picks a subsampling factor from the size and aspect
 * ratio. It then decodes the picture, rotates a JPEG by its orientation, re-encodes at quality 60
 * and writes the bytes to the output file. Each source is opened several times, so its open method
 * must return a new stream on every call.
 */
package image.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Checker;

public class ImageCompressor{

    /**
     * Each call starts a separate Builder with its own source list and settings.
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Compresses the loaded pictures one after the other off the main thread into the target
     * folder, and tells the listener of each on the main thread. A picture that the filter refuses,
     * or of at most ignoreBy KB, is handed back as it is.
     */
    public static class Builder {
        /**
         * Used only to fall back to the app cache directory.
         */
        private final Context context;
        private final List<ImageSource2> sources = new ArrayList<>();
        /**
         * Size threshold in KB; files of at most this size are returned uncompressed. The default
         * 100 means 102400 bytes.
         */
        private int ignoreSizeKb = 100;
        /**
         * Output folder; null or empty falls back to the cache directory.
         */
        private String targetDir;
        private CompressionFilter filter;
        private CompressListener compressListener;
        private RenameListener renameListener;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * The path comes from the file's absolute path, and each open reads the file anew.
         */
        public Builder load(final File file) {
            sources.add(new ImageSource2() {
                @Override
                public String getPath() {
                    return file.getAbsolutePath();
                }

                @Override
                public InputStream open() throws IOException {
                    return new FileInputStream(file);
                }
            });
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(CompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public Builder setRenameListener(RenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public void launch() {
            // Posting through this handler keeps the callback order for each source: onStart, then
            // onSuccess or onError.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // Copies the list so loads made after launch don't change the list the worker iterates
            // over.
            final List<ImageSource2> pending = new ArrayList<>(sources);
            // One worker thread, so pictures are processed strictly one after another in load
            // order.
            new Thread(() -> {
                for (ImageSource2 source : pending) {
                    mainHandler.post(() -> {
                        // The listener field is read when the posted task runs, not when it is
                        // posted, so a listener set after launch still gets calls.
                        if (compressListener != null) compressListener.onStart();
                    });
                    try {
                        File result = compress(source);
                        mainHandler.post(() -> {
                            if (compressListener != null) compressListener.onSuccess(result);
                        });
                    } catch (IOException | RuntimeException e) {
                        mainHandler.post(() -> {
                            if (compressListener != null) compressListener.onError(e);
                        });
                    }
                }
            }).start();
        }

        private File compress(ImageSource2 source) throws IOException {
            File original = new File(source.getPath());
            // A null filter accepts every path.
            if ((filter != null && !filter.accept(source.getPath()))
                    || original.length() <= ignoreSizeKb * 1024L) {
                return original;
            }
            File dir = TextUtils.isEmpty(targetDir) ? context.getCacheDir() : new File(targetDir);
            // The result of mkdirs isn't checked; if the folder can't be made, opening the output
            // stream throws later and is reported through onError.
            dir.mkdirs();
            String name = renameListener != null ? renameListener.rename(source.getPath()) : null;
            if (TextUtils.isEmpty(name)) {
                // Fallback name: the current millisecond count followed by .jpg.
                name = System.currentTimeMillis() + ".jpg";
            }
            // The builder always asks for JPEG output, whatever the file name's extension.
            return new ImageCompressor(source, new File(dir, name), false).compress();
        }
    }

    /**
     * Source size from the header-only decode; calculateSampleSize rounds odd values up to even in
     * place.
     */
    private int width;
    private int height;
    private ImageSource2 source;
    private File outputFile;
    private boolean usePng;

    /**
     * Reads only the header to learn the size, and closes that stream before compress opens new
     * ones.
     */
    public ImageCompressor(ImageSource2 source, File outputFile, boolean usePng) throws IOException {
        this.outputFile = outputFile;
        this.source = source;
        this.usePng = usePng;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the bounds only, so no pixel memory is allocated for the size check.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        try (InputStream in = source.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }

        // If the header can't be decoded, BitmapFactory leaves its error value -1 here.
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    // 计算 inSampleSize
    private int calculateSampleSize() {
        // 保证宽高能被 2 整除
        int n = 1;
        // Rounding an odd side up by one, e.g. 3001 to 3002, changes the ratio only slightly.
        if (width % 2 == 1) {
            width += 1;
        }
        if (height % 2 == 1) {
            height += 1;
        }
        // n is 1, so these divisions leave the size unchanged.
        width /= n;
        height /= n;
        int thumbMax = Math.max(width, height);
        int thumbMin = Math.min(width, height);
        // Short side over long side, in (0,1] for real sizes; 9/16 = 0.5625 marks the 16:9
        // boundary.
        float scale = ((float) thumbMin / thumbMax);
        int sampleSize = n;
        if (scale <= 1 && scale > 0.5625) {// 宽高比在 1:1 到 16:9 之间
            if (thumbMax < 1664) {
                sampleSize = 1;
            } else if (thumbMax < 4990) {
                sampleSize = 2;
            } else if (thumbMax > 4990 && thumbMax < 10240) {
                sampleSize = 4;
            } else {
                // Example: a long side of 12000 gives 12000/1280 = 9.
                sampleSize = thumbMax / 1280 == 0 ? 1 : thumbMax / 1280;//超过1280找最近倍数
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // 宽高比在 16:9 到 2:1 之间
            sampleSize = thumbMax / 1280 == 0 ? 1 : thumbMax / 1280;
        } else {
            // 宽高比超过 2:1
            sampleSize = (int) Math.ceil(thumbMax / (1280.0 / scale));
        }
        // Android's decoder works in powers of two and rounds other values down, e.g. 3 to 2 and 9
        // to 8.
        return sampleSize;
    }

    private Bitmap rotateBitmap(Bitmap src, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // With filter set to true, pixels are smoothed when the matrix transforms them.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * 开始压缩
     *
     * @return 压缩后的图片文件
     */
    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds stays false here, so this decode loads the pixels, shrunk by the
        // sample size.
        options.inSampleSize = calculateSampleSize();

        Bitmap tagBitmap;
        try (InputStream in = source.open()) {
            // decodeStream returns null for data it can't decode; the next use of tagBitmap then
            // throws a NullPointerException, which launch passes to onError.
            tagBitmap = BitmapFactory.decodeStream(in, null, options);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Checker checker = Checker.SINGLE;
        boolean isJpg;
        try (InputStream in = source.open()) {
            // Needs a new stream because the previous one was read and closed.
            isJpg = checker.isJPG(in);
        }
        if (isJpg) {
            try (InputStream in = source.open()) {
                // Only JPEGs are rotated by the orientation Checker reads; other formats keep
                // their decoded orientation.
                tagBitmap = rotateBitmap(tagBitmap, checker.getOrientation(in));
            }
        }
        // Quality 60 applies to JPEG; PNG is lossless and ignores it.
        tagBitmap.compress(usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        // Frees the pixel memory now, so tagBitmap must not be used after this line.
        tagBitmap.recycle();

        // The encoded bytes are held in memory and written in one call; an existing output file is
        // overwritten.
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            fos.write(stream.toByteArray());
            fos.flush();
        }
        stream.close();

        return outputFile;
    }
}
