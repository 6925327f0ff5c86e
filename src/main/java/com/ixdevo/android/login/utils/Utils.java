/*
 * Android helpers for the device id, short toasts, dp-to-pixel conversion, request-body text and
 * finding the Application without a Context. The Application is found through the hidden
 * ActivityThread class. The thread object comes from its static field, or else from its static
 * currentActivityThread method. getApplication is then invoked on that object and the result is
 * cached in a static field.
 */
package com.ixdevo.android.login.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.DeviceUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.RequestBody;

import okio.Buffer;

public class Utils {

	/**
	 * 获取 deviceId
	 */
	public static String getDeviceId(Context context) {

		// The context argument is not used; the id comes from DeviceUtils.
		return DeviceUtils.getUniqueDeviceId();
	}

	public static void showToast(String str) {

		// Uses the Application found by reflection, so callers need no Context.
		Toast.makeText(getApplication(), str, Toast.LENGTH_SHORT).show();
	}

	public static int dp2Px(Context context, float dp) {

		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to nearest for positive values: 3 dp at density 1.5 is 4.5, plus 0.5
		// gives 5.
		return (int) (dp * scale + 0.5f);

	}

	/**
	 * Writes the body into an okio Buffer and reads it back as UTF-8. A null body or any exception
	 * yields a fixed marker string rather than an error.
	 */
	private static String bodyToString(final RequestBody request) {

		try {
			final Buffer buffer = new Buffer();
            if(request != null) {
                request.writeTo(buffer);
                return buffer.readUtf8();
            }else{
                return "sdk_local:解析RequestBody为空";
            }
		} catch (Exception e) {
			return "sdk_local:解析RequestBody异常";
		}
	}

	@SuppressLint("StaticFieldLeak")
	private static Application application = null;

	public static Application getApplication() {

		// A failed lookup leaves the field null, so the reflection is tried again on the next
		// call.
		if (application == null) {
			application = getApplicationByReflect();
		}
		return application;
	}

	private static Application getApplicationByReflect() {

		try {
			@SuppressLint("PrivateApi")
            Class<?> activityThread = Class
					.forName("android.app.ActivityThread");
			Object thread = getActivityThread();
			Object app = activityThread.getMethod("getApplication").invoke(
					thread);
			if (app == null) {
				return null;
			}
			return (Application) app;
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static Object getActivityThread() {

		// The static field is read first; the static method is the fallback when that read fails
		// or gives null.
		Object activityThread = getActivityThreadInActivityThreadStaticField();
		if (activityThread != null) {
			return activityThread;
		}
		return getActivityThreadInActivityThreadStaticMethod();
	}

	private static Object getActivityThreadInActivityThreadStaticField() {

		try {
			@SuppressLint("PrivateApi")
            Class<?> activityThread = Class
					.forName("android.app.ActivityThread");
			Field sCurrentActivityThread = activityThread
					.getDeclaredField("sCurrentActivityThread");
			sCurrentActivityThread.setAccessible(true);
			return sCurrentActivityThread.get(null);
		} catch (Exception e) {
			new StringBuilder().append("getActivityThreadInActivityThreadStaticField: ")
					.append(e.getMessage());
			return null;
		}
	}

	/**
	 * ActivityThread 的静态方法currentActivityThread()得到ActivityThread对象
	 */
	private static Object getActivityThreadInActivityThreadStaticMethod() {

		try {
			@SuppressLint("PrivateApi")
            Class<?> activityThread = Class
					.forName("android.app.ActivityThread");
			Method m = activityThread.getMethod("currentActivityThread");
			return m.invoke(null);
		} catch (Exception e) {
			new StringBuilder().append("getActivityThreadInActivityThreadStaticMethod: ")
					.append(e.getMessage());
			return null;
		}
	}
}
