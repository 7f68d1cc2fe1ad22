/*
 * Stand-in for SXVideoEngine's SXTemplateRender (com.shixing.sxvideoengine), a native video engine that no
 * registry serves. It cannot encode video: start() runs on a thread of its own, checks the template folder
 * (config.json) and every source the replaceable JSON names ("main_file"), and writes at the output path an
 * MP4 file holding its ftyp box and a free box that names the template and the sources in their order. Like
 * the engine it reports start, progress (one step per source) and the finish through the listener, on the
 * main thread; a failed check finishes with success false and the reason.
 */
package com.shixing.sxvideoengine;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class SXTemplateRender {

    private final SXTemplate template;
    private final String audioPath;
    private final String outputPath;
    private final Handler main = new Handler(Looper.getMainLooper());
    private float bitrateFactor = 1f;
    private volatile SXRenderListener listener;

    public SXTemplateRender(SXTemplate template, String audioPath, String outputPath) {
        this.template = template;
        this.audioPath = audioPath;
        this.outputPath = outputPath;
    }

    public float getBitrateFactor() {
        return bitrateFactor;
    }

    public void setBitrateFactor(float factor) {
        bitrateFactor = factor;
    }

    public void setRenderListener(SXRenderListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Thread(this::render, "SXTemplateRender").start();
    }

    private void render() {
        post(l -> l.onStart());
        try {
            if (!template.committed) throw new IOException("template not committed");
            if (!new File(template.folder, "config.json").isFile()) {
                throw new IOException("no config.json in " + template.folder);
            }
            List<String> sources = new ArrayList<>();
            JSONArray items = new JSONArray(template.getReplaceableJson() == null ? "[]" : template.getReplaceableJson());
            for (int i = 0; i < items.length(); i++) sources.add(items.getJSONObject(i).getString("main_file"));
            StringBuilder names = new StringBuilder(template.folder.getName());
            for (int i = 0; i < sources.size(); i++) {
                File source = new File(sources.get(i));
                if (!source.isFile()) throw new IOException("source missing: " + source);
                names.append('\n').append(source.getPath());
                int progress = (i + 1) * 100 / (sources.size() + 1);
                post(l -> l.onUpdate(progress));
            }
            if (audioPath != null) names.append('\n').append(audioPath);
            write(new File(outputPath), names.toString().getBytes(StandardCharsets.UTF_8));
            post(l -> l.onUpdate(100));
            post(l -> l.onFinish(true, null));
        } catch (IOException | JSONException e) {
            post(l -> l.onFinish(false, e.getMessage()));
        }
    }

    private static void write(File out, byte[] label) throws IOException {
        File dir = out.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        int size = 8 + label.length;
        bytes.write(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size, 'f', 'r', 'e', 'e'});
        bytes.write(label);
        try (OutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        }
    }

    private interface Call {
        void on(SXRenderListener listener);
    }

    private void post(Call call) {
        main.post(() -> {
            SXRenderListener l = listener;
            if (l != null) call.on(l);
        });
    }
}
