/*
 * Callback contract that receives a text message on success or on error.
 */
package callbacks;

public interface ResultCallback {
    void onSuccess(String message);
    void onError(String message);
}
