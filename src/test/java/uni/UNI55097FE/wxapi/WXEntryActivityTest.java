/*
 * Starts WXEntryActivity with an Intent carrying a WeChat command-type extra and expects it to be
 * finishing once set up, so it takes the callback without staying open.
 */
package uni.UNI55097FE.wxapi;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void takesTheCallbackAndFinishes() {
        Intent fromWeChat = new Intent().putExtra("_wxapi_command_type", 1);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get().isFinishing());
    }
}
