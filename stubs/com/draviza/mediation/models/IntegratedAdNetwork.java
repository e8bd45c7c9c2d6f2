// Stand-in for the DraviZa mediation SDK's com.draviza.mediation.models.IntegratedAdNetwork: one
// network whose adapter is present, as written to JSON with Gson.
package com.draviza.mediation.models;

public class IntegratedAdNetwork {
    public String name;
    public String sdkVersion;

    public IntegratedAdNetwork(String name, String sdkVersion) {
        this.name = name;
        this.sdkVersion = sdkVersion;
    }
}
