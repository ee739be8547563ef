package com.brirefen.api.dao

/**
 * A failed request as the screens see it: the server's code (or -1 when there was no answer) and
 * the message to show.
 */
class ErrorThrowable(@JvmField val code: Int, @JvmField val msg: String) : Throwable(msg)
