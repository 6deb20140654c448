package com.velsadex.mood.scanner.prank;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
