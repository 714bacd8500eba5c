/*
 * Holds static drawing helpers: a tinted copy of a drawable resource, a whole file turned into
 * Base64 text, and a builder that gathers a Glide source and options and then loads them into one
 * ImageView. The two RequestOptions constants are presets that can be passed to withOptions.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

// The app's drawable helper: tinting, Base64 of a file, and a small Glide loader.
public class DrawableTools {

    /**
     * withOptions copies a preset's settings into the loader's own options object and leaves the
     * shared preset unchanged.
     */
    public static final RequestOptions GLIDE_SCALE_CENTER_CROP = RequestOptions.centerCropTransform();
    public static final RequestOptions GLIDE_SCALE_CIRCLE_CROP = RequestOptions.circleCropTransform();

    /**
     * Null when the drawable cannot be loaded.
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableId, @ColorRes int colorId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null)
            return null;
        // mutate() gives this drawable its own state, so the tint does not carry over to other
        // drawables from the same resource. wrap lets DrawableCompat.setTint work on older API
        // levels.
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId));
        return drawable;
    }

    /**
     * The file's bytes as one-line Base64; "" if it cannot be read.
     */
    public static String filePathToBase64(String path) {
        File file = new File(path);
        // The buffer is sized from file.length(), which is 0 for a missing file. In that case
        // FileInputStream throws and "" is returned.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read can return fewer bytes than requested, so this loops until the buffer
            // is full. For example, a 10-byte file may arrive as 6 and then 4 bytes. A return of
            // -1 ends the loop early and leaves the rest of the buffer as zeros.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0)
                    break;
                read += n;
            }
        } catch (IOException e) {
            return "";
        }
        // NO_WRAP keeps the result on one line, with no newline inserted every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Builder over Glide: initWith(imageView).withUrl(..)/withFile(..) plus options, then Load().
     */
    public static class DrawableLoader {
        private final ImageView imageView;
        /**
         * This field is an Object so that Glide's load can take either a URL string or a File.
         * Whichever of withUrl or withFile was called last decides the source.
         */
        private Object source;
        private RequestOptions options = new RequestOptions();

        private DrawableLoader(ImageView imageView) {
            this.imageView = imageView;
        }

        public static DrawableLoader initWith(ImageView imageView) {
            return new DrawableLoader(imageView);
        }

        public DrawableLoader withUrl(String url) {
            source = url;
            return this;
        }

        public DrawableLoader withFile(File file) {
            source = file;
            return this;
        }

        public DrawableLoader withOptions(RequestOptions requestOptions) {
            // apply merges into the options gathered so far. When two calls set the same option,
            // the later call wins.
            options = options.apply(requestOptions);
            return this;
        }

        public DrawableLoader withError(@DrawableRes int drawableId) {
            options = options.error(drawableId);
            return this;
        }

        public DrawableLoader withPlaceholder(@DrawableRes int drawableId) {
            options = options.placeholder(drawableId);
            return this;
        }

        public void Load() {
            // Glide.with(imageView) ties the request to the lifecycle of the view's host. into()
            // replaces any earlier load on the same view.
            Glide.with(imageView).load(source).apply(options).into(imageView);
        }
    }
}
