/*
 * Forwards both calls to the monitor's workflow.
 */
package unnamed

suspend fun TransactionMonitor.resumeWorkflowChecks() {
	workflow.resumeChecks()
}

suspend fun TransactionMonitor.runWorkflowChecks() {
	workflow.runChecks()
}
