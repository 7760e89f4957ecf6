/*
 * Checks and applies one signed change to a ledger account's balance, then hands it to the
 * repository for recording. convert() loads the account through repository.ioScope and checks that
 * it belongs to scope's business and branch. It then builds a BalanceMovement by one of two paths:
 * typed rules per account type, or the simple debt record path. After that it saves the account,
 * possibly under a converted type, and writes an audit LedgerEvent when the type changes. Last, it
 * passes the movement to repository.addLedgerMovement. The checks in convert() all run before the
 * account update, so a rejected request stops before anything is written here.
 */
package unnamed

import java.util.UUID

/**
 * Holds a single request; amount arrives unsigned, and convert() derives its sign from type and
 * the account's current type.
 */
class ConvertLedgerAccount(
    private val repository: LedgerService,
    private val accountId: Long,
    private val scope: AppIdentity,
    private val type: String,
    private val expectedBalance: Long?,
    private val convertAccount: Boolean,
    private val amount: Long,
    private val walletId: String,
    private val ownerId: Long,
    private val reference: String,
) {

    suspend fun convert(): Any? {
        // A missing account ends the request with IllegalArgumentException rather than returning
        // null.
        val account = repository.ioScope.getByIdOnceOrNull(accountId)
        if (account == null) {
            throw IllegalArgumentException("Ledger account not found.")
        }
        if (account.businessId != scope.businessId ||
            account.branchId != scope.branchId
        ) {
            throw IllegalArgumentException("Account belongs to another data scope.")
        }
        if (account.accountType == "LEGACY_ADJUSTMENT") {
            throw IllegalArgumentException("Legacy adjustments keep their original signed behavior and cannot use the new debt workflow.")
        }
        val scopeId = scope.businessId
        val subScopeId = scope.branchId
        val currentBalance = repository.getBalance(accountId, scopeId, subScopeId)
        // LEDGER_RECORD and LEDGER_SETTLEMENT need the caller's expectedBalance to match the
        // stored balance exactly, and a null expectedBalance fails too.
        val recordType = type in arrayOf<String>("LEDGER_RECORD", "LEDGER_SETTLEMENT")
        if (recordType && (expectedBalance == null || expectedBalance != currentBalance)) {
            throw IllegalArgumentException("The balance changed. Review the amount and try again.")
        }
        // Callers cannot ask for LEDGER_REOPENED; the addLedgerMovement call at the end
        // substitutes it for a LEDGER_RECORD on a zero balance.
        if (type == "LEDGER_REOPENED") {
            throw IllegalArgumentException("Reopening is determined automatically.")
        }
        if (convertAccount && (expectedBalance == null || expectedBalance != currentBalance)) {
            throw IllegalArgumentException("The balance changed. Review the payment and confirm conversion again.")
        }
        val sourceType = account.accountType
        // Zero and negative amounts are rejected here, so every sign below comes only from the
        // branch taken.
        if (amount <= 0) {
            throw IllegalArgumentException("Amount must be greater than zero.")
        }
        val movement: BalanceMovement
        // Types outside the simple record set take the typed path; the else branch handles simple
        // records and settlements.
        if (type !in arrayOf<String>(
                "LEDGER_RECORD", "LEDGER_REOPENED",
                "LEDGER_SETTLEMENT"
            )
        ) {
            // The nested ifs let exactly two pairs through when converting: RECEIVABLE with
            // REPAYMENT, or PAYABLE with PAYABLE_SETTLED.
            if (convertAccount) {
                if (sourceType != "RECEIVABLE" || type != "REPAYMENT") {
                    if (sourceType != "PAYABLE" || type != "PAYABLE_SETTLED") {
                        throw IllegalArgumentException("Only a debtor payment or creditor settlement can convert an account.")
                    }
                }
            }
            // Receivable and advance balances grow positive and payable balances grow negative;
            // movementOf pairs the balance change with a wallet entry of the opposite sign. For
            // example, a receivable at 500 with REPAYMENT 200 gives -200 to the balance and +200
            // to the wallet, leaving 300.
            movement = when (sourceType) {
                "RECEIVABLE" -> when (type) {
                    "OPENING_BALANCE" -> if (currentBalance == 0L) {
                        // An opening balance is built directly without a wallet entry and is
                        // allowed only while the balance is zero.
                        BalanceMovement(amount, walletId = "", sortedBy = 0L)
                    } else {
                        throw IllegalArgumentException("Opening balance can only be used on a zero-balance account.")
                    }

                    "DEBT_ISSUED", "ADDITIONAL_DEBT" -> LedgerMath.movementOf(
                        amount,
                        LedgerMath.walletEntry(walletId, -amount)
                    )

                    "REPAYMENT" -> {
                        // Overpaying needs convertAccount: at balance 300, a repayment of 500
                        // throws unless converting, and then the balance becomes -200.
                        if (!convertAccount && amount > currentBalance) {
                            throw IllegalArgumentException("Confirm conversion before receiving more than the outstanding debt.")
                        }
                        LedgerMath.movementOf(-amount, LedgerMath.walletEntry(walletId, amount))
                    }

                    "FORGIVEN", "WRITE_OFF" -> if (amount <= currentBalance) {
                        // Forgiveness and write-offs touch only the balance and are capped at what
                        // is outstanding.
                        BalanceMovement(-amount, walletId = "", sortedBy = 0L)
                    } else {
                        throw IllegalArgumentException("Amount cannot exceed the outstanding debt.")
                    }

                    else -> error("Unsupported debtor movement: $type")
                }

                "PAYABLE" -> when (type) {
                    "OPENING_BALANCE" -> if (currentBalance == 0L) {
                        BalanceMovement(-amount, walletId = "", sortedBy = 0L)
                    } else {
                        throw IllegalArgumentException("Opening balance can only be used on a zero-balance account.")
                    }

                    "PAYABLE_CREATED" -> LedgerMath.movementOf(
                        -amount,
                        LedgerMath.walletEntry(walletId, amount)
                    )

                    "PAYABLE_SETTLED" -> {
                        // A payable balance is negative, so -currentBalance is the amount owed; at
                        // -400, settling 400 adds +400 and reaches zero.
                        if (!convertAccount && amount > -currentBalance) {
                            throw IllegalArgumentException("Confirm conversion before paying more than the amount owed.")
                        }
                        LedgerMath.movementOf(amount, LedgerMath.walletEntry(walletId, -amount))
                    }

                    "FORGIVEN" -> if (amount <= -currentBalance) {
                        // Forgiving a payable raises the negative balance toward zero, capped at
                        // the liability.
                        BalanceMovement(amount, walletId = "", sortedBy = 0L)
                    } else {
                        throw IllegalArgumentException("Forgiven amount cannot exceed the liability.")
                    }

                    else -> error("Unsupported creditor movement: $type")
                }

                "ADVANCE" -> when (type) {
                    "OPENING_BALANCE" -> if (currentBalance == 0L) {
                        BalanceMovement(amount, walletId = "", sortedBy = 0L)
                    } else {
                        throw IllegalArgumentException("Opening balance can only be used on a zero-balance account.")
                    }

                    "ADVANCE_ISSUED" -> LedgerMath.movementOf(
                        amount,
                        LedgerMath.walletEntry(walletId, -amount)
                    )

                    "ADVANCE_SETTLED" -> {
                        // Advance settlements return cash to the wallet and cannot exceed the
                        // outstanding advance.
                        if (amount <= currentBalance) LedgerMath.movementOf(-amount, LedgerMath.walletEntry(walletId, amount)) else throw IllegalArgumentException(
                            "Settlement cannot exceed the outstanding advance."
                        )
                    }

                    "FORGIVEN", "WRITE_OFF" -> if (amount <= currentBalance) {
                        BalanceMovement(-amount, walletId = "", sortedBy = 0L)
                    } else {
                        throw IllegalArgumentException("Amount cannot exceed the outstanding advance.")
                    }

                    else -> error("Unsupported advance movement: $type")
                }

                else -> error("Legacy adjustments do not use typed movement rules.")
            }
            // addExact throws ArithmeticException on overflow; the balance is checked against the
            // type the account will have after conversion.
            val resultingBalance = Math.addExact(currentBalance, movement.amount)
            LedgerMath.checkBalance(
                if (convertAccount) LedgerMath.convertedType(sourceType, resultingBalance) else sourceType,
                resultingBalance
            )
        } else {
            // Simple records apply only to the account types in AccountTypes.debtTypes.
            if (sourceType !in AccountTypes.debtTypes) {
                throw IllegalArgumentException("Choose a debtor or creditor account.")
            }
            // This path never carries a wallet entry, so a non-blank walletId or a conversion
            // request is rejected.
            if (walletId.isNotBlank() || convertAccount) {
                throw IllegalArgumentException("Simple debt records do not change cash or wallets.")
            }
            // baseline expresses what is outstanding as a positive number for either side; a
            // payable at -400 gives 400.
            val baseline = if (sourceType == "PAYABLE") {
                Math.negateExact(
                    currentBalance
                )
            } else {
                currentBalance
            }
            val settlement = type == "LEDGER_SETTLEMENT"
            // A settlement needs something outstanding and may not exceed it.
            if (settlement && (baseline <= 0 || amount > baseline)) {
                throw IllegalArgumentException("Payment cannot exceed the outstanding amount.")
            }
            // Example: a payable at -400 with a settlement of 150 gives ledgerAmount -150, then
            // signedAmount +150, leaving -250.
            val ledgerAmount = if (sourceType == "PAYABLE") -amount else amount
            val signedAmount = if (settlement) -ledgerAmount else ledgerAmount
            LedgerMath.checkBalance(
                sourceType,
                Math.addExact(currentBalance, signedAmount)
            )
            movement = BalanceMovement(signedAmount, walletId = "", sortedBy = 0L)
        }
        // Both paths meet here, and the balance is recomputed from the chosen movement.
        val newBalance = Math.addExact(currentBalance, movement.amount)
        var newType = sourceType
        if (convertAccount) {
            // convertedType picks the new type from the resulting balance, as when an overpaid
            // receivable goes negative.
            newType = LedgerMath.convertedType(sourceType, newBalance)
        }
        // The account is saved, and marked active, before the audit entry and the movement are
        // written.
        val updated = account.copy(isActive = true, updatedAt = ownerId, accountType = newType)
        repository.ioScope.update(updated)
        // The type differs only when convertAccount is set, since otherwise newType stays
        // sourceType.
        if (newType != account.accountType) {
            val audit = repository.ledgerRepository
            val previousId = account.id
            // The event text is key=value pairs separated by "; ", with balances and payment in
            // minor units.
            val builder = StringBuilder()
            builder.append("previousType=")
            builder.append(account.accountType)
            builder.append("; type=")
            builder.append(newType)
            builder.append("; previousBalanceMinor=")
            builder.append(currentBalance)
            builder.append("; balanceMinor=")
            builder.append(newBalance)
            builder.append("; paymentMinor=")
            builder.append(amount)
            var event = builder.toString()
            // Each audit entry gets a fresh random UUID.
            val eventId = UUID.randomUUID().toString()
            val auditScopeId = scope.businessId
            val auditSubScopeId = scope.branchId
            val auditActorId = scope.deviceId
            val auditSource = scope.actorId
            val auditReference = reference
            val auditOwnerId = ownerId
            val entry = LedgerEvent(
                0L,
                auditOwnerId,
                "LEDGER_ACCOUNT_CONVERTED",
                "LEDGER_ACCOUNT",
                previousId,
                event,
                eventId,
                auditScopeId,
                auditSubScopeId,
                auditActorId,
                auditSource,
                auditReference,
            )
            // The audit entry is inserted through repository.ledgerRepository, apart from the
            // account update.
            audit.insert(entry)
        }
        // The result of addLedgerMovement is returned as is, with the amount, walletId and
        // sortedBy taken from movement.
        return repository.addLedgerMovement(
            accountId,
            movement.amount,
            // A record that lands on a zero balance reopens the account.
            if (recordType && type == "LEDGER_RECORD" && currentBalance == 0L) {
                "LEDGER_REOPENED"
            } else {
                // Every other type is recorded as the caller sent it.
                type
            },
            reference,
            movement.walletId,
            movement.sortedBy,
            null,
            ownerId,
            scope.businessId,
            scope.branchId,
            scope.deviceId,
            scope.actorId
        )
    }
}
