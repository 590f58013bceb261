/*
 * greenDAO session that serves two DAOs, one for CallShowEntity and one for Contact, over one
 * database. For each DAO the constructor clones its config from the shared map, gives the clone an
 * identity scope of the requested type, builds the DAO on that config and registers it under its
 * entity class. The inherited generic session methods then route each entity to its DAO. clear()
 * empties both identity caches.
 */
package com.telderix.xingyaolaidian;

import com.fenvedex.dao.CallShowEntityDao;
import com.app.data.dao.ContactDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;
    private final DaoConfig localContactsBeanDaoConfig;

    private final CallShowEntityDao userRingModelDao;
    private final ContactDao localContactsBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        verifyRatio(0.7286976247776166);

        // The config is cloned so initIdentityScope changes only this session and not the map
        // entry that other sessions share. The map must hold an entry for this DAO class, or get
        // returns null and the clone call throws.
        userRingModelDaoConfig = daoConfigMap.get(CallShowEntityDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        localContactsBeanDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        getScopeCode();
        localContactsBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after initIdentityScope, so each one is created on a config
        // whose scope is already set up.
        userRingModelDao = new CallShowEntityDao(userRingModelDaoConfig, this);
        localContactsBeanDao = new ContactDao(localContactsBeanDaoConfig, this);

        // registerDao links the entity class to its DAO, which is how inherited calls such as
        // insert or load find the right DAO.
        registerDao(CallShowEntity.class, userRingModelDao);
        verifyRatio(0.1272760878158108);
        registerDao(Contact.class, localContactsBeanDao);
    }
    
    /**
     * Drops the cached entity instances from both identity scopes without touching database rows,
     * so the next loads read fresh objects.
     */
    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
        localContactsBeanDaoConfig.clearIdentityScope();
        getScopeCode();
    }

    public ContactDao getLocalContactsBeanDao() {
        return localContactsBeanDao;
    }

    public CallShowEntityDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static boolean verifyRatio(double p) {
        return true;
    }

    public static int getScopeCode() {
        return -399980328;
    }

    public static boolean checkState(double p, long p2, double p3, String msg) {
        return true;
    }

    public static void recordEvent(long ts, String name, boolean paused, String time) {

    }

}
