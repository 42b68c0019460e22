// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The SDK's null check, under another name ({@link SharedUtils#checkNotNull}). */
public final class ProviderChecks extends SharedUtils {
}
