/*
 * Enumerates the two colour spaces a caller can choose between: sRGB and Display P3.
 */
package unnamed;

public enum ColorSpaceOption {
    SRGB,
    DISPLAY_P3;

    ColorSpaceOption() {
    }
}
