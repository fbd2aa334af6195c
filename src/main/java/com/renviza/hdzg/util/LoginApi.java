/*
 * Handles third-party login through ShareSDK. Callers set the platform name and numeric type, set
 * an OnLoginListener, then call login. The platform's user-info callbacks are posted to a
 * main-looper Handler. On success, the platform user ID is checked against the server in a
 * background task whose integer result decides which listener method runs. The listener must be
 * set before login, because the outcomes are reported through it.
 */
package com.renviza.hdzg.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.interfaces.OnLoginListener;
import com.renviza.hdzg.preferences.PreferencesLogin;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;

import java.util.HashMap;

public class LoginApi implements Handler.Callback
{
	private Context mContext;
	private Handler handler;
	private String platform;
	/**
	 * The numeric platform code sent to the server along with the platform user ID during
	 * validation.
	 */
	private int platformType;
	private OnLoginListener loginListener;
	/**
	 * Only the latest validation task is kept; starting a new one cancels the previous one.
	 */
	private AsyncTaskTools mAsyncTaskTools;
	private UserInfoService mUserInfoService;
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR= 2;
    private static final int MSG_AUTH_COMPLETE = 3;

	public LoginApi(Context context)
	{
		mContext = context;
		// The main looper makes listener callbacks and toasts run on the UI thread, whatever
		// thread ShareSDK calls back on.
		handler = new Handler(Looper.getMainLooper(), this);
		mUserInfoService = new UserInfoService(context);
	}
	
	public void setPlatform(String platform, int type)
	{
		this.platform = platform;
		platformType = type;
	}
	
	public void setOnLoginListener(OnLoginListener l)
	{
		loginListener = l;
	}
	
	public void login()
	{
		// Without a platform name, or when ShareSDK returns no platform for it, login does nothing
		// and the listener is never called.
		if (platform == null) return;
		
		Platform plat = ShareSDK.getPlatform(platform);
        if(plat == null)
        {
            return;
        }

        //如果已经授权了，就先移除其授权信息
        if(plat.isAuthValid())
        {
        	// Clearing saved authorization forces a fresh authorization on each login.
        	plat.removeAccount(true);
        }
        plat.SSOSetting(false);
        
        plat.setPlatformActionListener(new PlatformActionListener()
        {
        	@Override
        	public void onComplete(Platform platform, int action,
        			HashMap<String, Object> arg2)
        	{
        		// Only the user-info action is forwarded; completions of other actions are
        		// dropped.
        		if (action == Platform.ACTION_USER_INFOR)
        		{
        			Message msg = new Message();
					msg.what = MSG_AUTH_COMPLETE;
					msg.arg2 = action;
    			    // Carries the platform name so that handleMessage can look the platform up
    			    // again on the main thread.
    			    msg.obj = new Object[] {platform.getName(), arg2};
    			    handler.sendMessage(msg);
        		}
        	}
        	
        	@Override
        	public void onError(Platform platform, int action, Throwable t)
        	{
        		// Errors are forwarded for any action, unlike completions and cancels.
        		Message msg = new Message();
            	msg.what = MSG_AUTH_ERROR;
            	msg.arg2 = action;
            	msg.obj = t;
            	handler.sendMessage(msg);
            	t.printStackTrace();
        	}
        	
        	@Override
        	public void onCancel(Platform platform, int action)
        	{
        		if (action == Platform.ACTION_USER_INFOR)
        		{
        			Message msg = new Message();
					msg.what = MSG_AUTH_CANCEL;
					msg.arg2 = action;
					msg.obj = platform;
					handler.sendMessage(msg);
        		}
        	}
        });
        
        // Starts the user-info request whose result arrives through the listener set above.
        plat.showUser(null);
	}
	
	@Override
	public boolean handleMessage(Message msg)
	{
		switch(msg.what){
		case MSG_AUTH_CANCEL:
			loginListener.onCancel();
			MyToast.show(mContext, mContext.getResources().getString(R.string.login_text_third_cancel));
			break;
		case MSG_AUTH_ERROR:
			// An error reaches the listener as a cancel, with its own toast.
			loginListener.onCancel();
			MyToast.show(mContext, mContext.getResources().getString(R.string.login_text_third_error));
			break;
		case MSG_AUTH_COMPLETE:
			Object[] res = (Object[])msg.obj;
			String platform = (String)res[0];
			Platform pf = ShareSDK.getPlatform(platform);
			if (pf != null)
			{
				// The user data is read from the platform's stored database, not from the
				// callback's map.
				String uid = pf.getDb().getUserId();
				String nickName = pf.getDb().getUserName();
				String headImage = pf.getDb().getUserIcon();
				// An empty user ID ends as a cancel; if the platform lookup returns null, nothing
				// is reported.
				if (!TextUtils.isEmpty(uid))
					this.doValidateTask(uid, nickName, headImage);
				else
					loginListener.onCancel();
			}
			break; 
		}
		// Returning false lets the Handler's own handleMessage run too; the plain Handler used
		// here does nothing in it.
		return false;
	}


    /**
     * description：第三方平台验证
     **/
    public void doValidateTask(final String loginId,final String userName, final String  userIcon) {
        //网络判断
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
            // Being offline counts as a cancel and shows no message.
            loginListener.onCancel();
            return;
        }
        if (mAsyncTaskTools != null) {
            if (!mAsyncTaskTools.isCancelled()) {
                mAsyncTaskTools.cancel(true);
            }
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                // Runs off the UI thread; the returned code picks the branch in onPostExecute.
                return mUserInfoService.thridPlatformValidate(platformType,loginId);
            }

            @Override
            public void onPostExecute(Integer result) {
                // Result codes: 0 means the account is not yet bound, so the listener gets the
                // platform identity for registration; 2 means logged in; 3 means logged in as a
                // different user; 1, 4, 5 and any other value fail with a toast.
                switch (result) {
                    case 0: //未绑定
                        //未绑定-转向绑定注册页面  调用Activity回调
                        loginListener.onBindRegister(loginId, userName, userIcon);

                        break;
                    case 1:
                        MyToast.show(mContext, R.string.login_failed);
                        loginListener.onCancel();
                        break;
                    case 2:// 登录成功
                        GlobalConfig.setIsLogin(true);
                        loginListener.onSuccess();
                        break;
                    case 3:// 切换了用户
                        LogHelper.customLogging("切换了用户");
                        // When the user has changed, the saved course state is reset to -1 and the
                        // listener gets onCancel and then onSuccess, in that order.
                        PreferencesLogin.saveCourseState(mContext, -1);
                        loginListener.onCancel();
                        GlobalConfig.setIsLogin(true);
                        loginListener.onSuccess();
                        break;
                    case 4:
                        MyToast.show(mContext, R.string.login_failed);
                        loginListener.onCancel();
                        break;
                    case 5:
                        MyToast.show(mContext, R.string.login_failed);
                        loginListener.onCancel();
                        break;
                    default:// 登录失败
                        MyToast.show(mContext, R.string.login_failed);
                        loginListener.onCancel();
                        break;
                }

            }


        });
        mAsyncTaskTools.execute();
    }

	/**
	 * Numeric codes 1, 2 and 3 for the three supported platforms; getType returns the code.
	 */
	public enum PlatformType
	{
		//微信
		WX(1),
		//qq
		QQ(2),
		//新浪微博
		WB(3);

		private int mType;

		PlatformType(int type)
		{
			mType = type;
		}

		public int getType()
		{
			return mType;
		}
	}

}
