/*
 * Logs the IBMer empty-state dialog event with a screen parameter map supplied by the caller.
 */
package broadcaster.app.tracking

internal class OrgIBMerEmptyStateReporter(
    private val trackingScreenParam: Map<String, Any>,
) : ListEmptyStateReporter() {
    override fun reportEmptyState() {
        Tracking.IBMerEmptyState.dialogDisplayed(trackingScreenParam)
    }
}
