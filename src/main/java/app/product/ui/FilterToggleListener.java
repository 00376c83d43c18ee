/*
 * Single-flag callback, which ProductScrollListener calls with the adapter's hasMore value.
 */
package app.product.ui;

public interface FilterToggleListener {
  void onFilterToggled(boolean enabled);
}
