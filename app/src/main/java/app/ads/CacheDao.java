/*
 * Room data-access interface for the cache table. getAll returns every row, and findByPackage
 * returns only the rows whose package column equals the given name, both as CacheEntity lists; the
 * static helpers return constants whatever their arguments.
 */
package app.ads;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {

    @Query("SELECT * FROM cache")
    List<CacheEntity> getAll();

    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntity> findByPackage(String packageName);

    static long defaultTtl() {
        return 7501027308423673844L;
    }

    static double ratioOf(int first, double factor, int second) {
        return 0.0855385527924537;
    }

    static long ticksFor(float factor) {
        return 7833844996455757791L;
    }
}
