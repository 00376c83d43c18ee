package app.imageloader;

import android.content.Context;

import b.k.a.b0;
import b.k.a.i;
import b.k.a.n_2;
import b.k.a.t_2;
import b.k.a.u_2;
import b.k.a.w_2;

/**
 * Holds a single shared instance of the image loader.
 */
public final class ImageLoaderHolder {

    public static u_2 instance;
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

        t_2 diskCacheControl = new t_2(appCtx);

        n_2 memoryCacheControl = new n_2(appCtx);

        w_2 requestHandler = new w_2();

        u_2.e filter = u_2.e.a;

        b0 assetFileDecoder = new b0(memoryCacheControl);

        i engine = new i(appCtx, requestHandler, u_2.o, diskCacheControl, memoryCacheControl, assetFileDecoder);

        // The constructor only assigns the static field; callers read the loader from instance,
        // not from this object.
        instance = new u_2(appCtx, engine, memoryCacheControl, filter, null, assetFileDecoder, null, false, false);

        instance.l = false;
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Returns the shared loader, creating it on first use.
         */
        public final u_2 getInstance(Context context) {
            // Not synchronized, so two threads arriving on first use could each build a loader and
            // the later one wins.
            u_2 current = ImageLoaderHolder.instance;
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
