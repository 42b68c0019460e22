package photovideo.gallery.hideit.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A keypad (1-9, 0 and delete) that builds a PIN of {@link #PIN_LENGTH} digits, shows its length
 * on {@link #mIndicatorDots} and tells {@link PinLockListener} about it. Each digit key carries its
 * digit as text and as tag ("0".."9"), the delete key the tag "delete", so
 * {@code findViewWithTag("5").performClick()} types a 5.
 */
public class PinLockView extends LinearLayout implements View.OnClickListener {

    public static final int PIN_LENGTH = 4;

    /** The dots that follow the typed length; set by the screen, may be null. */
    public IndicatorDots mIndicatorDots;

    private PinLockListener listener;
    private String pin = "";

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Twelve keys, laid out in rows of three. The empty key only fills the bottom-left place.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "delete"};
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at every third key, so row is set before the first key is added to
            // it.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View key;
            if (keys[i].equals("delete")) {
                ImageView image = new ImageView(context);
                image.setImageResource(android.R.drawable.ic_input_delete);
                key = image;
            } else {
                TextView text = new TextView(context);
                text.setText(keys[i]);
                text.setTextSize(28);
                text.setTextColor(Color.WHITE);
                text.setGravity(Gravity.CENTER);
                key = text;
            }
            key.setPadding(pad, pad, pad, pad);
            // The blank key gets no tag and no listener, so onClick only ever sees "0".."9" or
            // "delete".
            if (!keys[i].isEmpty()) {
                key.setTag(keys[i]);
                key.setOnClickListener(this);
            }
            // Width 0 with weight 1 gives each key a third of its row.
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    /** Clears the typed PIN and the dots. */
    public void resetPinLockView() {
        // Nothing is told to the listener on reset.
        pin = "";
        updateDots();
    }

    @Override
    public void onClick(View key) {
        String tag = (String) key.getTag();
        if (tag.equals("delete")) {
            // Delete on an empty PIN changes nothing and calls nobody.
            if (pin.isEmpty()) {
                return;
            }
            pin = pin.substring(0, pin.length() - 1);
        } else if (pin.length() < PIN_LENGTH) {
            pin += tag;
        } else {
            return;
        }
        // The dots follow the PIN even when no listener is set.
        updateDots();
        if (listener == null) {
            return;
        }
        // Each change makes exactly one call. onEmpty means the last digit was deleted and
        // onComplete means 4 digits. onPinChange therefore never sees an empty or full PIN.
        if (pin.isEmpty()) {
            listener.onEmpty();
        } else if (pin.length() == PIN_LENGTH) {
            listener.onComplete(pin);
        } else {
            listener.onPinChange(pin.length(), pin);
        }
    }

    private void updateDots() {
        if (mIndicatorDots != null) {
            mIndicatorDots.update(pin.length());
        }
    }
}
