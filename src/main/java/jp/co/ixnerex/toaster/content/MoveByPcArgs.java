/*
 * Immutable value for a move-by-PC dialog: title and message resource ids, folder names and
 * setting ids. It exposes them through accessors and through the positional alu methods, whose
 * count and order MoveByPcArgsFactory.apply mirrors.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.alu;
import unnamed.alw;
import unnamed.aqx;

/** Arguments of the move-by-PC dialogs (a case class: its fields are its Product elements). */
public final class MoveByPcArgs implements alu {
    private final int titleId;
    private final int messageId;
    /**
     * Both arrays are stored as given, without copying, so later changes a caller makes to them
     * show through these args.
     */
    private final String[] folders;
    private final int[] settingIds;

    public MoveByPcArgs(int titleId, int messageId, String[] folders, int[] settingIds) {
        this.titleId = titleId;
        this.messageId = messageId;
        this.folders = folders;
        this.settingIds = settingIds;
    }

    public int titleId() { return titleId; }

    public int messageId() { return messageId; }

    public String[] folders() { return folders; }

    public int[] settingIds() { return settingIds; }

    @Override
    public boolean d_(Object that) { return that instanceof MoveByPcArgs; }

    @Override
    public String e() { return "MoveByPcArgs"; }

    /**
     * Reports four elements, matching indexes 0 to 3 in a(int).
     */
    @Override
    public int f() { return 4; }

    @Override
    public Object a(int n) {
        // Indexes 0 and 1 return boxed ints and 2 returns folders; every other index returns
        // settingIds.
        return n == 0 ? Integer.valueOf(titleId) : n == 1 ? Integer.valueOf(messageId) : n == 2 ? folders : settingIds;
    }

    @Override
    public aqx u_() { return alw.a(this); }
}
