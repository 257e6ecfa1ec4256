// Stand-in for the toolbox broadcast-receiver fragment trait
package unnamed;

import jp.co.ixnerex.toolbox.scala.content.UnitedBroadcastReceiver;

public interface ReceiverHost {
    UnitedBroadcastReceiver receiver();
    void superOnStart();
    void superOnStop();
}
