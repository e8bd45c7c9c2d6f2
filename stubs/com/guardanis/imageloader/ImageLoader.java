// Stand-in for the image loader library's com.guardanis.imageloader.ImageLoader (not served here):
// holds the file cache that requests load from.
package com.guardanis.imageloader;

import android.content.Context;

import java.io.File;

public class ImageLoader {
    private static ImageLoader instance;

    private final FileCache fileCache;

    private ImageLoader(Context context) {
        fileCache = new FileCache(new File(context.getCacheDir(), "imageloader"));
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    public FileCache getFileCache() {
        return fileCache;
    }

    /** Downloaded files, one a URL, named by the URL's hash. */
    public static class FileCache {
        private final File directory;

        FileCache(File directory) {
            this.directory = directory;
        }

        /** Where the file of this URL is kept, whether or not it is there yet. */
        public File getCacheFile(String url) {
            return new File(directory, Integer.toHexString(url.hashCode()));
        }

        /** The cached file of this URL, or null when it is not cached. */
        public File getFileFromUrl(String url) {
            File file = getCacheFile(url);
            return file.exists() ? file : null;
        }
    }
}
