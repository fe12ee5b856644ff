/*
 * Exception whose message reports the given integer id as missing.
 */
package ibm.cv.rtmpc

class IllegalKeyException(id: Int) : Exception("missing id: $id")
