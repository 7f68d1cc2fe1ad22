// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsImage), not served by any registry.
package com.kwad.sdk.api;

public interface KsImage {
    boolean isValid();

    String getImageUrl();
}
