package com.fendasz.moku.planet.source.bean;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the task SDK's page of tasks; the server is not rebuilt, so its list is empty. */
public class ClientSampleTaskDataList {
    private final int state;
    private final int pageSize;
    private final List<Object> list = new ArrayList<>();

    public ClientSampleTaskDataList(int state, int pageSize) {
        this.state = state;
        this.pageSize = pageSize;
    }

    public int getState() {
        return state;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Object> getList() {
        return list;
    }
}
