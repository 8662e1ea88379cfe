// Stand-in for androidx.camera.video.Quality (part of the CameraX camera-device stand-in).
package androidx.camera.video;

public class Quality {
    public static final Quality HIGHEST = new Quality();

    private Quality() {}
}
