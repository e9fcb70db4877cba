package mallserver;

/** The mine endpoints. */
final class MineApi {
    private MineApi() {
    }

    static void register(MallServer s) {
    }
}
