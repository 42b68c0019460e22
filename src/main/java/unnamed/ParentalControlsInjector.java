/*
 * Adds the stored parental controls Bundle, converted to JSON, under
 * device.play_store.parental_controls in the given JSON object. When the Bundle is null, nothing
 * changes.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.internal.ads.zzdgu;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsInjector implements zzdgu {
    public Bundle parentalControls;

    public ParentalControlsInjector(Bundle parentalControls) {
        this.parentalControls = parentalControls;
    }

    @Override
    public final void zzs(Object object) {
        // The argument must be a JSONObject, or this cast throws.
        JSONObject jsonObject = (JSONObject) object;
        if (this.parentalControls != null) {
            try {
                // A JSONException from building the nested path is caught and logged rather than
                // thrown.
                JsonHelper.childObject(JsonHelper.childObject(jsonObject, "device"), "play_store").put("parental_controls", zzp.zzkr().bundleToJson(this.parentalControls));
            } catch (JSONException e) {
                SharedUtils.log();
            }
        }
    }
}
