/*
 * Provides an empty set: get() ignores the stored module and returns the immutable, shared empty
 * set from Collections after a non-null check.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements zzeoy {
	public final SetModule module;

	public EmptySetProvider(SetModule setModule) {
		super();
		this.module = setModule;
	}

	@Override
	public final Object get() {
		Set set = Collections.emptySet();
		Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
		return set;
	}
}
