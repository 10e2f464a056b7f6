package unnamed;

/**
 * Holds a drawable resource id; GradientAdapter decodes drawableRes to show the thumbnail.
 */
public final class GradientItem {
    public int drawableRes;
    // Not a position: the drawable that a tap on this item applies as the background.
    public int sortIndex;

    public GradientItem(int i, int i2) {
        this.drawableRes = i;
        this.sortIndex = i2;
    }
}
