// Stand-in for androidx.camera.video.VideoRecordEvent (part of the CameraX camera-device stand-in): the events
// a recording reports.
package androidx.camera.video;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {}

    /** The recording has started. */
    public static final class Start extends VideoRecordEvent {
        Start() {}
    }

    /** The recording has stopped and its file is written. */
    public static final class Finalize extends VideoRecordEvent {
        Finalize() {}
    }
}
