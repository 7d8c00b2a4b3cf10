/*
 * Checks MokuPlanetUniModule against the stub task SDK inside a live Robolectric Activity. Each
 * test loads the module as the host would and calls its JavaScript-facing methods. It then asserts
 * on the Intents the page was asked to start, on the SDK's shared options and style, or on what
 * reached the four getTaskList callbacks.
 */
package com.dx.android.moku.uni.plugin;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.helper.MokuConfigure;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.fendasz.moku.planet.source.bean.ClientSampleTaskDataList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MokuPlanetUniModuleTest {
    private Activity page;
    private MokuPlanetUniModule module;
    /**
     * Filled in firing order by method references: success code, success data, error code and
     * error message.
     */
    private final List<Object> okCodes = new ArrayList<>(), okData = new ArrayList<>(), errCodes = new ArrayList<>(), errMsgs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        page = Robolectric.buildActivity(Activity.class).setup().get();
        module = (MokuPlanetUniModule) HostExample.load(page);
    }

    private Intent next() {
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * State is fixed at 3 so the answer can be checked to echo it, while pageSize varies because
     * the stub answers 400 below 1.
     */
    private void getTaskList(int pageSize) {
        module.getTaskList(3, pageSize, okCodes::add, okData::add, errCodes::add, errMsgs::add);
    }

    @Test
    public void initSdkNeedsAnActivity() throws Exception {
        // With an Application instead of an Activity as the page context, initSdk is expected to
        // leave the SDK uninitialised. The start then launches nothing and lets no exception out.
        MokuPlanetUniModule overApp = (MokuPlanetUniModule) HostExample.load(page.getApplication());
        overApp.initSdk();
        overApp.startMokuMainActivity(null);
        assertNull(next());
    }

    @Test
    public void optionsLandUnderTheirKeys() {
        module.putBooleanMokuOption("b", true);
        module.putStringMokuOption("s", "v");
        module.putDoubleMokuOption("d", 1.5);
        module.putFloatMokuOption("f", 2.5f);
        module.putIntegerMokuOption("i", 3);
        module.putLongMokuOption("l", 4L);
        Map<String, Object> options = MokuConfigure.getInstance().getMokuOptions();
        // assertEquals compares boxed values with equals, so each option must keep its Java type,
        // for example 1.5 as Double and 2.5f as Float.
        for (Object[] kv : new Object[][]{{"b", true}, {"s", "v"}, {"d", 1.5}, {"f", 2.5f}, {"i", 3}, {"l", 4L}}) {
            assertEquals(kv[1], options.get(kv[0]));
        }
    }

    @Test
    public void styleReachesTheSdkOrNotAtAll() {
        JSONObject style = new JSONObject();
        style.put("titleText", "Tasks");
        style.put("titleColor", "#FF0000");
        style.put("statusBarColor", "#80FF0000");
        style.put("tabIndicatorColor", "");
        module.initStyleConfig(style);
        StyleConfig applied = MokuHelper.getStyleConfig();
        assertEquals("Tasks", applied.getTitleText());
        // A six-digit colour is expected to come out opaque, as #FF0000 becomes 0xFFFF0000, while
        // an eight-digit one keeps its alpha, and an empty string leaves the default.
        assertEquals(0xFFFF0000, applied.getTitleColor());
        assertEquals(0x80FF0000, applied.getStatusBarColor());
        assertEquals(new StyleConfig().getTabIndicatorColor(), applied.getTabIndicatorColor());

        style.put("titleText", "Other");
        style.put("tabTextColor", "not a colour");
        // One bad colour must make the whole call throw. assertSame then checks that the earlier
        // config is still installed, so "Other" must not reach the SDK either.
        assertThrows(IllegalArgumentException.class, () -> module.initStyleConfig(style));
        assertSame(applied, MokuHelper.getStyleConfig());
    }

    @Test
    public void startSdkHandsOnOneToFourStrings() {
        // Before initSdk, a start is expected to launch nothing and not throw.
        module.startSdk(new String[]{"a"}, null);
        assertNull(next());
        module.initSdk();
        String[] all = {"a", "b", "c", "d", "e"};
        // For n from 1 to 4, the params extra must equal the first n strings; for example, n = 2
        // gives {"a", "b"}.
        for (int n = 1; n <= 4; n++) {
            module.startSdk(Arrays.copyOf(all, n), null);
            assertArrayEquals(Arrays.copyOf(all, n), next().getStringArrayExtra("params"));
        }
        // Zero or five strings, outside one to four, must launch nothing.
        module.startSdk(new String[0], null);
        module.startSdk(all, null);
        assertNull(next());
    }

    @Test
    public void startMokuMainActivityOpensTheMainScreen() {
        module.initSdk();
        module.startMokuMainActivity(null);
        assertEquals("com.fendasz.moku.planet.MAIN", next().getAction());
    }

    @Test
    public void startMokuDetailActivityOpensThatTask() {
        module.initSdk();
        module.startMokuDetailActivity(7, null);
        Intent detail = next();
        assertEquals("com.fendasz.moku.planet.DETAIL", detail.getAction());
        assertEquals(7, detail.getIntExtra("taskDataId", -1));
    }

    @Test
    public void getTaskListAnswersThroughTheCallbacks() {
        module.getTaskList(3, 10, null, null, null, null);
        getTaskList(10);
        // This is read before any looper idle, so the -1 error with the MokuException message must
        // arrive at once rather than posted.
        assertEquals(asList(-1, "initSdk was not called"), asList(errCodes.get(0), errMsgs.get(0)));

        module.initSdk();
        module.getTaskList(3, 10, null, null, null, null);
        getTaskList(10);
        getTaskList(0);
        // Runs the posted answers: page size 10 gives 200 with a page echoing state 3 and size 10,
        // and page size 0 gives 400 after the earlier -1. The null-callback calls add nothing.
        shadowOf(page.getMainLooper()).idle();
        assertEquals(asList(200), okCodes);
        ClientSampleTaskDataList data = (ClientSampleTaskDataList) okData.get(0);
        assertEquals(asList(3, 10), asList(data.getState(), data.getPageSize()));
        assertEquals(asList(-1, 400), errCodes);
        assertEquals(2, errMsgs.size());
    }

    @Test
    public void destroyDropsPendingAnswers() {
        module.initSdk();
        getTaskList(10);
        // Destroy comes before idling, and the answer already posted must then never reach the
        // callbacks.
        module.destroy();
        shadowOf(page.getMainLooper()).idle();
        assertTrue(okCodes.isEmpty());
    }
}
