/*
 * Singleton whose create wraps a section collection in a new SequentialSections; its static block
 * builds the instance.
 */
package unnamed;

public final class SequentialSectionsFactory {
    public static SequentialSectionsFactory MODULE$ = null;

    static {
        new SequentialSectionsFactory();
    }

    public static SequentialSections create(atp sections) {
        return new SequentialSections(sections);
    }

    public SequentialSectionsFactory() {
        MODULE$ = this;
    }
}
