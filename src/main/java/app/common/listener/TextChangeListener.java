/*
 * Callback told of a changed query text, with a parent tag and an index.
 */
package app.common.listener;

public interface TextChangeListener {
    void onTextChange(CharSequence userQuery, String parentTag,int index);
}
