/*
 * Posts each task-list answer to the main looper: 400 for page sizes below 1, otherwise 200.
 * closeDisposable discards answers still queued.
 */
package com.fendasz.moku.planet.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fendasz.moku.planet.entity.ApiDataCallBack;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.source.bean.ClientSampleTaskDataList;
import com.fendasz.moku.planet.utils.LogUtils;

/** Stand-in for the task SDK's server client: answers later on the main looper; the server is not rebuilt. */
public class ApiDataHelper {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static ApiDataHelper getInstance(Context context) throws MokuException {
        MokuHelper.checkInit(context);
        return new ApiDataHelper();
    }

    public void getTaskList(Context context, int state, int pageSize, ApiDataCallBack<ClientSampleTaskDataList> callBack) {
        mHandler.post(() -> {
            try {
                if (pageSize < 1) {
                    callBack.error(400, "pageSize must be at least 1");
                } else {
                    callBack.success(200, new ClientSampleTaskDataList(state, pageSize));
                }
            } catch (Exception e) {
                LogUtils.log("ApiDataHelper", "callback failed: " + e);
            }
        });
    }

    public void closeDisposable() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
