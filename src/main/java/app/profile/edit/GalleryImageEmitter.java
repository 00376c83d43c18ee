/*
 * Runs inside an RxJava Observable to turn a picked or captured image into a compressed file path.
 * When the result intent carries a data Uri, the image is copied into a local file, and the
 * owner's imageUri and filePath are pointed at that file. Otherwise the camera file that the owner
 * prepared earlier is reused. The owner's imagePath is then replaced by the path of the compressed
 * image. That path is emitted once and followed by completion, or an error is emitted if
 * compression returned an empty path.
 */
package app.profile.edit;

import android.content.Intent;
import android.net.Uri;

import app.image.upload.UploadImageHelper;
import com.android.fashiongathering.profile.EditProfileActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryImageEmitter<T> implements ObservableOnSubscribe<T> {

    @Override
    public final void subscribe(ObservableEmitter<T> it) {
        // A null intent, or one without data, takes the camera route. In that case createImageUri
        // must already have set imageUri and filePath, or the throwNpe below fires.
        if (intent != null && intent.getData() != null) {
            Uri picked = intent.getData();
            owner.imagePath = picked != null ? picked.getPath() : null;
            UploadImageHelper.Companion companion = UploadImageHelper.Companion;
            EditProfileActivity activity = owner.activity;
            Uri data = intent.getData();
            if (data == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkNotNullExpressionValue(data, "data.data!!");
            File file = companion.copyUriToFile(activity, data, "profilePic.jpg");
            owner.imageUri = Uri.fromFile(file);
            owner.filePath = file.getAbsolutePath();
        } else {
            // Only this camera branch sets imageChanged. The gallery branch leaves it at its
            // previous value.
            owner.imageChanged = true;
            String filePath = owner.filePath;
            owner.imagePath = filePath != null ? filePath : "";
        }
        ProfilePicManager profilePicManager = owner;
        UploadImageHelper.Companion companion = UploadImageHelper.Companion;
        EditProfileActivity activity = owner.activity;
        String imagePath = owner.imagePath;
        boolean isEmpty = false;
        if (imagePath == null) {
            imagePath = "";
        }
        Uri imageUri = owner.imageUri;
        if (imageUri == null) {
            Intrinsics.throwNpe();
        }
        // The compressed result overwrites imagePath. That overwritten value is what the code
        // checks for emptiness and then emits.
        profilePicManager.imagePath = companion.compressImage(activity, imagePath, false, imageUri);
        CharSequence imagePath2 = owner.imagePath;
        if (imagePath2 == null || imagePath2.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            it.onError(new Throwable("queryImageUrl is empty"));
            return;
        }
        String imagePath3 = owner.imagePath;
        if (imagePath3 == null) {
            imagePath3 = "";
        }
        // emit the path and complete, skipping both once the emitter is disposed
        ObservableEmitter createEmitter = it;
        if (!createEmitter.isDisposed()) {
            createEmitter.onNext(imagePath3);
        }
        if (!createEmitter.isDisposed()) {
            createEmitter.onComplete();
        }
    }

    public GalleryImageEmitter(ProfilePicManager owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    public final ProfilePicManager owner;
    public final Intent intent;

}
