/*
 * Each get call derives a set of ad format names from the AdConfig the held provider returns. When
 * the config's banner field is set, the result is the one-element set holding "banner"; otherwise
 * it is an empty set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.Collections;
import java.util.Set;

/**
 * Provides the ad format set ("banner" or empty) for an AdConfig.
 */
public final class BannerSetProvider implements zzeoy {
    public final zzeph<AdConfig> provider;

    public BannerSetProvider(zzeph<AdConfig> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return provideBannerSet(provider.get());
    }

    public static Set<String> provideBannerSet(AdConfig config) {
        Set<String> bannerSet = config.banner != null ? Collections.singleton("banner") : Collections.<String>emptySet();

        // Both branches yield a non-null immutable set, so this check cannot fail; it keeps the
        // rule that get never returns null.
        ProviderChecks.checkNotNull(bannerSet, "Cannot return null from a non-@Nullable @Provides method");
        return bannerSet;
    }
}
