package io.dcloud.feature.uniapp.annotation;

/** Stand-in for the uni-app runtime's mark on a module method that JavaScript may call. */
public @interface UniJSMethod {
    boolean uiThread() default true;
}
