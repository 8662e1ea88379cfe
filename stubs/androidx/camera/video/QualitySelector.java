// Stand-in for androidx.camera.video.QualitySelector (part of the CameraX camera-device stand-in).
package androidx.camera.video;

public class QualitySelector {
    private QualitySelector() {}

    /**
     * The quality is ignored in this stub, unlike CameraX, which keeps it to choose the recording
     * resolution.
     */
    public static QualitySelector from(Quality quality) {
        return new QualitySelector();
    }
}
