/*
 * Runs one collection operation on a worker thread, chosen by taskType, and hands the integer
 * result to a subclass callback on the UI thread. The constructor stores every argument and builds
 * a BuddhaChantService, doInBackground calls that service, and onPostExecute logs a result of 1
 * before calling onExecuteFinished.
 */
package com.renviza.hdzg.task;

import android.content.Context;
import android.os.AsyncTask;

import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.kdmsp.tool.LogHelper;

public abstract class CollectionTask extends AsyncTask<Void, Void, Integer> {
    private BuddhaChantService mBuddhaChantService;
    private int taskType = 0;
    private int memberId = 0;
    private int sid = 0;
    private int fileId = 0;
    private int type = 0;

    /**
     * The argument order differs from the service calls. Here it is memberId, type, fileId, but
     * addCollection takes type, fileId, memberId, and sid is read only by taskType 3.
     */
    public CollectionTask(Context mContext,int taskType,int memberId,int type, int fileId, int sid){
        mBuddhaChantService = new BuddhaChantService(mContext);
        this.taskType = taskType;
        this.memberId = memberId;
        this.sid = sid;
        this.fileId = fileId;
        this.type = type;
    }
    @Override
    protected Integer doInBackground(Void... voids) {
        int resultInt = 0;
        // Task types outside 1 to 3 match no case, so resultInt stays 0.
        switch (taskType){
            case 1://验证是否已经被收藏过了
                resultInt = mBuddhaChantService.checkBuddhaChantCollection(memberId,type,fileId);
                break;
            case 2://收藏
                resultInt = mBuddhaChantService.addCollection(type,fileId,memberId);
                break;
            case 3://取消收藏
                resultInt = mBuddhaChantService.cancelCollection(sid);
                break;
        }
        return resultInt;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        if (integer == 1){
            LogHelper.customLogging("成功取消");
        }
        this.onExecuteFinished(integer);
        super.onPostExecute(integer);
    }

    public abstract void onExecuteFinished(int integer);

}
