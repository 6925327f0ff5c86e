// Stand-in for DCloud uni-app SDK: the host app info that hands out its IConfusionMgr.
package io.dcloud.common.DHInterface;

public interface INativeAppInfo {
    IConfusionMgr getCofusionMgr();
}
