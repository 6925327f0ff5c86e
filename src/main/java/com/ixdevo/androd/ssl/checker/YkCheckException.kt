package com.ixdevo.androd.ssl.checker

/***
 * 功能说明：检查ssl报错时，会通过onSslCheckFailure对外回调此错误
 */
class YkCheckException(msg: String) : Exception(msg)
