/*
 * Keeps BuddhaChantAlbum rows in step with incoming data while carrying over state that exists
 * only locally. Each write first looks up the stored row by Id through getEntity, then merges
 * fields into the incoming entity before insertOrReplace. The local id carries over, and
 * LastFileCount records the file count last seen, so a rise in FileCount resets IsOpen to false.
 * Count queries filter by SpecialType, favourite flag or LastFileTime and skip rows whose
 * IsDeleted is nonzero. setFileCount also posts a MessageEvent through EventBusUtil after saving.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.base.GlobalConfig;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.greendao.BuddhaChantAlbumDao;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class BuddhaChantAlbumDaoHelper {
    private BuddhaChantAlbumDao mBuddhaChantAlbumDao;

    public BuddhaChantAlbumDaoHelper(Context context) {
        mBuddhaChantAlbumDao = DBHelper.getInstance(context).getDaoSession().getBuddhaChantAlbumDao();
        mBuddhaChantAlbumDao.detachAll();
    }

    /**
     * Merges one album. A stored row passes on its LocalId, and only the file-count check touches
     * IsOpen; other fields, such as IsMyFav, come from newEntity. Example: stored LastFileCount 5
     * and incoming FileCount 7 give IsOpen false and LastFileCount 7, while incoming 3 keeps
     * IsOpen as sent and sets LastFileCount 3. A new row starts unopened, not a favourite, with
     * SortNumLocal 0.
     */
    public void insertOrUpdate(BuddhaChantAlbum newEntity) {
        BuddhaChantAlbum dbEntity = getEntity(newEntity.getId());
        if (dbEntity != null) {
            newEntity.setLocalId(dbEntity.getLocalId());
            if (newEntity.getFileCount() != dbEntity.getLastFileCount()) {
                if (newEntity.getFileCount() > dbEntity.getLastFileCount()) {
                    newEntity.setIsOpen(false);
                }
                newEntity.setLastFileCount(newEntity.getFileCount());
            }
        } else {
            newEntity.setLastFileCount(newEntity.getFileCount());
            newEntity.setIsOpen(false);
            newEntity.setIsMyFav(false);
            newEntity.setSortNumLocal(0);
        }
        mBuddhaChantAlbumDao.insertOrReplace(newEntity);
    }

    /**
     * Batch merge in one transaction, stricter than insertOrUpdate: a stored row is used only when
     * its LocalId is above 0, and then SetTopTime, IsDownCompeleted, IsOpen and IsMyFav are all
     * kept from it.
     */
    public void insertOrUpdateEntityList(final List<BuddhaChantAlbum> entityList) {
        if (entityList != null && !entityList.isEmpty()) {
            mBuddhaChantAlbumDao.getSession().runInTx(new Runnable() {
                public void run() {
                    for (BuddhaChantAlbum newEntity : entityList) {
                        BuddhaChantAlbum dbEntity = getEntity(newEntity.getId());
                        if (dbEntity != null && dbEntity.getLocalId() > 0) {
                            newEntity.setLocalId(dbEntity.getLocalId());
                            newEntity.setSetTopTime(dbEntity.getSetTopTime());
                            newEntity.setIsDownCompeleted(dbEntity.getIsDownCompeleted());
                            newEntity.setIsOpen(dbEntity.getIsOpen());
                            // Setting the new count before the check is harmless, because the
                            // comparison reads dbEntity's LastFileCount, not newEntity's.
                            newEntity.setLastFileCount(newEntity.getFileCount());
                            if (newEntity.getFileCount() != dbEntity.getLastFileCount()) {
                                if (newEntity.getFileCount() > dbEntity.getLastFileCount()) {
                                    newEntity.setIsOpen(false);
                                }
                            }
                            newEntity.setIsMyFav(dbEntity.getIsMyFav());
                        } else {
                            // Unknown rows, and stored rows with LocalId 0, are treated as new, so
                            // fields such as SetTopTime keep whatever newEntity carries.
                            newEntity.setLastFileCount(newEntity.getFileCount());
                            newEntity.setIsMyFav(false);
                            newEntity.setIsOpen(false);
                        }
                        mBuddhaChantAlbumDao.insertOrReplace(newEntity);
                    }
                }
            });
        }
    }

    /**
     * Does nothing when the album is missing or fileCount equals the stored FileCount. Example:
     * FileCount 4, LastFileCount 4, called with 6 sets IsOpen false, LastFileCount 6 and FileCount
     * 6, then saves the row and posts the event.
     */
    public void setFileCount(int id, int fileCount) {
        BuddhaChantAlbum entity = getEntity(id);
        if (entity != null && fileCount != entity.getFileCount()) {
            if (fileCount != entity.getLastFileCount()) {
                if (fileCount > entity.getLastFileCount()) {
                    entity.setIsOpen(false);
                }
                entity.setLastFileCount(fileCount);
            }
            entity.setFileCount(fileCount);
            mBuddhaChantAlbumDao.insertOrReplace(entity);
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromAlbumCustom(), 0, 0));
        }
    }

    /**
     * limit(1) keeps unique() from throwing on duplicate Ids; no match, or any error, yields null.
     */
    public BuddhaChantAlbum getEntity(int id) {
        BuddhaChantAlbum entity = null;
        try {
            QueryBuilder<BuddhaChantAlbum> builder = mBuddhaChantAlbumDao.queryBuilder();
            builder.limit(1);
            builder.where(BuddhaChantAlbumDao.Properties.Id.eq(id));
            entity = builder.unique();
            return entity;
        } catch (Exception e) {
            return entity;
        }
    }

    /**
     * Gives the newest UpdateTime among albums of one SpecialType, deleted rows included; returns
     * 0 when there are none or on error.
     */
    public long getLastUpdateTime(int specialType) {
        try {
            QueryBuilder<BuddhaChantAlbum> builder = mBuddhaChantAlbumDao.queryBuilder();
            builder.limit(1);
            builder.where(BuddhaChantAlbumDao.Properties.SpecialType.eq(specialType));
            builder.orderDesc(BuddhaChantAlbumDao.Properties.UpdateTime);
            BuddhaChantAlbum entity = builder.unique();
            if (entity != null) {
                return entity.getUpdateTime();
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Counts non-deleted albums that match the condition, given without the where keyword.
     * Returns 0 on error.
     */
    public int getCountByStr(String str) {
        int count = 0;
        try {
            QueryBuilder<BuddhaChantAlbum> builder = mBuddhaChantAlbumDao.queryBuilder();
            // str is pasted verbatim into the SQL as a StringCondition and combined with the
            // IsDeleted test by AND.
            builder.where(BuddhaChantAlbumDao.Properties.IsDeleted.eq(0), new WhereCondition.StringCondition(str));
            count = (int) builder.count();
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * sql follows queryRaw's rule and must start with WHERE or a join.
     */
    public List<BuddhaChantAlbum> getEntityList(String sql) {
        return mBuddhaChantAlbumDao.queryRaw(sql);
    }

    public int getCountByType(int specialType) {
        QueryBuilder<BuddhaChantAlbum> builder = mBuddhaChantAlbumDao.queryBuilder();
        builder.where(BuddhaChantAlbumDao.Properties.SpecialType.eq(specialType), BuddhaChantAlbumDao.Properties.IsDeleted.eq(0));
        return (int) builder.count();
    }

    public int getFavCountByType(int specialType) {
        QueryBuilder<BuddhaChantAlbum> builder = mBuddhaChantAlbumDao.queryBuilder();
        builder.where(BuddhaChantAlbumDao.Properties.IsMyFav.eq(1), BuddhaChantAlbumDao.Properties.SpecialType.eq(specialType), BuddhaChantAlbumDao.Properties.IsDeleted.eq(0));
        return (int) builder.count();
    }

    /**
     * specialTime is compared with SpecialType; counts non-deleted albums whose LastFileTime is
     * strictly later than updateTime.
     */
    public int getCountByTypeAndTime(int specialTime, long updateTime) {
        QueryBuilder<BuddhaChantAlbum> builder = mBuddhaChantAlbumDao.queryBuilder();
        builder.where(BuddhaChantAlbumDao.Properties.SpecialType.eq(specialTime), BuddhaChantAlbumDao.Properties.IsDeleted.eq(0), BuddhaChantAlbumDao.Properties.LastFileTime.gt(updateTime));
        return (int) builder.count();
    }

    /**
     * Top-level menu albums are those with ParentId 0, SpecialType 0, at least one file and no
     * deletion flag, in ascending SortNum.
     */
    public List<BuddhaChantAlbum> getBuddhaChantAlbumMenuList() {
        QueryBuilder<BuddhaChantAlbum> builder = mBuddhaChantAlbumDao.queryBuilder();
        builder.where(BuddhaChantAlbumDao.Properties.ParentId.eq(0), BuddhaChantAlbumDao.Properties.SpecialType.eq(0), BuddhaChantAlbumDao.Properties.FileCount.gt(0), BuddhaChantAlbumDao.Properties.IsDeleted.eq(0));
        builder.orderAsc(BuddhaChantAlbumDao.Properties.SortNum);
        return builder.list();
    }
}
