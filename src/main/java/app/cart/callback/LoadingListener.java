/*
 * Callback contract that reports a boolean loading state change to its receiver.
 */
package app.cart.callback;

public interface LoadingListener {
    void onLoadingChanged(boolean loading);
}
