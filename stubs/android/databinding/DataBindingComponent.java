// Stand-in for the data-binding library's binding component; the app passes none.
package android.databinding;

public interface DataBindingComponent {
}
