/*
 * Converts sizes between pixels and dp using the display density, and reads the screen size from
 * the window manager. Each method pairs an AppMethodBeat.i call with an AppMethodBeat.o call of
 * the same number before returning.
 */
package com.ixdevo.android.scan_camera.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ConvertUtils {

	/**
	 * 获取屏幕高度
	 */
	public static int getScreenHeight(Context ctx) {
		AppMethodBeat.i(131580);
		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		// A missing window manager yields -1, so a negative result means no size was read.
		if (wm == null) {
			AppMethodBeat.o(131580);
			return -1;
		}
		Point point = new Point();
		// getRealSize measures the whole display, system bars included. The width method instead
		// uses getSize, which may leave them out.
		wm.getDefaultDisplay().getRealSize(point);
		int screenHeight = point.y;
		AppMethodBeat.o(131580);
		return screenHeight;
	}

	/**
	 * 获取屏幕宽度
	 */
	public static int getScreenWidth(Context ctx) {
		AppMethodBeat.i(131583);
		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		if (wm == null) {
			AppMethodBeat.o(131583);
			return -1;
		}
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		int screenWidth = point.x;
		AppMethodBeat.o(131583);
		return screenWidth;
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context context, float pxValue) {
		AppMethodBeat.i(131585);
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds non-negative values to the nearest integer: 100 px
		// at density 1.5 is 66.67 + 0.5, giving 67.
		int dip = (int) (pxValue / scale + 0.5f);
		AppMethodBeat.o(131585);
		return dip;
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dipValue) {
		AppMethodBeat.i(131588);
		final float scale = context.getResources().getDisplayMetrics().density;
		int px = (int)(dipValue * scale + 0.5f);
		AppMethodBeat.o(131588);
		return px;
	}

}
