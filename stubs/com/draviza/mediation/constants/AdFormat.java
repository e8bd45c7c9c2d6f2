// Stand-in for the DraviZa mediation SDK's ad formats com.draviza.mediation.constants.AdFormat.
package com.draviza.mediation.constants;

public enum AdFormat {
    NATIVE, ICONAD
}
