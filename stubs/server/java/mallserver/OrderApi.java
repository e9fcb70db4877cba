package mallserver;

/** The order endpoints. */
final class OrderApi {
    private OrderApi() {
    }

    static void register(MallServer s) {
    }
}
