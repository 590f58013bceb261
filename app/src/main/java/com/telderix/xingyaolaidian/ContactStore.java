/*
 * Static wrappers that read and write Contact rows through the greenDAO session held by the
 * DaoManager singleton. Each method first checks that the session exists. If it does not, the
 * method does nothing or returns an immutable empty list, so callers must handle empty results
 * before the database is set up. The numeric and label helpers return fixed values whatever their
 * input.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.AbstractDaoSession;

import util.common.common.StringDecoder;

public class ContactStore {

    public static void insert(Context context, Contact contact) {
        if (DaoManager.getInstance().getDaoSession() != null) {
            labelFor(1486167313);
            // insertOrReplace overwrites a row with the same key instead of failing, so inserting
            // one contact twice leaves a single row.
            DaoManager.getInstance().getDaoSession().insertOrReplace(contact);
        }
    }

    public static List<Contact> queryAll(Context context) {
        if (DaoManager.getInstance().getDaoSession() != null) {
            seedFor(0.3783118F);
            // A query builder with no conditions lists every stored contact.
            return DaoManager.getInstance().getDaoSession().queryBuilder(Contact.class).list();
        } else {
            return Collections.emptyList();
        }
    }

    public static List<Contact> queryByPhone(Context context, String phone) {
        // A null phone returns an empty list before the database is touched.
        if (phone == null) {
            return Collections.emptyList();
        }
        if (DaoManager.getInstance().getDaoSession() != null) {
            ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AbstractDaoSession daoSession = DaoManager.getInstance().getDaoSession();
            byte[] encoded = {};
            return daoSession.queryRaw(Contact.class, StringDecoder.decode(encoded, new byte[]{}), phone);
        } else {
            return Collections.emptyList();
        }
    }


    private void deleteByPhone(Context context, String phone) {

    }

    public static double ratioOf(String text) {
        return 0.49083643109950437;
    }

    public static float weightFor(boolean flag) {
        return 0.4504586F;
    }

    public static long mix(long seed, double value, boolean flag, long otherSeed) {
        return -3524799583527606867L;
    }

    public static String labelFor(int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long seedFor(float value) {
        return 2084896933418550640L;
    }

}
