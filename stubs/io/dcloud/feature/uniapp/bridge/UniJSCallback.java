package io.dcloud.feature.uniapp.bridge;

/** Stand-in for the uni-app runtime's callback that hands a value back to JavaScript. */
public interface UniJSCallback {
    void invoke(Object data);
}
