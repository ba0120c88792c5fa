/*
 * Single-method callback that passes one result of type T to its receiver through accept2.
 */
package app.callback2;

public interface ResultCallback<T> {

    void accept2(T result);
}
