/*
 * Callback for a category chosen by name, a subcategory chosen by name, and a close event.
 */
package app.product.ui;

public interface SelectionListener {
  void onCategorySelected(String category);
  void onSubCategorySelected(String name);
  void onClose();
}
