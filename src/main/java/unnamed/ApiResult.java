/*
 * Pairs a request's result, which may be null on failure, with an optional message for the user.
 */
package unnamed;

public class ApiResult<T> {
    private T result;
    private String message;

    public ApiResult(T result, String message) {
        this.result = result;
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
