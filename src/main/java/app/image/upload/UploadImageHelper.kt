/*
 * Prepares images picked by the user for upload. compressImage fits the image behind a content uri
 * within 720 by 1280 via ImageUtils, writes it as Images/compressed.png under the app's files
 * directory, and returns that path. copyUriToFile streams a uri into a new file from
 * createTempFile. createImageChooser gathers one explicit intent per gallery or camera app found
 * by addResolvedIntents and wraps them in a single chooser. decodeUri reads a full-size bitmap
 * through a file descriptor, and compressImage uses it only to log the original size.
 */
package app.image.upload

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import com.fashiongathering.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Help to get resource image when uploading form user image manager
 */
class UploadImageHelper {
    companion object {
        private const val TAG = "UploadImageHelper"

        /**
         * Scales the image behind the given uri, stores it as a PNG in the app's files directory
         * and returns its path, or an empty string on failure
         */
        fun compressImage(context: Context, cPath: String, copy: Boolean, originalUri: Uri): String {
            var scaled: Bitmap? = null
            var b: Bitmap?
            var currentPath = ""
            // These bounds go to ImageUtils.getSize, whose result pair is read as height first,
            // then width.
            val widthLimit = 720.0f
            val heightLimit = 1280.0f

            try {

                val dynamicSize = ImageUtils.getSize(context, originalUri, widthLimit, heightLimit)
                val dynamicHeight = dynamicSize.first
                val dynamicWidth = dynamicSize.second

                // This decode only logs the original dimensions, and its bitmap is not kept. A
                // failure here is printed and compression continues.
                try {
                    val b = decodeUri(context, originalUri, null)
                    Log.d(TAG, "original bitmap height" + b?.getHeight() + " width" + b?.getWidth())
                    Log.d(TAG, "Dynamic height$dynamicHeight width$dynamicWidth")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // When decodeScaled returns null, nothing is compressed and the empty output file
                // fails the length check below, so an empty path is returned.
                b = ImageUtils.decodeScaled(context, originalUri, dynamicWidth.toInt(), dynamicHeight.toInt(), ImageUtils.ScaleType.FIT)
                if (b != null) {
                    // A second scaling pass runs only when either side exceeds 800 pixels. For
                    // example, a 900 by 600 result is rescaled to the dynamic size, while 700 by
                    // 500 is kept as decoded.
                    scaled = if (b.getWidth() > 800 || b.getHeight() > 800) {
                        ImageUtils.scaleBitmap(b, dynamicWidth.toInt(), dynamicHeight.toInt(), ImageUtils.ScaleType.FIT)
                    } else {
                        b
                    }
                } else {
                    scaled = null
                }

                // The output name is fixed, so each call overwrites the previous compressed image.
                val path = context.filesDir.toString() + "/Images"
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdir()
                }

                val outFile = File(dir, "compressed.png")
                if (outFile.exists()) {
                    dir.delete()
                }
                // Write failures are only printed; the length check below then decides whether a
                // path is returned.
                try {
                    val fOut = FileOutputStream(outFile)
                    // PNG is lossless, so Bitmap.compress ignores the quality from
                    // ImageUtils.getQuality for this format.
                    scaled?.compress(Bitmap.CompressFormat.PNG, ImageUtils.getQuality(outFile), fOut)
                    fOut.flush()
                    fOut.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A path is returned only when the output file exists and is non-empty.
                if (outFile.exists() && outFile.length() > 0) {
                    val outputPath = outFile.getAbsolutePath()
                    if (copy) {
                        val tempFile = File(outputPath)
                        outFile.copyTo(tempFile, true)
                        Log.d(TAG, "copied file " + tempFile.getAbsolutePath())
                        val deleted = outFile.delete()
                        Log.d(TAG, "Delete temp file $deleted")
                    }
                    currentPath = outputPath
                }

                // When no rescale happened, scaled is the decoded bitmap itself, so this releases
                // it as well.
                if (scaled != null) {
                    scaled.recycle()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                currentPath = ""
            }

            return currentPath
        }


        /**
         * Copies the uri's content into a new file with the given name in the files directory,
         * 1024 bytes at a time. A null stream or a read failure returns the file empty or partly
         * written.
         */
        fun copyUriToFile(context: Context, uri: Uri, tempFileName: String): File {
            val f = createTempFile(context, tempFileName)
            var out: OutputStream? = null
            var buf = ByteArray(1024)
            var len = 0

            var inputStream: InputStream? = null
            try {
                out = FileOutputStream(f)
                inputStream = context.getContentResolver().openInputStream(uri)
                // read returns -1 at end of stream; a read of 0 also ends the loop.
                while (inputStream != null) {
                    len = inputStream.read(buf)
                    if (len > 0) {
                        out.write(buf, 0, len)
                    } else {
                        break
                    }
                }
            } catch (e: Exception) {
                // failures are ignored; the (possibly incomplete) file is still returned
            } finally {
                out?.close()
                inputStream?.close()
            }

            return f
        }


        /**
         * Opening failures propagate as IOException; compressImage catches them around its call.
         * Options, when given, control how the image is decoded.
         */
        @Throws(IOException::class)
        fun decodeUri(context: Context, uri: Uri, options: BitmapFactory.Options?): Bitmap? {
            val descriptor = context.getContentResolver().openFileDescriptor(uri, "r")
            val fileDescriptor = descriptor?.getFileDescriptor()
            val b: Bitmap? = if (options != null) {
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            } else {
                BitmapFactory.decodeFileDescriptor(fileDescriptor)
            }
            if (descriptor != null) {
                descriptor.close()
            }
            return b
        }

        // Builds a chooser offering the gallery pickers and cameras; the camera writes to photoUri
        fun createImageChooser(context: Context, photoUri: Uri): Intent? {
            // Stays null, and is returned as null, when no app can pick or capture an image.
            var chooterIntent: Intent? = null

            val targetedShareIntents = ArrayList<Intent>()
            val chooseFileIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

            val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

            addResolvedIntents(context, targetedShareIntents, chooseFileIntent)
            addResolvedIntents(context, targetedShareIntents, photoIntent)

            // The last collected intent becomes the chooser's main target and the rest are offered
            // as initial intents, so each app appears once. For example, with a gallery app A and
            // cameras B and C, C is the target and A and B are extra entries.
            if (targetedShareIntents.size > 0) {
                val removedLastIntent = targetedShareIntents.removeAt(targetedShareIntents.size - 1)
                chooterIntent = Intent.createChooser(removedLastIntent, context.getString(R.string.upload_image))
                chooterIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>())
            }

            return chooterIntent
        }

        /**
         * Any existing file of that name is removed first, so the caller gets a new empty file.
         * createNewFile can throw an IOException.
         */
        fun createTempFile(context: Context, tempFileName: String): File {
            val f = File(context.getFilesDir(), tempFileName)
            if (f.exists()) {
                f.delete()
            }

            f.createNewFile()
            return f
        }

        /**
         * Adds one copy of the intent for each activity that resolves it, each copy pinned to that
         * activity's package. The list passed in is modified and also returned.
         */
        fun addResolvedIntents(context: Context, targetedShareIntents: MutableList<Intent>, intent: Intent): List<Intent> {
            var intent = intent
            val pm = context.getPackageManager()
            val resInfos = pm.queryIntentActivities(intent, 0)

            for (resInfo in resInfos) {
                val packageName = resInfo.activityInfo.packageName
                // A fresh copy per package keeps entries already added from being retargeted by
                // the next setPackage.
                intent = Intent(intent)
                intent.setPackage(packageName)
                targetedShareIntents.add(intent)
            }

            return targetedShareIntents
        }
    }
}
