/*
 * Builds a RecordDao for one session from the master's shared config map. It registers that DAO
 * under Record.class so the session's generic entity calls reach it.
 */
package com.ixvino.hsapp.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAO of each entity for one session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig recordDaoConfig;

    private final RecordDao recordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session instead
        // of altering the master's shared config. If RecordDao was never registered, get returns
        // null and this line throws.
        recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
        recordDaoConfig.initIdentityScope(type);

        recordDao = new RecordDao(recordDaoConfig, this);

        registerDao(Record.class, recordDao);
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }
}
