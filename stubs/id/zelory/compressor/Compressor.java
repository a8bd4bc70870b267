// Stand-in for Compressor 1.0 (id.zelory, 1.0.x not served by any registry): re-encodes an image as a smaller JPEG in the cache folder.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decodes an image, scaled down by powers of two until it fits MAX_SIZE pixels on each side, and
 * writes it as a JPEG of the chosen quality, under the same name, into the app's cache folder.
 */
public class Compressor {

    /**
     * A fixed bound on each side; this builder has no setMaxWidth or setMaxHeight, which
     * Compressor 1.0 provides.
     */
    private static final int MAX_SIZE = 1280;

    private final Context context;
    private final int quality;

    private Compressor(Builder builder) {
        this.context = builder.context;
        this.quality = builder.quality;
    }

    /**
     * Returns the compressed copy, or the file itself if it can't be decoded as an image or the
     * copy can't be written.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        int sampleSize = 1;
        // Only powers of two: a 3000 by 2000 image gives sample 4 and 750 by 500, where Compressor
        // 1.0 scales to fit the bound exactly.
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        File folder = new File(context.getCacheDir(), "images");
        File compressed = new File(folder, file.getName());
        FileOutputStream out = null;
        try {
            if (!folder.isDirectory() && !folder.mkdirs()) {
                return file;
            }
            out = new FileOutputStream(compressed);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return file;
            }
        } catch (IOException e) {
            return file;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return compressed;
    }

    public static class Builder {

        private final Context context;
        private int quality = 80;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Compressor build() {
            return new Compressor(this);
        }
    }
}
