/*
 * Pairs a URL filter with a task. UrlTaskMatcher tests a URL against getFilter(), and
 * ConditionalTaskConsumer posts getTask() to the UI handler.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.ajj;
import unnamed.ajp;

public final class ConditionalTaskHolder {
    private final ajp filter;
    private final ajj task;

    public ConditionalTaskHolder(ajp filter, ajj task) {
        this.filter = filter;
        this.task = task;
    }

    public final ajp getFilter() {
        return this.filter;
    }

    public final ajj getTask() {
        return this.task;
    }
}
