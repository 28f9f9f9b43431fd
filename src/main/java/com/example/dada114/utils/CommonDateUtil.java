/*
 * Checks by reflection whether a vendor system class reports the OS brand this method compares
 * against.
 */
package com.example.dada114.utils;

public class CommonDateUtil {

    //是否鸿蒙系统：华为的 BuildEx 给出系统品牌
    public static boolean isHarmonyOS() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return "harmony".equalsIgnoreCase(String.valueOf(osBrand));
        } catch (Exception e) {
            // A missing class or method yields false.
            return false;
        }
    }
}
