package mallserver;

/** The goods endpoints. */
final class GoodsApi {
    private GoodsApi() {
    }

    static void register(MallServer s) {
    }
}
