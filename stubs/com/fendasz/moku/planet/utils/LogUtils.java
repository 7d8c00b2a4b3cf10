package com.fendasz.moku.planet.utils;

import android.util.Log;

/** Stand-in for the task SDK's logger. */
public class LogUtils {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
