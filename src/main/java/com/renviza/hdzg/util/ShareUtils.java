/*
 * Builds share titles and web URLs for the app. Titles use the logged-in user's stored nickname
 * and fall back to fixed text. URLs are either fixed share pages with query parameters or paths
 * appended to the host that getMobileUrlHost builds from the configured switch URL and two string
 * resources. Every method is static and keeps no state.
 */
package com.renviza.hdzg.util;

import android.content.Context;
import android.text.TextUtils;

import com.renviza.base.GlobalConfig;
import com.renviza.greendao.UserInfo;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.UserInfoService;

public class ShareUtils {


    /**
     * Maps each resource kind to a fixed int code, 1 through 9, which getType returns.
     */
    public enum ResType{
        Media(1),
        Daily(2),
        TangKa(3),
        Communication(4),
        Book(5),
        App(6),
        Calendar(7),
        HuiXiang(8),
        PracticeLog(9);

        private int mType;

        ResType(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }


    }

    /**
     * 播客转发时的标题
     */
    public static String getMediaShareTitle(Context context){
        String mediaShareTitle = "";
        // A positive user id is the login test; when it fails, the stored profile is never read
        // and the fixed fallback title is used.
        boolean isLogin = GlobalConfig.getUserId() > 0;
        if (isLogin) {
            UserInfoService infoService = new UserInfoService(context);
            UserInfo userInfo = infoService.getMyInfoLogined();
            // The personalised title needs a profile with a positive ID and a non-empty nickname;
            // a missing or incomplete profile gives the same fallback as a logged-out user.
            if (userInfo != null && userInfo.getID() > 0 && !TextUtils.isEmpty(userInfo.getNickName())) {
                mediaShareTitle =  userInfo.getNickName() + "分享的一曲佛音";
            }else {
                mediaShareTitle = "来自雪域的清静佛音";
            }
        }else {
            mediaShareTitle = "来自雪域的清静佛音";
        }
        return mediaShareTitle;
    }

    /**
     * 日课修持转发时的标题
     */
    public static String getDailyShareTitle(Context context){
        String mediaShareTitle = "";
            // The title depends only on the stored profile: a positive ID and a non-empty nickname
            // give the personalised title, and anything else gives the fixed one.
            UserInfoService infoService = new UserInfoService(context);
            UserInfo userInfo = infoService.getMyInfoLogined();
            if (userInfo != null && userInfo.getID() > 0 && !TextUtils.isEmpty(userInfo.getNickName())) {
                mediaShareTitle =  userInfo.getNickName() + "分享的一段禅语";
            }else {
                mediaShareTitle = "来自雪域的清心禅语";
            }
        return mediaShareTitle;
    }

    public static String getMobileUrlHost(Context context){
        // EXStringHelper joins the switch URL from GlobalConfig with the two virtual-directory
        // resources; getNoticeUrl, getUserAgreementUrl and getXFDHUrl all build on this host.
        String hostUrl = GlobalConfig.getSwitchUrl(context);
        return EXStringHelper.getWebServiceUrl(hostUrl,
                context.getString(R.string.server_interface_virtualdir),
                context.getString(R.string.server_interface_virtualdir_mobile));

    }


    public static String getChantDesUrl(Context context, String hash, int resType){
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.app-share.example/app/share/index.html");
        String requestId = hash;
        // A null or empty hash becomes an empty value, so the query always contains hash=.
        if (TextUtils.isEmpty(hash)) {
            requestId = "";
        }
        sb.append("?hash=").append(requestId);
        // Codes 2, 3 and 4 select video, article and album, and every other value, including 1,
        // yields audio. Example: hash ab12 with resType 3 appends ?hash=ab12&type=article.
        switch (resType) {
            case 2:
                //video
                sb.append("&type=video");
                break;
            case 3:
                //article
                sb.append("&type=article");
                break;
            case 4:
                //album
                sb.append("&type=album");
                break;
            default:
                //audio
                sb.append("&type=audio");
        }
        return sb.toString();
    }

    public static String getBookShareUrl(Context context, int bookId, int chapterId, int bookType) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.app-share.example/app/share/index.html");
        sb.append("?bookId=").append(bookId);
        sb.append("&chapterId=").append(chapterId);
        // Only bookType 1 yields type=ebook, and any other value is treated as a chapter. Example:
        // bookId 12, chapterId 3 and bookType 2 append ?bookId=12&chapterId=3&type=echapter.
        if (bookType == 1) {
            //eBook
            sb.append("&type=ebook");

        } else {
            //eChapter
            sb.append("&type=echapter");
        }
        return sb.toString();
    }

    public static String getNoticeUrl(Context context, int noticeId) {
        StringBuilder sb = new StringBuilder();
        sb.append(ShareUtils.getMobileUrlHost(context));
        sb.append("/NoticeDetail.aspx");
        // The id parameter is added only for positive ids, so 0 or a negative id returns the bare
        // detail page URL.
        if (noticeId > 0) {
            sb.append("?id=").append(noticeId);
        }
        return sb.toString();
    }

    public static String getUserAgreementUrl(Context context) {
        return ShareUtils.getMobileUrlHost(context) + "/UserProtocol.aspx";
    }

    /**
     * These help and privacy links are fixed absolute URLs and do not depend on the configured
     * host, unlike the notice and agreement pages.
     */
    public static String getFirstPrivacyUrl(Context context) {
        return "https://api.app-share.example/app/help/privacy-prompt.html";
    }

    public static String getUsePrivacyUrl(Context context) {
        return "https://api.app-share.example/app/help/privacy-new.html";
    }

    public static String getUseAgreementUrl(Context context) {
        return "https://api.app-share.example/app/help/user.html";
    }

    public static String getUseHelpUrl(Context context) {
        return "http://www.app-share.example/apk/help";
    }
    public static String getXFDHUrl(Context context) {
        return ShareUtils.getMobileUrlHost(context) + "/xfdh.html";
    }

}
