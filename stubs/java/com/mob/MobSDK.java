// Stand-in for the MobTech MobSDK (com.mob): records whether the user granted the privacy policy.
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
