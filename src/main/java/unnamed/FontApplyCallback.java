package unnamed;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.CancelableFontCallback;

public class FontApplyCallback implements CancelableFontCallback.ApplyFont {
  public final CollapsingTextHelper target;

  public FontApplyCallback(CollapsingTextHelper target) {
    this.target = target;
  }

  @Override
  public void apply(Typeface font) {
    // Cancels the pending font callback, and recalculates only when the typeface changes.
    target.setCollapsedTypeface(font);
  }
}
