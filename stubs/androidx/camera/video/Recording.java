// Stand-in for androidx.camera.video.Recording (part of the CameraX camera-device stand-in: this host has no
// camera): stop() writes the output file (a short text standing for the video, as no frames were captured)
// and then reports VideoRecordEvent.Finalize on the listener's executor, with an error if the file cannot be written.
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public class Recording {
    private final File file;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private final long startedAt = System.currentTimeMillis();
    private boolean stopped;

    Recording(File file, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.file = file;
        this.executor = executor;
        this.listener = listener;
    }

    public void stop() {
        if (stopped) return;
        stopped = true;
        IOException error = null;
        try {
            // Unlike CameraX, which finalizes an encoded video, this stub writes only one line of
            // text giving the elapsed milliseconds.
            String video = "camera stand-in recording, " + (System.currentTimeMillis() - startedAt) + " ms\n";
            Files.write(file.toPath(), video.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            error = e;
        }
        IOException cause = error;
        executor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(cause)));
    }
}
