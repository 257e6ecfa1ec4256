/*
 * Holds the two news actions, OPEN and WAKEUP, created once when the class loads; callers reach
 * them through MODULE$.
 */
package jp.co.ixnerex.toaster.news.service;

public final class NewsActions {
    static {
        // The constructor assigns MODULE$, so this static initializer is what makes MODULE$
        // non-null before first use.
        new NewsActions();
    }

    public NewsActions() {
        MODULE$ = this;
        // Building each action reads the config's action prefix, so the config must be available
        // when this class first loads.
        this.openAction = createAction("OPEN");
        this.wakeupAction = createAction("WAKEUP");
    }

    private static NewsAction createAction(String suffix) {
        return new NewsAction(suffix);
    }

    public final NewsAction getOpenAction() {
        return openAction;
    }

    public final NewsAction getWakeupAction() {
        return wakeupAction;
    }

    public static NewsActions MODULE$;

    private final NewsAction openAction;
    private final NewsAction wakeupAction;
}
