// Stand-in for the maker's toolbox UnitedBroadcastReceiver factory
package jp.co.ixnerex.toolbox.scala.content;

import java.util.ArrayList;
import java.util.List;
import unnamed.apc;

public final class UnitedBroadcastReceivers {
    public static UnitedBroadcastReceiver create(apc entries) {
        List<ReceiverEntry> l = new ArrayList<>();
        for (Object e : entries.l$()) l.add((ReceiverEntry) e);
        return new UnitedBroadcastReceiver(l);
    }
}
