/*
 * Static settings for the saved collages: the folder name, the share texts, and one list of saved
 * image paths that imagePaths and savedImagePaths both point to. scanFolder fills that list from a
 * directory and never clears it, so callers that rescan must empty it first or entries repeat.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Where the saved collages live, the texts that go with a share, and the list of saved images
 * that My Creations shows.
 */
public final class CreationStore {
    /** The creations folder, under external storage. */
    public static String folderName = "PhotoCollage";
    public static String appTitle = "Photo Collage";
    public static String creatorName = "Photo Collage";
    public static String shareMessage = "Photo Collage";
    /** Bare absolute paths of the saved images. */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    /** The same list as imagePaths. */
    public static ArrayList<String> savedImagePaths = imagePaths;

    /** Appends the image files of dir to imagePaths; a missing folder adds nothing. */
    public static void scanFolder(File dir) {
        // listFiles returns null when dir is missing or is not a directory.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Sorted by path, so the list order does not depend on what the file system returns.
        Arrays.sort(files);
        for (File file : files) {
            // Lower-cased first, so .JPG and .PNG also match.
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png"))) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
    }
}
