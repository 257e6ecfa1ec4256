package unnamed;

/** An activity with a navigation drawer: A() is true while the drawer is open. */
public interface aav {
    boolean A();
}
