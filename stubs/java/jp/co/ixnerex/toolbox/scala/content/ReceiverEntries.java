// Stand-in for the maker's toolbox ReceiverEntry factory
package jp.co.ixnerex.toolbox.scala.content;

import unnamed.ajp;

public final class ReceiverEntries {
    public static ReceiverEntry of(String action, ajp handler) { return new ReceiverEntry(action, handler); }
}
