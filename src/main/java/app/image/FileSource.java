/*
 * Opens image bytes by URI scheme for the dispatchers; read wraps open to return the whole content
 * or null.
 */
package app.image;

import android.content.Context;
import android.net.Uri;

import app.sdk.util.SdkUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens the stream of an image URI: http(s) from the network, a plain path or file URI from the
 * file system, anything else through the content resolver.
 */
public class FileSource {
    public Context context;

    public FileSource(Context context) {
        this.context = context;
    }

    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        // http and https go straight to the network through URL.openStream, with no cache in
        // between.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    // the whole image, or null when it cannot be read
    public byte[] read(Uri uri) {
        InputStream input = null;
        try {
            // Only an IOException turns into null, and the stream is closed on both paths.
            input = open(uri);
            return ImageDispatcher.readAll(input);
        } catch (IOException e) {
            return null;
        } finally {
            SdkUtils.closeQuietly(input);
        }
    }
}
