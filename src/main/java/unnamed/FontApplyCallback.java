package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback;

public class FontApplyCallback implements CancelableFontCallback.ApplyFont {
  public final FontHost target;

  public FontApplyCallback(FontHost target) {
    this.target = target;
  }

  @Override
  public void apply(Typeface font) {
    FontHost host = target;
    if (host.fontCallback != null) {
      host.fontCallback.cancelled = true;
    }

    if (host.typeface != font) {
      host.typeface = font;
      host.recalculate();
    }
  }
}
