/*
 * Shows a non-cancelable prompt with a message, optional positive and negative buttons and a close
 * icon, and reports clicks to a ProfileDialogCallback through ButtonClickListener. Instances are
 * built by companion.newInstance, which sets every field. onStart picks the dim and width before
 * the base class sizes the dialog, onViewCreated fills and wires the views, and onDestroyView
 * empties the view cache. Views are looked up through findCachedView, which memoizes findViewById
 * results per id.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.profile.edit.ProfileDialogCallback;

import com.fashiongathering.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PromptDialogFragment extends BaseDialogFragment {
    /**
     * Factory holder; use companion.newInstance rather than the constructor so the fields below
     * are set.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Maps view id to View for the current view hierarchy; created lazily and cleared when the
     * view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Copied into each result bundle so the listener can tell prompts apart.
     */
    public int promptId;
    public ProfileDialogCallback listener;
    /**
     * These fields are set only by newInstance; a fragment made with the plain constructor keeps
     * them null, and onViewCreated then throws.
     */
    public String message;
    public String positiveText;
    public String negativeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            Object view = inflater.inflate(R.layout.prompt_custom, container, false);
            return (View) view;
        } else {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
    }

    @Override
    public void onStart() {
        // Assigned before super.onStart because the base class reads them when sizing the dialog.
        dimAmount = 0.9F;
        widthRatio = -2;
        super.onStart();

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        if (view != null) {
            super.onViewCreated(view, savedInstance);

            // Cancellation is turned off at view creation as well as in onStart, so the prompt
            // closes only through its own controls.
            this.setCancelable(false);
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                dialog.setCancelable(false);
            }

            TextView titleView = (AppCompatTextView) this.findCachedView(ViewIds.tv_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "tv_title");
            String messageText = this.message;
            if (messageText != null) {
                titleView.setText(messageText);
                if (this.positiveText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("positiveText");
                    throw null;
                }

                boolean hasText;
                // An empty positive text hides the button instead of showing a blank one; a
                // non-empty one gets the label and a listener with index 0.
                if (this.positiveText.length() > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }

                if (hasText) {
                    TextView okView = (AppCompatTextView) this.findCachedView(ViewIds.bt_ok);
                    Intrinsics.checkNotNullExpressionValue(okView, "bt_ok");
                    String positive = this.positiveText;
                    if (positive != null) {
                        okView.setText((CharSequence) positive);
                        ((AppCompatTextView) this.findCachedView(ViewIds.bt_ok)).setOnClickListener(new ButtonClickListener(0, this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("positiveText");
                        throw null;
                    }
                } else {
                    TextView okView = (AppCompatTextView) this.findCachedView(ViewIds.bt_ok);
                    Intrinsics.checkNotNullExpressionValue(okView, "bt_ok");
                    okView.setVisibility(View.GONE);
                }


                if (this.negativeText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("negativeText");
                    throw null;
                }

                // Same rule for the negative button, wired with index 1.
                if (this.negativeText.length() > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }

                if (hasText) {
                    TextView cancelView = (AppCompatTextView) this.findCachedView(ViewIds.bt_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelView, "bt_cancel");
                    String negative = this.negativeText;
                    if (negative != null) {
                        cancelView.setText((CharSequence) negative);
                        ((AppCompatTextView) this.findCachedView(ViewIds.bt_cancel)).setOnClickListener(new ButtonClickListener(1, this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("negativeText");
                        throw null;
                    }
                } else {
                    TextView cancelView = (AppCompatTextView) this.findCachedView(ViewIds.bt_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelView, "bt_cancel");
                    cancelView.setVisibility(View.GONE);
                }

                ((AppCompatImageView) this.findCachedView(ViewIds.img_close)).setOnClickListener(new ButtonClickListener(2, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    /**
     * Returns the view for id, searching the fragment's root only on a cache miss, and returns
     * null without caching when there is no root view yet. A null lookup result is stored but
     * reads back as a miss, so it is searched again next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            cached = found;
            this.viewCache.put(id, found);
        }

        return cached;
    }

    @Override
    public void clearViewCache() {
        // Must run when the view is destroyed, or the next view hierarchy would get stale Views
        // from the old one.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Throws if no listener was set, naming it dgFrgListener.
     */
    public final ProfileDialogCallback getListener() {
        ProfileDialogCallback callback = this.listener;
        if (callback != null) {
            return callback;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dgFrgListener");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        // The base onDestroyView already calls clearViewCache; the second call just empties the
        // map again.
        super.onDestroyView();
        this.clearViewCache();
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Checks message, positiveText, negativeText and listener in that order and throws on the
         * first null; promptId is stored as given. Empty button texts are allowed and hide those
         * buttons.
         */
        public final PromptDialogFragment newInstance(int promptId, String message, String positiveText, String negativeText, ProfileDialogCallback listener) {
            if (message != null) {
                if (positiveText != null) {
                    if (negativeText != null) {
                        if (listener != null) {
                            PromptDialogFragment fragment = new PromptDialogFragment();
                            fragment.promptId = promptId;
                            fragment.listener = listener;
                            fragment.message = message;
                            fragment.positiveText = positiveText;
                            fragment.negativeText = negativeText;
                            return fragment;
                        } else {
                            Intrinsics.checkNotNullParameter(null, "dgFrgListener");
                            throw null;
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(null, "negativeText");
                        throw null;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(null, "positiveText");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "message");
                throw null;
            }
        }
    }
}
