package com.jp.troubleshooter;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
