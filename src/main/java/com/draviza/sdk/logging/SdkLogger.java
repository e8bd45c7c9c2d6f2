/*
 * Provides a lazily created shared logger that writes to Android's Log at debug, info, warning or
 * error level, but only while enabled is true. log routes by destination: LOCAL and ALL go through
 * logIfEnabled, which picks the level method. Each level method writes long messages in chunks.
 */
package com.draviza.sdk.logging;

import android.util.Log;

public class SdkLogger {

    public static SdkLogger instance = null;

    /**
     * Defaults to false, so nothing is written until setEnabled(true) is called.
     */
    public boolean enabled;

    public enum LogLevel { DEBUG, WARNING, ERROR, INFO }
    public enum LogDestination {LOCAL, SENTRY, ALL }

    public static SdkLogger getInstance(){
        if(SdkLogger.instance == null){
            SdkLogger.instance = new SdkLogger();
        }
        return SdkLogger.instance;
    }

    public void logDebugAll(String tag, String message) {
        log(tag, message, LogLevel.DEBUG, LogDestination.LOCAL);
    }

    public void log(String tag, String message, LogLevel logLevel, LogDestination logDest) {
        switch (logDest) {
            case LOCAL:case ALL:
                logIfEnabled(tag, message, logLevel);
                break;
            case SENTRY:
                break;
        }
    }

    public void setEnabled(boolean enabled) {this.enabled = enabled; }

    /**
     * The enabled check comes before the level switch, so a disabled logger returns without
     * touching Log at all.
     */
    public final void logIfEnabled(String tag, String message, LogLevel logLevel) {
        if(!enabled)
            return;

        switch (logLevel) {
            case DEBUG:
                logDebug(tag, message);
                break;
            case ERROR:
                logError(tag, message);
                break;
            case WARNING:
                logWarning(tag, message);
                break;
            case INFO:
                logInfo(tag, message);
                break;
        }

    }
    public final void logDebug(String tag, String message) {
        // Messages over 4000 characters are written in 4000-character pieces, recursing on the
        // remainder. For example, 9000 characters produce writes of 4000, 4000 and 1000. A null
        // message throws on length().
        if (message.length() > 4000) {
            Log.d(tag, message.substring(0, 4000));
            logDebug(tag, message.substring(4000));
        } else {
            Log.d(tag, message);
        }
    }

    public final void logError(String tag, String message) {
        // Same chunking as logDebug, at error level.
        if (message.length() > 4000) {
            Log.e(tag, message.substring(0, 4000));
            logError(tag, message.substring(4000));
        } else {
            Log.e(tag, message);
        }
    }

    public final void logInfo(String tag, String message) {
        // Same chunking as logDebug, at info level.
        if (message.length() > 4000) {
            Log.i(tag, message.substring(0, 4000));
            logInfo(tag, message.substring(4000));
        } else {
            Log.i(tag, message);
        }
    }

    public final void logWarning(String tag, String message) {
        // Same chunking as logDebug, at warning level.
        if (message.length() > 4000) {
            Log.w(tag, message.substring(0, 4000));
            logWarning(tag, message.substring(4000));
        } else {
            Log.w(tag, message);
        }
    }


}
