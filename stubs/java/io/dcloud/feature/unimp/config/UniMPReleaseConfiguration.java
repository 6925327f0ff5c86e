// Stand-in for DCloud uni-app SDK: where the wgt package to release is, and its password.
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
    public String password;
}
