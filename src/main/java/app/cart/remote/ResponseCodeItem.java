package app.cart.remote;

/**
 * Gson-mapped table row; JSON "Id" binds to messageId.
 */
public final class ResponseCodeItem {
    @b.g.c.d0.a
    @b.g.c.d0.c("Id")
    public Integer messageId;

    public final void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }
}
