/* Stand-in for the colour-picker library (com.flask.colorpicker), which no registry here serves. */
package com.flask.colorpicker;

/** Told each colour the user touches on the wheel. */
public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
