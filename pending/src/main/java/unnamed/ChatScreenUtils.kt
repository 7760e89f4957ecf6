/*
 * Provides composable dialogs, a JSON-backed message loader, an update-check hook and small
 * bit-packing helpers for text ranges and flags. Each composable keeps its state in slots that are
 * created only when the slot still holds the empty marker h30.a, so later recompositions reuse the
 * same holders. Callbacks that capture inputs are rebuilt only when a change check on those inputs
 * reports a difference. loadMessages writes into jg1 holders of the same kind the dialog creates.
 * The packing helpers are pure and only depend on each other, with coerceTextRange re-packing
 * through packTextRange.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.ixratec.momo.MoMoApplication
import com.ixratec.momo.R
import java.io.Serializable
import org.json.JSONObject

fun showMessageDialog(
    syncContext: SyncContext,
    key: String,
    composer: i30,
    changed: Int,
) {
    val w = composer as o30
    w.d0(2057636004)
    // syncContext contributes bit 4 (changed) or 2, and key contributes 32 or 16; with neither
    // changed and the low bits of changed clear, dirty & 0x13 is 2|16 = 18, so the second argument
    // below is false.
    val dirty = (if (w.h(syncContext)) 4 else 2) or changed or (if (w.f(key)) 32 else 16)
    if (w.S(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = h30.a
        var isOpenInit = w.P()
        if (isOpenInit === empty) {
            isOpenInit = zd1(26)
            w.m0(isOpenInit)
        }
        // Both isOpen and message are keyed on key, so a new key makes these calls produce their
        // values again from the same initial factories.
        val isOpen = z20.T(arrayOf<Any?>(key), isOpenInit as kr0, w, 48) as jg1
        var messageInit = w.P()
        if (messageInit === empty) {
            messageInit = zd1(27)
            w.m0(messageInit)
        }
        val message = z20.T(arrayOf<Any?>(key), messageInit as kr0, w, 48) as jg1
        var unreadSlot = w.P()
        if (unreadSlot === empty) {
            unreadSlot = kc0.H(0)
            w.m0(unreadSlot)
        }
        val unread = unreadSlot as jg1
        var unreadCountSlot = w.P()
        if (unreadCountSlot === empty) {
            unreadCountSlot = kc0.H(ok0.e)
            w.m0(unreadCountSlot)
        }
        val unreadCount = unreadCountSlot as jg1
        var messagesSlot = w.P()
        if (messagesSlot === empty) {
            messagesSlot = kc0.H("")
            w.m0(messagesSlot)
        }
        val messages = messagesSlot as jg1
        var phoneSlot = w.P()
        if (phoneSlot === empty) {
            phoneSlot = kc0.H(false)
            w.m0(phoneSlot)
        }
        val phone = phoneSlot as jg1
        var loadingSlot = w.P()
        if (loadingSlot === empty) {
            loadingSlot = kc0.H(false)
            w.m0(loadingSlot)
        }
        val loading = loadingSlot as jg1
        var sendingSlot = w.P()
        if (sendingSlot === empty) {
            sendingSlot = kc0.H("")
            w.m0(sendingSlot)
        }
        val sending = sendingSlot as jg1
        var draftSlot = w.P()
        if (draftSlot === empty) {
            draftSlot = kc0.H("")
            w.m0(draftSlot)
        }
        val draft = draftSlot as jg1
        var errorSlot = w.P()
        if (errorSlot === empty) {
            errorSlot = bv2.C(w)
            w.m0(errorSlot)
        }
        val error = errorSlot as a70
        val context = w.j(AndroidCompositionLocals_androidKt.b) as Context
        // This is null when the current context is not an o10, and that null is passed on into the
        // load effect.
        val applicationContext = context as? o10
        val boolValue = isOpen.value as Boolean
        // The load effect is rebuilt whenever the context, the isOpen holder or syncContext
        // differs; otherwise the stored one is reused.
        val effectChanged = w.h(applicationContext) or w.f(isOpen) or w.h(syncContext)
        var loadEffect = w.P()
        if (effectChanged || loadEffect === empty) {
            loadEffect = tg1(applicationContext, isOpen, phone, syncContext, unreadCount, unread, messages, null, 3)
            w.m0(loadEffect)
        }
        // key and the current open flag are passed along with the effect, which also reads and
        // writes the unread, count, messages and phone holders.
        bv2.m(key, boolValue, loadEffect as zr0, w)
        val isOpenChanged = w.f(isOpen)
        var openDialog = w.P()
        if (isOpenChanged || openDialog === empty) {
            openDialog = b02(3, isOpen)
            w.m0(openDialog)
        }
        var semanticsBlock = w.P()
        if (semanticsBlock === empty) {
            semanticsBlock = pm0(19, unread)
            w.m0(semanticsBlock)
        }
        s01.i(
            openDialog as kr0,
            p42.b(rc1.a, false, semanticsBlock as vr0),
            false,
            null,
            null,
            kc0.K(-788530874, v80(14, unread), w),
            w,
            1572864,
            60,
        )
        // The dialog body is only emitted while isOpen holds true; the else branch still opens a
        // group with a different number, so both branches keep the group structure matched before
        // w.p(false).
        if (isOpen.value as Boolean) {
            w.b0(1703305021)
            val isOpenChangedAgain = w.f(isOpen)
            var dismissDialog = w.P()
            if (isOpenChangedAgain || dismissDialog === empty) {
                dismissDialog = b02(4, isOpen)
                w.m0(dismissDialog)
            }
            b10.c(
                dismissDialog as kr0,
                kc0.K(
                    -1665417529,
                    px(message, error, syncContext, isOpen, loading, sending, draft, unreadCount, unread, messages),
                    w,
                ),
                null,
                kc0.K(841679945, v80(15, isOpen), w),
                gz.g0,
                kc0.K(-1840124788, em0(message, phone, unreadCount, messages, loading, 1), w),
                null,
                0L,
                0L,
                0L,
                0L,
                null,
                w,
                1772592,
                0,
                16276,
            )
        } else {
            w.b0(1260202654)
        }
        w.p(false)
    } else {
        w.V()
    }
    // When w.t returns non-null, the h3 stored on it carries the original changed, syncContext and
    // key.
    val uu = w.t()
    if (uu != null) {
        uu.d = h3(changed, 22, syncContext, key)
    }
}

/**
 * Replaces the message list, updates the unread flag and count, and clears draft from one JSON
 * response; getJSONArray throws if "messages" is missing.
 */
