package jp.co.ixnerex.toaster.news.service;

import unnamed.all;
import unnamed.amf;
import unnamed.bia;
import unnamed.bmg;

public final class LogFeedPreview extends bmg implements amf {
    public LogFeedPreview(String text) {
        super();
        this.text = text;
    }

    private final String text;

    @Override
    public final Object apply() {
        // The header reports the text's length; at most 256 characters of the text are logged.
        return new bia().g("plane ")
                .g(Integer.valueOf(all.a(text).s()))
                .g(" bytes: ")
                .g(text.substring(0, all.a(256).c(all.a(text).s())))
                .g("\n(...)")
                .toString();
    }

    public static final long serialVersionUID = 0L;
}
