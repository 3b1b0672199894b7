/*
 * Carries one failure's code and message as public, mutable fields.
 */
package app.ads.manager;

/**
 * An error of the own ad network: a numeric code and a readable message.
 */
public class ErrorMessage {
    public int errorCode;
    public String message;

    public ErrorMessage(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * new ErrorMessage(3000, "x") prints as ErrorMessage{errorCode=3000, message='x'}. AdRequester
     * sends this text as the AdError message.
     */
    @Override
    public String toString() {
        return "ErrorMessage{errorCode=" + errorCode + ", message='" + message + "'}";
    }
}
