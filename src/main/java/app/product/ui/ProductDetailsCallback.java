package app.product.ui;

/**
 * Callbacks for category choices and for refreshing the screen.
 */
public interface ProductDetailsCallback {
       void onCategorySelected(String item);
       void onCategoryChosen(String item);
       void onRefresh();
   }
