// Stand-in for androidx.camera.core.Preview (part of the CameraX camera-device stand-in: this host has no
// camera, so no frames reach the surface).
package androidx.camera.core;

public class Preview extends UseCase {
    /** Where the preview frames would go: PreviewView's. */
    public interface SurfaceProvider {
    }

    private Preview() {}

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {}

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
