/*
 * Boolean test on one value; test may throw checked exceptions.
 */
package rx.functions;

public interface ThrowingPredicate<T> {

    boolean test(T t) throws Exception;
}
