package app.image.upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * Bitmap sizing helpers for UploadImageHelper: bounds within limits, sampled decoding and scaling.
 */
object ImageUtils {

    enum class ScaleType { FIT, CROP }

    /** The image's size scaled down to lie within maxWidth x maxHeight, as (height, width). */
    fun getSize(context: Context, uri: Uri, maxWidth: Float, maxHeight: Float): Pair<Float, Float> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        UploadImageHelper.decodeUri(context, uri, options)
        var width = options.outWidth.toFloat()
        var height = options.outHeight.toFloat()
        // The ratio is capped at 1, so the image is never enlarged. For example, 4000 x 3000
        // within 1000 x 1000 gives 0.25 and returns (750, 1000).
        val ratio = Math.min(1f, Math.min(maxWidth / width, maxHeight / height))
        // When the bounds can't be read, the sizes stay as BitmapFactory left them and are
        // returned unscaled.
        if (width > 0 && height > 0) {
            width *= ratio
            height *= ratio
        }
        return Pair(height, width)
    }

    /** Decodes the image sampled down near width x height, then scales it to that size. */
    fun decodeScaled(context: Context, uri: Uri, width: Int, height: Int, scaleType: ScaleType): Bitmap? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        UploadImageHelper.decodeUri(context, uri, bounds)
        val options = BitmapFactory.Options()
        options.inSampleSize = 1
        // The sample doubles while the halved image still covers the target. For example, 4000 x
        // 3000 to 1000 x 750 stops at 4 and decodes 1000 x 750.
        while (width > 0 && height > 0 && bounds.outWidth / (options.inSampleSize * 2) >= width
            && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2
        }
        val bitmap = UploadImageHelper.decodeUri(context, uri, options) ?: return null
        return scaleBitmap(bitmap, width, height, scaleType)
    }

    /** FIT keeps the whole image within width x height; CROP fills it, cutting the overflow. */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int, scaleType: ScaleType): Bitmap? {
        // A non-positive target means no scaling at all.
        if (width <= 0 || height <= 0) return bitmap
        val sx = width.toFloat() / bitmap.width
        val sy = height.toFloat() / bitmap.height
        val scale = if (scaleType == ScaleType.FIT) Math.min(sx, sy) else Math.max(sx, sy)
        // At least 1 pixel on each side, since createScaledBitmap rejects a zero size.
        val w = Math.max(1, Math.round(bitmap.width * scale))
        val h = Math.max(1, Math.round(bitmap.height * scale))
        val scaled = Bitmap.createScaledBitmap(bitmap, w, h, true)
        if (scaleType == ScaleType.FIT || (w == width && h == height)) return scaled
        // The crop is centred. For example, 1000 x 750 cropped to 500 x 500 scales to 667 x 500
        // and cuts from x = 83.
        return Bitmap.createBitmap(scaled, (w - Math.min(w, width)) / 2, (h - Math.min(h, height)) / 2,
            Math.min(w, width), Math.min(h, height))
    }

    /** Compression quality: lower for a file that is already large. */
    fun getQuality(file: File): Int {
        // Files over 1 MiB (1,048,576 bytes) get 80; smaller ones get 100.
        return if (file.length() > 1024 * 1024) 80 else 100
    }
}
