/*
 * Callback that hands a single yes-or-no result back to its caller.
 */
package app.common;

public interface BoolListener {
    void onResult(boolean yesOrNO);
}
