/*
 * Holds one routing request: the target Uri, a Context, and the parameters carried in the Uri's
 * query. The constructor strips an optional "p=" prefix from the query, base64url-decodes it,
 * parses it as a JSON object into extras, then copies extras into a Bundle by value type.
 * setActivityClassName later builds an explicit Intent from the context and that Bundle, so it
 * depends on the constructor having run and on a non-null context. Callbacks, a return object and
 * activity-result options are stored for other router code, and setResponseCallback also registers
 * its callback with RouterResponseMapping under the Uri string.
 */
package com.zalrotia.router.core.request;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrotia.router.core.bean.Extra;
import com.zalrotia.router.core.callback.UriRequestCallBack;
import com.zalrotia.router.core.callback.UriResponseCallback;
import com.zalrotia.router.core.launch.ActivityRequestOption;
import com.zalrotia.router.core.launch.ActivityResultCallback;
import com.zalrotia.router.core.mapping.RouterResponseMapping;
import com.zalrotia.router.core.utils.UriUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UriRequest {

	private Context context;

	private final Uri uri;

	private String activityClassName;

	/**
	 * Query of the uri, without a leading "p="
	 */
	private String query;

	/**
	 * 请求链接的所有参数
	 */
	private final Map<String, Extra> extras = new HashMap<>();

	private Intent intent;

	private Bundle mBundle;

	private UriRequestCallBack mUriRequestCallback;

	private UriResponseCallback mUriResponseCallback;

	private ActivityRequestOption mActivityRequestOption;

	/**
	 * Free slot for a value the handling side hands back; this class only stores and returns it.
	 */
	private Object returnObject;

	/**
	 * Example: a query "p=<encoded>" becomes "<encoded>", while a query without that prefix is
	 * decoded as it stands. A null or empty query leaves extras empty, but putBundleExtra still
	 * creates an empty Bundle, so getBundle is non-null after construction.
	 */
	public UriRequest(Context context, Uri uri) {
		this.context = context;
		this.uri = uri;
		this.query = uri.getQuery();
		if (!TextUtils.isEmpty(query) && query.startsWith("p=")) {
			query = query.substring(2);
		}
		//解析参数
		parseParams(query);
		//初始化Bundle 参数
		putBundleExtra();
	}


	public Uri getUri() {
		return uri;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Intent getIntent() {
		return intent;
	}

	public String getActivityClassName() {
		return activityClassName;
	}

	public void setActivityClassName(String activityClassName) {
		this.activityClassName = activityClassName;
		// Each call replaces the earlier Intent. Intent.putExtras copies the Bundle's current
		// entries, so later changes to mBundle don't reach this Intent.
		intent = new Intent().setClassName(context, activityClassName);
		intent.putExtras(mBundle);
	}

	public void setRequestCallBack(UriRequestCallBack requestCallBack) {
		this.mUriRequestCallback = requestCallBack;
	}

	public UriRequestCallBack getRequestCallBack() {
		return mUriRequestCallback;
	}

	public Object getReturnObject() {
		return returnObject;
	}

	public void setReturnObject(Object returnObject) {
		this.returnObject = returnObject;
	}

	public void setResponseCallback(UriResponseCallback uriResponseCallback) {
		mUriResponseCallback = uriResponseCallback;
		if (uriResponseCallback != null) {
			// The Uri string is the registration key, so two requests for the same Uri use the
			// same key. Passing null clears the field but registers nothing.
			RouterResponseMapping.INSTANCE.register(uri.toString(), uriResponseCallback);
		}
	}

	public UriResponseCallback getResponseCallback() {
		return mUriResponseCallback;
	}

	public void setActivityRequestOption(
			ActivityRequestOption activityRequestOption) {
		this.mActivityRequestOption = activityRequestOption;
	}

	public ActivityRequestOption getActivityRequestOption() {
		return mActivityRequestOption;
	}

	public void setActivityResultCallback(ActivityResultCallback callback) {
		// The option holder is created on first use, so this setter and setRequestCode can run in
		// either order and share one ActivityRequestOption.
		if (mActivityRequestOption == null) {
			mActivityRequestOption = new ActivityRequestOption();
		}
		mActivityRequestOption.setResultCallback(callback);
	}

	public ActivityResultCallback getActivityResultCallback() {
		return mActivityRequestOption != null
				? mActivityRequestOption.getResultCallback()
				: null;
	}

	public void setRequestCode(int requestCode) {
		if (mActivityRequestOption == null) {
			mActivityRequestOption = new ActivityRequestOption();
		}
		mActivityRequestOption.setRequestCode(requestCode);
	}

	public int getRequestCode() {
		// -1 means no option was ever created.
		return mActivityRequestOption != null ? mActivityRequestOption.getRequestCode() : -1;
	}

	/**
	 * 解析路由参数
	 */
	public void parseParams(String query) {
		if (TextUtils.isEmpty(query)) {
			return;
		}
		// The decoded text must be a JSON object; otherwise the parse throws and control goes to
		// the catch below.
		String decodeUrl = UriUtils.INSTANCE.base64UrlDecode(query);
        try {
			JSONObject jsonObject = JSON.parseObject(decodeUrl);
			for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
				String key = entry.getKey();
				Object value = jsonObject.get(key);
				//这里要保存参数
				if (value != null) {
					extras.put(key, new Extra(key, value));
				}
			}
		} catch (Exception e) {
			// Failure is reported as code 500 only when a request callback is already set. Entries
			// stored before the exception stay in extras.
			if (mUriRequestCallback != null) {
				mUriRequestCallback.onError(500, "参数解析错误！！！");
			}
		}
	}

	public void putBundleExtra() {
		// On repeat calls the same Bundle is reused: existing keys stay, and keys present again
		// are overwritten.
		if (mBundle == null) {
			mBundle = new Bundle();
		}
		for (Extra extra : extras.values()) {
			String key = extra.getKey();
			Object value = extra.getValue();
			Class type = extra.getType();
			// Dispatches on the class that Extra reports, checking both boxed and primitive forms
			// for numbers and booleans. Example: an Extra of type Integer with value 5 becomes
			// putInt(key, 5).
			if (type == String.class) {
				mBundle.putString(key, (String) value);
			} else if (type == Integer.class || type == Integer.TYPE) {
				mBundle.putInt(key, (Integer) value);
			} else if (type == Long.class || type == Long.TYPE) {
				mBundle.putLong(key, (Long) value);
			} else if (type == Double.class || type == Double.TYPE) {
				mBundle.putDouble(key, (Double) value);
			} else if (type == Boolean.class || type == Boolean.TYPE) {
				mBundle.putBoolean(key, (Boolean) value);
			} else if (type == Float.class || type == Float.TYPE) {
				mBundle.putFloat(key, (Float) value);
			} else {
				// Any other type is stored as Serializable. A value that isn't Serializable throws
				// ClassCastException here; the exception is printed and that key is left out of
				// the Bundle.
				try{
					mBundle.putSerializable(key, (Serializable) value);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
	}

	private void initExtraMap() {

	}

	private Map<String, Object> parseQuery(String query) {
		// Returns null for an empty query or a failed parse. Otherwise it returns the JSONObject's
		// own inner map, not a copy.
		if (TextUtils.isEmpty(query)) {
			return null;
		}
		String decodeUrl = UriUtils.INSTANCE.base64UrlDecode(query);
		try {
			JSONObject jsonObject = JSON.parseObject(decodeUrl);
			return jsonObject.getInnerMap();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public Bundle getBundle() {
		return mBundle;
	}

	public Map<String, Extra> getExtras() {
		return extras;
	}

}
