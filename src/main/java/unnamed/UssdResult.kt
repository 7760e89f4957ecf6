package unnamed

/**
 * The outcome of starting a USSD request (SimAccountHelper.runUssd, UssdSessions.startUssdSession):
 * the call activity was started, or it was refused with a message for the agent.
 */
sealed interface UssdResult

/** The USSD call was handed to the dialer; its reply is not awaited. */
object UssdStarted : UssdResult

/** The request was not started; message says why. */
data class UssdFailure(@JvmField val message: String) : UssdResult
