package com.mitavik.tef.dao;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import com.telderix.xingyaolaidian.RecordItem;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordItemDaoTest {

    @Test
    public void aStoredRecordReadsBackIntoTheFieldsItWasStoredFrom() {
        MatrixCursor row = new MatrixCursor(new String[12]);
        // id, drama id, title, image, cover, total episodes, classify, episode, binge-watch, expiry, source, time
        row.addRow(new Object[]{7L, "d1", "Title", "", "http://x/cover.png", 30, "c2", 4, 1, 0L, 5, 9L});
        row.moveToFirst();
        RecordItemDao dao = new RecordItemDao(new DaoConfig(
                new StandardDatabase(SQLiteDatabase.create(null)), RecordItemDao.class));

        RecordItem record = dao.readEntity(row, 0);

        assertEquals("Title", record.getRemark());
        assertEquals("http://x/cover.png", record.getCreateTime());
        assertEquals(30, record.getType());
        assertEquals("c2", record.getContent());
        assertEquals(4, record.getSort());
    }
}
