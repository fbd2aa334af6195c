/*
 * Wraps the greenDAO PrajnaBookshelfDao for members' bookshelf rows, which queries pick out by
 * MemberId and BookId and filter or sort by IsDeleted and UpdateTime. The no-argument queries
 * scope to the current user through GlobalConfig.getUserId(), while overloads take the member id
 * as a parameter. addDataByTransaction looks up the stored undeleted row for the same member and
 * book and carries its local reading fields forward before replacing it. updateBookShelf changes
 * reading progress with direct SQL, outside the DAO's entity cache.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.base.GlobalConfig;
import com.renviza.greendao.PrajnaBookshelf;
import com.renviza.greendao.PrajnaBookshelfDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PrajnaBookshelfHelper {
    private PrajnaBookshelfDao mPrajnaBookshelfDao;

    public PrajnaBookshelfHelper(Context context){
        mPrajnaBookshelfDao = DBHelper.getInstance(context).getDaoSession().getPrajnaBookshelfDao();

        // detachAll clears the shared DAO's cache of loaded entities, so later loads read the
        // current rows.
        mPrajnaBookshelfDao.detachAll();
    }


    /**
     * Newest UpdateTime among the current user's rows, deleted ones included; limit 1 keeps
     * unique() to one row, and no rows or any failure gives 0.
     */
    public long getLastUpdateTime(){
        long retTime =0;
        try {
            QueryBuilder<PrajnaBookshelf> queryBuilder = mPrajnaBookshelfDao.queryBuilder();

            queryBuilder.limit(1);
            queryBuilder.where(PrajnaBookshelfDao.Properties.MemberId.eq(GlobalConfig.getUserId()));
            queryBuilder.orderDesc(PrajnaBookshelfDao.Properties.UpdateTime);

            PrajnaBookshelf pb = queryBuilder.unique();
            if(null != pb){
                retTime = pb.getUpdateTime();
            }

        }catch(Exception e){

        }

        return retTime;

    }


    public int getDataCount(){
        int result =0;
        try {
            // Counts the current user's undeleted rows, narrowed to int; any failure gives 0.
            result = (int)mPrajnaBookshelfDao.queryBuilder()
                    .where(PrajnaBookshelfDao.Properties.MemberId.eq(GlobalConfig.getUserId()),
                            PrajnaBookshelfDao.Properties.IsDeleted.eq(0))
                    .count();

        }catch(Exception e){

        }

        return result;


    }

    /**
     * 获取某用户书架数据的最后更新时间
     * @param memberId
     * @return
     */
    public long getLastUpdateTime(int memberId){

            // Loads all of the member's rows newest first and returns the first one's time; this
            // overload returns -1, not 0, when the member has none.
            List<PrajnaBookshelf> list = mPrajnaBookshelfDao.queryBuilder()
                    .where(PrajnaBookshelfDao.Properties.MemberId.eq(memberId))
                    .orderDesc(PrajnaBookshelfDao.Properties.UpdateTime)
                    .list();

            if(null!= list && list.size()>0){
                return list.get(0).getUpdateTime();
            }

            return -1;
    }

    /**
     * 根据greenDao生成的rowId来获取具体信息。
     * greenDao在创建实体类时会自动创建一个long型的rowId用来绑定实体类。和主键无必然联系。
     *
     * @param currentRealRowId
     * @return
     */
    public PrajnaBookshelf getRowDataByID(long currentRealRowId){
        return mPrajnaBookshelfDao.loadByRowId(currentRealRowId);
    }


    public PrajnaBookshelf getDataByShelfId(int shelfId){

        QueryBuilder<PrajnaBookshelf> queryBuilder = mPrajnaBookshelfDao.queryBuilder();
        queryBuilder.where(PrajnaBookshelfDao.Properties.Id.eq(shelfId));

        // unique() gives null when no row has the Id; when several match it throws, and this
        // method does not catch that.
        return queryBuilder.unique();
    }


    /**
     * 添加或者覆盖数据
     *
     * @param prajnaBookshelf
     * @return
     */
    public long addOrReplaceData(PrajnaBookshelf prajnaBookshelf){
        return mPrajnaBookshelfDao.insertOrReplace(prajnaBookshelf);
    }



    public void addData(List<PrajnaBookshelf> prajnaBookshelfs){
        // Inserts or replaces the list in one transaction with no merge, so local reading fields
        // are stored exactly as given.
        mPrajnaBookshelfDao.insertOrReplaceInTx(prajnaBookshelfs);

    }

    public void addDataByTransaction(final List<PrajnaBookshelf> bookshelves){
        if(bookshelves==null||bookshelves.isEmpty()){
            return;
        }
        // runInTx wraps every lookup and write in one transaction, so a failure on any row rolls
        // back the whole batch.
        mPrajnaBookshelfDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                PrajnaBookshelf temp;

                for(PrajnaBookshelf book:bookshelves){
                    temp=getBookshelfByUserIdBookId(book.getMemberId(),book.getBookId());
                    if (temp!=null) {
                        // LocalId, ReadProgress, ListId and Remark come from the stored row, so
                        // incoming data does not reset the local reading state; all other columns
                        // take the incoming values.
                        book.setLocalId(temp.getLocalId());
                        book.setReadProgress(temp.getReadProgress());
                        book.setListId(temp.getListId());
                        book.setRemark(temp.getRemark());
                    }
                    mPrajnaBookshelfDao.insertOrReplace(book);
                }
            }
        });
    }

    public void updateBookShelf( int id ,int readProgress ,int listId ,long updateTime){

        // The values are joined into the SQL text and run with execSQL on the DAO's database, so
        // entities already cached keep their old READ_PROGRESS, LIST_ID and UPDATE_TIME until
        // reloaded.
        String sql = "UPDATE PRAJNA_BOOKSHELF SET READ_PROGRESS="+readProgress
                +", LIST_ID="+listId
                +",UPDATE_TIME="+updateTime
                +" WHERE ID="+id;

        mPrajnaBookshelfDao.getDatabase().execSQL(sql);
    }


    /**
     * 根据用户Id和书籍Id获取本地已存在的书籍
     *
     * @param userId
     * @param bookId
     * @return
     */
    public PrajnaBookshelf getBookshelfByUserIdBookId(int userId, int bookId) {
        PrajnaBookshelf result = null;
        // Returns null both for no match and for several matches, since the exception from
        // unique() is caught.
        try {
            //加载本地已存在的书籍数据
            result = mPrajnaBookshelfDao.queryBuilder()
                    .where(PrajnaBookshelfDao.Properties.MemberId.eq(userId),
                            PrajnaBookshelfDao.Properties.BookId.eq(bookId),
                            PrajnaBookshelfDao.Properties.IsDeleted.eq(0))
                    .unique();
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }

        return result;
    }



    public List<PrajnaBookshelf> getEntityListByStr(String whereStr){

        // whereStr is appended after greenDAO's SELECT over this table and must start with a
        // clause such as WHERE.
        return  mPrajnaBookshelfDao.queryRaw(whereStr);
    }


    public PrajnaBookshelf getLastestReadInfo(int userId){
        // 最后阅读点
        List<PrajnaBookshelf> list = mPrajnaBookshelfDao.queryBuilder()
                .where(
                        PrajnaBookshelfDao.Properties.MemberId.eq(userId),
                        PrajnaBookshelfDao.Properties.IsDeleted.eq(false)
                )
                .orderDesc(PrajnaBookshelfDao.Properties.UpdateTime)
                .limit(1)
                .list();
        if(list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

}
