package com.fendasz.moku.planet.entity;

/** Stand-in for the task SDK's answer to a server request. */
public interface ApiDataCallBack<T> {
    void success(int code, T data) throws Exception;

    void error(int code, String msg) throws Exception;
}
