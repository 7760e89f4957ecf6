package unnamed

import java.util.UUID

/**
 * Inserts one new transaction inside the caller's database transaction and returns its id. A
 * manual record (the first constructor) starts PENDING or CONFIRMED with the form's reference,
 * note and profit; a USSD attempt (the second) starts PENDING with source USSD, before the code
 * is dialled. Both stamp the business, branch, device and actor of [account] and a fresh syncId.
 */
class SaveTransactionAction private constructor(
    private val recorder: TransactionRecorder,
    private val entity: TransactionEntity,
) : suspend () -> Long {

    constructor(
        recorder: TransactionRecorder,
        recordedAt: Long,
        completedAt: Long?,
        details: SaveRequest,
        updateKey: CounterpartyKey,
        status: String,
        account: AppIdentity,
    ) : this(
        recorder,
        TransactionEntity(
            0L, recordedAt, completedAt, details.type, details.counterparty, updateKey.providerAccountCode,
            details.amountMinor, details.profitMinor, 0L, 0L, updateKey.providerAccountCode, "",
            details.reference, "MANUAL", details.note, "", status, recordedAt,
            UUID.randomUUID().toString(), account.businessId, account.branchId, account.deviceId, account.actorId, -1,
        ),
    )

    constructor(
        recorder: TransactionRecorder,
        checkedAt: Long,
        type: String,
        subtype: String,
        request: RequestData,
        key: CounterpartyKey,
        account: AppIdentity,
    ) : this(
        recorder,
        // No profit yet and no carrier reference: the convenience constructor's defaults.
        TransactionEntity(
            checkedAt, null, type, subtype, key.providerAccountCode, request.amountMinor, 0L,
            key.providerAccountCode, request.recipient, "USSD", request.note, "PENDING", checkedAt,
            UUID.randomUUID().toString(), account.businessId, account.branchId, account.deviceId, account.actorId,
            request.subscriptionId, 0x80,
        ),
    )

    override suspend fun invoke(): Long = recorder.transactionRepository.insert(entity)
}
