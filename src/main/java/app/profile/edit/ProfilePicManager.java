package app.profile.edit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.image.upload.UploadImageHelper;
import com.android.fashiongathering.profile.EditProfileActivity;
import com.fashiongathering.R;
import app.ui.RecyclerViewHelper.AppUtils;

import java.io.File;

import s.s.c.h;

/**
 * Manages profile picture capture and selection, along with its processing and the subscriptions
 * it starts.
 */
public final class ProfilePicManager {

    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result (-1) with request code 4444 is handled; any other result is
        // ignored.
        if (resultCode == -1 && requestCode == 4444) {
            // progressView is set before subscribing, because every observer callback reads it
            // through getProgressView.
            this.progressView = this.activity.getProgressView();
            ImageUploadObserver disposableObserver = new ImageUploadObserver(this);

            q.a.h.a disposable = this.disposables;
            GalleryImageEmitter<String> emitter = new GalleryImageEmitter<>(this, data);
            q.a.k.b.b_2.a(emitter, "source is null");
            q.a.b_2 observable = b.g.a.b.d.s.f.a(new q.a.k.e.a.b_2(emitter));
            h.a(observable, "Observable.create { emit\u2026)\n            }\n        }");
            // work on a background scheduler, deliver results on the main thread
            q.a.f backgroundScheduler = q.a.m.b_2.a_4;
            q.a.j.b_2 backgroundHook = b.g.a.b.d.s.f.n_4;
            if (backgroundHook != null) {
                // Scheduler hooks, when installed, are applied before the scheduler is used.
                b.g.a.b.d.s.f.b(backgroundHook, backgroundScheduler);
            }
            q.a.k.b.b_2.a(backgroundScheduler, "scheduler is null");
            q.a.b_2 subscribed = b.g.a.b.d.s.f.a(new q.a.k.e.a.d(observable, backgroundScheduler));
            q.a.f mainScheduler = q.a.g.a.a.a_4;
            if (mainScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            q.a.j.b_2 mainHook = b.g.a.b.d.s.f.g;
            if (mainHook != null) {
                b.g.a.b.d.s.f.a(mainHook, mainScheduler);
            }
            subscribed.a(mainScheduler).a(disposableObserver);
            h.a(disposableObserver, "getObservable(data)\n    \u2026eWith(disposableObserver)");
            // The observer is added to disposables, so the subscription can be disposed through
            // that container.
            disposable.c(disposableObserver);
        }
    }

    /**
     * Creates profilePic.jpg as a temp file and returns a content Uri for it from the file
     * provider, whose authority is "com.fashiongathering." plus the file_provider_name string; it
     * also keeps the absolute path.
     */
    public final Uri createImageUri() {
        File file = UploadImageHelper.companion.createTempFile(this.activity, "profilePic.jpg");
        this.imageUri = ((FileProvider.b_2) FileProvider.a(this.activity, AppUtils.newBuilderWith("com.fashiongathering.").append(this.activity.getString(R.string.file_provider_name)).toString())).a(file);
        this.filePath = file.getAbsolutePath();
        Uri uri = this.imageUri;
        if (uri != null) {
            return uri;
        }
        h.a();
        throw null;
    }

    public ProfilePicManager(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
        this.disposables = new q.a.h.a();
    }

    public final EditProfileActivity activity;

    public final q.a.h.a disposables;
    public View progressView;

    public String imagePath;
    public boolean imageChanged;
    public Uri imageUri;
    public String filePath;

    public static final String getFilePath(ProfilePicManager manager) {
        return manager.filePath;
    }

    /**
     * Throws when progressView was never set, which means handleActivityResult has not run.
     */
    public static final View getProgressView(ProfilePicManager manager) {
        View view = manager.progressView;
        if (view != null) {
            return view;
        }
        h.b("progressView");
        throw null;
    }

}
