// Stand-in for the DraviZa mediation SDK's network adapter base com.draviza.mediation.AdNetwork.
package com.draviza.mediation;

public abstract class AdNetwork {
    /** The version of the network's SDK that the adapter wraps. */
    public abstract String getSdkVersion();
}
