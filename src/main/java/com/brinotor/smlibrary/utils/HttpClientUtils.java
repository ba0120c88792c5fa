/*
 * Sends HTTP GET and POST requests through HttpURLConnection and passes the response text, or an
 * error text, to an OnRequestCallBack. The public get and post methods each start a new thread.
 * post first parses its JSON params into a map and adds edition, platform, the third-party key and
 * name, and the user's uid, but only for keys that are not already present. It then serializes the
 * map back to JSON. Both paths end in a blocking request method that reads the whole body on HTTP
 * 200 and then calls onSuccess, or calls onError for any other outcome.
 */
package com.brinotor.smlibrary.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.entity.SMGameUser;
import com.brinotor.smlibrary.utils.gson.GsonFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Http请求
 * 
 */
public class HttpClientUtils {
	private static final String TAG ="HttpClientUtils";

	public static void sendGet(String requestUrl, OnRequestCallBack callBack) {
		getRequest(requestUrl, callBack);
	}

	/**
	 * Puts the value only when the key is absent, so values the caller already supplied win. For
	 * example, params with "platform" set to "iOS" keep "iOS" when the "Android" default is
	 * offered. It returns the same map it changes.
	 */
	public static Map<String, Object> addParams(Map<String, Object> paramsMap, String key, Object value) {
		if (!paramsMap.containsKey(key)) {
			paramsMap.put(key, value);
		}
		return paramsMap;
	}

	public static void sendPost(String requestUrl, String params, final OnRequestCallBack callBack2) {
		postRequest(requestUrl, params, callBack2);
	}

	/**
	 * 请求
	 */
	public static void get(final String requestUrl, final OnRequestCallBack callBack) {
		// Each call starts its own thread, so the callback runs on that background thread and not
		// on the caller's thread.
		new Thread() {
			public void run() {
				sendGet(requestUrl, callBack);
			};
		}.start();
	}

