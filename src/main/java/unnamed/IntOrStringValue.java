/*
 * Holds either a mode number, which defaults to 2, or a text value, which defaults to empty.
 */
package unnamed;

public final class IntOrStringValue {

    public int mode = 2;
    public String text = "";

    public IntOrStringValue(int mode) {
        this.mode = mode;
    }

    public IntOrStringValue(String text) {
        this.text = text;
    }
}
