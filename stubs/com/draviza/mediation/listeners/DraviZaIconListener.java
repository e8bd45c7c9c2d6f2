// Stand-in for the DraviZa mediation SDK's com.draviza.mediation.listeners.DraviZaIconListener.
package com.draviza.mediation.listeners;

public interface DraviZaIconListener {
    void onIconAdShownEvent();

    void onIconAdFailedToShownEvent();

    void onIconAdClickEvent();

    void onIconAdClosedEvent();

    void onIconAdRefreshEvent();
}
