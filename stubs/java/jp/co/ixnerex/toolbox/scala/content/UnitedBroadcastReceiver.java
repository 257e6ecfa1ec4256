// Stand-in for the maker's toolbox receiver that serves several actions
package jp.co.ixnerex.toolbox.scala.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import java.util.List;

public class UnitedBroadcastReceiver extends BroadcastReceiver {
    private final List<ReceiverEntry> entries;
    UnitedBroadcastReceiver(List<ReceiverEntry> entries) { this.entries = entries; }

    public void a(Context context) {
        IntentFilter filter = new IntentFilter();
        for (ReceiverEntry e : entries) filter.addAction(e.action);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (ReceiverEntry e : entries) if (e.action.equals(intent.getAction())) e.handler.apply(intent);
    }
}
