package unnamed;

import com.google.android.gms.internal.ads.zzekg;

public final class VideoErrorCodeFilter implements zzekg {
    public static final zzekg INSTANCE = new VideoErrorCodeFilter();

    @Override
    public final boolean zzi(int number) {
        VideoErrorCodes.ErrorCode videoErrorCodes = null;
        switch (number) {
            case 0:
                videoErrorCodes = VideoErrorCodes.ErrorCode.VIDEO_ERROR_CODE_UNSPECIFIED;
                break;
            case 1:
                videoErrorCodes = VideoErrorCodes.ErrorCode.OPENGL_RENDERING_FAILED;
                break;
            case 2:
                videoErrorCodes = VideoErrorCodes.ErrorCode.CACHE_LOAD_FAILED;
                break;
            case 3:
                videoErrorCodes = VideoErrorCodes.ErrorCode.ANDROID_TARGET_API_TOO_LOW;
        }

        return (videoErrorCodes != null);
    }
}
