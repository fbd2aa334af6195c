/*
 * Holds process-wide static state and constants shared across the app. Login status, user id,
 * version code, switch URL and screen size are cached in static fields and filled on first access,
 * from preferences or CommonUtils, so later reads skip that lookup. The setters overwrite the
 * cache, and setUserId also persists the id. setExit resets the running flag, the state and the
 * login. getVersionCode, getUserId and setUserId use BaseApplication.getAppContext(), so the
 * application context must exist before they are called.
 */
package com.renviza.base;

import android.content.Context;
import android.text.TextUtils;

import com.renviza.hdzg.preferences.PreferencesApp;
import com.renviza.hdzg.preferences.PreferencesCommon;
import com.renviza.hdzg.preferences.PreferencesLogin;
import com.renviza.hdzg.util.CommonUtils;

/**
 * 数据常量配置类
 */
public class GlobalConfig {
    public static final String KEY = "com.zlm.hp.ai.key";

    /**
     * Being online alone does not count as logged in; getIsLogin also requires a positive user id.
     */
    private static boolean IS_ON_LINE = false;
    private static int USER_ID = 0;

    /**
     * Logging out clears only the cached id. The saved preference is kept, so the next getUserId
     * reloads it.
     */
    public static void setIsLogin(boolean isOnLine) {
        if (!isOnLine) USER_ID = 0;
        IS_ON_LINE = isOnLine;
    }

    public static boolean getIsLogin() {
        // getUserId may read preferences here. For example, online true with a stored id of 0
        // still yields false.
        return IS_ON_LINE && getUserId() > 0;
    }

    public static int VERSION_CODE = 0;

    /**
     * @return 版本号
     */
    public static int getVersionCode() {
        // Any value below 1 counts as not loaded. If CommonUtils returns 0, every call queries it
        // again.
        if (VERSION_CODE < 1) {
            VERSION_CODE = CommonUtils.getVersionCode(BaseApplication.getAppContext());
        }
        return VERSION_CODE;
    }

    /**
     * 设置用户id
     */
    public static void setUserId(int value) {
        // The preference is written before the cache so both hold the same id. A value below 1 is
        // treated as empty by getUserId, which then rereads preferences on every call.
        PreferencesLogin.saveUserId(BaseApplication.getAppContext(), value);
        USER_ID = value;
    }

    /**
     * 获取用户id
     */
    public static int getUserId() {
        // Lazy load: preferences are read only while the cached id is below 1.
        if (USER_ID < 1) USER_ID = PreferencesLogin.readUserId(BaseApplication.getAppContext());
        return USER_ID;
    }

    private static String mSwitchUrl = "";

    public static String getSwitchUrl(Context context) {
        // Null or empty counts as not loaded, so the context is used only until a non-empty URL is
        // stored.
        if (TextUtils.isEmpty(mSwitchUrl)) {
            mSwitchUrl = PreferencesApp.readSwitchUrl(context);
        }
        return mSwitchUrl;
    }

    private static int mScreenWidth = 0;
    private static int mScreenHeight = 0;
    public static int getScreenWidth(Context context) {
        // A width of 0 marks the cache as unloaded. One preferences read fills both width and
        // height, and index 1 must exist in the returned array.
        if (mScreenWidth == 0) {
            int[] screen = PreferencesCommon.readScreenInfo(context);
            mScreenWidth = screen[0];
            mScreenHeight = screen[1];
        }
        return mScreenWidth;
    }

    public static int getScreenHeight(Context context) {
        // This tests the width, not the height, because both are always filled together. A cached
        // height of 0 with a nonzero width is returned as-is.
        if (mScreenWidth == 0) {
            int[] screen = PreferencesCommon.readScreenInfo(context);
            mScreenWidth = screen[0];
            mScreenHeight = screen[1];
        }
        return mScreenHeight;
    }

    /**
     * Updates the cache only and is not persisted. Passing width 0 makes the next getter reload
     * both values from preferences.
     */
    public static void setScreenInfo(int width, int height) {
        mScreenWidth = width;
        mScreenHeight = height;
    }

    /**
     * -1 in either field means no playing item has been set.
     */
    public static int mPlayingId = -1;
    public static int mPlayingType = -1;
    public static void setCurrentPlaying(int id, int type) { mPlayingId = id; mPlayingType = type;}

    /**
     * 获取是否上传日志
     */
    public static boolean getIsUploadLog() { return BaseApplication.IS_RELEASE;}

