/*
 * Callback through which a status tap reports the id of the chosen status.
 */
package app.order.filter;

public interface OrderFilterListener {
    void onStatusSelected(Integer id);
}
