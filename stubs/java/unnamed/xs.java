// Stand-in for the toolbox start/stop tracked activity trait; same as StartStopTracked
package unnamed;

public interface xs extends StartStopTracked {
    void a();
    void n_();
    default void superOnStart() { a(); }
    default void superOnStop() { n_(); }
}
