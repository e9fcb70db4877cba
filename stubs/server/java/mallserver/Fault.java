package mallserver;

/** A reply with a code other than 200: the app shows msg (501 sends it back to login). */
public class Fault extends RuntimeException {
    public final int code;

    public Fault(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public Fault(String msg) {
        this(500, msg);
    }
}
