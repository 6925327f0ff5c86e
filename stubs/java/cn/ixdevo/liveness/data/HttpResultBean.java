// Stand-in for the cn.ixdevo.liveness SDK (not served): the liveness server's answer (code 0 = passed).
package cn.ixdevo.liveness.data;

public class HttpResultBean {
    public int code = -1;
    public String msg;
    public Object data;

    public boolean isSuccess() {
        return code == 0;
    }
}
