package com.bralanor.android;

public final class BuildConfig {

    // ----------------------------------------------------------- //
    // public static boolean (config)
    // ----------------------------------------------------------- //
    public static final boolean DEBUG = false;

    // ----------------------------------------------------------- //
    // public static int (config)
    // ----------------------------------------------------------- //
    public static final int VERSION_CODE = 425;

    // ----------------------------------------------------------- //
    // public static String (config)
    // ----------------------------------------------------------- //
    public static final String APPLICATION_ID = "com.bralanor.android";
    public static final String BUILD_TYPE     = "release";
    public static final String FLAVOR         = "googleServices";
    public static final String VERSION_NAME   = "4.0.5";

    public static final String OS_HEADER = "Android";

}
