/*
 * Declares a callback that receives one int as the selected position.
 */
package app.dashboard;

public interface PositionListener {
  void onPositionSelected(int i);
}
