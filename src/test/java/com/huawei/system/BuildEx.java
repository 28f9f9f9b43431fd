package com.huawei.system;

/*
 * Stands in for HarmonyOS's BuildEx, which tells the system's brand: Robolectric's device is Android
 * unless a test says otherwise.
 */
public class BuildEx {
    /**
     * Static, so a brand one test sets stays for later tests in the same JVM.
     */
    public static String osBrand = "android";

    public static String getOsBrand() {
        return osBrand;
    }
}
