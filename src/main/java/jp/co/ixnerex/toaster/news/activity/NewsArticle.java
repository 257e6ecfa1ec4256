/*
 * One method giving the page address to open.
 */
package jp.co.ixnerex.toaster.news.activity;

/**
 * A news page that can be loaded in the news web view.
 */
public interface NewsArticle {
    String getUrl();
}