suspend fun loadMessages(
    syncContext: SyncContext,
    messages: jg1,
    unread: jg1,
    count: jg1,
    draft: jg1,
    refresh: Boolean,
): Unit {
    val jsonObject = bv2.a0(ae0.g, no(syncContext, refresh, null)) as JSONObject
    val array = jsonObject.getJSONArray("messages")
    // Indices run from 0 until length, so an empty array yields an empty list.
    messages.value = (0 until array.length())
        .map { array.getJSONObject(it) }
    // optInt gives 0 when "unread" is absent.
    val optInt = jsonObject.optInt("unread")
    // The flag only turns on and never off here; with a stored count of 3, a new value of 5 sets
    // it, while 2 leaves it as it was.
    if (!(unread.value as Boolean) && optInt > (count.value as Number).toInt()) {
        unread.value = true
    }
    // The count is always overwritten, even when lower, so a later rise is measured against the
    // newest value.
    count.value = optInt
    draft.value = ""
}

fun showCarrierCallButton(
    changed: Int,
    composer: i30,
    onDismiss: kr0,
    onConfirm: vr0,
) {
    val w = composer as o30
    w.d0(-852370339)
    val dirty = (if (w.h(onConfirm)) 4 else 2) or changed or (if (w.h(onDismiss)) 32 else 16)
    if (w.S(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = h30.a
        var carrierSlot = w.P()
        if (carrierSlot === empty) {
            carrierSlot = kc0.H("MTN")
            w.m0(carrierSlot)
        }
        val carrier = carrierSlot as jg1
        var numberSlot = w.P()
        if (numberSlot === empty) {
            numberSlot = kc0.H("")
            w.m0(numberSlot)
        }
        val number = numberSlot as jg1
        // The attached number depends only on whether the carrier text still equals its initial
        // value; any other text selects the second number.
        val attachedCarrier = if (hz0.u(carrier.value as String, "MTN")) {
            "0240000001"
        } else {
            "0240000002"
        }
        val value = number.value as String
        // Confirm is enabled only when the text passes the amountPattern check and parses to more
        // than zero cents, so an empty or zero amount keeps it off.
        val canConfirm = CurrencyUtils.amountPattern.b(value) &&
            CurrencyUtils.parseCents(number.value as String) > 0L
        // In the flag argument, (dirty shr 3) and 0xe moves onDismiss's 32/16 change bits down to
        // 4/2, the position of the first argument of b10.c.
        b10.c(
            onDismiss,
            kc0.K(-1070259969, gv(canConfirm, onConfirm, attachedCarrier, onDismiss, carrier, number), w),
            null,
            kc0.K(-781440579, n2(20, onDismiss), w),
            qy1.N,
            kc0.K(-348211494, e2(attachedCarrier, onConfirm, carrier, number, 14), w),
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            w,
            ((dirty shr 3) and 0xe) or 0x1b0c30,
            0,
            16276,
        )
    } else {
        w.V()
    }
    val uu = w.t()
    if (uu != null) {
        uu.d = oa1(changed, 2, onDismiss, onConfirm)
    }
}

/** Packs start and end into a single Long range. */
fun packTextRange(start: Int, end: Int): Long {
    // The negative check does not stop the packing below, which still runs after gx0.a returns.
    if (start < 0 || end < 0) {
        gx0.a("start and end cannot be negative. [start: $start, end: $end]")
    }
    // start goes in the high 32 bits and end in the low 32; start 2 and end 5 give
    // 0x0000000200000005.
    val i = end.toLong() and 0xFFFFFFFFL
    val i2 = start.toLong() shl 32
    return i2 or i
}

/**
 * Clamps both ends independently into 0..length without reordering them; with length 4, the range
 * (2, 9) becomes (2, 4).
 */
fun coerceTextRange(length: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    val end = (range and 0xFFFFFFFFL).toInt()
    var coerceIn = if (start < 0) 0 else start
    if (coerceIn > length) {
        coerceIn = length
    }
    var coerceIn2 = if (end < 0) 0 else end
    if (coerceIn2 > length) {
        coerceIn2 = length
    }

    // The original Long is returned untouched when no end moved, avoiding a repack.
    return if (coerceIn == start && coerceIn2 == end) {
        range
    } else {
        packTextRange(coerceIn, coerceIn2)
    }
}

/** Walks up the view hierarchy to find the nearest saved-state registry owner. */
fun findSavedStateOwner(view: View): u02? {
    // The walk stops at the first view whose tag holds a u02, or when the parent is null or is not
    // a View.
    var current: View? = view
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? u02
        if (owner != null) return owner
        val parent: ViewParent? = w82.e(current)
        current = parent as? View
    }
    return null
}

