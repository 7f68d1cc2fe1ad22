// Stand-in for OPPO push (com.heytap.mcssdk.mode.AppMessage), not served by any registry.
package com.heytap.mcssdk.mode;

public class AppMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
