// Stand-in for the data-binding library's binding component; the app passes none.
package a.b;

public interface c_2 {
}
