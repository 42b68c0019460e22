/*
 * Holds one property's animation timing as a value. Equality and hash use delay, duration, repeat
 * count, repeat mode and the interpolator's class only, so two timings whose interpolators are
 * different instances of one class count as equal.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** Delay, duration, interpolator and repeat settings of one property in a MotionSpec. */
public class AnimTiming {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;
    /**
     * The repeat settings start at 0 and are set after construction, unlike the final fields.
     */
    public int repeatCount;
    public int repeatMode;

    public AnimTiming(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AnimTiming)) {
            return false;
        }
        AnimTiming other = (AnimTiming) obj;
        return delay == other.delay && duration == other.duration && repeatCount == other.repeatCount
                && repeatMode == other.repeatMode && interpolator.getClass() == other.interpolator.getClass();
    }

    @Override
    public int hashCode() {
        // It hashes the same five parts that `equals` compares, so equal timings give equal
        // hashes.
        int result = 31 * Long.hashCode(delay) + Long.hashCode(duration);
        result = 31 * result + interpolator.getClass().hashCode();
        return 31 * (31 * result + repeatCount) + repeatMode;
    }
}
