// Stand-in for androidx.camera.video.Recorder (part of the CameraX camera-device stand-in: this host has no
// camera or video encoder).
package androidx.camera.video;

import android.content.Context;

public class Recorder {
    private Recorder() {}

    public PendingRecording prepareRecording(Context context, FileOutputOptions outputOptions) {
        return new PendingRecording(outputOptions.file);
    }

    public static final class Builder {
        /**
         * The selector is ignored here, unlike CameraX, which records at the quality it picks.
         */
        public Builder setQualitySelector(QualitySelector qualitySelector) {
            return this;
        }

        public Recorder build() {
            return new Recorder();
        }
    }
}
