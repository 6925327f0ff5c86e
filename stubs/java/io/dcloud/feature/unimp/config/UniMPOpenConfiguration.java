// Stand-in for DCloud uni-app SDK: how to open a mini-program.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public Class<?> splashClass;
    public JSONObject extraData = new JSONObject();
}
