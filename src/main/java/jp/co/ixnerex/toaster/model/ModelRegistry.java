/*
 * Single registry holding the five section screens, each taken from its own singleton when the
 * class is initialised. screenFor maps a SectionType to its screen wrapped in amg, or to
 * akz.MODULE$ when nothing matches. buildNavigation reads the shared AppConfig and passes screens
 * to a builder in a fixed order: browser, then library and download as one group, then news, then
 * help. It skips any screen the configuration hides or does not show, and returns what the
 * builder's v() yields.
 */
package jp.co.ixnerex.toaster.model;

import jp.co.ixnerex.toaster.browser.HelpSection;
import jp.co.ixnerex.toaster.browser.PortalTab;
import jp.co.ixnerex.toaster.content.AllLibrarySection;
import jp.co.ixnerex.toaster.controller.SectionType;
import jp.co.ixnerex.toaster.download.activity.DownloadSection;
import jp.co.ixnerex.toaster.news.activity.NewsSection;

import unnamed.akz;
import unnamed.ala;
import unnamed.amg;
import unnamed.all;
import unnamed.atq;
import unnamed.avy;
import unnamed.azb;
import unnamed.bag;
import unnamed.bec;
import unnamed.bed;
import unnamed.SectionSetter;

/**
 * 各セクションの画面を保持する。
 * @see ModelHolder
 */
public final class ModelRegistry {

    private final PortalTab browserScreen;
    private final AllLibrarySection libraryScreen;
    private final DownloadSection downloadScreen;
    private final NewsSection newsScreen;
    private final HelpSection helpScreen;

    /**
     * Each section type maps to its screen wrapped in Some. Any unmatched value yields None.
     * The comparisons tolerate a null tab.
     */
    public ala screenFor(SectionType tab) {
        ala result;
        SectionType browserTab = SectionType.BROWSER;
        if (browserTab == null ? tab == null : browserTab.equals(tab)) {
            result = new amg( browserScreen );
        }
        else {
            SectionType libraryTab = SectionType.LIBRARY;
            if (libraryTab == null ? tab == null : libraryTab.equals(tab)) {
                result = new amg(libraryScreen);
            }
            else {
                SectionType downloadTab = SectionType.DOWNLOAD;
                if (downloadTab == null ? tab == null : downloadTab.equals(tab)) {
                    result = new amg(downloadScreen);
                }
                else {
                    SectionType newsTab = SectionType.NEWS;
                    if (newsTab == null ? tab == null : newsTab.equals(tab)) {
                        result = new amg(newsScreen);
                    }
                    else {
                        SectionType helpTab = SectionType.HELP;
                        result = (helpTab == null ? tab == null : helpTab.equals(tab)) ? new amg(helpScreen) : akz.MODULE$;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 設定値をもとに、セクションのシーケンスを組み立てる。
     */
    public azb buildNavigation() {
        bec builder = (bec) bed.MODULE$.a( bag.MODULE$);
        AppConfig config = ModelHolder.getConfig();

        if( config.hidesBrowser() ) {
            //noop
        } else {
            builder.g( browserScreen );
        }
        if( config.hidesLibrary() ) {
            //noop
        } else {
            // Library and download are passed together as one group built from a two-element
            // SectionSetter array, so hiding the library also leaves out downloads.
            builder.c( (avy) atq.MODULE$.a(
                            all.a( (Object[]) new SectionSetter[] { libraryScreen,
                                                         downloadScreen
                                                       } )
                    )
            );
        }
        // News uses the opposite sense from the other flags: it is included only when showsNews()
        // is true.
        if( config.showsNews() ) {
            builder.g( newsScreen );
        } else {
            //noop
        }
        if( config.hidesHelp() ) {
            //noop
        } else {
            builder.g( helpScreen );
        }

        // Example: with only hidesHelp() true and showsNews() false, the builder receives the
        // browser screen and then the library-and-download group, and nothing else.
        return builder.v();
    }

    public PortalTab getBrowserScreen() { return browserScreen; }
    public DownloadSection getDownloadScreen() { return downloadScreen; }
    public NewsSection getNewsScreen() { return newsScreen; }
    public HelpSection getHelpScreen() { return helpScreen; }

    /**
     * MODULE$ is assigned before the fields are set. The static initializer below is what creates
     * this instance.
     */
    private ModelRegistry() {
        MODULE$ = this;

        this.browserScreen = PortalTab.MODULE$;
        this.libraryScreen = AllLibrarySection.MODULE$;
        this.downloadScreen = DownloadSection.MODULE$;
        this.newsScreen = NewsSection.MODULE$;
        this.helpScreen = HelpSection.MODULE$;
    }

    /**
     * Set by the private constructor during class initialisation, and holds the only instance.
     */
    public static ModelRegistry MODULE$;

    static {
        new ModelRegistry();
    }
}
