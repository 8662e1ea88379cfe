// Stand-in for androidx.camera.video.PendingRecording (part of the CameraX camera-device stand-in): start()
// reports VideoRecordEvent.Start on the given executor.
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.io.File;
import java.util.concurrent.Executor;

public class PendingRecording {
    private final File file;

    PendingRecording(File file) {
        this.file = file;
    }

    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        Recording recording = new Recording(file, listenerExecutor, listener);
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return recording;
    }
}
