// Stand-in for Tencent Matrix (report issue): Matrix 2.x is not served; an issue is a tag plus JSON content.
package com.tencent.matrix.report;

import org.json.JSONObject;

public class Issue {

    private String tag;
    private JSONObject content;

    public Issue() {
    }

    public Issue(String tag, JSONObject content) {
        this.tag = tag;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public JSONObject getContent() {
        return content;
    }

    public void setContent(JSONObject content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "tag[" + tag + "]content[" + (content == null ? "" : content.toString()) + "]";
    }
}
