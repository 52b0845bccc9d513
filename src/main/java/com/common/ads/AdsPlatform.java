/*
 * Names the ad networks the library can be set up for, gives each constant's name in lowercase or
 * with a capital first letter for building class names, and finds a constant by name ignoring
 * case.
 */
package com.common.ads;

/**
 * ADS平台
 *
 */
public enum AdsPlatform {
    VIVO,
    PANGLE,
    GOOGLEPLAY,
    STARTAPP,
    XIAOMI,
    HUAWEI,
    DEFAULT;

    public String getLowerCase(){
        return this.name().toLowerCase();
    }

    public String upperCase(){
        String str = getLowerCase();
        if (str == null) {
            return str;
        }
        if (str.length() == 0) {
            return str;
        }
        char[] cs=str.toCharArray();
        if (cs[0] >= 'a' && cs[0] <='z')  {
            // Subtracting 32 turns an ASCII lowercase letter into its uppercase form, so DEFAULT
            // gives "default" and then "Default".
            cs[0] -= 32;
        }
        return String.valueOf(cs);
    }

    public static AdsPlatform getAdsPlatform(String platform){
        for (AdsPlatform ps : AdsPlatform.values()){
            if (ps.name().compareToIgnoreCase(platform) == 0)
                return ps;
        }
        // Any string that matches no constant yields DEFAULT rather than null.
        return AdsPlatform.DEFAULT;
    }
}
