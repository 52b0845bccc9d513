// Stand-in for the vivo ad SDK (ad service, not served here): text of the landing page's back button.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
