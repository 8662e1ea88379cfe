// Stand-in for androidx.camera.core.UseCase (part of the CameraX camera-device stand-in: this host has no
// camera): what ProcessCameraProvider binds.
package androidx.camera.core;

public abstract class UseCase {
}
