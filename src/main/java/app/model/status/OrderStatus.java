/*
 * Three order states; declaration order fixes their ordinals 0, 1, 2.
 */
package app.model.status;

 public enum OrderStatus{
    COMPLETED,ACTIVE, INACTIVE;
}
