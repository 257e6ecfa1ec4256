// Stand-in for the toolbox broadcast-receiver fragment trait
package unnamed;

import jp.co.ixnerex.toolbox.scala.content.UnitedBroadcastReceiver;

public interface lr {
    UnitedBroadcastReceiver E();
    void B();
    void d();
}
