/*
 * Builds and keeps one data-access object per entity type over a single Database. The constructor
 * copies each DAO's DaoConfig from the shared map and gives the copy an identity scope of the
 * requested type. It then creates the DAO on that copy with this session and registers it under
 * its entity class, so the inherited AbstractDaoSession calls can route an entity to its DAO. The
 * configs stay in fields because clear() empties their identity scopes, and the getters hand out
 * the same DAO instances every time. Each entity type appears in four matching places (config,
 * DAO, registration, clear) that must be extended together.
 */
package com.renviza.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

  /**
   * Per-session copies of each DAO's configuration. Each copy holds the identity scope, the cache
   * of loaded entities keyed by primary key, that its DAO consults; clear() empties them.
   */
  private final DaoConfig bannerDaoConfig;
  private final DaoConfig buddhaChantDaoConfig;
  private final DaoConfig buddhaChantAlbumDaoConfig;
  private final DaoConfig buddhaChantCollectionDaoConfig;
  private final DaoConfig eXDownLoadInfoDaoConfig;
  private final DaoConfig liveBroadcastDaoConfig;
  private final DaoConfig oPLogDaoConfig;
  private final DaoConfig prajnaBookDaoConfig;
  private final DaoConfig prajnaBookListDaoConfig;
  private final DaoConfig prajnaBookshelfDaoConfig;
  private final DaoConfig prajnaTypeDaoConfig;
  private final DaoConfig pushMessageDaoConfig;
  private final DaoConfig recommendFileDaoConfig;
  private final DaoConfig systemNoticeDaoConfig;
  private final DaoConfig userInfoDaoConfig;

  /**
   * Assigned once in the constructor on the matching config copy above and never replaced, so each
   * getter returns the same instance on every call.
   */
  private final BannerDao bannerDao;
  private final BuddhaChantDao buddhaChantDao;
  private final BuddhaChantAlbumDao buddhaChantAlbumDao;
  private final BuddhaChantCollectionDao buddhaChantCollectionDao;
  private final EXDownLoadInfoDao eXDownLoadInfoDao;
  private final LiveBroadcastDao liveBroadcastDao;
  private final OPLogDao oPLogDao;
  private final PrajnaBookDao prajnaBookDao;
  private final PrajnaBookListDao prajnaBookListDao;
  private final PrajnaBookshelfDao prajnaBookshelfDao;
  private final PrajnaTypeDao prajnaTypeDao;
  private final PushMessageDao pushMessageDao;
  private final RecommendFileDao recommendFileDao;
  private final SystemNoticeDao systemNoticeDao;
  private final UserInfoDao userInfoDao;

  /**
   * The map must hold an entry for every one of the fifteen DAO classes below. A missing entry
   * makes get return null, the following clone() throws NullPointerException, and the session
   * cannot be built.
   */
  public DaoSession(Database db, IdentityScopeType type,
      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
    super(db);

    // Cloning lets initIdentityScope attach a scope to this session's copy only, so two sessions
    // built from the same map cache entities separately. IdentityScopeType.None leaves the copy
    // without a cache.
    bannerDaoConfig = daoConfigMap.get(BannerDao.class).clone();
    bannerDaoConfig.initIdentityScope(type);

    buddhaChantDaoConfig = daoConfigMap.get(BuddhaChantDao.class).clone();
    buddhaChantDaoConfig.initIdentityScope(type);

    buddhaChantAlbumDaoConfig = daoConfigMap.get(BuddhaChantAlbumDao.class).clone();
    buddhaChantAlbumDaoConfig.initIdentityScope(type);

    buddhaChantCollectionDaoConfig = daoConfigMap.get(BuddhaChantCollectionDao.class).clone();
    buddhaChantCollectionDaoConfig.initIdentityScope(type);

    eXDownLoadInfoDaoConfig = daoConfigMap.get(EXDownLoadInfoDao.class).clone();
    eXDownLoadInfoDaoConfig.initIdentityScope(type);

    liveBroadcastDaoConfig = daoConfigMap.get(LiveBroadcastDao.class).clone();
    liveBroadcastDaoConfig.initIdentityScope(type);

    oPLogDaoConfig = daoConfigMap.get(OPLogDao.class).clone();
    oPLogDaoConfig.initIdentityScope(type);

    prajnaBookDaoConfig = daoConfigMap.get(PrajnaBookDao.class).clone();
    prajnaBookDaoConfig.initIdentityScope(type);

    prajnaBookListDaoConfig = daoConfigMap.get(PrajnaBookListDao.class).clone();
    prajnaBookListDaoConfig.initIdentityScope(type);

    prajnaBookshelfDaoConfig = daoConfigMap.get(PrajnaBookshelfDao.class).clone();
    prajnaBookshelfDaoConfig.initIdentityScope(type);

    prajnaTypeDaoConfig = daoConfigMap.get(PrajnaTypeDao.class).clone();
    prajnaTypeDaoConfig.initIdentityScope(type);

    pushMessageDaoConfig = daoConfigMap.get(PushMessageDao.class).clone();
    pushMessageDaoConfig.initIdentityScope(type);

    recommendFileDaoConfig = daoConfigMap.get(RecommendFileDao.class).clone();
    recommendFileDaoConfig.initIdentityScope(type);

    systemNoticeDaoConfig = daoConfigMap.get(SystemNoticeDao.class).clone();
    systemNoticeDaoConfig.initIdentityScope(type);

    userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
    userInfoDaoConfig.initIdentityScope(type);

    // Each DAO is built only after its config's identity scope is initialised, so it starts with
    // the cache chosen by type; it also receives this session.
    bannerDao = new BannerDao(bannerDaoConfig, this);
    buddhaChantDao = new BuddhaChantDao(buddhaChantDaoConfig, this);
    buddhaChantAlbumDao = new BuddhaChantAlbumDao(buddhaChantAlbumDaoConfig, this);
    buddhaChantCollectionDao = new BuddhaChantCollectionDao(buddhaChantCollectionDaoConfig, this);
    eXDownLoadInfoDao = new EXDownLoadInfoDao(eXDownLoadInfoDaoConfig, this);
    liveBroadcastDao = new LiveBroadcastDao(liveBroadcastDaoConfig, this);
    oPLogDao = new OPLogDao(oPLogDaoConfig, this);
    prajnaBookDao = new PrajnaBookDao(prajnaBookDaoConfig, this);
    prajnaBookListDao = new PrajnaBookListDao(prajnaBookListDaoConfig, this);
    prajnaBookshelfDao = new PrajnaBookshelfDao(prajnaBookshelfDaoConfig, this);
    prajnaTypeDao = new PrajnaTypeDao(prajnaTypeDaoConfig, this);
    pushMessageDao = new PushMessageDao(pushMessageDaoConfig, this);
    recommendFileDao = new RecommendFileDao(recommendFileDaoConfig, this);
    systemNoticeDao = new SystemNoticeDao(systemNoticeDaoConfig, this);
    userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

    // Registration maps each entity class to its DAO. The base class's generic calls such as
    // insert(entity) look the DAO up by the entity's class, so a type left out here could not go
    // through them, even though its getter would still work.
    registerDao(Banner.class, bannerDao);
    registerDao(BuddhaChant.class, buddhaChantDao);
    registerDao(BuddhaChantAlbum.class, buddhaChantAlbumDao);
    registerDao(BuddhaChantCollection.class, buddhaChantCollectionDao);
    registerDao(EXDownLoadInfo.class, eXDownLoadInfoDao);
    registerDao(LiveBroadcast.class, liveBroadcastDao);
    registerDao(OPLog.class, oPLogDao);
    registerDao(PrajnaBook.class, prajnaBookDao);
    registerDao(PrajnaBookList.class, prajnaBookListDao);
    registerDao(PrajnaBookshelf.class, prajnaBookshelfDao);
    registerDao(PrajnaType.class, prajnaTypeDao);
    registerDao(PushMessage.class, pushMessageDao);
    registerDao(RecommendFile.class, recommendFileDao);
    registerDao(SystemNotice.class, systemNoticeDao);
    registerDao(UserInfo.class, userInfoDao);
  }
    
  /**
   * Empties the cached entities in all fifteen identity scopes without touching the database.
   * Afterwards a load by key builds a fresh object from the row, so instances callers already hold
   * are no longer the ones the session returns.
   */
  public void clear() {
    bannerDaoConfig.clearIdentityScope();
    buddhaChantDaoConfig.clearIdentityScope();
    buddhaChantAlbumDaoConfig.clearIdentityScope();
    buddhaChantCollectionDaoConfig.clearIdentityScope();
    eXDownLoadInfoDaoConfig.clearIdentityScope();
    liveBroadcastDaoConfig.clearIdentityScope();
    oPLogDaoConfig.clearIdentityScope();
    prajnaBookDaoConfig.clearIdentityScope();
    prajnaBookListDaoConfig.clearIdentityScope();
    prajnaBookshelfDaoConfig.clearIdentityScope();
    prajnaTypeDaoConfig.clearIdentityScope();
    pushMessageDaoConfig.clearIdentityScope();
    recommendFileDaoConfig.clearIdentityScope();
    systemNoticeDaoConfig.clearIdentityScope();
    userInfoDaoConfig.clearIdentityScope();
  }

  /**
   * Each getter returns a final field assigned a new DAO in the constructor, so none of them can
   * return null once the session exists.
   */
  public BannerDao getBannerDao() {
    return bannerDao;
  }

  public BuddhaChantDao getBuddhaChantDao() {
    return buddhaChantDao;
  }

  public BuddhaChantAlbumDao getBuddhaChantAlbumDao() {
    return buddhaChantAlbumDao;
  }

  public BuddhaChantCollectionDao getBuddhaChantCollectionDao() {
    return buddhaChantCollectionDao;
  }

  public EXDownLoadInfoDao getEXDownLoadInfoDao() {
    return eXDownLoadInfoDao;
  }

  public LiveBroadcastDao getLiveBroadcastDao() {
    return liveBroadcastDao;
  }

  public OPLogDao getOPLogDao() {
    return oPLogDao;
  }

  public PrajnaBookDao getPrajnaBookDao() {
    return prajnaBookDao;
  }

  public PrajnaBookListDao getPrajnaBookListDao() {
    return prajnaBookListDao;
  }

  public PrajnaBookshelfDao getPrajnaBookshelfDao() {
    return prajnaBookshelfDao;
  }

  public PrajnaTypeDao getPrajnaTypeDao() {
    return prajnaTypeDao;
  }

  public PushMessageDao getPushMessageDao() {
    return pushMessageDao;
  }

  public RecommendFileDao getRecommendFileDao() {
    return recommendFileDao;
  }

  public SystemNoticeDao getSystemNoticeDao() {
    return systemNoticeDao;
  }

  public UserInfoDao getUserInfoDao() {
    return userInfoDao;
  }

}
