package app.ads;

import java.util.List;

/**
 * The queries on the stored records of cached files.
 */
public interface VideoRecordQueries {
    List<CacheEntity> getAll();

    List<CacheEntity> findByPackage(String packageName);
}
