/*
 * Plain holder of eight String fields with matching getters and setters. It has no logic,
 * validation or defaults, so each field stays null until its setter is called. Unlike
 * NPushMessage, it has no Gson name annotations and is not Serializable. A Gson mapping of it
 * would therefore use the Java field names exactly as written, so renaming a field changes that
 * mapping.
 */
package com.pelviria.npush.core.model;

public class NPushStatics {

    private String pushChannel;
    private String pushType;
    private String pushTitle;
    private String pushContent;
    private String pushVideoId;
    private String pushVideoTitle;

    private String pushId;

    private String actionId;

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }


    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushChannel() {
        return pushChannel;
    }

    public void setPushChannel(String pushChannel) {
        this.pushChannel = pushChannel;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushVideoId() {
        return pushVideoId;
    }

    public void setPushVideoId(String pushVideoId) {
        this.pushVideoId = pushVideoId;
    }

    public String getPushVideoTitle() {
        return pushVideoTitle;
    }

    public void setPushVideoTitle(String pushVideoTitle) {
        this.pushVideoTitle = pushVideoTitle;
    }

}
