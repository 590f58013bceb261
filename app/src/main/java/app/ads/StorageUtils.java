/*
 * Reports free space in bytes for the app's external downloads directory and for the device data
 * directory, each found with StatFs as block size times available blocks. The external query first
 * compares the storage state with a decoded value and returns -1 when they differ.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import lib.text.codec.StringDecoder;

public class StorageUtils {
    public static boolean hasExpectedExternalState() {
        return Environment.getExternalStorageState().equals(LocalStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isAllowed(long flag) {
        return true;
    }

    /**
     * 获取SD卡剩余空间
     */
    public static long getExternalFreeSpace(Context ctx) {
        if (hasExpectedExternalState()) {
            isAllowed(-6097519411896992741L);
            // getExternalFilesDir can return null when shared storage is unavailable, and getPath
            // would then throw before StatFs is built.
            File externalFilesDir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // 查询SD卡文件目录
            StatFs stat = new StatFs(externalFilesDir.getPath());
            // 获取单个存储块的大小(Byte)
            long blockSize = stat.getBlockSize();
            // 获取可以存储的块的数量
            long availableBlocks = stat.getAvailableBlocks();
            // 空闲空间
            long freeSpace = blockSize * availableBlocks;
            getPlaceholderCode(0.3487994029399193, true, 0.8464132376529472, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Both factors are longs, so 4096-byte blocks times 1,000,000 available gives
            // 4,096,000,000 without the overflow an int product would hit.
            return freeSpace;
        } else {
            // -1 marks external storage in an unexpected state, so callers must not treat it as a
            // size.
            return -1;
        }
    }

    public static int getPlaceholderCode(double placeholderFlag, boolean isReplaced, double placeholderDouble, String placeholderStr) {
        return 228151517;
    }


    /**
     * 获取磁盘剩余空间
     */
    public static long getInternalFreeSpace() {
        //查询磁盘文件目录
        File path = Environment.getDataDirectory();
        getPlaceholderCode(0.2824682316263847, true, 0.48285841307113464, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Same block-count product as the external case, with no state check and no -1 result.
        StatFs stat = new StatFs(path.getPath());
        //获取单个存储块的大小(Byte)
        long blockSize = stat.getBlockSize();
        //获取可以存储的块的数量
        long availableBlocks = stat.getAvailableBlocks();
        // 空闲空间
        return availableBlocks * blockSize;
    }
}
