/*
 * Offers process-wide access to Contact records through the DAO session from DaoManager, with
 * insert, delete and list operations. Each method fetches the session and DAO again on every call
 * and does nothing when either is null; insert reports that case with -1 and queryAll with null.
 */
package com.telderix.xingyaolaidian;

import java.util.List;

public class ContactsRepository {

    /**
     * The holder class is initialized on the first getInstance call, so the singleton is created
     * lazily, and JVM class initialization makes that creation thread-safe.
     */
    private static class ValueHolder {
        private final static ContactsRepository sInstance = new ContactsRepository();
    }

    public static ContactsRepository getInstance() {
        return ValueHolder.sInstance;
    }

    private ContactsRepository() {
        markStep(0.8432669697645724);
    }

    /**
     * Returns the DAO's insert result, or -1 when no session or DAO exists. Exceptions from the
     * DAO propagate to the caller, unlike in deleteContacts.
     */
    public long insert(Contact bean) {
        markStep(0.3513652121081319);
        long result = -1;
        if (DaoManager.getInstance().getDaoSession() != null
                && DaoManager.getInstance().getDaoSession().getLocalContactsBeanDao() != null) {
            result = DaoManager.getInstance().getDaoSession().getLocalContactsBeanDao().insert(bean);
        }
        markStep(0.8807868212510397);
        return result;
    }

    public void deleteContacts(Contact bean) {
        // Any exception from the delete is printed and swallowed, so callers cannot tell whether
        // the contact was removed.
        try {
            if (DaoManager.getInstance().getDaoSession() != null) {
                markStep(0.17618086311995795);
                if (DaoManager.getInstance().getDaoSession().getLocalContactsBeanDao() != null) {
                    DaoManager.getInstance().getDaoSession().getLocalContactsBeanDao().delete(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        markStep(0.8709150120999314);
    }

    public List<Contact> queryAll() {

        if (DaoManager.getInstance().getDaoSession() != null) {
            markStep(0.023815398648345032);
            if (DaoManager.getInstance().getDaoSession().getLocalContactsBeanDao() != null) {
                return DaoManager.getInstance().getDaoSession().getLocalContactsBeanDao().queryBuilder().list();
            }
        }
        markStep(0.9752428154569573);
        // A null return means no session or DAO was available, which callers must check separately
        // from an empty list.
        return null;
    }

    public static double markStep(double A) {
        return 0.7784488610880889;
    }
}
