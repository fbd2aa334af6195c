/*
 * Records file operations. sendLog uploads an operation log through OperationsLogTask when the
 * network is up, and always writes or updates a local OPLog row keyed by operation type and file
 * ID. getLogProgress reads that row's progress back. sendLogSync submits directly through a
 * LogService on the caller's thread.
 */
package com.renviza.hdzg.util;

import android.content.Context;

import com.renviza.base.GlobalConfig;
import com.renviza.greendao.OPLog;
import com.renviza.hdzg.biz.LogService;
import com.renviza.hdzg.dao.OPLogDaoHelper;
import com.renviza.hdzg.task.OperationsLogTask;

public class LogUtil {
    /**
     *
     * @param context
     * @param logType 操作类型
     * @param fileId 操作文件的ID
     * @param fileName  操作文件名称
     */
    public static void sendLog(final Context context, final int logType, final int fileId, String fileName, final String opTypeName, long progress){
        // The upload is skipped when offline, but the local save below still runs, so the local
        // record is written either way.
        if (EXNetWorkHelper.isNetworkAvailable(context, false))
        {
            OperationsLogTask task = new OperationsLogTask(context,GlobalConfig.getUserId(),logType,opTypeName,fileId,fileName)
            {
                @Override
                public void onExecuteFinished(Integer result)
                {
                }
            };
            task.execute();

        }
        LogUtil.saveLogInfo(context, logType,fileId,fileName,opTypeName,progress);
    }

    public static void saveLogInfo(Context context, int op_type, int op_file_id, String op_file_name, String opTypeName, long progress){
        OPLogDaoHelper helper = new OPLogDaoHelper(context);
        // There is one row per (type, file) pair: an existing row is reused, so repeat calls
        // update its progress instead of adding rows.
        OPLog log = helper.getEntityById(op_type, op_file_id);
        if(log == null){
            log = new OPLog();
            log.setOpType(op_type);
            log.setOpTypeName(opTypeName);
            log.setOpFileId(op_file_id);
            log.setMemberId(GlobalConfig.getUserId());
            log.setOpFileName(op_file_name);
            log.setPhoneId(CommonUtils.getDeviceUuId(context).toString());
            log.setIsDeleted(false);
        }
        // Progress and submit time are refreshed on every call, whether the row is new or
        // existing.
        log.setProgress(progress);
        log.setSubmitTime(System.currentTimeMillis());
        helper.insertOrUpdate(log);
    }

    public static long getLogProgress(Context context, int op_type, int op_file_id){
        OPLogDaoHelper helper = new OPLogDaoHelper(context);
        OPLog log = helper.getEntityById(op_type, op_file_id);

        // Returns 0 when no row exists or when its progress was never set.
        return (log==null || log.getProgress()==null)?0:log.getProgress().longValue();
    }

    public static void sendLogSync(Context context, LogService service, int logType, int chantId, String openTypeName){
        // Runs on the calling thread, unlike sendLog, and writes nothing locally.
        service.submitFileOperationsLog(GlobalConfig.getUserId(), logType, "",chantId,openTypeName);
    }
}
