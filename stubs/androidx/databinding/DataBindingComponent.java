// Stand-in for the data-binding runtime's DataBindingComponent (the runtime library is not served
// by a registry here). The generator's version carries getters for binding adapters; this app
// declares none, so the interface is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