    /**
     * mFWState is reset to 0, the same value as STATE_DEFAULT, by setExit. mFWFlowerType only
     * takes 0 or 1 once getFlowerType has run.
     */
    public static int
            mFWState = 0,
            mFWFlowerType = 0,
            STATE_DEFAULT = 0,
            STATE_UN_PRAISE = 1,
            STATE_PRAISED =  2;
    public static boolean IS_RUNNING = false;

    /**
     * Reads the current value without advancing it, unlike getFlowerType.
     */
    public static int getCurrentType() {
        return mFWFlowerType;
    }

    /**
     * Increments, then wraps: 0 becomes 1 and 1 becomes 2, which resets to 0. Any start value of 1
     * or more yields 0.
     */
    public static int getFlowerType() {
        mFWFlowerType ++;
        if (mFWFlowerType > 1) {
            mFWFlowerType = 0;
        }
        return mFWFlowerType;
    }

    /**
     * 设置退出程序
     */
    public static void setExit() {
        // setIsLogin(false) also zeroes the cached user id, so login checks fail until
        // setIsLogin(true) is called again.
        IS_RUNNING = false;
        mFWState = 0;
        setIsLogin(false);
    }

    /**
     * @return 获得更换广播action
     */
    public static String getChangeAction() {
        // Fixed broadcast action string; senders and receivers must use this same value.
        return "com.renviza.hdzg.ACTION_CHANGE_FW";
    }

    // 各个fragment、activity、popWindow的提交code
    /** 登录返回状态值*/
    public static int getCodeBackFromLogin() { return 2003;}
    /** 登录返回状态值*/
    public static int getCodeBackFromLoginSate() { return 2072;}
    /** 设置返回状态值*/
    public static int getCodeBackFromSetting() { return 2010;}
    /**消息返回的状态值 */
    public static int getCodeBackFromMessage() { return 2012;}
    /**搜索结果页 */
    public static int getCodeBackFromSearchDetail() { return 2068;}
    /** 扩展存储空间*/
    public static int getCodeBackFromExternalMemory() { return 2059;}
    /** 收藏弹窗*/
    public static int getCodeBackFromCollect() { return 2061;}
    /** 下载*/
    public static int getCodeBackFromDownload() { return 2062;}
    /** 书籍类型*/
    public static int getCodeBackFromBookType() { return 2065;}
    /** 收藏选择项*/
    public static int getCodeBackFromCollectDetail() { return 2066;}
    /** 金蝉秘语详情*/
    public static int getCodeBackFromCxkDetail() { return 2067;}
    /** 专辑详情*/
    public static int getCodeBackFromAlbumDetail() { return 2063;}
    /** 书籍详情*/
    public static int getCodeBackFromBookDetail() { return 2064;}
    /** 听讲课程下载详情*/
    public static int getCodeBackFromDownloadDetail() { return 2070;}
    /** h5页面点击*/
    public static int getCodeBackFromWebActivity() { return 2069;}
    /** 文本item选择*/
    public static int getCodeBackFromTextItemProvider() { return 2058;}
    /** 阅读设置*/
    public static int getCodeBackFromBookFontSet() { return 2060;}
    /** 阅读书籍*/
    public static int getCodeBackFromReadBook() { return 2071;}
    /** 专辑自定义选项*/
    public static int getCodeBackFromAlbumCustom() { return 2057;}
    /** 添加下载*/
    public static int getCodeBackFromAddDownload() { return 2073;}
    /** 暂停直播*/
    public static int getCodeBackFromPauseLive() { return 2074;}
    /** 刷新音乐*/
    public static int getCodeBackFromRefreshMusic() { return 2075;}
    /** 删除下载信息*/
    public static int getCodeBackFromDeleteDownInfo() { return 2076;}
    /** 通知*/
    public static int getCodeBackFromNotification() { return 2077;}
    /** 下载设置*/
    public static int getCodeBackFromDownModel() { return 2078;}
    /** 全部删除*/
    public static int getCodeBackFromAllDeleted() { return 2079;}
    /** 全部已读*/
    public static int getCodeBackFromAllRead() { return 2080;}
    /** 横幅**/
    public static int getCodeBackFromBanner() { return 2081;}
    /** 帮助提示**/
    public static int getCodeBackFromHelpTip() { return 2082;}
    /** 绑定手机号**/
    public static int getCodeBackFromBindPhone() { return 2083;}

