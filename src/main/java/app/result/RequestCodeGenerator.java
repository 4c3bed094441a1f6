/*
 * Supplies random request codes as a no-argument function through the shared INSTANCE.
 */
package app.result;

import app.random.RandomSourceFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestCodeGenerator extends Lambda implements Function0 {

    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    // Random request code of at least 65536
    @Override
    public final Object invoke() {
        // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
        // 2147483647, Integer.MAX_VALUE, without overflow.
        return RandomSourceFactory.source.random().nextInt(2147418112) + 65536;
    }
}
