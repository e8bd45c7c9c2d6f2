// Stand-in for the DraviZa mediation SDK's com.draviza.mediation.populators.MediationDetailPopulator.
package com.draviza.mediation.populators;

import com.draviza.mediation.DraviZa;
import com.draviza.mediation.models.AppMediationDetail;

public class MediationDetailPopulator {
    private static MediationDetailPopulator instance;

    public static synchronized MediationDetailPopulator getInstance() {
        if (instance == null) {
            instance = new MediationDetailPopulator();
        }
        return instance;
    }

    /** Hands the parsed mediation details to the SDK. */
    public void populate(AppMediationDetail details, DraviZa draviZa) {
        draviZa.appMediationDetail = details;
    }
}
