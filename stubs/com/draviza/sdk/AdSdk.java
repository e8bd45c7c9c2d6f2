// Stand-in for the DraviZa SDK's com.draviza.sdk.AdSdk: the creative server paths that the
// campaigns build their URLs from.
package com.draviza.sdk;

public class AdSdk {
    private static AdSdk instance;

    /** Server paths; empty until set (no session reaches a server here). */
    public String cdnPath = "";
    public String baseUrl = "";

    public static synchronized AdSdk getInstance() {
        if (instance == null) {
            instance = new AdSdk();
        }
        return instance;
    }

    public String getCdnPath() {
        return cdnPath;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