	/**
	 * GET请求
	 */
	private static void getRequest(String requestUrl, OnRequestCallBack callBack) {
		InputStream in = null;
		ByteArrayOutputStream bos = null;
		String backStr = null;

		// isOK becomes true only after the whole body has been read. Any exception leaves it
		// false, so the error branch runs with the exception's message.
		boolean isOK = false;
		try {
			// URL格式化
			URL url = new URL(requestUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(50 * 1000);
			conn.setReadTimeout(50 * 1000);
			conn.setRequestProperty("User-Agent",
					"Mozilla/5.0 (compatible; MSIE 9.0; Windows NT 6.1; Trident/5.0;");
			conn.setRequestProperty("Accept-Language", "zh-CN");
			conn.setRequestProperty("Connection", "Keep-Alive");
			// 设置主要的头部信息
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("content-Type", "application/json");
			conn.setDoInput(true);
			conn.setUseCaches(false);

			conn.connect();

			// 得到数据的长度
			conn.getContentLength();
			// 响应码
			int responseCode = conn.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				in = conn.getInputStream();
				bos = new ByteArrayOutputStream();
				// Reads the body into memory in 1 KB chunks until the end of the stream. A
				// 2500-byte body takes three reads: 1024, 1024 and 452 bytes. bos.toString() then
				// decodes the bytes with the platform default charset.
				byte[] buf = new byte[1024];
				int data = 0;
				while ((data = in.read(buf)) != -1) {
					bos.write(buf, 0, data);
				}
				backStr = bos.toString();
				KLog.i(TAG," result:" + backStr);
				isOK = true;
			} else {
				// http 请求失败
				isOK = false;
				// On failure, the GET error text uses the response message rather than the numeric
				// status code.
				backStr = "请求失败 code:" + conn.getResponseMessage();
			}
		} catch (MalformedURLException e) {
			backStr = e.getMessage();
			e.printStackTrace();
		} catch (IOException e) {
			backStr = e.getMessage();
			e.printStackTrace();
		} finally {
			try {
				if (bos != null)
					bos.close();
				if (in != null)
					in.close();
			} catch (IOException e) {
				backStr = e.getMessage();
				e.printStackTrace();
			}
		}
		if (isOK) {
			try {
				// If onSuccess throws, onError is called with that throwable's message, so a
				// callback can receive both calls. An exception thrown from that onError call is
				// not caught.
				callBack.onSuccess(backStr);
			} catch (Throwable e) {
				callBack.onError(e.getMessage());
				e.printStackTrace();
			}
		} else {
			try {
				callBack.onError(backStr);
			} catch (Throwable e) {
				callBack.onError(e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * 请求
	 */
	public static void post(final String requestUrl, final String params, final OnRequestCallBack callBack) {
		new Thread() {
			public void run() {
				// params must parse as a JSON object. If parsing fails, the thread ends before
				// anything is sent and no callback runs.
				Map<String, Object> map = GsonFactory.getSingletonGson().fromJson(params, new TypeToken<Map<String, Object>>() {
				}.getType());
				addParams(map, "edition", "2.0.0");
				addParams(map, "platform", "Android");
				addParams(map, "thirdPartKey", SMGameClient.thirdPartKey);
				addParams(map, "thirdPartName", SMGameClient.thirdPartName);

				SMGameUser userInfo = SMGameClient.getInstance().getUserInfo();
				// uid is added only when getUserInfo returns a user.
				if (userInfo != null) {
					addParams(map, "uid", userInfo.getUid());
				}

				String json = GsonFactory.getSingletonGson().toJson(map);
				sendPost(requestUrl, json, callBack);
			};
		}.start();

	}

	/**
	 * post 请求
	 */
	private static void postRequest(String requestUrl, String params, OnRequestCallBack callBack2) {
		InputStream in = null;
		ByteArrayOutputStream bos = null;
		String backStr = null;
		boolean isOK = false;

		// params carry the third-party key, so only the URL is logged
        KLog.a("requestUrl:" + requestUrl);
		try {
			// URL格式化
			URL url = new URL(requestUrl);

			// getOutputStream 后自动变为POST
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(50 * 1000);
			conn.setReadTimeout(50 * 1000);
			conn.setRequestProperty("User-Agent",
					"Mozilla/5.0 (compatible; MSIE 9.0; Windows NT 6.1; Trident/5.0;");
			conn.setRequestProperty("Accept-Language", "zh-CN");

			// 设置主要的头部信息
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("content-Type", "application/json");

			// 开启输入输出流
			conn.setDoInput(true);
			conn.setDoOutput(true);
			// 不启用缓存
			conn.setUseCaches(false);
			// 输出流
			OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
			// getOutputStream has already opened the connection by this point, so the later
			// connect() call does nothing more. The writer is flushed but not closed.
			out.write(params);
			out.flush();

			conn.connect();
			conn.getContentLength();
			// 响应码
			int responseCode = conn.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				in = conn.getInputStream();
				bos = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int data = 0;
				while ((data = in.read(buf)) != -1) {
					bos.write(buf, 0, data);
				}
				backStr = bos.toString();
				KLog.i(TAG,"backStr:" + backStr);
				isOK = true;
			} else {
				// http 请求失败
				isOK = false;
				// On failure, the POST error text ends with the numeric status, for example 500.
				backStr = "请求失败 code:" + conn.getResponseCode();
			}
		} catch (MalformedURLException e) {
			backStr = e.getMessage();
			e.printStackTrace();
		} catch (IOException e) {
			backStr = e.getMessage();
			e.printStackTrace();
		} finally {
			try {
				if (bos != null)
					bos.close();
				if (in != null)
					in.close();
			} catch (IOException e) {
				backStr = e.getMessage();

				e.printStackTrace();
			}
		}
		if (isOK) {
			try {
				callBack2.onSuccess(backStr);
			} catch (Throwable e) {
				callBack2.onError(e.getMessage());
				e.printStackTrace();
			}
		} else {
			try {
				callBack2.onError(backStr);
			} catch (Throwable e) {
				callBack2.onError(e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * 回调
	 * 
	 */
	public interface OnRequestCallBack {
		/**
		 * Receives the response body, decoded from the bytes read.
		 */
		void onSuccess(String result);

		/**
		 * Receives an exception message, a status text, or the message of a failure thrown by
		 * onSuccess. The value can be null when an exception carries no message.
		 */
		void onError(String error);
	}

	/**
	 * 回调2
	 * 
	 */
    public interface OnRequestCallBackBean<T> {
		/**
		 * Typed counterpart of OnRequestCallBack that delivers a value of type T instead of raw
		 * text.
		 */
		void onSuccess(T data);
		void onError(String error);
	}
}
