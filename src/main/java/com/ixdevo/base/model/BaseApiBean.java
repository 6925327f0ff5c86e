/*
 * Counts a response as succeeded only when getCode() equals 200, with a tracing call on each side
 * of the check.
 */
package com.ixdevo.base.model;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.model.BaseBean;

public class BaseApiBean extends BaseBean {
	private static final int CODE_SUCCESS = 200;
	@Override
	public boolean isSucceed() {
		AppMethodBeat.i(12998);
		boolean isSucceed = getCode() == CODE_SUCCESS;
		AppMethodBeat.o(12998);
		return isSucceed;
	}
}
