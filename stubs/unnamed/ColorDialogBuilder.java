/*
 * Stand-in for the colour-picker library's dialog builder (com.flask.colorpicker.builder), which
 * no registry here serves; the app's code names it unnamed.ColorDialogBuilder.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;

/** Builds a dialog holding a colour wheel, with a hex field when colorEditVisible is set. */
public class ColorDialogBuilder {
    public ColorPickerView pickerView;
    public boolean colorEditVisible;
    private final Context context;
    private final AlertDialog.Builder builder;

    private ColorDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public static ColorDialogBuilder with(Context context) {
        return new ColorDialogBuilder(context);
    }

    public ColorDialogBuilder initialColor(int color) {
        pickerView.setInitialColor(color);
        return this;
    }

    /** The one wheel stands for every type. */
    public ColorDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    /** The wheel is continuous, so it has no density. */
    public ColorDialogBuilder density(int density) {
        return this;
    }

    public ColorDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int color = pickerView.getSelectedColor();
                // allColors holds only the chosen colour here, while the library's builder passes
                // every colour slot the picker keeps.
                listener.onClick(dialog, color, new Integer[]{color});
            }
        });
        return this;
    }

    public ColorDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * Only the wheel and an optional hex field go in, while the library's builder also adds
     * lightness and alpha sliders by default.
     */
    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(pickerView);
        if (colorEditVisible) {
            EditText colorEdit = new EditText(context);
            colorEdit.setSingleLine();
            pickerView.setColorEdit(colorEdit);
            layout.addView(colorEdit);
        }
        builder.setView(layout);
        return builder.create();
    }
}
