package jp.co.ixnerex.toaster.controller;

/** The sections of the main screen. */
public enum SectionType { BROWSER, LIBRARY, DOWNLOAD, NEWS, HELP }
