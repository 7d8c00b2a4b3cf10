/*
 * Bridges a uni-app JavaScript layer to an SDK. Each @UniJSMethod runs on the UI thread and
 * forwards its call to MokuHelper, MokuConfigure or ApiDataHelper, using the host context taken
 * from mUniSDKInstance. The option setters and initStyleConfig only write configuration. The start
 * methods open SDK screens and pass any MokuException message to an optional JS callback.
 * getTaskList creates one ApiDataHelper for this module on first use, and destroy() closes its
 * disposable when the module is torn down.
 */
package com.dx.android.moku.uni.plugin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fendasz.moku.planet.entity.ApiDataCallBack;
import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.helper.ApiDataHelper;
import com.fendasz.moku.planet.helper.MokuConfigure;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.fendasz.moku.planet.source.bean.ClientSampleTaskDataList;
import com.fendasz.moku.planet.utils.LogUtils;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;

public class MokuPlanetUniModule extends UniDestroyableModule{
    private static final String TAG = MokuPlanetUniModule.class.getSimpleName();
    /**
     * Stays null until the first getTaskList call, then is reused by later calls, so destroy() has
     * to null-check it.
     */
    private ApiDataHelper mApiDataHelper;
    @UniJSMethod(uiThread = true)
    public void initSdk(){
        LogUtils.log(TAG,"call initSdk in plugin");
        Context context = mUniSDKInstance.getContext();
        // Only an Activity context is forwarded. Any other context makes this call do nothing,
        // with no log line or callback to report it.
        if(context instanceof Activity){
            MokuHelper.initSdk((Activity)context);
        }
    }

    @UniJSMethod(uiThread = true)
    public void putBooleanMokuOption(String key, boolean value){
        LogUtils.log(TAG,"call putBooleanMokuOption in plugin");
        LogUtils.log(TAG,"boolean value is "+value);
        // Key and value go unchecked into the option store held by the MokuConfigure singleton,
        // and the other typed setters below do the same.
        MokuConfigure.getInstance().getMokuOptions().putBoolean(key,value);
    }

    @UniJSMethod(uiThread = true)
    public void putStringMokuOption(String key, String value){
        LogUtils.log(TAG,"call putStringMokuOption in plugin");
        LogUtils.log(TAG,"String value is "+value);
        MokuConfigure.getInstance().getMokuOptions().putString(key,value);
    }

    @UniJSMethod(uiThread = true)
    public void putDoubleMokuOption(String key, double value){
        LogUtils.log(TAG,"call putDoubleMokuOption in plugin");
        LogUtils.log(TAG,"double value is "+value);
        MokuConfigure.getInstance().getMokuOptions().putDouble(key,value);
    }

    @UniJSMethod(uiThread = true)
    public void putFloatMokuOption(String key, float value){
        LogUtils.log(TAG,"call putFloatMokuOption in plugin");
        LogUtils.log(TAG,"float value is "+value);
        MokuConfigure.getInstance().getMokuOptions().putFloat(key,value);
    }

    @UniJSMethod(uiThread = true)
    public void putIntegerMokuOption(String key, int value){
        LogUtils.log(TAG,"call putIntegerMokuOption in plugin");
        LogUtils.log(TAG,"int value is "+value);
        MokuConfigure.getInstance().getMokuOptions().putInteger(key,value);
    }

    @UniJSMethod(uiThread = true)
    public void putLongMokuOption(String key, long value){
        LogUtils.log(TAG,"call putLongMokuOption in plugin");
        LogUtils.log(TAG,"long value is "+value);
        MokuConfigure.getInstance().getMokuOptions().putLong(key,value);
    }

