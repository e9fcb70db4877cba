package mallserver;

/** The home endpoints. */
final class HomeApi {
    private HomeApi() {
    }

    static void register(MallServer s) {
    }
}
