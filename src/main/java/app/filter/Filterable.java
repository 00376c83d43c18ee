/*
 * Marker interface with no methods; FilterAdapter implements it.
 */
package app.filter;

public interface Filterable {
}
