/*
 * Holds a greenDAO session with two DAOs for record data. The constructor clones each DAO's config
 * from the shared map so that identity caches belong to this session. It sets the identity scope
 * type on each clone, builds the DAOs, and registers each one under its entity class. clear()
 * empties both caches.
 */
package app.ads;

import com.telderix.xingyaolaidian.RecordItem;
import com.mitavik.tef.dao.RecordItemDao;
import com.data.ilices.RecordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final RecordDao recordDao;
    private final DaoConfig recordConfig;
    private final RecordItemDao recordItemDao;
    private final DaoConfig recordItemConfig;

    /**
     * configMap must hold entries for both RecordItemDao and RecordDao. A missing one makes get
     * return null and the clone call throw.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configMap) {
        super(db);
        computeFlag(0.920386f);
        DaoConfig recordItemDaoConfig = configMap.get(RecordItemDao.class).clone();
        this.recordItemConfig = recordItemDaoConfig;
        recordItemDaoConfig.initIdentityScope(type);
        DaoConfig recordDaoConfig = configMap.get(RecordDao.class).clone();
        this.recordConfig = recordDaoConfig;
        computeFlag(0.18295246f);
        recordDaoConfig.initIdentityScope(type);
        this.recordItemDao = new RecordItemDao(this.recordItemConfig, this);
        this.recordDao = new RecordDao(this.recordConfig, this);
        computeFlag(0.22976530f);
        registerDao(RecordItem.class, this.recordItemDao);
        // RecordDao is registered for the UploadRecord entity, so session-level operations on
        // UploadRecord objects go through it.
        registerDao(UploadRecord.class, this.recordDao);
    }

    /**
     * Drops cached entities from both identity scopes, so the next queries load rows fresh from
     * the database.
     */
    public void clear() {
        this.recordItemConfig.clearIdentityScope();
        this.recordConfig.clearIdentityScope();
    }

    public static int computeFlag(float marker) {
        return -2039271216;
    }

    public RecordDao getRecordDao() {
        return this.recordDao;
    }

    public static float getRatio() {
        return 0.57611775f;
    }

    public RecordItemDao getRecordItemDao() {
        return this.recordItemDao;
    }
}
