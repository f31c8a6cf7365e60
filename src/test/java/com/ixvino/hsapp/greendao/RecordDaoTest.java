package com.ixvino.hsapp.greendao;

import static org.junit.Assert.assertEquals;

import com.ixvino.hsapp.application.GlobalApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {

    private static Record record(String name, long longTime, long makeTime) {
        Record record = new Record();
        record.setName(name);
        record.setFilePath("/records/" + name + ".wav");
        record.setLongTime(longTime);
        record.setMakeTime(makeTime);
        record.setState(0);
        return record;
    }

    private static List<Record> listByMakeTime(RecordDao recordDao) {
        return recordDao.queryBuilder().orderAsc(RecordDao.Properties.makeTime).build().list();
    }

    @Test
    public void recordsAreListedByMakeTimeAndDeleted() {
        // The session GlobalApplication opened on the "HK" database.
        RecordDao recordDao = GlobalApplication.getInstance().getDaoSession().getRecordDao();
        recordDao.insert(record("b", 125000L, 2000L));
        recordDao.insert(record("a", 5000L, 1000L));
        recordDao.insert(record("c", 60000L, 3000L));

        List<Record> records = listByMakeTime(recordDao);
        assertEquals(3, records.size());
        assertEquals("a", records.get(0).getName());
        assertEquals("b", records.get(1).getName());
        assertEquals("c", records.get(2).getName());
        assertEquals("/records/b.wav", records.get(1).getFilePath());
        assertEquals(125000L, records.get(1).getLongTime());
        assertEquals(2000L, records.get(1).getMakeTime());

        recordDao.delete(records.get(1));

        List<Record> left = listByMakeTime(recordDao);
        assertEquals(2, left.size());
        assertEquals("a", left.get(0).getName());
        assertEquals("c", left.get(1).getName());
    }
}
