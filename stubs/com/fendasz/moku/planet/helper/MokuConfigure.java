/*
 * One process-wide map in which each typed put stores its boxed value under the key.
 */
package com.fendasz.moku.planet.helper;

import java.util.HashMap;

/** Stand-in for the task SDK's process-wide options, held by key. */
public class MokuConfigure {
    private static final MokuConfigure INSTANCE = new MokuConfigure();
    private final MokuOptions mMokuOptions = new MokuOptions();

    public static MokuConfigure getInstance() {
        return INSTANCE;
    }

    public MokuOptions getMokuOptions() {
        return mMokuOptions;
    }

    public static class MokuOptions extends HashMap<String, Object> {
        public void putBoolean(String key, boolean value) { put(key, value); }
        public void putString(String key, String value) { put(key, value); }
        public void putDouble(String key, double value) { put(key, value); }
        public void putFloat(String key, float value) { put(key, value); }
        public void putInteger(String key, int value) { put(key, value); }
        public void putLong(String key, long value) { put(key, value); }
    }
}
