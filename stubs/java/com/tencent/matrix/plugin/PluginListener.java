// Stand-in for Tencent Matrix (plugin listener): Matrix 2.x is not served.
package com.tencent.matrix.plugin;

import com.tencent.matrix.report.Issue;

public interface PluginListener {

    void onInit(Plugin plugin);

    void onStart(Plugin plugin);

    void onStop(Plugin plugin);

    void onReportIssue(Issue issue);
}