fun extractBits(i: Int, shift: Int): Int {
    // Keeps 5 bits, so the result is 0 to 31; i = 100 with shift 2 gives 25.
    val i3 = (i shr shift) and 0x1f
    return i3
}

/**
 * Checks if a given code point is a punctuation character.
 */
fun isPunctuationType(codePoint: Int): Boolean {
    // getType returns an Int while the Character category constants are Byte, hence toInt; the
    // seven categories are all Unicode punctuation classes, so '(' is true and '$', a currency
    // symbol, is false.
    val type = Character.getType(codePoint)
    return type == Character.START_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt()
}

fun scaleTextUnit(f: Float, l: Long): Long {
    // NaN and factors of 1 or more return l unchanged, so only factors below 1 reach lz.b and
    // lz.c.
    return if (f.isNaN() || f >= 1.0f) l else lz.b(lz.c(l) * f, l)
}

/**
 * Each argument is masked to 15 bits at offsets 0, 15, 30 and 45; 0x8001 keeps only 1, and s0 = 1
 * with s1 = 2 fills the low bits with 65537.
 */
fun packFourShorts(s0: Int, s1: Int, s2: Int, s3: Int): Long {
    val l0 = s0.toLong() and 0x7FFFL
    val l1 = (s1.toLong() and 0x7FFFL) shl 15
    val l2 = (s2.toLong() and 0x7FFFL) shl 30
    val l3 = (s3.toLong() and 0x7FFFL) shl 45
    // OR-ing Long.MIN_VALUE sets the sign bit, so every result is negative; bits 60 to 62 stay
    // zero.
    return l0 or l1 or l2 or l3 or Long.MIN_VALUE
}

fun rememberUpdateState(
    primaryAction: vr0,
    secondaryAction: vr0,
    composer: i30,
): zr0 {
    val w = composer as o30
    val context = w.j(AndroidCompositionLocals_androidKt.b) as Context
    val applicationContext = context.applicationContext
    // The cast throws unless the application object is a MoMoApplication.
    val updateClient = (applicationContext as MoMoApplication).updateClient
    val empty = h30.a
    var scopeSlot = w.P()
    if (scopeSlot === empty) {
        scopeSlot = bv2.C(w)
        w.m0(scopeSlot)
    }
    val coroutineScope = scopeSlot as a70
    val manifest = kc0.M(primaryAction, w)
    val releasesUrl = kc0.M(secondaryAction, w)
    var pendingSlot = w.P()
    if (pendingSlot === empty) {
        pendingSlot = kc0.H(null)
        w.m0(pendingSlot)
    }
    val pendingState = pendingSlot as jg1
    val contract = v3(2)
    val resultChanged = w.h(updateClient) or w.h(coroutineScope) or w.h(context) or
        w.f(manifest) or w.f(releasesUrl)
    var onResult = w.P()
    // onResult is rebuilt when the client, scope, context or either wrapped action changes, and is
    // handed to gz.z with the v3 contract to obtain the launcher.
    if (resultChanged || onResult === empty) {
        onResult = sm(updateClient, pendingState, coroutineScope, context, manifest, releasesUrl, 5)
        w.m0(onResult)
    }
    val launcher = gz.z(contract, onResult as vr0, w, 0)
    val checkChanged = w.h(updateClient) or w.h(coroutineScope) or w.f(manifest) or
        w.h(launcher) or w.f(releasesUrl) or w.h(context)
    var checkForUpdate = w.P()
    // The returned callback captures the launcher and pendingState, so it is rebuilt when the
    // launcher itself changes as well as on the other inputs.
    if (checkChanged || checkForUpdate === empty) {
        checkForUpdate = fi(updateClient, coroutineScope, launcher, pendingState, manifest, releasesUrl, context)
        w.m0(checkForUpdate)
    }
    return checkForUpdate as zr0
}

fun createKeyValue(key: String, value: Serializable): an1 = an1(key, value)
