// Stand-in for the DraviZa mediation SDK's com.draviza.mediation.helper.DeviceUtils.
package com.draviza.mediation.helper;

public class DeviceUtils {
    /** The name of the method that calls this one. */
    public static String getMethodName() {
        return new Throwable().getStackTrace()[1].getMethodName();
    }
}
