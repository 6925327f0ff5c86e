// Stand-in for DCloud uni-app SDK: an opened mini-program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();

    boolean isRuning();

    boolean isRunning();

    boolean closeUniMP();
}
