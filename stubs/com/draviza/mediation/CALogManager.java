// Stand-in for the DraviZa mediation SDK's logger com.draviza.mediation.CALogManager.
package com.draviza.mediation;

public class CALogManager {
    private static final String TAG = "DraviZa";
    private static CALogManager instance;

    public enum LogType { INFO, WARNING }

    public static synchronized CALogManager Instance() {
        if (instance == null) {
            instance = new CALogManager();
        }
        return instance;
    }

    /** Logs "class.method: message value" at the type's level. */
    public void Log(LogType type, String className, String methodName, String message, String value) {
        String text = className + "." + methodName + ": " + message + value;
        if (type == LogType.WARNING) {
            android.util.Log.w(TAG, text);
        } else {
            android.util.Log.i(TAG, text);
        }
    }

    public static void printWarningMessage(String message) {
        Instance().Log(LogType.WARNING, "CALogManager", "printWarningMessage", message, "");
    }
}
