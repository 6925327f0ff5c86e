// Stand-in for the data-binding compiler's generated androidx.databinding.DataBindingComponent: not in the tree (no annotation processor runs), and no instance BindingAdapters are called.
package androidx.databinding;

public interface DataBindingComponent {
}
