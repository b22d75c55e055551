/*
 * Cancellation callback that, unlike Runnable, may throw checked exceptions.
 */
package rx.functions;

public interface CancelAction {

    void cancel() throws Exception;
}
