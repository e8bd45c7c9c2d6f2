// Stand-in for the DraviZa mediation SDK's adapter registry com.draviza.mediation.a_2 (as
// app.util.Helpers uses it): network adapters by name.
package com.draviza.mediation;

import java.util.HashMap;

public class a_2 {
    public final HashMap<String, AdNetwork> networks = new HashMap<>();

    /** The adapter registered under this name, or null. */
    public AdNetwork a(String name) {
        return networks.get(name);
    }
}
