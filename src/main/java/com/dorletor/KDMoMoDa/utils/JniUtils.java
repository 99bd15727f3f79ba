/*
 * Bridges native game code and Android: native code passes a JSON command to callJava, which runs
 * it on the main thread after 100 ms and dispatches it by its "group" field. The "shop" group
 * starts a payment through PayTaskHandler, and a successful result returns through the pay
 * listener to native purchaseSuccess. That listener is registered only when an instance is
 * constructed, so shareJniUtils must run before any purchase can report back. The static
 * main-thread handler and the lazy singleton are the only shared state.
 */
package com.dorletor.KDMoMoDa.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.dorletor.KDMoMoDa.AppActivity;
import com.dorletor.KDMoMoDa.WebviewActivity;
import com.dorletor.agent.R;

import java.util.Locale;

import kengsdk.dorletor.agent.taskhandler.PayTaskHandler;
import kengsdk.dorletor.pay.OnPayListener;

import org.json.JSONException;
import org.json.JSONObject;

public class JniUtils {

	private static final String PATTEN_URL = "(http|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?";
	private static final String NO_NETWORK_TXT = AppActivity.NO_NETWORK_TXT;

	/**
	 * Bound to the main looper, so posted commands run on the UI thread whatever thread native
	 * code calls from.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());
	private static JniUtils jniUtils;
	/**
	 * Creating the instance is what registers the pay listener; later calls return that same
	 * instance.
	 */
	public static JniUtils shareJniUtils(){
		if (jniUtils==null) {
			jniUtils = new JniUtils();
		}
		return jniUtils;
	}
	
	/**
	 * Field initializers run before this body, so mPayListener is already set when passed to
	 * initPay.
	 */
	public JniUtils() {
		// 初始化支付
		PayTaskHandler.getInstance().initPay(mPayListener);
	}

	/**
	 * 获取当前系统语言
	 */
	public  static boolean callLanguage(String data) {
		// The argument is not used; a default language of "zh" gives true.
		return Locale.getDefault().getLanguage().endsWith("zh");
	}
	
	/**
	 *	JNI 接口 主调用处 data 为Json格式
	 *    { 
	 *    	group:分组， 
	 *    	func:功能（命令）， 
	 *    	attr:{参数}
	 *   } 
	 * @param data	JSON 字符串
	 */
	public static void callJava(final String data) {
		// Each command is posted separately, and commands run in the order they were posted.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				callJniTask(data);
			}
		}, 100);
	}

	/**
	 * 回调任务
	 * 
	 * @param data
	 */
	private static void  callJniTask(String data){
		// Without a context the command is dropped silently.
		if(AppActivity.shareContent() == null){
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(data);
			final String group = jsonObject.getString("group");
			String func = jsonObject.getString("func");
			// Required for every group, so a command without "attr" fails here and its parse
			// message is shown as a toast.
			JSONObject attr = jsonObject.getJSONObject("attr");
			if ("about".equals(group)) {
				// 关于页不做处理
			} else if ("ad".equals(group)) {
				// 广告不做处理
			} else if ("shop".equals(group)) {
				ShopCallback(func);
			} else if ("toast".equals(group)) {
                // 显示消息
				AppActivity.showToast(attr.getString("message"));
			} else if ("openBanner".equals(group)) {
				
			} else if ("closeBanner".equals(group)) {
				
			} else if ("cmShare".equals(group)) {
				
			}

		} catch (JSONException e) {
			e.printStackTrace();
			AppActivity.showToast(e.getMessage());
		}
       
	}

	/**
	 * 检查网络是否可用
	 */
	public static boolean getNetworkAvailable(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// Null when there is no active network, which counts as unavailable.
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * 转发页
	 * 
	 * @param url
	 */
	private static void forwardActivity(String url) {
		Context context = AppActivity.shareContent();
		// Network is checked first, so when offline the resource message is shown even for a bad
		// URL.
		if (!getNetworkAvailable(context)) {
			String msg = context.getResources().getString(
					R.string.network_not_available);
			AppActivity.showToast(msg);
		} else if (url != null &&  url.matches(PATTEN_URL)) {
			Intent intent = new Intent(context, WebviewActivity.class);
			intent.putExtra("url", url);
			context.startActivity(intent);
		} else {
			AppActivity.showToast("服务器美眉睡着了!");
		}
	}

	/**
	 * 游戏关于页 AboutCallback
	 * 
	 * @param func
	 * @param attr
	 */
	private static void aboutCallback(String func, JSONObject attr) {
		if ("feedback".equals(func)) {
			
		} else if ("forward".equals(func)) {
			// 转发游戏中心
			// - @string url 游戏中心URL
			String url = null;
			try {
				url = attr.getString("url");
			} catch (JSONException e) {
				e.printStackTrace();
				AppActivity.showToast(e.getMessage());
			}
			// If "url" was missing, url stays null and the fallback toast is shown.
			forwardActivity(url);
		}
	}

	/**
	 * 游戏内部广告 AdCallback
	 * 
	 * @param func
	 * @param attr
	 */
	private static void AdCallback(String func, JSONObject attr) {

		if ("openInterstitialAd".equals(func)) {
			// 开插屏广告
		} else if ("openAdWall".equals(func)) {
			//开全屏广告
		} else if ("checkAdWallScore".equals(func)) {
				
		}
	}

	/**
	 * 商店购买 ShopCallback
	 * 
	 * @param func 商品ID
	 */
	private static void ShopCallback(String func) {
		// 购买
		int id = Integer.valueOf(func);
		// func must be a decimal integer string, so "3" becomes pay(3).
		PayTaskHandler.getInstance().pay(id);
	}

	/**
	 * 支付监听回调
	 */
	private OnPayListener mPayListener = new OnPayListener() {
		@Override
		public void onPostQuery(boolean succeed, int count) {
		}
		@Override
		public void onPostPay(boolean succeed, int payID) {
			// Failed payments are ignored, and payID is passed on unchanged to native code.
			if (succeed) {
				purchaseSuccess(payID);
			}
		}
	};

	/**
	 * 添加钱
	 * @param money
	 */
	public native static void addScore(int money);

	/**
	 * 购买成功
	 * @param pay_type
	 */
	public native static void purchaseSuccess(int pay_type);

	/**
	 * 是否是在主界面
	 * @return
	 */
	public native static boolean isMainScene();
	
	/**
	 * 暂停游戏
	 */
	public native static void pauseGame();
	
	public static void resume() {
	}

	public static void destory() {
	}
}
