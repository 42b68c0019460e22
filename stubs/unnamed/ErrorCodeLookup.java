// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The ad error codes; each number maps to the code at that position. */
public enum ErrorCodeLookup {
    UNSPECIFIED;

    public static ErrorCodeLookup forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
