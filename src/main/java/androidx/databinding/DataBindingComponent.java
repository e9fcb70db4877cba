package androidx.databinding;

/**
 * The component interface a normal build generates; the app declares no binding adapters, so it
 * has no members.
 */
public interface DataBindingComponent {
}
