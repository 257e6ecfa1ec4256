/*
 * Serializable function that runs the ControllerCommand it receives against the BrowserState's
 * command target and returns whatever execute returns.
 */
package jp.co.ixnerex.toaster.general.webkit;

import jp.co.ixnerex.toaster.controller.ControllerCommand;

import unnamed.AbstractUnaryFunction;
import unnamed.SerializableFunction;

final public class ControllerActionFunction extends AbstractUnaryFunction implements SerializableFunction {
  public Object apply ( final Object _command ) {
    // commandTarget is read on every apply, not once at construction, so each command sees the
    // state's current target.
    return ( ( ControllerCommand ) _command ).execute ( browserState.commandTarget() );
  }
  public ControllerActionFunction ( final BrowserState browserState ) {
    super();
    // A null state is rejected up front instead of failing on the first command.
    if ( browserState == null ) throw new NullPointerException(); else
    this.browserState = browserState;
  }
  final private BrowserState browserState;
  public static final long serialVersionUID = 0;
}
