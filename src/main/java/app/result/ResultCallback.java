/*
 * onResult takes the result as a plain Object, so receivers cast it themselves.
 */
package app.result;

public interface ResultCallback {
    void onResult(Object result);
}
