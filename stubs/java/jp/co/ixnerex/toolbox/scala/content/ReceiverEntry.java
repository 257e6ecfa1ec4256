// Stand-in for the maker's toolbox broadcast action/handler pair
package jp.co.ixnerex.toolbox.scala.content;

import unnamed.ajp;

public final class ReceiverEntry {
    final String action;
    final ajp handler;
    ReceiverEntry(String action, ajp handler) { this.action = action; this.handler = handler; }
}
