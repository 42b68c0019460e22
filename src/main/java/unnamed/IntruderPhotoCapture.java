package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

/** Photographs whoever got the lock wrong with the front camera; the picture is kept encrypted as a .bin file. */
public class IntruderPhotoCapture {
    private final Activity activity;
    private final String folder;

    public IntruderPhotoCapture(Activity activity, String folder) {
        this.activity = activity;
        this.folder = folder;
    }

    /** Takes one picture without a visible preview; does nothing without the camera permission or a front camera. */
    public void capture() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Only the first front camera found is used, because the return below ends the search.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                continue;
            }
            Camera camera = null;
            try {
                camera = Camera.open(id);
                // A texture that is never shown gives the camera a preview target, and a running
                // preview is needed before takePicture.
                camera.setPreviewTexture(new SurfaceTexture(0));
                camera.startPreview();
                camera.takePicture(null, null, (data, taken) -> {
                    // The camera is released inside the callback, once the JPEG has arrived.
                    taken.release();
                    save(data);
                });
            } catch (IOException | RuntimeException e) {
                // the camera is busy or refused; this try goes without a photo
                Log.w("IntruderPhotoCapture", "no intruder photo", e);
                // Released here only on failure; on success the callback releases it.
                if (camera != null) {
                    camera.release();
                }
            }
            return;
        }
    }

    private void save(byte[] jpeg) {
        try {
            // The capture time in milliseconds names the file, so shots taken at different
            // milliseconds get different names.
            File file = new File(folder, System.currentTimeMillis() + ".bin");
            FileIOUtils.writeFileFromBytesByStream(file, AppUtils.AppUtilsHolder.encrypt(jpeg));
        } catch (GeneralSecurityException e) {
            Log.w("IntruderPhotoCapture", "intruder photo not stored", e);
        }
    }
}
