// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.rewardvideo.ServerSideVerificationOptions), not served by any registry.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    private final String customData;

    private ServerSideVerificationOptions(String customData) {
        this.customData = customData;
    }

    public static class Builder {

        private String customData;

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(customData);
        }
    }
}
