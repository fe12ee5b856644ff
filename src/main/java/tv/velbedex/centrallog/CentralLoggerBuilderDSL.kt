/*
 * Configures a fresh builder through the lambda, then returns builder.build().
 */
package tv.velbedex.centrallog

fun centralLogger(
    buildCentralLogger: CentralLoggerBuilder.() -> Unit
): CentralLoggerImpl {

    val builder = CentralLoggerBuilder()
    buildCentralLogger(builder)
    return builder.build()
}
