package com.ixdevo.unionpayment.merchant.push.data;

import java.util.ArrayList;

/*
商户手机列表信息
 */
public class PlatformDataList extends ArrayList<PlatformData> {
}
