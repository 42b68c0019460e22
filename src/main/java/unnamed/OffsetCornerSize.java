/*
 * Corner size that adds a fixed offset to another CornerSize's value for the same bounds, never
 * going below zero. The constructor flattens nested offsets, so the held base is never itself an
 * OffsetCornerSize. Equality therefore compares one base and one summed offset.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {

    public final CornerSize base;
    public final float offset;

    public OffsetCornerSize(float offset, CornerSize base) {
        // Example: new OffsetCornerSize(2, new OffsetCornerSize(3, b)) ends with base b and offset
        // 5.
        while (base instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) base).offset;
            base = ((OffsetCornerSize) base).base;
        }
        this.base = base;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Clamping keeps a negative offset from producing a negative size: a base size of 4 with
        // offset -6 gives 0.
        return Math.max(0, base.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }

        OffsetCornerSize that = (OffsetCornerSize) o;
        // Start by comparing the cornerSize, if they're not the same then these corner sizes are not equal.
        return base.equals(that.base) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        // The float offset is boxed so it is hashed together with base, matching the two fields
        // equals compares.
        return Arrays.hashCode(new Object[]{base, offset});
    }
}
