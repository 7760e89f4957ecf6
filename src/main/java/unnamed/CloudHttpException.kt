package unnamed

import java.io.IOException

/**
 * A business cloud response outside 2xx (ApiClient.executeRequest): the message shown to the user
 * and the HTTP status, which postWithRetry reads to decide whether a retry may help.
 */
class CloudHttpException(message: String, val statusCode: Int) : IOException(message)
