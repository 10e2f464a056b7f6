/*
 * Static helpers that set a color filter on an ImageView and return the same view for chaining;
 * each call replaces the view's previous filter rather than stacking with it. Most pass a literal
 * 4×5 row-major matrix, where each row computes one output channel (red, green, blue, alpha) from
 * input R, G, B, A plus a constant, clamped to 0–255. Three build theirs by desaturating a
 * ColorMatrix and then scaling channels, and resetFilter applies the identity.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageFilters {
    public static ImageView applyGrayscale(ImageView imageView) {
        // Every color channel becomes 0.213·R + 0.715·G + 0.072·B, so pure red (255,0,0) turns
        // into about (54,54,54), while alpha passes through.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        return imageView;
    }

    public static ImageView applyFade(ImageView imageView) {
        // Each color channel becomes 1.2·c minus 60 (blue minus 90), so a mid value of 128 ends
        // near 94 for red and 64 for blue; alpha is multiplied by 1.2.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.2f, 0.0f, 0.0f, 0.0f, -60.0f, 0.0f, 1.2f, 0.0f, 0.0f, -60.2f, 0.0f, 0.0f, 1.2f, 0.0f, -90.0f, 0.0f, 0.0f, 0.0f, 1.2f, 0.0f}));
        return imageView;
    }

    public static ImageView applyOverexpose(ImageView imageView) {
        // Doubles each color channel and subtracts 130: inputs of 65 or less go to 0, 100 becomes
        // 70, and 193 or more clamps at 255.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{2.0f, 0.0f, 0.0f, 0.0f, -130.0f, 0.0f, 2.0f, 0.0f, 0.0f, -130.0f, 0.0f, 0.0f, 2.0f, 0.0f, -130.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        return imageView;
    }

    public static ImageView applyBoost(ImageView imageView) {
        // Green and alpha are scaled by 1.1, while red and blue pass through.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.1f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.1f, 0.0f, -0.01f, -0.01f, -0.01f, 0.0f, 1.0f}));
        return imageView;
    }

    public static ImageView applySoften(ImageView imageView) {
        // Red and green drop by 30 and blue by 60, so (128,128,128) becomes (98,98,68).
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0f, 0.0f, 0.0f, 0.0f, -30.0f, 0.0f, 1.0f, 0.0f, 0.0f, -30.0f, 0.0f, 0.0f, 1.0f, 0.0f, -60.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        return imageView;
    }

    /**
     * setSaturation(0) maps each pixel to one gray level with the same weights as applyGrayscale,
     * and postConcat applies the scale after that, so a gray of 100 ends as (100,100,80).
     */
    private static ColorMatrix grayCoolMatrix() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrix colorMatrix2 = new ColorMatrix();
        colorMatrix2.setScale(1.0f, 1.0f, 0.8f, 1.0f);
        colorMatrix.postConcat(colorMatrix2);
        return colorMatrix;
    }

    /**
     * Like grayCoolMatrix, but blue is scaled by 1.2, so a gray of 100 becomes (100,100,120).
     */
    private static ColorMatrix grayWarmMatrix() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrix colorMatrix2 = new ColorMatrix();
        colorMatrix2.setScale(1.0f, 1.0f, 1.2f, 1.0f);
        colorMatrix.postConcat(colorMatrix2);
        return colorMatrix;
    }

    /**
     * Red and green are scaled by 1.1 after desaturation, so a gray of 100 becomes (110,110,100).
     */
    private static ColorMatrix grayBrightMatrix() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrix colorMatrix2 = new ColorMatrix();
        colorMatrix2.setScale(1.1f, 1.1f, 1.0f, 1.0f);
        colorMatrix.postConcat(colorMatrix2);
        return colorMatrix;
    }

    public static ImageView applyVintage(ImageView imageView) {
        // Subtracts 10 from red and 20 from green and blue, and the alpha row adds an offset of 1.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0f, 0.0f, 0.0f, 0.0f, -10.0f, 0.0f, 1.0f, 0.0f, 0.0f, -20.0f, 0.0f, 0.0f, 1.0f, 0.0f, -20.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f}));
        return imageView;
    }

    public static ImageView resetFilter(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        return imageView;
    }

    public static ImageView applyWarm(ImageView imageView) {
        // Red ×1.3, blue ×1.104 and alpha ×1.2, with green unchanged, so (200,200,200) becomes
        // about (255,200,221).
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.3f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.104f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.2f, 0.0f}));
        return imageView;
    }

    public static ImageView applyBright(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.21f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        return imageView;
    }

    public static ImageView applyCoolGray(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(grayCoolMatrix()));
        return imageView;
    }

    public static ImageView applyGrayWarm(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(grayWarmMatrix()));
        return imageView;
    }

    public static ImageView applyGrayBright(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(grayBrightMatrix()));
        return imageView;
    }
}
