// Stands in for material-intro-screen's SlideFragment (not served): one intro slide showing its
// arguments "background_color", "image", "title" and "description"; "buttons_color" tints the
// intro's buttons; "needed_permission" must be granted before the user may go on, and
// "possible_permission" is asked for once.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import photovideo.gallery.hideit.R;

public class IntroSlideFragment extends Fragment {
    private boolean possibleAsked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.intro_slide, container, false);
        Bundle args = getArguments();
        view.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), args.getInt("background_color")));
        ((ImageView) view.findViewById(R.id.intro_slide_image)).setImageResource(args.getInt("image"));
        ((TextView) view.findViewById(R.id.intro_slide_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.intro_slide_description)).setText(args.getString("description"));
        return view;
    }

    public int buttonsColor() {
        return getArguments().getInt("buttons_color");
    }

    /** Whether a needed permission is still not granted. */
    public boolean hasNeededPermissionsToGrant(Context context) {
        return !notGranted(context, "needed_permission").isEmpty();
    }

    /** The needed permissions not granted, and the possible ones not granted if not asked before. */
    public String[] permissionsToAsk(Context context) {
        List<String> permissions = notGranted(context, "needed_permission");
        if (!possibleAsked) {
            for (String permission : notGranted(context, "possible_permission")) {
                if (!permissions.contains(permission)) {
                    permissions.add(permission);
                }
            }
            possibleAsked = true;
        }
        return permissions.toArray(new String[0]);
    }

    private List<String> notGranted(Context context, String key) {
        List<String> result = new ArrayList<>();
        String[] permissions = getArguments().getStringArray(key);
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    result.add(permission);
                }
            }
        }
        return result;
    }
}
