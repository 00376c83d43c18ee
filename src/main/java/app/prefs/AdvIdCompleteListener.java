/*
 * Receives a Firebase instance-id task and stores its token in a Ref.ObjectRef shared with the
 * caller, who reads element after the task completes.
 */
package app.prefs;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Completion callback that copies the token of a successful task result into target.element.
 */
public final class AdvIdCompleteListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public final Ref.ObjectRef<String> target;

    public AdvIdCompleteListener(Ref.ObjectRef<String> target) {
        this.target = target;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        // Failed tasks leave target.element unchanged.
        if (!task.isSuccessful()) {
            return;
        }
        Ref.ObjectRef<String> ref = this.target;
        InstanceIdResult value = task.getResult();
        // String.valueOf turns a null result or token into the text "null", so element is never
        // null after a successful task.
        ref.element = String.valueOf(value != null ? value.getToken() : null);
    }
}
