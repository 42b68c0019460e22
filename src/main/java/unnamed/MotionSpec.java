/*
 * Turns an animator resource into timing and value data for each property, keyed by property name.
 * The resource is inflated and, if it is an AnimatorSet, opened one level. Each ObjectAnimator
 * then adds its values and an AnimTiming built from its delay, duration, interpolator and repeat
 * settings. A failure to load gives null, while a child that is not an ObjectAnimator throws.
 * Equality and hashing use only the timings map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import com.google.android.material.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

public class MotionSpec {
    /**
     * Keyed by property name, so a later animator for the same property replaces an earlier one
     * here and in timings.
     */
    public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, AnimTiming> timings = new SimpleArrayMap<>();

    /**
     * Returns null when the attribute is absent or resolves to resource id 0.
     */
    public static MotionSpec createFromAttribute(Context context, TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            return null;
        }
        int resourceId = typedArray.getResourceId(index, 0);
        return resourceId != 0 ? createFromResource(context, resourceId) : null;
    }

    /**
     * Throws IllegalArgumentException instead of returning null when no timing exists for the
     * name.
     */
    public AnimTiming getTiming(String name) {
        if (this.timings.getOrDefault(name, null) != null) {
            return this.timings.getOrDefault(name, null);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Any exception thrown while inflating or building is caught and turned into a null result.
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's direct children are used. getChildAnimations does not go into nested
            // sets, so a nested AnimatorSet child fails the ObjectAnimator check and ends up as
            // null through the catch.
            if (loadAnimator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(loadAnimator);
                return createFromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            Integer.toHexString(id);
            return null;
        }
    }

    /**
     * The first animator that is not an ObjectAnimator stops the whole build with an exception,
     * and the entries added before it are lost.
     */
    public static MotionSpec createFromAnimators(List<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                motionSpec.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
                String propertyName = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // A null interpolator and the three framework interpolators are swapped for the
                // shared AnimationUtils instances, with null becoming accelerate-decelerate.
                // Any other interpolator is kept as it is.
                if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                    interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
                } else if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
                }
                AnimTiming timing = new AnimTiming(startDelay, duration, interpolator);
                // Repeat count and mode are set after construction, because the AnimTiming
                // constructor takes only the delay, duration and interpolator.
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                motionSpec.timings.put(propertyName, timing);
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: ".concat(String.valueOf(animator)));
            }
        }
        return motionSpec;
    }

    /**
     * propertyValues is left out of hashing and equality, so two specs with equal timings but
     * different values count as equal.
     */
    public int hashCode() {
        return this.timings.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    public String toString() {
        // The 10 is only a starting capacity. The result is a newline, the class name, a brace,
        // the identity hash in hex, the timings map, then a closing brace and a newline.
        StringBuilder stringBuilder = new StringBuilder(10);
        stringBuilder.append("\n");
        stringBuilder.append(MotionSpec.class.getName());
        stringBuilder.append('{');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append(" timings: ");
        stringBuilder.append(this.timings);
        stringBuilder.append("}\n");
        return stringBuilder.toString();
    }
}
