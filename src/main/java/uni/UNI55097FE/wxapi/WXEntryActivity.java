/*
 * Empty activity taking all of its behavior from AbsWXCallbackActivity.
 */
package uni.UNI55097FE.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
