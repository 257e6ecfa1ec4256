/*
 * Returns the larger of two ints. Both the primitive and the boxed entry points route to
 * applyIntSpecialized, and the boxed one unboxes first: (3, 7) gives 7 and (-2, -5) gives -2.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.Boxing;
import unnamed.IntBinaryFunction;
import unnamed.SerializableFunction;

public final class MaxOperation extends IntBinaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  @Override
  public final int applyInt(int x, int y) {
    return applyIntSpecialized(x, y);
  }

  @Override
  public final Object apply(Object x, Object y) {
    return applyIntSpecialized(Boxing.unboxToInt(x), Boxing.unboxToInt(y));
  }

  @Override
  public final int applyIntSpecialized(int x, int y) {
    return Math.max(x, y);
  }
}
