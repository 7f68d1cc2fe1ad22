/*
 * Stand-in for SXVideoEngine's SXTemplate (com.shixing.sxvideoengine), a native video engine that no
 * registry serves: a template folder (config.json at its root) and the JSON list of the sources that
 * replace its replaceable assets.
 */
package com.shixing.sxvideoengine;

import java.io.File;

public class SXTemplate {

    public enum TemplateUsage { kForRender }

    private static String fontFolder;

    final File folder;
    final TemplateUsage usage;
    private String replaceableJson;
    private boolean sourcePrepare;
    boolean committed;

    public SXTemplate(String folder, TemplateUsage usage) {
        this.folder = new File(folder);
        this.usage = usage;
    }

    public static void setFontFolder(String folder) {
        fontFolder = folder;
    }

    public String getReplaceableJson() {
        return replaceableJson;
    }

    public void setReplaceableJson(String json) {
        replaceableJson = json;
    }

    public void enableSourcePrepare() {
        sourcePrepare = true;
    }

    public void commit() {
        committed = true;
    }
}
