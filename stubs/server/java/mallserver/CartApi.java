package mallserver;

/** The cart endpoints. */
final class CartApi {
    private CartApi() {
    }

    static void register(MallServer s) {
    }
}
