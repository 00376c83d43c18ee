/*
 * Mutable holder for five public fields, initialised to empty strings and an index of -1.
 */
package app.db;

public final class CartItemState {

    public String label;
    public int index;
    public String value;
    public String extra;
    public String type;

    public CartItemState() {
        this.label = "";
        this.index = -1;
        this.value = "";
        this.extra = "";
        this.type = "";
    }
}
