// Stand-in for the data binding runtime (androidx.databinding): only what the app and its bindings call.
package androidx.databinding;

/** Passed through to the bindings; the app has no binding adapters that need one. */
public interface DataBindingComponent {
}
