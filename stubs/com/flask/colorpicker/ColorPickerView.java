/* Stand-in for the colour-picker library (com.flask.colorpicker), which no registry here serves. */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour wheel: the angle gives the hue, the distance from the centre the saturation (white at
 * the centre). Touching it chooses a colour and tells the listeners. One continuous wheel stands
 * for every WHEEL_TYPE. An attached hex field shows the colour and takes a typed one.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0, 0, 1};
    private int alpha = 255;
    private EditText colorEdit;
    private Integer colorEditTextColor;
    // Set while the field is filled from the wheel, so its watcher does not answer it
    private boolean fillingColorEdit;

    public ColorPickerView(Context context) {
        super(context);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3);
        markerPaint.setColor(Color.BLACK);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void setInitialColor(int color) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        fillColorEdit();
        invalidate();
    }

    public void setColorEditTextColor(int color) {
        colorEditTextColor = color;
        if (colorEdit != null) {
            colorEdit.setTextColor(color);
        }
    }

    /** Shows the colour in the field and takes the colours typed into it. */
    public void setColorEdit(EditText edit) {
        colorEdit = edit;
        if (colorEditTextColor != null) {
            edit.setTextColor(colorEditTextColor);
        }
        fillColorEdit();
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fillingColorEdit) {
                    return;
                }
                try {
                    int color = Color.parseColor(s.toString().startsWith("#") ? s.toString() : "#" + s);
                    alpha = Color.alpha(color);
                    Color.colorToHSV(color, hsv);
                    invalidate();
                    notifyListeners();
                } catch (IllegalArgumentException notAColourYet) {
                    // Half-typed: wait for more
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float c = w / 2f;
        Shader hues = new SweepGradient(c, c, new int[]{Color.RED, Color.YELLOW, Color.GREEN,
                Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null);
        Shader white = new RadialGradient(c, c, Math.max(radius(), 1), Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(hues, white, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float c = getWidth() / 2f;
        canvas.drawCircle(c, c, radius(), wheelPaint);
        double angle = Math.toRadians(hsv[0]);
        float distance = hsv[1] * radius();
        canvas.drawCircle(c + (float) (distance * Math.cos(angle)), c + (float) (distance * Math.sin(angle)),
                getWidth() / 30f, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getWidth() / 2f;
            hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            hsv[1] = Math.min(1, (float) Math.hypot(dx, dy) / Math.max(radius(), 1));
            // A touch resets brightness to full and alpha to opaque, so a dark or transparent
            // colour from setInitialColor or the field is lost. The library's wheel keeps the
            // lightness and alpha that its sliders hold.
            hsv[2] = 1;
            alpha = 255;
            fillColorEdit();
            invalidate();
            notifyListeners();
        }
        return true;
    }

    private float radius() {
        return getWidth() * 0.45f;
    }

    private void notifyListeners() {
        for (OnColorChangedListener listener : listeners) {
            listener.onColorChanged(getSelectedColor());
        }
    }

    private void fillColorEdit() {
        if (colorEdit != null) {
            fillingColorEdit = true;
            colorEdit.setText(String.format("#%08X", getSelectedColor()));
            fillingColorEdit = false;
        }
    }
}
