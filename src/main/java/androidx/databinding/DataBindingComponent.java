package androidx.databinding;

/**
 * The component the data-binding compiler generates for a module. No layout here uses a
 * non-static binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
