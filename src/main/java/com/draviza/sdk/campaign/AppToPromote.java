/*
 * Builds a promoted-app record from one JSON object read through an Android JsonReader. It keeps
 * only the numeric id and the package string, skips every other key, and exposes both through
 * getters and a toString for logs.
 */
package com.draviza.sdk.campaign;

import android.util.JsonReader;

import java.io.IOException;

public class AppToPromote {
    public long appToPromoteId;
    public String packageId;


    /**
     * Precondition: the reader must sit at the start of an object. On return it has consumed that
     * object through its closing brace, so the caller can go on reading sibling values.
     */
    public AppToPromote(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("appToPromoteID".equals(name)) {
                appToPromoteId = reader.nextLong();
            } else if ("marketURL".equals(name) || "packageID".equals(name)) {
                // Either key fills packageId; if both appear, the one later in the stream wins.
                packageId = reader.nextString();
            } else if ( "usesDefaultFrameImage".equals(name) || "usesDefaultCloseImage".equals(name)) {
               // value is consumed but not stored
               "1".equals(reader.nextString());
            } else {
                // skipValue keeps the reader in step past unknown keys, including nested arrays or
                // objects.
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    public long getAppToPromoteId() {
        return appToPromoteId;
    }

    public String getPackageId() {
        return packageId;
    }

    @Override public String toString() {
        return new StringBuilder("AppToPromote{appToPromoteID=")
                .append(appToPromoteId)
                .append(", packageId=\'")
                .append(packageId).append('\'')
                .append('}')
                .toString();
    }
}
