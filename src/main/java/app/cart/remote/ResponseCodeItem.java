/*
 * Gson model whose messageId field is read from and written to the JSON key "Id".
 */
package app.cart.remote;

public final class ResponseCodeItem {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Id")
    public Integer messageId;

    public final void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }
}
