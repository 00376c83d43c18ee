/*
 * Callback with no arguments or result, invoked to signal an action.
 */
package app.listener;

public interface ActionListener {
    void onAction();
}
