package mallserver;

/** The user endpoints. */
final class UserApi {
    private UserApi() {
    }

    static void register(MallServer s) {
    }
}
