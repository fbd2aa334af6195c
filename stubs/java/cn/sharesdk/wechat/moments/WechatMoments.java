package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/**
 * Part of the ShareSDK stand-in (see cn.sharesdk.framework.Platform): the 微信朋友圈 platform.
 */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME, "微信朋友圈", "com.tencent.mm");
    }
}
