// Stand-in for Huawei HMS (com.huawei.hms.support.api.client.ApiClient), not served by any registry.
package com.huawei.hms.support.api.client;

public interface ApiClient {
}
