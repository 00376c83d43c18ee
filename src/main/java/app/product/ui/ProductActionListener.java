/*
 * Marker interface with no methods, so an implementer has nothing to provide.
 */
package app.product.ui;

public interface ProductActionListener {
}
