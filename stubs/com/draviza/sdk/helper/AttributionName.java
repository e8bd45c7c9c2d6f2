// Stand-in for the DraviZa SDK's com.draviza.sdk.helper.AttributionName: a campaign's attribution kind.
package com.draviza.sdk.helper;

public enum AttributionName {
    EMPTY;

    /** The kind with this number (its position); any unknown number gives EMPTY. */
    public static AttributionName fromInteger(int value) {
        AttributionName[] names = values();
        return value >= 0 && value < names.length ? names[value] : EMPTY;
    }
}
