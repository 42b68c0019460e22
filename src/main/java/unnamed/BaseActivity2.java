package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the screens outside the vault (splash, exit, the app lock's PIN screens). */
public class BaseActivity2 extends AppCompatActivity {
}
