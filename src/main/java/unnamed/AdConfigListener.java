package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

/**
 * Takes the ad settings under "hideitads" into AdUnitIds: the interstitial and native ad unit ids
 * and whether interstitials are shown. A key that is missing keeps the current value.
 */
public class AdConfigListener implements ValueEventListener {

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Only a String is taken; a missing key or other type keeps the current id.
        Object interstitial = snapshot.child("interstitialAdUnitId").getValue();
        if (interstitial instanceof String) {
            AdUnitIds.interstitialAdUnitId = (String) interstitial;
            // Both interstitial fields always get the same id, so readers may use either.
            AdUnitIds.INTERSTITIAL = (String) interstitial;
        }
        Object nativeId = snapshot.child("nativeAdUnitId").getValue();
        if (nativeId instanceof String) {
            // The one native id goes to all four native fields.
            AdUnitIds.nativeAdUnitId = (String) nativeId;
            AdUnitIds.nativeAdId = (String) nativeId;
            AdUnitIds.settingsAdUnitId = (String) nativeId;
            AdUnitIds.pinSetupAdUnitId = (String) nativeId;
        }
        Object enabled = snapshot.child("interstitialEnabled").getValue();
        // Only a real Boolean counts; a string like "true" is ignored.
        if (enabled instanceof Boolean) {
            AdUnitIds.interstitialEnabled = (Boolean) enabled;
        }
    }

    /** The settings stay as they are. */
    @Override
    public void onCancelled(DatabaseAccessException error) {
    }
}
