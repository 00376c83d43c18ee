/*
 * Coordinates picking a new profile picture for the edit-profile activity. createImageUri prepares
 * a camera target file and records its Uri and path. handleActivityResult later builds an
 * Observable from GalleryImageEmitter and routes the outcome to ImageUploadObserver. Both of those
 * classes read and write this object's public fields directly, so those fields are the state
 * shared between the calls.
 */
package app.profile.edit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.image.upload.UploadImageHelper;
import com.android.fashiongathering.profile.EditProfileActivity;
import com.fashiongathering.R;
import app.ui.RecyclerViewHelper.AppUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePicManager {

    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Cancelled results and results with other request codes are
        // ignored, and no progress is shown for them.
        if (resultCode == -1 && requestCode == 4444) {
            // progressView must be set before subscribing, because the observer's callbacks read
            // it through getProgressView.
            this.progressView = this.activity.showProgress();
            ImageUploadObserver disposableObserver = new ImageUploadObserver(this);

            CompositeDisposable disposable = this.disposables;
            GalleryImageEmitter<String> emitter = new GalleryImageEmitter<>(this, data);
            Observable<String> observable = Observable.create(emitter);
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026)\n            }\n        }");
            // work on a background scheduler, deliver results on the main thread
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver);
            Intrinsics.checkNotNullExpressionValue(disposableObserver, "getObservable(data)\n    \u2026eWith(disposableObserver)");
            // Adding the observer to disposables lets the subscription be disposed together with
            // the composite.
            disposable.add(disposableObserver);
        }
    }

    public final Uri createImageUri() {
        File file = UploadImageHelper.Companion.createTempFile(this.activity, "profilePic.jpg");
        // The authority is a fixed prefix followed by the file_provider_name string resource. It
        // must match a FileProvider declared for the app, or getUriForFile throws.
        this.imageUri = FileProvider.getUriForFile(this.activity, AppUtils.newBuilderWith("com.fashiongathering.").append(this.activity.getString(R.string.file_provider_name)).toString(), file);
        this.filePath = file.getAbsolutePath();
        Uri uri = this.imageUri;
        if (uri != null) {
            return uri;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public ProfilePicManager(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
        this.disposables = new CompositeDisposable();
    }

    public final EditProfileActivity activity;

    public final CompositeDisposable disposables;
    public View progressView;

    public String imagePath;
    public boolean imageChanged;
    public Uri imageUri;
    public String filePath;

    public static final String getFilePath(ProfilePicManager manager) {
        return manager.filePath;
    }

    /**
     * Throws an uninitialized-property exception if called before handleActivityResult has
     * assigned progressView.
     */
    public static final View getProgressView(ProfilePicManager manager) {
        View view = manager.progressView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressView");
        throw null;
    }

}
