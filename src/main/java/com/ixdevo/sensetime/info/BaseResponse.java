/*
 * Models a server reply: code defaults to "0", and "0" or "200" count as success; msg and message
 * are aliases that each getter copies across when the other is non-empty.
 */
package com.ixdevo.sensetime.info;

import android.text.TextUtils;

public class BaseResponse
{
	private String code = "0";
	private String msg;
	private String message;

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getMsg()
	{
		// Example: with msg "a" and message "b", getMsg returns "b" and overwrites msg, but
		// calling getMessage first returns "a" instead.
		if(!TextUtils.isEmpty(message)){
			msg = message;
		}
		
		return msg;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public String getMessage() {
		if (!TextUtils.isEmpty(msg)) {
			message = msg;
		}
		
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public boolean isSucceed()
	{
		return "200".equals(code) ||  "0".equals(code);
	}
}
