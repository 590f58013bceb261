package com.telderix.xingyaolaidian;

import android.content.Context;

import com.fenvedex.dao.CallShowEntityDao;

import java.util.Collections;
import java.util.List;

/**
 * The call show videos set for phone numbers, kept in the app's database (see {@link ContactStore}).
 */
public class VideoRepository {

    public static List<CallShowEntity> queryByPhone(Context context, String phone) {
        if (phone == null || DaoManager.getInstance().getDaoSession() == null) {
            return Collections.emptyList();
        }
        return DaoManager.getInstance().getDaoSession().queryBuilder(CallShowEntity.class)
                .where(CallShowEntityDao.Properties.PhoneNumber.eq(phone)).list();
    }
}
