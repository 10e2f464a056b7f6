/* Stand-in for the colour-picker library (com.flask.colorpicker), which no registry here serves. */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** The positive button of the colour dialog: the chosen colour and all the colours the picker holds. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
