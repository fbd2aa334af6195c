package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

/**
 * Part of the ShareSDK stand-in (see cn.sharesdk.framework.Platform): the 微博 platform.
 */
public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME, "微博", "com.sina.weibo");
    }
}
