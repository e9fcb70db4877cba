/* Stand-in for the uni-app runtime's error type (io.dcloud.uniapp.UniError, not served by any
 * registry): the error a plug-in hands to a fail callback. */
package io.dcloud.uniapp

open class UniError(open var errSubject: String, open var errCode: Int, open var errMsg: String) : Exception(errMsg)
