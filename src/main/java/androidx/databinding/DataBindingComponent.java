package androidx.databinding;

/**
 * A data binding build generates this interface for the app. The app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
