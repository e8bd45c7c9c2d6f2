/*
 * Two-value enum naming the environment the SDK runs against.
 */
package com.draviza.sdk.campaign;

public enum SdkEnvironment {
    Testing,
    Production;
}
