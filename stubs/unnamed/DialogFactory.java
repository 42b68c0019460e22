// Stands in for FancyGifDialog (com.shashank.sony.fancygifdialoglib, not served): a dialog with an
// image, a title, a subtitle and OK and Cancel buttons whose clicks close it and call the listeners.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;

import photovideo.gallery.hideit.R;

public class DialogFactory {

    public static class Builder {
        private final Activity activity;
        private CharSequence title, subtitle, okText, cancelText;
        /** Colour resources of the buttons' backgrounds; 0 keeps the default. */
        public int okColor, cancelColor;
        /** Drawable resource shown above the title; 0 shows none. */
        public int imageRes;
        public FancyGifDialogListener positiveListener, negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(int titleRes) {
            title = activity.getText(titleRes);
            return this;
        }

        public Builder setSubtitle(int subtitleRes) {
            subtitle = activity.getText(subtitleRes);
            return this;
        }

        public Builder setOkText(int textRes) {
            okText = activity.getText(textRes);
            return this;
        }

        public Builder setCancelText(int textRes) {
            cancelText = activity.getText(textRes);
            return this;
        }

        public Dialog show() {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fancy_dialog);
            ImageView image = dialog.findViewById(R.id.fancy_image);
            if (imageRes != 0) {
                // setImageResource shows only a GIF's first frame, while the library plays the
                // image as an animated GIF.
                image.setImageResource(imageRes);
            }
            ((TextView) dialog.findViewById(R.id.fancy_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.fancy_subtitle)).setText(subtitle);
            bind(dialog, dialog.findViewById(R.id.fancy_ok), okText, okColor, positiveListener);
            bind(dialog, dialog.findViewById(R.id.fancy_cancel), cancelText, cancelColor, negativeListener);
            dialog.show();
            return dialog;
        }

        private void bind(Dialog dialog, Button button, CharSequence text, int color, FancyGifDialogListener listener) {
            button.setText(text);
            if (color != 0) {
                button.setBackgroundColor(ContextCompat.getColor(activity, color));
                button.setTextColor(Color.WHITE);
            }
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.OnClick();
                }
            });
        }
    }
}
