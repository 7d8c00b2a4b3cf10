package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

/** Stand-in for the uni-app runtime's base of a native module that is told when its page goes. */
public abstract class UniDestroyableModule {
    public UniSDKInstance mUniSDKInstance;

    public abstract void destroy();
}
