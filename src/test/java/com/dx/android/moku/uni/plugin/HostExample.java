/*
 * Plays the uni-app host: load builds the first plugin listed in the assets manifest by reflection
 * and gives it a page instance wrapping the given context, which MokuPlanetUniModuleTest also
 * relies on. run calls the module in page order and prints each callback payload and each Intent
 * the page was asked to start.
 */
package com.dx.android.moku.uni.plugin;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the uni-app host's part under Robolectric and calls the module as a page would.
 * Left out of the default test run; start it with mvn test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    static UniDestroyableModule load(Context page) throws Exception {
        // The path is relative to the working directory, so it resolves only from the module root.
        // Only nativePlugins[0].plugins[0] is read, and any further plugins are ignored.
        JSONObject plugin = JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/main/assets/dcloud_uniplugins.json")), "UTF-8"))
                .getJSONArray("nativePlugins").getJSONObject(0).getJSONArray("plugins").getJSONObject(0);
        // newInstance needs a public no-argument constructor, and the cast throws
        // ClassCastException if the class is not a UniDestroyableModule.
        UniDestroyableModule module = (UniDestroyableModule) Class.forName(plugin.getString("class")).newInstance();
        module.mUniSDKInstance = new UniSDKInstance(page);
        return module;
    }

    private static UniJSCallback print(String name) {
        return data -> System.out.println(name + " received " + JSON.toJSONString(data));
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MokuPlanetUniModule module = (MokuPlanetUniModule) load(page);
        module.initSdk();
        module.putStringMokuOption("userId", "user-1");
        JSONObject style = new JSONObject();
        style.put("titleText", "Tasks");
        style.put("titleColor", "#FF0000");
        module.initStyleConfig(style);
        module.startSdk(new String[]{"user-1", "channel-1"}, print("errorCallback"));
        // getNextStartedActivity pops the oldest recorded Intent, or gives null if there is none,
        // so each line shows what the call just before it started.
        System.out.println("started " + shadowOf(page).getNextStartedActivity());
        module.startMokuDetailActivity(42, print("errorCallback"));
        System.out.println("started " + shadowOf(page).getNextStartedActivity());
        module.getTaskList(0, 20, print("successCallBackOption"), print("successCallback"), print("errorCallBackOption"), print("errorCallback"));
        // Delivers the answer getTaskList posted to the main looper; destroyDropsPendingAnswers
        // shows destroy would discard it, so idling must come first.
        shadowOf(page.getMainLooper()).idle();
        module.destroy();
        System.out.println("destroyed");
    }
}
