package com.brirefen.api.exception

/**
 * Raised instead of a request when the device has no usable network.
 */
class NoNetWorkException : Exception("网络连接不可用，请检查网络")
