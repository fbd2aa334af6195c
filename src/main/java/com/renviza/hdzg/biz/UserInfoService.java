/*
 * Handles account and per-user data against the member web service: fetching a user, third-party
 * login and binding, label updates, and incremental download of banners and operation logs into
 * local tables through OPLogDaoHelper, UserInfoHelper and BannerHelper. The login paths write the
 * shared session state in GlobalConfig (logged-in flag and user id). Other methods here read that
 * user id, so a login must run before the local-record queries target the right member. The two
 * download methods share one pattern: read the newest local update time, ask the server for a
 * change count, then fetch pages of 100 and store each. Errors are caught inside each call and
 * turned into sentinel return values.
 */
package com.renviza.hdzg.biz;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renviza.base.BaseService;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.Banner;
import com.renviza.greendao.OPLog;
import com.renviza.greendao.OPLogDao;
import com.renviza.greendao.UserInfo;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.BannerHelper;
import com.renviza.hdzg.dao.OPLogDaoHelper;
import com.renviza.hdzg.dao.UserInfoHelper;
import com.renviza.hdzg.model.LoadCountInfo;
import com.renviza.hdzg.preferences.PreferencesApp;
import com.renviza.hdzg.preferences.PreferencesLogin;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class UserInfoService extends BaseService {
    private Context mContext = null;
    private OPLogDaoHelper mOPLogDaoHelper = null;
    private UserInfoHelper mUserInfoHelper = null;
    private BannerHelper mBannerHelper = null;
    private String webserviceUrl = "";

    public UserInfoService(Context context) {
        super(context);
        mContext = context;
        mOPLogDaoHelper = new OPLogDaoHelper(mContext);
        mUserInfoHelper = new UserInfoHelper(mContext);
        mBannerHelper = new BannerHelper(mContext);
        webserviceUrl = EXStringHelper.getWebServiceUrl(mContext, mContext.getString(R.string.web_service_memberservice));
    }

    public OPLogDaoHelper getOPLogDaoHelper() {
        return this.mOPLogDaoHelper;
    }

    public BannerHelper getBannerHelper() {
        return this.mBannerHelper;
    }

    /**
     * 获取用户信息并设为已登录
     *
     * @param id
     * @return
     */
    public UserInfo getUserInfo(int id) {
        // Returns null when the reply is rejected or anything throws. On success the parsed user
        // is returned and GlobalConfig is switched to logged in with that user's ID. The user is
        // not written to the local table here.
        UserInfo u = null;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            String method = mContext.getString(R.string.method_get_userinfo);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", method, map);
            if (checkBackValue(strReturn, true)) {
                u = JSONObject.parseObject(strReturn, UserInfo.class);
                GlobalConfig.setIsLogin(true);
                GlobalConfig.setUserId(u.getID());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return u;
    }

    /**
     * 获取本地登录过的用户信息
     *
     * @return
     */
    public UserInfo getMyInfoLogined() {
        // Looks up the local record for the user id currently in GlobalConfig, so it reflects
        // whichever login last set that id.
        return mUserInfoHelper.getUserInfoByUId(GlobalConfig.getUserId());
    }

    /**
     * 插入或者修改
     *
     * @param u
     */
    public void insertObj(UserInfo u) {
        mUserInfoHelper.insertOrUpdate(u);
    }

    /**
     * 第三方登录验证
     *
     * @param type
     * @param loginId
     * @return <0 失败 0 没找到 >0 正常
     */
    public int thridPlatformValidate(int type, String loginId) {
        // Return codes: -1 when the reply is rejected or an exception occurs, 0 when the server
        // answers "-1" (no matching account), 2 for a normal login, and 3 when a saved user id
        // above 0 differs from the returned user's ID.
        int countCode = -1;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("loginId", loginId);
            // The device UUID is URL-encoded as UTF-8; the push tag, version name and platform 1
            // are sent as they are.
            map.put("phoneId", URLEncoder.encode(CommonUtils.getDeviceUuId(mContext).toString(), "UTF-8"));
            map.put("pushDeviceId", PreferencesApp.readAppTag(mContext));
            map.put("version", CommonUtils.getVersionName(mContext));
            map.put("platform", 1);
            String method = mContext.getString(R.string.method_thrid_platform_validate);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", method, map);
            if (checkBackValue(strReturn, true)) {
                if (strReturn.equals("-1")) {
                    return 0;
                }
                UserInfo info = JSON.parseObject(strReturn, UserInfo.class);
                // The returned user is stored locally before the session is updated, so
                // getMyInfoLogined can find it afterwards.
                if (info != null) {
                    mUserInfoHelper.insertOrUpdate(info);
                }
                int tempCode = 2;

                // A saved user id of 0 or less means no earlier login was recorded, so the
                // mismatch check is skipped and the code stays 2.
                if (info != null && PreferencesLogin.readUserId(mContext) > 0 && info.getID() != PreferencesLogin.readUserId(mContext)) {
                    LogHelper.customLogging("不是同一个人");
                    tempCode = 3;
                }
                GlobalConfig.setUserId(info.getID());
                GlobalConfig.setIsLogin(true);
                // The token id from the server is saved in login preferences along with the
                // session change.
                PreferencesLogin.saveTokenId(mContext, info.getTokenId());
                countCode = tempCode;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return countCode;
    }

    /**
     * 第三方登录绑定
     *
     * @param type
     * @return <0 失败，2 绑定并登录成功
     */
    public int thridPlatformBindMember(int type, String loginId, String nickName, String picUrl, String userNameOrPhone) {
        // Returns 0, not a negative code, when the reply is rejected or an exception occurs. The
        // server codes -1 and -2 are passed through, and 2 means the user was stored and the
        // session marked logged in.
        int ID = 0;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("loginId", loginId);
            // Only nickName and phoneId are URL-encoded; picUrl and userNameOrPhone are sent raw.
            map.put("nickName", URLEncoder.encode(nickName, "UTF-8"));
            map.put("picUrl", picUrl);
            map.put("userNameOrPhone", userNameOrPhone);
            map.put("passwordMd5", "PASSWORD_MD5_PLACEHOLDER");
            map.put("phoneId", URLEncoder.encode(CommonUtils.getDeviceUuId(mContext).toString(), "UTF-8"));
            map.put("pushDeviceId", PreferencesApp.readAppTag(mContext));
            map.put("version", CommonUtils.getVersionName(mContext));
            map.put("platform", 1);
            String method = mContext.getString(R.string.method_thrid_platform_bind_member);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", method, map);
            if (checkBackValue(strReturn, true)) {
                if (strReturn.equals("-1")) {
                    return -1;
                }
                if (strReturn.equals("-2")) {
                    return -2;
                }
                UserInfo info = JSON.parseObject(strReturn, UserInfo.class);
                if (info != null) {
                    mUserInfoHelper.insertOrUpdate(info);
                }
                GlobalConfig.setUserId(info.getID());
                GlobalConfig.setIsLogin(true);
                ID = 2;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ID;
    }

    /**
     * 更新用户标签
     *
     * @param id
     * @param label
     * @return
     */
    public int updateLabel(int id, String label) {
        // There are three outcomes: the server's integer on an accepted reply, -1 when
        // checkBackValue rejects it, and 0 when an exception occurs, for example on a non-numeric
        // reply or a null label.
        int countCode = 0;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("label", URLEncoder.encode(label, "UTF-8"));
            String mothed = mContext.getString(R.string.method_update_label);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", mothed, map);
            if (checkBackValue(strReturn, true)) {
                countCode = Integer.valueOf(strReturn);
            } else {
                countCode = -1;
            }
        } catch (Exception ex) {
        }
        return countCode;
    }

    /**
     * 获取加载数目
     */
    public List<LoadCountInfo> getLoadingCount(String jsonStr) {
        List<LoadCountInfo> infoList = null;
        try {
            HashMap<String, Object> map = new HashMap<>();
            // jsonStr is passed through untouched. The reply is parsed as a JSON array of
            // LoadCountInfo, and null is returned when the reply is rejected or parsing fails.
            map.put("jsonStr", jsonStr);
            String mothed = mContext.getString(R.string.method_get_loading_count);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", mothed, map);
            if (checkBackValue(strReturn, true)) {
                infoList = JSONArray.parseArray(strReturn, LoadCountInfo.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return infoList;
    }


    /**
     * BannerList 表
     */
    public void downBannerList(int gType) {

        // The banner table's newest update time is formatted once as a date string and reused for
        // the count and every page.
        String updateTime = EXDateHelper.GetDateStringFromLongMillisecond(mBannerHelper.getLastUpdateTime());

        int count = getBannerCount(gType, updateTime);

        if (count > 0) {
            // Pages of 100 use ceiling division: a count of 250 gives 2 full pages plus 1 for the
            // remainder 50, so pages 1 to 3 are requested.
            int pageCount = count / 100;
            if (count % 100 > 0) {
                pageCount++;
            }
            for (int i = 1; i <= pageCount; i++) {
                getBannerList(gType, 100, i, updateTime);
            }
            // The banner event is posted once after all pages are requested, only when the server
            // reported changes, and whether or not each page stored anything.
            EventBusUtil.sendEvent(GlobalConfig.getCodeBackFromBanner(), 0, 0);
        }
    }

    public int getBannerCount(int gType, String updateTime) {
        int count = 0;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", gType);
            map.put("updateTime", updateTime);
            String method = mContext.getString(R.string.method_get_task_banner_update_count);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", method, map);
            // A rejected or non-numeric reply, or any exception, leaves 0, which makes
            // downBannerList do nothing.
            if (checkBackValue(strReturn, true)) {
                count = Integer.valueOf(strReturn);
            }
        } catch (Exception e) {
        }
        return count;
    }

    public int getBannerList(int gType, int pageSize, int pageIndex, String updateTime) {
        int count = 0;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", gType);
            map.put("pageSize", pageSize);
            map.put("pageIndex", pageIndex);
            map.put("updateTime", updateTime);
            String method = mContext.getString(R.string.method_get_task_banner_update);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", method, map);
            // Returns the number of banners in this page. A non-empty page is written in one
            // transaction, and 0 is returned on failure.
            if (checkBackValue(strReturn, false)) {
                List<Banner> list = JSON.parseArray(strReturn, Banner.class);
                if (list != null) {
                    count = list.size();
                    if (count > 0) {
                        mBannerHelper.addDataByTransaction(list);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count;
    }


    /**********************************
     * 个人操作记录表
     *************************************/
    public int downMemberRecordList(int memberId) {
        // The change window is per member: the last update time is read for that member id.
        long lastUpdateTime = mOPLogDaoHelper.getLastUpdateTime(memberId);
        int count = getMemberRecordCount(memberId, lastUpdateTime);
        if (count > 0) {
            // This uses the same paging as the banners: a count of 100 gives exactly 1 page, and a
            // count of 101 gives 2.
            int pageCount = count / 100;
            if (count % 100 > 0) {
                pageCount++;
            }
            for (int i = 1; i <= pageCount; i++) {
                // GetMemberRecord takes pageSize first, then the 1-based page index, the update
                // time and the member id.
                GetMemberRecord(100, i, lastUpdateTime, memberId);
            }
        }
        return count;
    }

    public int getMemberRecordCount(int memberId, long lastUpdateTime) {
        int count = 0;
        try {
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("memberId", memberId);
            maps.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(lastUpdateTime));
            String methodName = mContext.getString(R.string.method_get_member_record_count);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, maps);
            // Any failure yields 0, so downMemberRecordList fetches no pages.
            if (checkBackValue(strReturn, true)) {
                count = Integer.valueOf(strReturn);
            }
        } catch (Exception e) {
        }
        return count;
    }

    public int GetMemberRecord(int pageSize, int pageIndex, long lastUpdateTime, int memberId) {
        int count = 0;
        try {
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("pageSize", pageSize);
            maps.put("pageIndex", pageIndex);
            maps.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(lastUpdateTime));
            maps.put("memberId", memberId);
            String methodName = mContext.getString(R.string.method_get_member_record);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, maps);
            if (checkBackValue(strReturn, false)) {
                List<OPLog> list = JSON.parseArray(strReturn, OPLog.class);
                if (list != null) {
                    count = list.size();
                    if (count > 0) {
                        // Returns the number of logs received. Non-empty pages are handed to
                        // insertOrUpdateOPLogDaoList, and failures are logged and return 0.
                        mOPLogDaoHelper.insertOrUpdateOPLogDaoList(list);
                    }
                }
            }

        } catch (Exception e) {
            LogHelper.errorLogging(e.toString());
        }
        return count;
    }

    /**
     * 获取本地少量OPLog记录
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public List<OPLog> getOPLogLisePaged(int pageIndex, int pageSize) {
        StringBuilder whereClause = new StringBuilder();
        whereClause.append(" where ").append(OPLogDao.Properties.IsDeleted.columnName).append(" = 0 ");
        whereClause.append(" AND ");
        // Logged-in users (GlobalConfig id above 0) see their own logs by MemberId; otherwise logs
        // are matched on PhoneId against this device's UUID.
        if (GlobalConfig.getUserId() > 0) {
            whereClause.append(OPLogDao.Properties.MemberId.columnName).append(" = ").append(GlobalConfig.getUserId());
        } else {
            whereClause.append(OPLogDao.Properties.PhoneId.columnName).append(" = '").append(CommonUtils.getDeviceUuId(mContext).toString()).append("'");
        }
        whereClause.append(" ORDER BY ").append(OPLogDao.Properties.SubmitTime.columnName).append(" DESC ");
        // LIMIT takes pageIndex as a row offset: 0 and 20 return the 20 most recent logs by submit
        // time.
        whereClause.append(" LIMIT ").append(pageIndex).append(",").append(pageSize);
        return mOPLogDaoHelper.getOPLogDaoList(whereClause.toString());
    }
}
