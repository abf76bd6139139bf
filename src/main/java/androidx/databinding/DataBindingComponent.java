package androidx.databinding;

/**
 * The app's data-binding component. Data binding's compiler generates this interface into the app;
 * no binding adapter here is an instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
