/*
 * Carries one push message in a platform-neutral form and fills itself from the raw data each push
 * platform delivers. Three parsers cover the formats: a string map or Bundle, a JSON string, and a
 * vivo map whose customize_info field holds JSON. The map and JSON parsers read the xy_ and push
 * keys and pull msg_id out of the content text when that text is a JSON object. They then fall
 * back from xy_type to a router path. The platform is set at construction, and passThrough is set
 * by the message handler.
 */
package com.pelviria.npush.core.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implements Serializable, and every field is a String or boolean, so Java serialization can write
 * the whole object.
 */
public class NPushMessage implements Serializable {


    /**
     * xy_id：任务id
     * xy_title：通知标题
     * xy_noteContent：通知内容
     * <p>
     * xy_router，跳转的path，
     *    /main/home	app首页
     *    /main/webview	webview
     *    /video/small_video	小视频
     *    /video/detail	视频详情
     *
     * xy_type：旧的消息类型，没有 xy_router 时转换成对应的 path
     * push_method：消息的方式
     * act_type：消息的项目
     * msg_id：消息id，从通知内容中解析
     */
    public static final String CALL_BACK = "call_back";

    public static final String KEY_TASK_ID = "xy_id";

    public static final String KEY_TITLE = "xy_title";

    public static final String KEY_CONTENT = "xy_noteContent";

    public static final String KEY_TYPE = "xy_type";

    public static final String KEY_TYPE_VALUE = "xy_typeValue";

    public static final String KEY_PUSH_METHOD = "push_method";

    public static final String KEY_PUSH_PROJECT = "act_type";

    /**
     * msg_id is looked up inside the JSON held in the content text, not as a key of the incoming
     * data.
     */
    public static final String KEY_MSG_ID = "msg_id";

    public static final String KEY_ROUTER = "xy_router";

    public static final String KEY_ROUTER_PARAMS = "xy_router_params";

    public static final String KEY_BURY_PARAMS = "bury_params";


    private String content;

    private String title;

    private String description;

    private String xy_type;

    private String xy_typeValue;
    /**
     * These SerializedName values match the push_method, act_type and msg_id keys, so Gson reads
     * and writes these fields under the same names the parsers use.
     */
    @SerializedName("push_method")
    private String pushMethod;
    @SerializedName("act_type")
    private String pushProject;
    @SerializedName("msg_id")
    private String msgId;

    private String router;
    private String routerParams;

    private boolean passThrough;//true透传，false标准推送

    private String platform;
    private String token;
    private String alias;


    private String taskId;
    private String batch_id;


    /**
     * Private no-argument constructor; outside code must pass a platform, though Gson can still
     * call this reflectively.
     */
    private NPushMessage() {
    }

