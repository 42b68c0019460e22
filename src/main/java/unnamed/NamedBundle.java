package unnamed;

import android.os.Bundle;

/** A name with its bundle, as NamedBundleCreator reads them. */
public final class NamedBundle {
    public final String name;
    public final Bundle bundle;

    /**
     * Both fields are fixed at construction.
     */
    public NamedBundle(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
