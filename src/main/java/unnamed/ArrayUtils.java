/*
 * Holds shared empty arrays, a binary search over the sorted first size elements of an int array,
 * and a null-tolerant equality test.
 */
package unnamed;

final class ArrayUtils {

    static final int[] EMPTY_INTS = new int[0];

    static final long[] EMPTY_LONGS = new long[0];

    static final Object[] EMPTY_OBJECTS = new Object[0];

    static int binarySearch(int[] array, int size, int value) {
        int lo = 0, hi = size - 1, mid;
        while (lo <= hi) {
            mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // On a miss this returns the complement of the insertion point. For 5 in {1,3,7} with size
        // 3, lo ends at 2 and the result is -3.
        return ~lo;
    }

    public static boolean equal(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

}
