package com.zendator.draw.dragon;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
