// Stand-in for the DraviZa mediation SDK's parsed mediation reply
// com.draviza.mediation.models.AppMediationDetail (read with Gson).
package com.draviza.mediation.models;

public class AppMediationDetail {
    /** The platform's status message, e.g. "completed". */
    public String message;
}
