package image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Checker;

public class ImageCompressor{

    private int width;
    private int height;
    private ImageSource2 source;
    private File outputFile;
    private boolean usePng;

    public ImageCompressor(ImageSource2 source, File outputFile, boolean usePng) throws IOException {
        this.outputFile = outputFile;
        this.source = source;
        this.usePng = usePng;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeStream(source.open(), null, options);

        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    // 计算 inSampleSize
    private int calculateSampleSize() {
        // 保证宽高能被 2 整除
        int n = 1;
        if (width % 2 == 1) {
            width += 1;
        }
        if (height % 2 == 1) {
            height += 1;
        }
        width /= n;
        height /= n;
        int thumbMax = Math.max(width, height);
        int thumbMin = Math.min(width, height);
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
                sampleSize = thumbMax / 1280 == 0 ? 1 : thumbMax / 1280;//超过1280找最近倍数
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // 宽高比在 16:9 到 2:1 之间
            sampleSize = thumbMax / 1280 == 0 ? 1 : thumbMax / 1280;
        } else {
            // 宽高比超过 2:1
            sampleSize = (int) Math.ceil(thumbMax / (1280.0 / scale));
        }
        return sampleSize;
    }

    private Bitmap rotateBitmap(Bitmap src, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * 开始压缩
     *
     * @return 压缩后的图片文件
     */
    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateSampleSize();

        Bitmap tagBitmap = BitmapFactory.decodeStream(source.open(), null, options);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Checker checker = Checker.SINGLE;
        if (checker.isJPG(source.open())) {
            tagBitmap = rotateBitmap(tagBitmap, checker.getOrientation(source.open()));
        }
        tagBitmap.compress(usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        tagBitmap.recycle();

        FileOutputStream fos = new FileOutputStream(outputFile);
        fos.write(stream.toByteArray());
        fos.flush();
        fos.close();
        stream.close();

        return outputFile;
    }
}
