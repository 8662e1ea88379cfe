// Stand-in for androidx.camera.core.CameraSelector (part of the CameraX camera-device stand-in: this host has
// no camera): which lens to use.
package androidx.camera.core;

public class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;

    private CameraSelector() {}

    public static final class Builder {
        public Builder requireLensFacing(int lensFacing) {
            // Ignores lensFacing, unlike CameraX, which keeps it to choose the camera.
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
