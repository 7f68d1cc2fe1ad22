/*
 * Builds an NPushStatics record from a received push message and an action id, then hands it to
 * NPushNetworkClient, which sends it on a background thread.
 */
package com.pelviria.npush.core.utils;

import com.pelviria.npush.core.model.NPushMessage;
import com.pelviria.npush.core.model.NPushStatics;
import com.pelviria.npush.core.network.NPushNetworkClient;

public class NPushStaticsUtils {

    public static void postStatics(NPushMessage message, String action) {
        NPushStatics statics = new NPushStatics();
        statics.setPushChannel(message.getPlatform());
        statics.setPushContent(message.getContent());
        statics.setPushId(message.getTaskId());
        statics.setPushTitle(message.getTitle());
        statics.setPushType(message.getRouter());
        statics.setActionId(action);

        // Video pushes also fill the video fields, and the message content is reused as the video
        // title.
        if (message.isVideoType()) {
            statics.setPushVideoId(message.getXy_typeValue());
            statics.setPushVideoTitle(message.getContent());
        }
        NPushNetworkClient.getInstance().postStatics(statics);
    }
}
