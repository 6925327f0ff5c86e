// Stand-in for Tencent Matrix (lifecycle thread config): Matrix 2.x is not served; a plain value holder.
package com.tencent.matrix.lifecycle;

public class LifecycleThreadConfig {

    public LifecycleThreadConfig() {
    }
}
