package unsigned

/**
 * The low eight bits as a byte, for values written from their unsigned form such as 0xff.
 */
fun Int.toUByte(): Byte = toByte()
