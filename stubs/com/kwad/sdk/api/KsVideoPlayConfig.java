// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsVideoPlayConfig), not served by any registry.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
