package app.prefs;

import b.g.a.b.m.k;

import s.s.c.Intrinsics;
import s.s.c.n_2;

/**
 * Completion callback that copies a field of a successful task result into target.b.
 */
public final class AdvIdCompleteListener<TResult> implements b.g.a.b.m.e<b.g.b.r.a> {
    public final n_2 target;

    public AdvIdCompleteListener(n_2 target) {
        this.target = target;
    }

    @Override
    public final void onComplete(k<b.g.b.r.a> task) {
        // Null task fails fast through Intrinsics instead of continuing.
        if (task == null) {
            Intrinsics.a("task");
            throw null;
        }
        // Failed tasks leave target.b unchanged.
        if (!task.d()) {
            return;
        }
        n_2 ref = this.target;
        b.g.b.r.a value = task.b();
        // A null result becomes the string "null", not a null reference.
        ref.b = String.valueOf(value != null ? ((b.g.b.r.d) value).b : null);
    }
}
