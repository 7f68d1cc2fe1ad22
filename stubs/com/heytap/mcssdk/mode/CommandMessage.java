// Stand-in for OPPO push (com.heytap.mcssdk.mode.CommandMessage), not served by any registry.
package com.heytap.mcssdk.mode;

public class CommandMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
