/*
 * Gives one working set of the five DAOs over a shared database. For each DAO the constructor
 * clones the master's config, gives the clone an identity scope, builds the DAO on it, and
 * registers the DAO under its entity class. The base session's generic calls on an entity are then
 * routed to the matching DAO. clear() empties the caches of all five scopes, and the getters hand
 * out the same DAO objects for the whole life of the session.
 */
package com.selderix.appmarket.data.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * The configs are kept as fields so that clear() can reach their identity scopes after
     * construction.
     */
    private final DaoConfig inputHistoryDaoConfig;
    private final DaoConfig installedAppModelDaoConfig;
    private final DaoConfig recommendAppModelDaoConfig;
    private final DaoConfig systemAppModelDaoConfig;
    private final DaoConfig uMSMessageBeanDaoConfig;

    private final InputHistoryDao inputHistoryDao;
    private final InstalledAppModelDao installedAppModelDao;
    private final RecommendAppModelDao recommendAppModelDao;
    private final SystemAppModelDao systemAppModelDao;
    private final UMSMessageBeanDao uMSMessageBeanDao;

    /**
     * Each DAO gets its own copy of the master's config, with an identity scope of the given type,
     * so two sessions never share cached entities.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster never registered, and clone would then
        // throw. Cloning first keeps initIdentityScope from changing the master's config, which
        // every other session also copies.
        inputHistoryDaoConfig = daoConfigMap.get(InputHistoryDao.class).clone();
        inputHistoryDaoConfig.initIdentityScope(type);

        installedAppModelDaoConfig = daoConfigMap.get(InstalledAppModelDao.class).clone();
        installedAppModelDaoConfig.initIdentityScope(type);

        recommendAppModelDaoConfig = daoConfigMap.get(RecommendAppModelDao.class).clone();
        recommendAppModelDaoConfig.initIdentityScope(type);

        systemAppModelDaoConfig = daoConfigMap.get(SystemAppModelDao.class).clone();
        systemAppModelDaoConfig.initIdentityScope(type);

        uMSMessageBeanDaoConfig = daoConfigMap.get(UMSMessageBeanDao.class).clone();
        uMSMessageBeanDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has a scope. Passing this ties the DAO to the
        // session, which is how it reaches the shared database and the other DAOs.
        inputHistoryDao = new InputHistoryDao(inputHistoryDaoConfig, this);
        installedAppModelDao = new InstalledAppModelDao(installedAppModelDaoConfig, this);
        recommendAppModelDao = new RecommendAppModelDao(recommendAppModelDaoConfig, this);
        systemAppModelDao = new SystemAppModelDao(systemAppModelDaoConfig, this);
        uMSMessageBeanDao = new UMSMessageBeanDao(uMSMessageBeanDaoConfig, this);

        // This maps each entity class to its DAO, so session-level insert, update, delete or load
        // on an InputHistory, for example, ends up in inputHistoryDao.
        registerDao(InputHistory.class, inputHistoryDao);
        registerDao(InstalledAppModel.class, installedAppModelDao);
        registerDao(RecommendAppModel.class, recommendAppModelDao);
        registerDao(SystemAppModel.class, systemAppModelDao);
        registerDao(UMSMessageBean.class, uMSMessageBeanDao);
    }
    
    /**
     * Only the in-memory caches are emptied and no row in the database changes. Entities loaded
     * after this are new objects, even for keys that were loaded before.
     */
    public void clear() {
        inputHistoryDaoConfig.clearIdentityScope();
        installedAppModelDaoConfig.clearIdentityScope();
        recommendAppModelDaoConfig.clearIdentityScope();
        systemAppModelDaoConfig.clearIdentityScope();
        uMSMessageBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor. Every call on the same session gives the same
     * object.
     */
    public InputHistoryDao getInputHistoryDao() {
        return inputHistoryDao;
    }

    public InstalledAppModelDao getInstalledAppModelDao() {
        return installedAppModelDao;
    }

    public RecommendAppModelDao getRecommendAppModelDao() {
        return recommendAppModelDao;
    }

    public SystemAppModelDao getSystemAppModelDao() {
        return systemAppModelDao;
    }

    public UMSMessageBeanDao getUMSMessageBeanDao() {
        return uMSMessageBeanDao;
    }

}
