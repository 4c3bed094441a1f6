package app.result;

public final class RequestCodeGenerator extends a3.k_2 implements Z2.a_2 {

    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    // Random request code of at least 65536
    @Override
    public final Object invoke() {
        // Bound 2147418112 plus 65536 gives at most 2147483647, so the sum never overflows.
        return c3.e_2.k.a().nextInt(2147418112) + 65536;
    }
}
