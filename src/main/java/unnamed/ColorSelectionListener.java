/*
 * Callback with a single method taking the chosen colour and the picker's whole palette.
 */
package unnamed;

/** Told the colour the user chose, with all the colours the picker holds. */
public interface ColorSelectionListener {
    void onColorSelected(int color, Integer[] allColors);
}
