package mallserver;

/** The money endpoints. */
final class MoneyApi {
    private MoneyApi() {
    }

    static void register(MallServer s) {
    }
}
