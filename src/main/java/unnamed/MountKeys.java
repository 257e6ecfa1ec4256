/*
 * Preference key for the mount at a zero-based index, so index 2 gives "sdcard.mounts.2".
 */
package unnamed;

final class MountKeys {

    static String mountKey(int index) {
        return "sdcard.mounts." + index;
    }

}
