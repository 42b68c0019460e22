// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The video error codes. */
public final class VideoErrorCodes {
    public enum ErrorCode {
        VIDEO_ERROR_CODE_UNSPECIFIED, OPENGL_RENDERING_FAILED, CACHE_LOAD_FAILED, ANDROID_TARGET_API_TOO_LOW
    }
}
