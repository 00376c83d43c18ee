package app.imageloader;

import android.content.Context;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

/**
 * Holds a single shared instance of the image loader.
 */
public final class ImageLoaderHolder {

    public static Picasso instance;
    public static final Companion Companion = new Companion();

    /**
     * Configure the image loader once for the app.
     */
    public ImageLoaderHolder(Context context) {
        // Fail fast here; a null context would otherwise surface later inside the loader setup.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }

        // The application context is used so the shared loader never holds on to a short-lived
        // activity.
        Context appCtx = context.getApplicationContext();

        instance = new Picasso.Builder(appCtx).downloader(new OkHttp3Downloader(appCtx))
                .memoryCache(new LruCache(appCtx))
                .requestTransformer(Picasso.RequestTransformer.IDENTITY).build();

        // The constructor only assigns the static field; callers read the loader from instance,
        // not from this object.
        instance.setIndicatorsEnabled(false);
    }

    /** The shared loader, as Companion.getInstance gives it (Kotlin callers can't reach Companion). */
    public static Picasso getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Returns the shared loader, creating it on first use.
         */
        public final Picasso getInstance(Context context) {
            // Not synchronized, so two threads arriving on first use could each build a loader and
            // the later one wins.
            Picasso current = ImageLoaderHolder.instance;
            if (current == null) {
                // The new holder is discarded; its constructor fills ImageLoaderHolder.instance as
                // a side effect.
                new ImageLoaderHolder(context);
                return ImageLoaderHolder.instance;
            }
            return current;
        }
    }
}
