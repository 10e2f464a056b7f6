/*
 * Lazily creates a single shared instance on the first getInstance call; the method is
 * synchronized so concurrent first calls get the same object, and the Context argument is unused.
 */
package unnamed;

import android.content.Context;

/** The app's one ad manager; the screens make their own ad requests. */
public final class AdManager {
    private static AdManager instance;

    private AdManager() {
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
