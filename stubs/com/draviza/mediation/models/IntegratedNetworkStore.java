// Stand-in for the DraviZa mediation SDK's com.draviza.mediation.models.IntegratedNetworkStore.
package com.draviza.mediation.models;

public class IntegratedNetworkStore {
    /** The JSON list of integrated networks that IntegratedNetworkTask last wrote; empty before. */
    public static String integratedNetworksJson = "";
}
