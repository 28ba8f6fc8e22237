/*
 * Holds only a text success flag and a message, with no result object; both are stored as given
 * and start as null.
 */
package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to saving or deleting an address.
 */
public class SaveAddressResponse {

    private String successful;
    private String message;

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
