/*
 * Holds a human-readable message for a failed call, which getErrorMessage returns to error
 * handlers.
 */
package app.cart.remote;

public class ApiError {
    public static enum ErrorType {
        NETWORK, HTTP, UNEXPECTED;
    }
    public String message;

    public ApiError(ErrorType errorType, String message, int code) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

}
