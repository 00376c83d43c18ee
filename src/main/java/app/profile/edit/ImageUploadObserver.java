package app.profile.edit;

import s.s.c.h;

/**
 * Observer that shows the uploaded profile image and hides the progress view when the chain ends.
 */
public final class ImageUploadObserver extends q.a.l.a<String> {

    @Override
    public void b(String t) {
        if (t != null) {
            String filePath = ProfilePicManager.getFilePath(owner);
            // A null filePath is passed as "", and t is the path emitted by GalleryImageEmitter.
            owner.activity.setProfileImage(filePath == null ? "" : filePath, t);
            owner.activity.cancelProgressBar(ProfilePicManager.getProgressView(owner));
        } else {
            h.a("t");
            throw null;
        }
    }

    @Override
    public void a(Throwable e) {
        if (e != null) {
            // On error the progress view is hidden and nothing else is done, so the old image
            // stays.
            owner.activity.cancelProgressBar(ProfilePicManager.getProgressView(owner));
        } else {
            h.a("e");
            throw null;
        }
    }

    @Override
    public void c() {
        owner.activity.cancelProgressBar(ProfilePicManager.getProgressView(owner));
    }

    public ImageUploadObserver(ProfilePicManager profilePicManager) {
        this.owner = profilePicManager;
    }

    public final ProfilePicManager owner;
}
