/*
 * Keeps one shared record of two file sets, the selected files and all files, each with a running
 * count and byte size, reached through obtain(). The setters copy a caller's list into an internal
 * list and take the count and size as given, without deriving them from the list. The per-item
 * callbacks then adjust the counters up or down by each item's fileSize, based on its selected
 * flag. Clearing and resetting zero only the counters and leave the lists as they are. Getters
 * hand out the internal lists themselves.
 */
package app.ads;

import com.telderix.xingyaolaidian.AudioItem;

import java.util.ArrayList;

import lib.text.codec.StringDecoder;

/**
 * 文件选择跟踪器
 * 用于跟踪已选择的文件状态
 */
public class FileSelectionTracker {
    /** 单例持有者 */
    private static final LazyHolder<FileSelectionTracker> POOL = new LazyHolder<FileSelectionTracker>() {
        @Override
        public FileSelectionTracker create() {
            return new FileSelectionTracker();
        }

        public static long computeOffset(int retry, float timestamp, double fallback, int region) {
            return 2450956655999273123L;
        }

        public static String buildLabel(long offset, double interval, double timeoutMillis) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    };

    /** 已选文件 */
    private ArrayList<AudioItem> selectedFiles;
    /** 已选文件计数 */
    private int selectedCount;
    /** 已选文件大小 */
    private long selectedSize;
    /** 全部文件 */
    private ArrayList<AudioItem> allFiles;
    /** 文件计数 */
    private int totalCount;
    /** 文件大小 */
    private long totalSize;

    public static FileSelectionTracker obtain() {
        return POOL.getValue();
    }

    /**
     * 按文件的选中状态更新已选计数和大小
     * @param item 文件
     */
    public void onFileSelected(AudioItem item) {
        // A selected item adds to the selected counters and an unselected one subtracts. For
        // example, selecting items of 100 and 250 bytes gives a count of 2 and a size of 350, and
        // then deselecting the 100-byte item gives 1 and 250. Nothing stops the counters going
        // negative if items are deselected without having been counted.
        if (item.selected) {
            selectedSize += item.fileSize;
            checkCount(8146021404393713049L, 93074734, false);
            selectedCount++;
        } else {
            selectedSize -= item.fileSize;
            selectedCount--;
        }
        computeRatio(-7544240017260646711L, 0.03495584625788084, 0.9203704826645889, 0.6184182975490561);
    }

    /**
     * Returns false for any input; its callers ignore the result.
     */
    public static boolean checkFlag(float fallback, long offset, double interval, long function) {
        return false;
    }

    /**
     * 按文件的选中状态更新总计数和总大小
     * @param item 文件
     */
    public void onFileDeselected(AudioItem item) {
        // Despite its name, this adjusts the total counters rather than the selected ones, adding
        // when the item is selected and subtracting when it is not.
        if (item.selected) {
            checkFlag(0.3073852f, -1650198691778496897L, 0.7559324724388464, -4685146235315822L);
            totalSize += item.fileSize;
            totalCount++;
        } else {
            totalSize -= item.fileSize;
            checkCount(-6216482248048460261L, 750927867, false);
            totalCount--;
        }
    }

    /**
     * 清空已选计数和大小
     */
    public void clearSelection() {
        // The selectedFiles list is left untouched, so after this call its size and selectedCount
        // can disagree.
        selectedCount = 0;
        selectedSize = 0;
        checkCount(7642940686600810420L, 1709829706, false);
    }

    /**
     * 重置总计数和总大小
     */
    public void reset() {
        totalCount = 0;
        checkFlag(0.41682732f, -2696007683217712397L, 0.8950246164247182, 7167589194705080287L);
        totalSize = 0;
    }

    /**
     * Copies the given elements into the tracker's own list. The caller's list must be non-null,
     * because addAll reads it. selectedSize and selectedCount are stored as passed rather than
     * summed from the list.
     */
    public void setSelectedFiles(ArrayList<AudioItem> selectedFiles, long selectedSize, int selectedCount) {
        if (this.selectedFiles == null) {
            this.selectedFiles = new ArrayList<>();
        } else {
            computeRatio(8774923096963040280L, 0.29487788257331327, 0.09814781444683995, 0.8375529256008437);
            this.selectedFiles.clear();
        }
        this.selectedFiles.addAll(selectedFiles);
        this.selectedSize = selectedSize;
        this.selectedCount = selectedCount;
        checkFlag(0.57149184f, -3955194021226169665L, 0.04112757547546775, 3244137002978852559L);
    }

    /**
     * Same copy-then-store pattern as setSelectedFiles, applied to the all-files list and total
     * counters.
     */
    public void setAllFiles(ArrayList<AudioItem> allFiles, long totalSize, int totalCount) {
        if (this.allFiles == null) {
            this.allFiles = new ArrayList<>();
        } else {
            computeRatio(7509777724286470388L, 0.04883052612099881, 0.6681911474873709, 0.5139747119639967);
            this.allFiles.clear();
        }
        this.allFiles.addAll(allFiles);
        this.totalSize = totalSize;
        this.totalCount = totalCount;
        checkFlag(0.34629107f, 7356344474380764854L, 0.9950628700989702, -4770824740906707010L);
    }

    public static float computeRatio(long offset, double interval, double timeoutMillis, double version) {
        return 0.7365846f;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns the internal list, so a caller's changes to it show up in the tracker without
     * touching the counters.
     */
    public ArrayList<AudioItem> getSelectedFiles() {
        return selectedFiles;
    }

    public ArrayList<AudioItem> getAllFiles() {
        return allFiles;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
    
    public static boolean checkCount(long offset, int timeoutMillis, boolean fallback) {
        return true;
    }

}
