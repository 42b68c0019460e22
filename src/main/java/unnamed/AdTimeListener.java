package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

/** Takes "hideittime", the least number of seconds between two interstitials, into AdUnitIds. */
public class AdTimeListener implements ValueEventListener {

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Any Number is accepted and intValue drops the fraction, so 45.9 gives 45. Other types
        // keep the interval.
        if (snapshot.getValue() instanceof Number) {
            AdUnitIds.interstitialIntervalSeconds = ((Number) snapshot.getValue()).intValue();
        }
    }

    /** The interval stays as it is. */
    @Override
    public void onCancelled(DatabaseAccessException error) {
    }
}
