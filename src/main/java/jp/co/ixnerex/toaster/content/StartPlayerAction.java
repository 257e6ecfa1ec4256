/*
 * Click action that opens the player for a details subject; apply() delegates to apply$mcV$sp,
 * which calls the subject's startPlayerActivity().
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bmj;
import unnamed.bnb;

public final class StartPlayerAction extends bmj implements amf {
    private final DetailsSubject subject;
    
    public StartPlayerAction(final DetailsSubject _subject) {
        // A null subject is rejected at construction.
        if (_subject == null) {
            throw new NullPointerException();
        }
        subject = _subject;
    }
    
    @Override
    public final Object apply() {
        apply$mcV$sp();
        return bnb.a;
    }
    
    @Override
    public final void apply$mcV$sp() {
        subject.startPlayerActivity();
    }
}
