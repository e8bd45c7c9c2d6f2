// Stand-in for the DraviZa mediation SDK's initialization listener (DraviZa.setDraviZaListener).
package com.draviza.mediation.listeners;

public interface DraviZaListener {
    void onConfigurationLoaded();
}
