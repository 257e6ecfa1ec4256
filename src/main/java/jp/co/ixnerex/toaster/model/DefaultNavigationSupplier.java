/*
 * Supplies NavigationResolver's default navigation value on demand: apply() asks the resolver
 * given at construction, and a null resolver is rejected with NullPointerException.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bmg;

public final class DefaultNavigationSupplier extends bmg implements amf {

    private final NavigationResolver resolver;

    public DefaultNavigationSupplier( NavigationResolver resolver ) {

        if( resolver == null ) {
            throw new NullPointerException();
        }
        this.resolver = resolver;
    }

    @Override
    public final Object apply() {
        return this.resolver.getDefaultNavigation();
    }

    public static final long serialVersionUID = 0L;

}
