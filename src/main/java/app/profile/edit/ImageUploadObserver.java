/*
 * Receives the path emitted by GalleryImageEmitter on the main thread. It passes the owner's
 * filePath and the emitted path to the activity's setProfileImage, and it hides the progress view
 * on success, on error and on completion.
 */
package app.profile.edit;

import io.reactivex.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadObserver extends DisposableObserver<String> {

    @Override
    public void onNext(String t) {
        if (t != null) {
            String filePath = ProfilePicManager.getFilePath(owner);
            owner.activity.setProfileImage(filePath == null ? "" : filePath, t);
            owner.activity.cancelProgressBar(ProfilePicManager.getProgressView(owner));
        } else {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is not reported to the user here; the only effect is hiding the progress view.
        // getProgressView requires that handleActivityResult has already set that view.
        if (e != null) {
            owner.activity.cancelProgressBar(ProfilePicManager.getProgressView(owner));
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onComplete() {
        owner.activity.cancelProgressBar(ProfilePicManager.getProgressView(owner));
    }

    public ImageUploadObserver(ProfilePicManager profilePicManager) {
        this.owner = profilePicManager;
    }

    public final ProfilePicManager owner;
}
