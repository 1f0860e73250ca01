/*
 * Wraps the release data in a nested app object, whose code, download address and release text are
 * read-only Strings.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * Answer of GET_APP_VERSION: the latest app release. app may be null; callers then skip the update.
 * The code is the version code as a String holding an int.
 */
public class AppUpdateBean {
    private AppBean app;

    public AppBean getApp() {
        return app;
    }

    public static class AppBean {
        /**
         * Compare codes as numbers after Integer.parseInt: compared as Strings, "10" sorts before
         * "9".
         */
        private String code;
        private String apkUrl;
        private String describe;

        public String getCode() {
            return code;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
