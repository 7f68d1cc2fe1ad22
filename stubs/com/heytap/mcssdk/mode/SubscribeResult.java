// Stand-in for OPPO push (com.heytap.mcssdk.mode.SubscribeResult), not served by any registry.
package com.heytap.mcssdk.mode;

public class SubscribeResult {
}