    @UniJSMethod(uiThread = true)
    public void initStyleConfig(JSONObject styleConfigJsonObject){
        LogUtils.log(TAG,"call initStyleConfig in plugin");
        // The argument must be non-null, because toJSONString is called on it before any style is
        // built.
        LogUtils.log(TAG,"styleConfigJsonObject is "+styleConfigJsonObject.toJSONString());
        StyleConfig styleConfig = new StyleConfig();
        // The title text is copied as is, so a missing key passes null, as fastjson's getString
        // returns for absent keys.
        styleConfig.setTitleText(styleConfigJsonObject.getString("titleText"));
        String titleColor = styleConfigJsonObject.getString("titleColor");
        // Missing or empty color strings are skipped, leaving that StyleConfig field untouched.
        // Non-empty ones go through Color.parseColor, so "#FF0000" becomes 0xFFFF0000. A string it
        // cannot parse throws IllegalArgumentException, which is not caught here and stops the
        // method before initStyleConfig is reached.
        if(!TextUtils.isEmpty(titleColor)){
            styleConfig.setTitleColor(Color.parseColor(titleColor));
        }
        String statusBarColor = styleConfigJsonObject.getString("statusBarColor");
        if(!TextUtils.isEmpty(statusBarColor)){
            styleConfig.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        String tabIndicatorColor = styleConfigJsonObject.getString("tabIndicatorColor");
        if(!TextUtils.isEmpty(tabIndicatorColor)){
            styleConfig.setTabIndicatorColor(Color.parseColor(tabIndicatorColor));
        }
        String titleBackColor = styleConfigJsonObject.getString("titleBackColor");
        if(!TextUtils.isEmpty(titleBackColor)){
            styleConfig.setTitleBackColor(Color.parseColor(titleBackColor));
        }
        String titleTextColor = styleConfigJsonObject.getString("titleTextColor");
        if(!TextUtils.isEmpty(titleTextColor)){
            styleConfig.setTitleTextColor(Color.parseColor(titleTextColor));
        }
        String tabTextColor = styleConfigJsonObject.getString("tabTextColor");
        if(!TextUtils.isEmpty(tabTextColor)){
            styleConfig.setTabTextColor(Color.parseColor(tabTextColor));
        }
        String tabSelectedTextColor = styleConfigJsonObject.getString("tabSelectedTextColor");
        if(!TextUtils.isEmpty(tabSelectedTextColor)){
            styleConfig.setTabSelectedTextColor(Color.parseColor(tabSelectedTextColor));
        }
        String tabBackgroundColor = styleConfigJsonObject.getString("tabBackgroundColor");
        if(!TextUtils.isEmpty(tabBackgroundColor)){
            styleConfig.setTabBackgroundColor(Color.parseColor(tabBackgroundColor));
        }
        // The config is handed over only after every present field has been parsed.
        MokuHelper.initStyleConfig(styleConfig);
    }

    @UniJSMethod(uiThread = true)
    public void startSdk(String[] params, UniJSCallback errorCallback){
        LogUtils.log(TAG,"call startSdk in plugin");

        // A null array is only logged, and errorCallback is not invoked for it.
        if(params!=null){
            LogUtils.log(TAG,"params size is "+params.length);
            for(int index=0; index<params.length; index++){
                LogUtils.log(TAG,"params["+index+"] is "+params[index]);
            }
            try {
                // The array length chooses the startSdk overload: ["a","b"] calls the two-string
                // form. A length of 0 or more than 4 matches no case, so nothing starts and no
                // callback fires.
                switch (params.length){
                    case 1:
                    MokuHelper.startSdk(mUniSDKInstance.getContext(),params[0]);
                        break;
                    case 2:
                        MokuHelper.startSdk(mUniSDKInstance.getContext(),params[0],params[1]);
                        break;
                    case 3:
                        MokuHelper.startSdk(mUniSDKInstance.getContext(),params[0],params[1],params[2]);
                        break;
                    case 4:
                        MokuHelper.startSdk(mUniSDKInstance.getContext(),params[0],params[1],params[2],params[3]);
                        break;
                }
            } catch (MokuException e) {
                e.printStackTrace();
                if(errorCallback!=null){
                    errorCallback.invoke(e.getMessage());
                }
            }
        }else{
            LogUtils.log(TAG,"params is null");
        }
    }

    @UniJSMethod(uiThread = true)
    public void startMokuMainActivity(UniJSCallback errorCallback){

        LogUtils.log(TAG,"call startMokuMainActivity in plugin");

        try {
            // Failures are reported the same way as in startSdk, through the optional
            // errorCallback with the exception message.
            MokuHelper.startMokuMainActivity(mUniSDKInstance.getContext());
        } catch (MokuException e) {
            e.printStackTrace();
            if(errorCallback!=null){
                errorCallback.invoke(e.getMessage());
            }
        }
    }

    @UniJSMethod(uiThread = true)
    public void startMokuDetailActivity(int taskDataId, UniJSCallback errorCallback){

        LogUtils.log(TAG,"call startMokuDetailActivity in plugin");

        LogUtils.log(TAG,"taskDataId is "+taskDataId);

        try {
            // The id is forwarded unchanged, and no range check is done here.
            MokuHelper.startMokuDetailActivity(mUniSDKInstance.getContext(),taskDataId);
        } catch (MokuException e) {
            e.printStackTrace();
            if(errorCallback!=null){
                errorCallback.invoke(e.getMessage());
            }
        }
    }

    @UniJSMethod(uiThread = true)
    public void getTaskList(int state, int pageSize, UniJSCallback successCallBackOption, UniJSCallback successCallback, UniJSCallback errorCallBackOption, UniJSCallback errorCallback){
        LogUtils.log(TAG,"call getTaskList in plugin");
        try {
            // The helper is fetched once through getInstance and kept, so later calls and
            // destroy() share the same instance.
            if(mApiDataHelper==null){
                mApiDataHelper = ApiDataHelper.getInstance(mUniSDKInstance.getContext());
            }

            // Results arrive through ApiDataCallBack. On success the status code goes to
            // successCallBackOption, then the ClientSampleTaskDataList goes to successCallback. On
            // error the code goes to errorCallBackOption, then the message goes to errorCallback.
            // A null callback in either pair is skipped without affecting the other.
            mApiDataHelper.getTaskList(mUniSDKInstance.getContext(),state,pageSize,new ApiDataCallBack<ClientSampleTaskDataList>(){
                @Override
                public void success(int code,ClientSampleTaskDataList data) throws Exception {
                    if (successCallBackOption!=null) {
                        successCallBackOption.invoke(code);
                    }
                    if(successCallback!=null){
                        successCallback.invoke(data);
                    }
                }

                @Override
                public void error(int code, String msg) throws Exception {
                    if (errorCallBackOption!=null) {
                        errorCallBackOption.invoke(code);
                    }
                    if(errorCallback!=null){
                        errorCallback.invoke(msg);
                    }
                }
            });
        }catch (MokuException e){
            e.printStackTrace();
            if(errorCallBackOption!=null){
                errorCallBackOption.invoke(-1);
            }
            if(errorCallback!=null){
                errorCallback.invoke(e.getMessage());
            }
        }
    }
    @Override
    public void destroy() {
        // closeDisposable is called only if getTaskList ever created the helper, and the field is
        // not cleared afterwards.
        if(mApiDataHelper!=null){
            mApiDataHelper.closeDisposable();
        }
    }


}