    // 常量设置
    public static final int LOCAL = 0;
    /**
     * NET shares 2 with SINGLE_TEXT_IMG and INIT, so these constants only make sense compared
     * within their own group.
     */
    public static final int NET = 2;
    public static final int SINGLE_TEXT = 1; // 单行纯文字通告
    public static final int SINGLE_TEXT_IMG = 2; // 单行文字带小图标通告
    public static final int SINGLE_BOOK = 3;
    public static final int SINGLE_RADIO = 4;
    /**
     * FINISH, DOWNLOAD and INIT form a separate state group; DOWNLOADING has the same value as
     * DOWNLOAD, so the two cannot be told apart.
     */
    public static final int FINISH = 0;
    public static final int DOWNLOAD = 1;
    public static final int INIT = 2;
    public static final int DOWNLOADING = 1;
    // 主类型
    public static final int MAIN_TYPE_HDFY = 1;
    public static final int MAIN_TYPE_HDWD = 2;
    public static final int MAIN_TYPE_CXK = 3;
    public static final int MAIN_TYPE_JCSP = 4;
    public static final int MAIN_TYPE_WD = 5;
    public static final int MAIN_TYPE_BOOK = 6;
    public static final int MAIN_TYPE_TJ = 7;
    public static final int MAIN_TYPE_LIVE = 8;
    public static final int MAIN_TYPE_TOOLS = 242;
    public static final int MAIN_TYPE_FMCC = 256;
    public static final int MAIN_TYPE_ZJGX = 102;
    public static final int MAIN_TYPE_XFDH = 253;
    public static final int MAIN_TYPE_ZTTJ = 101;
    /**
     * Recent and like sources take values 3 to 6, continuing after LOCAL 0 and NET 2.
     */
    public static final int RECENT_LOCAL = 3;
    public static final int RECENT_NET = 4;
    public static final int LIKE_LOCAL = 5;
    public static final int LIKE_NET = 6;
    /**
     * Items requested per list page.
     */
    public static final int LIST_VIEW_PAGE_SIZE = 20;
    public static final int SPAN_SIZE_3 = 3;
    public static final int SPAN_SIZE_2 = 2;
    public static final int SPAN_SIZE_6 = 6;
    public static final int MenuSize = 10;
    /**
     * Message what codes; they must not collide with other what values handled by the same
     * Handler.
     */
    public static final int MSG_WHAT_TIP_DOWN_COUNT = 5370;
    public static final int MSG_WHAT_TIP_NEED_DOWN = 5371;
    public static final int TYPE_TEXT_IMG = 1011;
    public static final int TYPE_TEXT = 1010;
    /**
     * Unlike the int TYPE_TEXT codes, this type is a String, so compare it with equals.
     */
    public static final String TYPE_DOWN_VIDEO = "1012";
    /**
     * Keys for values passed between screens; sender and receiver must use the same key.
     */
    public static final String EXTRA_PARAM_FRAGMENT_POS = "pos";
    public static final String EXTRA_PARAM_NAME = "name";
    public static final String EXTRA_PARAM_TITLE = "title";
    public static final String EXTRA_PARAM_TYPE = "type";
    public static final String EXTRA_LOCAL_ID = "local_id";
    public static final String EXTRA_SERVER_ID = "server_id";
    public static final String EXTRA_MEMBER_ID = "member_id";
    /**
     * Tool sub-types 243 to 246 follow MAIN_TYPE_TOOLS at 242.
     */
    public static final int TOOLS_TYPE_SSNS = 243;
    public static final int TOOLS_TYPE_ZNYG = 244;
    public static final int TOOLS_TYPE_FSYG = 245;
    public static final int TOOLS_TYPE_ZL = 246;
    public static final int BANNER_TYPE_LOADING = 9;

    public static String getKeyMsgText() { return "Text1";}

    /**
     * MIME type strings for audio and video content.
     */
    public static String getKeySoundType() { return "audio/mpeg";}

    public static String getKeyVideoType() { return "video/mp4";}

    /**
     * Constant 10; its unit is not defined here.
     */
    public static int getRemainingSpance() { return 10;}

    /**
     * Returns a fixed key string, so every reader and writer of that value shares it.
     */
    public static String getKeyIsNeedNotice() { return "KEY_IS_NEED_NOTICE";}

    public static String getDefaultMusic() { return "default_music";}
}
