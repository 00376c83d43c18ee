/*
 * Declares four callbacks: refresh, reset, a position setter and a ratio setter.
 */
package app.prefs;

public interface ChangeListener {
    void refresh();

    void reset();

    void setPosition(int position);

    void setRatio(double ratio);
}
