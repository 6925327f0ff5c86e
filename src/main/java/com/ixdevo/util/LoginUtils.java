/*
 * Sends the user to the login screen by starting the activity for the action named after the
 * package plus ".userlogin", then finishing every open activity.
 */
package com.ixdevo.util;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

public class LoginUtils {

  public static void gotoLogin(@NonNull Context context) {

    Intent intent = new Intent(context.getPackageName() + ".userlogin");
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
    ActivityUtils.finishAllActivities();
  }

}
