/*
 * Shared predicate that accepts exactly the numbers 0 to 3, each of which the switch maps to a
 * VideoErrorCodes.ErrorCode constant. Any other number leaves the code null and is rejected.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzekg;

public final class VideoErrorCodeFilter implements zzekg {
    public static final zzekg INSTANCE = new VideoErrorCodeFilter();

    @Override
    public final boolean zzi(int number) {
        VideoErrorCodes.ErrorCode errorCode = null;
        switch (number) {
            case 0:
                errorCode = VideoErrorCodes.ErrorCode.VIDEO_ERROR_CODE_UNSPECIFIED;
                break;
            case 1:
                errorCode = VideoErrorCodes.ErrorCode.OPENGL_RENDERING_FAILED;
                break;
            case 2:
                errorCode = VideoErrorCodes.ErrorCode.CACHE_LOAD_FAILED;
                break;
            case 3:
                // The last case has no break, but the switch ends there, so no other case runs
                // after it.
                errorCode = VideoErrorCodes.ErrorCode.ANDROID_TARGET_API_TOO_LOW;
        }

        return (errorCode != null);
    }
}
