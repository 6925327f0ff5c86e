/*
 * Scans the process-wide window list for a shown sub-window whose token is the activity's window
 * token. The hidden class WindowManagerGlobal is reached by reflection and its parallel lists of
 * root views and layout params are read; any reflection failure is thrown to the caller rather
 * than caught.
 */
package com.ixdevo.window.util;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Looks at the windows the process shows.
 */
public class FloatingWindowManager {

    /**
     * Whether a floating (sub-)window, such as a popup or a floating ball, is attached to the
     * activity's window.
     */
    public static boolean hasFloatWindowByToken(Activity activity) throws Exception {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        // A sub-window's params carry its parent's window token, so with no token yet nothing can
        // be attached.
        IBinder token = activity.getWindow().getDecorView().getWindowToken();
        if (token == null) {
            return false;
        }
        Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
        Method getInstance = globalClass.getMethod("getInstance");
        Object global = getInstance.invoke(null);
        Field viewsField = globalClass.getDeclaredField("mViews");
        Field paramsField = globalClass.getDeclaredField("mParams");
        viewsField.setAccessible(true);
        paramsField.setAccessible(true);
        List<?> views = (List<?>) viewsField.get(global);
        List<?> params = (List<?>) paramsField.get(global);
        if (views == null || params == null) {
            return false;
        }
        // The lists pair up by index; bounding by both sizes avoids reading past the shorter one.
        for (int i = 0; i < views.size() && i < params.size(); i++) {
            Object view = views.get(i);
            Object p = params.get(i);
            if (!(p instanceof WindowManager.LayoutParams) || view == activity.getWindow().getDecorView()) {
                continue;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) p;
            // Only the sub-window type range counts, which covers popups and panels; the
            // activity's own decor was skipped above.
            boolean subWindow = lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
            if (subWindow && token.equals(lp.token) && view instanceof View && ((View) view).isShown()) {
                return true;
            }
        }
        return false;
    }
}
