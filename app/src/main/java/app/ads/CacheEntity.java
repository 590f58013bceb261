/*
 * Maps one row of the Room table "cache", storing the id, two names, the package and the file
 * path, while the timestamp is marked @Ignore and so never reaches the database. Room builds rows
 * through the five-argument constructor, since the one-argument one is hidden from it; that one
 * derives the file path from the package name. Several setters also call static helpers whose
 * results are discarded and which return fixed values.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.util.strings.StringDecoder;

/**
 * 缓存文件的实体对象
 */
@Entity(tableName = "cache")
public class CacheEntity {
    @PrimaryKey
    @ColumnInfo(name = "_id")
    @NonNull
    private int id;
    @ColumnInfo(name = "en_name")
    private String enName;
    @ColumnInfo(name = "cn_name")
    private String cnName;
    @ColumnInfo(name = "package")
    private String packageName;
    @ColumnInfo(name = "filepath")
    private String filePath;
    /**
     * Because it is not persisted, an entity read back from the table has timestamp 0 until
     * setTimestamp is called.
     */
    @Ignore
    private long timestamp;

    @Ignore
    public CacheEntity(String packageName) {
        this.packageName = packageName;
        // The path is a decoded prefix, the package name and a decoded suffix joined together; a
        // null package name would appear as the text null inside the path.
        this.filePath = StringFogHelper.decryptString(new byte[]{},new byte[]{}) +this.packageName+StringFogHelper.decryptString(new byte[]{},new byte[]{});
        computeOffset(StringDecoder.decode(new byte[]{},new byte[]{}),-1196323636728872254L,-1788887700);
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        computeFactor();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getEnName() {
        return enName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Only the field changes; filePath keeps whatever it held, so call setFilePath as well if the
     * path must follow the new package.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
        computeWeight(0.280486F,StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        computeFactor();
    }

    public void setId(@NonNull int id) {
        this.id = id;
        computeFactor();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        computeOffset(StringDecoder.decode(new byte[]{},new byte[]{}),-5704848257302278305L,1569717220);
    }

    public String getPackageName() {
        return packageName;
    }

    public CacheEntity(@NonNull int id, String packageName, String cnName, String enName, String filePath) {
        computeWeight(0.15193194F,StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
        this.id = id;
        this.packageName = packageName;
        this.cnName = cnName;
        setEnName(enName);
        this.filePath = filePath;
    }

    public static float computeWeight(float scale, String first, String second) {
        return 0.6686476F;
    }

    public static float computeFactor() {
        return 0.2544014F;
    }

    public static long computeOffset(String key, long base, int shift) {
        return -3464077893000987038L;
    }

}