    public NPushMessage(String platform) {
        this.setPlatform(platform);
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getToken() {
        return token;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getXy_type() {
        return xy_type;
    }

    public void setXy_type(String xy_type) {
        this.xy_type = xy_type;
    }

    public String getXy_typeValue() {
        return xy_typeValue;
    }

    public void setXy_typeValue(String xy_typeValue) {
        this.xy_typeValue = xy_typeValue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }


    public boolean isPassThrough() {
        return passThrough;
    }

    public void setPassThrough(boolean passThrough) {
        this.passThrough = passThrough;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public String getRouterParams() {
        return routerParams;
    }

    public void setRouterParams(String routerParams) {
        this.routerParams = routerParams;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPushMethod() {
        return pushMethod;
    }

    public void setPushMethod(String pushMethod) {
        this.pushMethod = pushMethod;
    }

    public String getPushProject() {
        return pushProject;
    }

    public void setPushProject(String pushProject) {
        this.pushProject = pushProject;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }


    public boolean parseKeyValueData(Map<String, String> valueMap) {
        System.out.println("valueMap = " + valueMap);

        // An empty map returns false and leaves every field unchanged. Any other map returns true,
        // even when no known key is present.
        if (valueMap.isEmpty()) {
            return false;
        }
        // Task id, title and content default to empty strings. Unlike the other fields, they are
        // overwritten even when their keys are absent.
        String taskId = "";
        // The value is split on '@', and the sixth part becomes batch_id, e.g. "a@b@c@d@e@f" gives
        // "f". A value with fewer than six parts is skipped.
        if (valueMap.containsKey(CALL_BACK) && valueMap.get(CALL_BACK).split("@").length > 5) {
            String[] split = valueMap.get(CALL_BACK).split("@");
            this.batch_id = split[5];
            System.out.println("call back5 = " + split[5] + ",call back4 = " + split[4]);
        }
        if (valueMap.containsKey(KEY_TASK_ID)) {
            taskId = valueMap.get(KEY_TASK_ID);
        }
        String title = "";
        if (valueMap.containsKey(KEY_TITLE)) {
            title = valueMap.get(KEY_TITLE);
        }
        String noteContent = "";
        if (valueMap.containsKey(KEY_CONTENT)) {
            noteContent = valueMap.get(KEY_CONTENT);
        }

        this.setTaskId(taskId);
        this.setTitle(title);
        this.setContent(noteContent);

        // The remaining keys are copied only when present, so values set earlier on this object
        // survive. A key that is present with a null value still copies the null.
        if (valueMap.containsKey(KEY_TYPE)) {
            this.setXy_type(valueMap.get(KEY_TYPE));
        }
        if (valueMap.containsKey(KEY_TYPE_VALUE)) {
            this.setXy_typeValue(valueMap.get(KEY_TYPE_VALUE));
        }
        if (valueMap.containsKey(KEY_ROUTER)) {
            this.setRouter(valueMap.get(KEY_ROUTER));
        }
        if (valueMap.containsKey(KEY_ROUTER_PARAMS)) {
            this.setRouterParams(valueMap.get(KEY_ROUTER_PARAMS));
        }
        if (valueMap.containsKey(KEY_PUSH_METHOD)) {
            this.setPushMethod(valueMap.get(KEY_PUSH_METHOD));
        }

        if (valueMap.containsKey(KEY_PUSH_PROJECT)) {
            this.setPushProject(valueMap.get(KEY_PUSH_PROJECT));
        }

        // Example: content {"msg_id":"42"} sets msgId to 42. Content that is not a JSON object, or
        // has no msg_id, throws inside the try, and msgId keeps its previous value.
        if (noteContent != null) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(noteContent).getAsJsonObject();
                String msgIdTmp = object.get(KEY_MSG_ID).getAsString();
                this.setMsgId(msgIdTmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs last so it sees the router and xy_type just read; an explicit xy_router always wins
        // over the xy_type mapping.
        applyLegacyTypeRouter();

        return true;

    }

    public boolean parseKeyValueData(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        Set<String> keySet = bundle.keySet();
        if (keySet != null) {
            for (String key : keySet) {
                // Bundle.getString returns null for a value that is not a String, so such keys
                // reach the map with null values.
                map.put(key, bundle.getString(key));
            }
        }
        return parseKeyValueData(map);
    }

    /**
     * 解析 json 格式的自定义推送数据
     */
    public void parseCustomData(String jsonString) {
        // Null or empty input returns without touching any field.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        System.out.println("valueMap = " + jsonString);
        try {
            //创建JSON解析器
            JsonParser parser = new JsonParser();

            JsonObject root_node = parser.parse(jsonString).getAsJsonObject();
            // Unlike the map parser, no part count is checked. A call_back with fewer than six '@'
            // parts throws here, and the outer catch then skips every field below, including the
            // router fallback.
            if (root_node.get(CALL_BACK) != null) {
                String callBack = root_node.get(CALL_BACK).getAsString();
                String[] split = callBack.split("@");
                batch_id = split[5];
                System.out.println("call back5 = " + split[5] + ",call back4 = " + split[4]);
            }
            // Each field changes only when its key is present; getAsString turns JSON numbers and
            // booleans into their text.
            if (root_node.get(KEY_TASK_ID) != null) {
                this.setTaskId(root_node.get(KEY_TASK_ID).getAsString());
            }

            if (root_node.get(KEY_ROUTER) != null) {
                this.setRouter(root_node.get(KEY_ROUTER).getAsString());
            }

            if (root_node.get(KEY_ROUTER_PARAMS) != null) {
                this.setRouterParams(root_node.get(KEY_ROUTER_PARAMS).getAsString());
            }
            if (root_node.get(KEY_TYPE) != null) {
                this.setXy_type(root_node.get(KEY_TYPE).getAsString());
            }
            if (root_node.get(KEY_TYPE_VALUE) != null) {
                this.setXy_typeValue(root_node.get(KEY_TYPE_VALUE).getAsString());
            }

            if (root_node.get(KEY_TITLE) != null) {
                this.setTitle(root_node.get(KEY_TITLE).getAsString());
            }

            if (root_node.get(KEY_CONTENT) != null) {
                this.setContent(root_node.get(KEY_CONTENT).getAsString());
            }

            if (root_node.get(KEY_PUSH_METHOD) != null) {
                this.setPushMethod(root_node.get(KEY_PUSH_METHOD).getAsString());
            }

            if (root_node.get(KEY_PUSH_PROJECT) != null) {
                this.setPushProject(root_node.get(KEY_PUSH_PROJECT).getAsString());
            }

            if (root_node.get(KEY_PUSH_PROJECT) != null) {
                this.setPushProject(root_node.get(KEY_PUSH_PROJECT).getAsString());
            }


            // Reads content after the fields above, so msgId comes from this JSON's content when
            // present, otherwise from content set earlier on this object.
            if (content != null) {
                try {
                    String tempMsgId = "";
                    JsonObject object = parser.parse(content).getAsJsonObject();
                    tempMsgId = object.get(KEY_MSG_ID).getAsString();
                    this.setMsgId(tempMsgId);
                    this.setMsgId(tempMsgId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            applyLegacyTypeRouter();
        } catch (Exception e) {
            // A failure stops parsing at the failing step; fields set before it keep their new
            // values.
            Log.e("Npush:parse", e.getLocalizedMessage());
        }
    }


    /**
     * Only the router and router params come from vivo's customize_info JSON. Malformed JSON is
     * not caught here, so the parse exception reaches the caller, and the xy_type fallback does
     * not run.
     */
    public void parseVIVOCustomize(Map<String, String> map) {
        if (map != null) {
            String vivoCustomizeStr = map.get("customize_info");
            if (!TextUtils.isEmpty(vivoCustomizeStr)) {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject info = parser.parse(vivoCustomizeStr).getAsJsonObject();
                if (info.get(KEY_ROUTER) != null) {
                    this.setRouter(info.get(KEY_ROUTER).getAsString());
                }

                if (info.get(KEY_ROUTER_PARAMS) != null) {
                    this.setRouterParams(info.get(KEY_ROUTER_PARAMS).getAsString());
                }
            }
        }
    }

    /**
     * Mapping: xy_type 1 gives /main/home, 2 gives /main/webview, 3 gives /video/detail and 4
     * gives /video/small_video. Any other value, or a non-empty router, leaves the router as it
     * is.
     */
    private void applyLegacyTypeRouter() {
        //兼容旧的 xy_type，没有 xy_router 时按 xy_type 设置跳转路径
        if (TextUtils.isEmpty(getRouter()) && getXy_type() != null) {
            switch (getXy_type()) {
                case "1":
                    setRouter("/main/home");
                    break;
                case "2":
                    setRouter("/main/webview");
                    break;
                case "3":
                    setRouter("/video/detail");
                    break;
                case "4":
                    setRouter("/video/small_video");
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 是否是视频类的推送
     */
    public boolean isVideoType() {
        // The checks are ORed, so either the type or the route can mark video; for example,
        // xy_type 2 with router /video/detail still returns true.
        return "3".equals(getXy_type())
                || "4".equals(getXy_type())
                ||"/video/small_video".equals(getRouter())
                ||"/video/detail".equals(getRouter());
    }


    @Override
    public String toString() {
        // batch_id is not part of this text.
        return "NPushMessage{" +
                "token='" + token + '\'' +
                ", content='" + content + '\'' +
                ", platform='" + platform + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", alias='" + alias + '\'' +
                ", passThrough=" + passThrough +
                ", router='" + router + '\'' +
                ", routerParams='" + routerParams + '\'' +
                ", xy_type='" + xy_type + '\'' +
                ", xy_typeValue='" + xy_typeValue + '\'' +
                ", pushMethod='" + pushMethod + '\'' +
                ", pushProject='" + pushProject + '\'' +
                ", msgId='" + msgId + '\'' +
                ", taskId='" + taskId + '\'' +
                '}';
    }
}
