/*
 * Maps one value to another; apply may throw checked exceptions.
 */
package rx.functions;

public interface ThrowingFunction<T, R> {

    R apply(T t) throws Exception;
}
