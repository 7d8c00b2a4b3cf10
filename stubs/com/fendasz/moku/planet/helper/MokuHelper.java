/*
 * initSdk records the Activity's application. Each start throws unless the caller's context shares
 * that application, then sends an action Intent rather than opening a real screen.
 */
package com.fendasz.moku.planet.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;

/** Stand-in for the task SDK's entry: its screens are not rebuilt, so each start sends an Intent for one. */
public class MokuHelper {
    private static Context sApplication;
    private static StyleConfig sStyleConfig = new StyleConfig();

    public static void initSdk(Activity activity) {
        sApplication = activity.getApplicationContext();
    }

    static void checkInit(Context context) throws MokuException {
        if (sApplication != context.getApplicationContext()) {
            throw new MokuException("initSdk was not called");
        }
    }

    public static void initStyleConfig(StyleConfig styleConfig) {
        sStyleConfig = styleConfig;
    }

    public static StyleConfig getStyleConfig() {
        return sStyleConfig;
    }

    public static void startSdk(Context context, String... params) throws MokuException {
        start(context, new Intent("com.fendasz.moku.planet.MAIN").putExtra("params", params));
    }

    public static void startMokuMainActivity(Context context) throws MokuException {
        start(context, new Intent("com.fendasz.moku.planet.MAIN"));
    }

    public static void startMokuDetailActivity(Context context, int taskDataId) throws MokuException {
        start(context, new Intent("com.fendasz.moku.planet.DETAIL").putExtra("taskDataId", taskDataId));
    }

    private static void start(Context context, Intent intent) throws MokuException {
        checkInit(context);
        context.startActivity(intent);
    }
}
