package unnamed;

/**
 * Holds a drawable resource id; GradientAdapter decodes drawableRes to show the thumbnail.
 */
public final class GradientItem {
    public int drawableRes;
    public int sortIndex;

    public GradientItem(int i, int i2) {
        this.drawableRes = i;
        this.sortIndex = i2;
    }
}
