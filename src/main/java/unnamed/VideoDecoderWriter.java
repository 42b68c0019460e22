/*
 * Writes the stored decoder properties into a JSONObject under "video_decoders", converting the
 * map through zzp.zzkr().E. A JSONException is caught and reported through
 * Preconditions.reportFailure, so callers never see it, and the key is then absent.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.internal.ads.zzdgu;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderWriter implements zzdgu {
	public final Map<String, Object> decoderProperties;

	public VideoDecoderWriter(Map<String, Object> decoderProperties) {
		super();
		this.decoderProperties = decoderProperties;
	}

	@Override  // com.google.android.gms.internal.ads.zzdgu
	public final void zzs(Object object) {
		// The argument must be a JSONObject; any other type throws ClassCastException before the
		// put is attempted.
		JSONObject jsonObject = (JSONObject)object;
		try {
			jsonObject.put("video_decoders", zzp.zzkr().E(this.decoderProperties));
		} catch(JSONException e) {
			String message = String.valueOf(e.getMessage());
			if(message.length() == 0) {
				new String("Could not encode video decoder properties: ");
			} else {
				"Could not encode video decoder properties: ".concat(message);
			}
			Preconditions.reportFailure();
		}
	}
}
