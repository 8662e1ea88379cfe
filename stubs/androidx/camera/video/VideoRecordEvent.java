// Stand-in for androidx.camera.video.VideoRecordEvent (part of the CameraX camera-device stand-in): the events
// a recording reports.
package androidx.camera.video;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {}

    /** The recording has started. */
    public static final class Start extends VideoRecordEvent {
        Start() {}
    }

    /** The recording has stopped: its file is written, or, with hasError(), it could not be. */
    public static final class Finalize extends VideoRecordEvent {
        private final Throwable cause;

        Finalize(Throwable cause) {
            this.cause = cause;
        }

        /**
         * Here an error means only that the output file could not be written, while CameraX also
         * reports encoder and storage error codes through getError().
         */
        public boolean hasError() {
            return cause != null;
        }
    }
}
