/*
 * Submits one file operation log entry through LogService on a worker thread and passes the
 * service's integer reply unchanged to the subclass's onExecuteFinished on the UI thread. All six
 * constructor arguments are stored as given, and the context is used only to build the LogService.
 */
package com.renviza.hdzg.task;

import android.content.Context;
import android.os.AsyncTask;

import com.renviza.hdzg.biz.LogService;

public abstract class OperationsLogTask extends AsyncTask<Void, Void, Integer> {


    private int memberid;
    private int opType;
    private String chantDesTitle;
    private int fileId;
    private String fileName;
    private LogService mLogService;

    public OperationsLogTask(Context mContext, int memberId, int opType, String chantDesTitle, int fileId, String fileName) {
        this.memberid = memberId;
        this.opType = opType;
        this.chantDesTitle = chantDesTitle;
        this.fileId = fileId;
        this.fileName = fileName;
        mLogService = new LogService(mContext);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        int result = 0;
        result = mLogService.submitFileOperationsLog(memberid,opType,chantDesTitle,fileId,fileName);
        return result;
    }

    @Override
    protected void onPostExecute(Integer operationsLog) {
        // The subclass callback runs before the base AsyncTask handler.
        this.onExecuteFinished(operationsLog);
        super.onPostExecute(operationsLog);
    }

    public abstract void onExecuteFinished(Integer operationsLog);
}
