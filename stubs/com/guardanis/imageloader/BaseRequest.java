// Stand-in for the image loader library's com.guardanis.imageloader.BaseRequest (not served here):
// a request for one URL that loads from the file cache (this machine has no network).
package com.guardanis.imageloader;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public abstract class BaseRequest {

    public interface SuccessCallback {
        void onRequestSucceeded(BaseRequest request, File file);
    }

    public interface ErrorCallback {
        void onRequestFailed(BaseRequest request, Throwable error);
    }

    protected final Context context;
    protected String targetUrl;
    protected long maxCacheDurationMs = Long.MAX_VALUE;
    protected SuccessCallback successCallback;
    protected ErrorCallback errorCallback;

    protected BaseRequest(Context context) {
        this.context = context;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public BaseRequest setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    /** A cached file older than this counts as missing. */
    public BaseRequest setMaxCacheDurationMs(long maxCacheDurationMs) {
        this.maxCacheDurationMs = maxCacheDurationMs;
        return this;
    }

    public BaseRequest setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
        return this;
    }

    public BaseRequest setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    /**
     * Loads the URL's file from the cache when it is there and fresh, then calls the success
     * callback; otherwise (it cannot be downloaded here) calls the error callback.
     */
    public void execute() {
        // In this stub a request never downloads: it only looks in the file cache, and a missing
        // or stale file goes to the error callback, where the library itself would fetch the URL.
        File file = ImageLoader.getInstance(context).getFileCache().getFileFromUrl(targetUrl);
        if (file != null && System.currentTimeMillis() - file.lastModified() <= maxCacheDurationMs) {
            onLoaded(file);
            if (successCallback != null) successCallback.onRequestSucceeded(this, file);
        } else if (errorCallback != null) {
            errorCallback.onRequestFailed(this, new IOException("Not cached, and no network to download " + targetUrl));
        }
    }

    /** What the request does with its loaded file before the success callback. */
    protected void onLoaded(File file) {
    }
}
