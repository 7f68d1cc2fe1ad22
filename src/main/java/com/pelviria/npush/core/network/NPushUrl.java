/*
 * Relative endpoint paths, grouped by server, that are added to the matching NPushConfig base URL.
 */
package com.pelviria.npush.core.network;

public class NPushUrl {

    public interface APP {
        String UPLOAD_TOKEN = "api/user/startup";
    }

    public interface NPush {
        String STATICS = "api/userBuryingPoint/savePushBuryingPoint";
    }
}
