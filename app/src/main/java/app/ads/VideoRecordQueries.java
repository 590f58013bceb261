package app.ads;

/**
 * The queries on the stored records of cached files: the cache table's {@link CacheDao}.
 */
public interface VideoRecordQueries extends CacheDao {
}
