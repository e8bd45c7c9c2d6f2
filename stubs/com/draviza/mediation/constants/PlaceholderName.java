// Stand-in for the DraviZa mediation SDK's placements com.draviza.mediation.constants.PlaceholderName.
package com.draviza.mediation.constants;

public enum PlaceholderName {
    Default
}
