// Stand-in for OPPO push (com.heytap.mcssdk.mode.SptDataMessage), not served by any registry.
package com.heytap.mcssdk.mode;

public class SptDataMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
