/*
 * Clears FileProvider's static cache of shared roots for tests that share files through it.
 */
package com.prinetro.photocollage;

import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the folders it shares in a static cache, but each Robolectric test has its own
 * external storage folder: tests that share through it forget the cached folders first.
 */
public final class FileProviderRoots {
    private FileProviderRoots() {
    }

    public static void forget() throws Exception {
        // Reflection on the private static field; the map is cleared in place, so the next lookup
        // rebuilds the roots.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
