// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (part of the CameraX camera-device stand-in:
// this host has no camera): the provider is ready at once, and binding use cases opens nothing.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    private ProcessCameraProvider() {}

    /**
     * Ignores context, which CameraX uses for initialization.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {}

    /**
     * Empty, unlike CameraX, which unbinds all bound use cases.
     */
    public void unbindAll() {}
}
