/*
 * Catches uncaught exceptions app-wide, reports them and then kills the process. init must run
 * first: it stores the context and credentials, keeps the previous default handler and installs
 * this singleton. On a crash, handleException starts a thread that shows the message and tries a
 * SOAP logging service, appending to a log file on external storage if that fails. Meanwhile
 * uncaughtException waits three seconds and exits the app.
 */
package com.renviza.hdzg.util.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.kdmsp.AppManager;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;
import com.renviza.kdmsp.tool.SdCardAndFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class MyCrashHandler implements Thread.UncaughtExceptionHandler {


	public static String NAMESPACE = "http://tempuri.org/";
	public static String METHOD_NAME="InsertException";
	/**
	 * Public and mutable: ApplicationUtil replaces it before init, and submitToServer reads it at
	 * crash time.
	 */
	public static String WEB_SERVICE_URL= "http://www.log-service.example/KDMSP/webservice/logservice.asmx";

	public static String FOLDER_NAME="KDLOG";
	private static final String LOG_FILE_NAME = "LOG.TXT";
	private static MyCrashHandler INSTANCE;
	private Context mContext;
	private int mShowDuration = 0;
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private String mAppId,mAppSecret;

	private MyCrashHandler() {
	}

	/**
	 * A lazily created singleton, so every caller of init shares one handler and its stored state.
	 */
	public static MyCrashHandler getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new MyCrashHandler();
		}
		return INSTANCE;
	}

	public void init(Context context, String appId, String appSecret) {
		mContext = context;
		mAppId = appId;
		mAppSecret = appSecret;
		// The previous handler is saved before the replacement so that uncaughtException can
		// delegate to it.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public void init(Context context, String appId, String appSecret, int showDuration) {
		mContext = context;
		mAppId = appId;
		mAppSecret = appSecret;
		mShowDuration = showDuration;
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// When handleException reports the crash as handled, the thread sleeps three seconds so
		// the reporting thread can show its message and submit or save the log, and then
		// AppManager kills the app.
		if (!handleException(ex) && mDefaultHandler != null) {
			//如果用户没有处理则让系统默认的异常处理器来处理
			mDefaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				LogHelper.errorLogging();
			}
			AppManager.getAppManager().appExitKill(mContext);
		}
	}

	/**自定义异常处理:收集错误信息&发送错误报告*/
	private boolean handleException(Throwable ex) {
		// A null throwable counts as handled and nothing is reported.
		if (ex == null) {
			return true;
		}
		LogHelper.errorLogging(ex.toString());
		// An exception without a message is reported by its type.
		final String msg = ex.getLocalizedMessage() == null ? ex.toString() : ex.getLocalizedMessage();
		new Thread() {
			public void run() {
				// Looper.prepare gives this background thread a message queue before MyToast.show
				// is called; Looper.loop at the end blocks, so the thread lives until the process
				// is killed.
				Looper.prepare();
				MyToast.show(mContext, "程序出错啦:" + msg);
				// Saving locally is the fallback and runs only when submitToServer returns false,
				// which covers no network, a reply not ending in OK, and any exception.
				if (!submitToServer(msg)){
					//服务器提交失败时,写到本地
					saveCrashInfoToFile(msg);
				}
				Looper.loop();
			}
		}.start();
		return true;
	}

	private void saveCrashInfoToFile(String msg) {
		// Without external storage the message is dropped.
		if (!SdCardAndFileHelper.sdCardExist())
			return;
		String path = SdCardAndFileHelper.getSDPath(FOLDER_NAME);
		try {
			File file = new File(path);
			if(!file.exists())
				file.mkdirs();

			String filePath = file + File.separator + LOG_FILE_NAME;
			File logFile = new File(filePath);
			if (!logFile.exists()) {
				logFile.createNewFile();
			}
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String date = df.format(new Date(System.currentTimeMillis()));
			FileOutputStream fos = new FileOutputStream(logFile, true);

			// Each entry is appended on a new CRLF line as message--timestamp, in yyyy-MM-dd
			// HH:mm:ss form.
			String content = "\r\n" +  msg + "--" + date;
			fos.write(content.getBytes());

			fos.close();
		} catch (IOException e) {
			LogHelper.errorLogging();
		}
	}

	private boolean submitToServer(String msg) {
		// Returns false at once when the network check fails, which sends the caller to the file
		// fallback.
		if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)){
			return false;
		}
		try
		{
			PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			DisplayMetrics dm = new DisplayMetrics();
			dm = mContext.getResources().getDisplayMetrics();
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			request.addProperty("appId", mAppId);
			request.addProperty("appSecret",mAppSecret);
			request.addProperty("softVersion", packageInfo.versionCode);
			request.addProperty("phoneFactory",Build.MANUFACTURER);
			request.addProperty("phoneModel", Build.MODEL);
			request.addProperty("oSVersion", Build.VERSION.RELEASE);
			// Screen size is sent as one width*height string, for example 1080*1920.
			request.addProperty("displayPixels", dm.widthPixels + "*" + dm.heightPixels);
			request.addProperty("DPI", dm.densityDpi);
			request.addProperty("logDes",msg);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// 把请求信息保存到请求封装包中
			envelope.bodyOut = request;
			// dotNet makes ksoap2 serialise the request in the style an ASP.NET service expects;
			// the SOAP action is the namespace followed by the method name.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			HttpTransportSE transport = new HttpTransportSE(WEB_SERVICE_URL);
			transport.call(NAMESPACE + METHOD_NAME, envelope);

			String  resultString = envelope.getResponse().toString();
			// Only a response whose text ends with OK counts as delivered; any other reply falls
			// through and returns false.
			if(resultString.endsWith("OK")){
				return true;
			}
		}
		catch(Exception ex)
		{
			LogHelper.errorLogging();
		}
		return false;
	}
}
