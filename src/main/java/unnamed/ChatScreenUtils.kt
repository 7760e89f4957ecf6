/*
 * Provides composable dialogs, a JSON-backed message loader, an update-check hook and small
 * bit-packing helpers for text ranges and flags. Each composable keeps its state in slots that are
 * created only when the slot still holds the empty marker h30.a, so later recompositions reuse the
 * same holders. Callbacks that capture inputs are rebuilt only when a change check on those inputs
 * reports a difference. loadMessages writes into jg1 holders of the same kind the dialog creates.
 * The packing helpers are pure and only depend on each other, with coerceTextRange re-packing
 * through packTextRange.
 */
@file:JvmName("ChatScreenUtils")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composer as i30
import androidx.compose.runtime.Composer as o30
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.LifecycleOwner as o10
import androidx.savedstate.SavedStateRegistryOwner as u02
import kotlinx.coroutines.CoroutineScope as a70
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiClient as SyncContext
import unnamed.FeedbackScreenContent as em0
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
    w.startRestartGroup(2057636004)
    // syncContext contributes bit 4 (changed) or 2, and key contributes 32 or 16; with neither
    // changed and the low bits of changed clear, dirty & 0x13 is 2|16 = 18, so the second argument
    // below is false.
    val dirty = (if (w.changedInstance(syncContext)) 4 else 2) or changed or (if (w.changed(key)) 32 else 16)
    if (w.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val empty = h30.a
        var isOpenInit = w.rememberedValue()
        if (isOpenInit === empty) {
            isOpenInit = zd1(26)
            w.updateRememberedValue(isOpenInit)
        }
        // Both isOpen and message are keyed on key, so a new key makes these calls produce their
        // values again from the same initial factories.
        val isOpen = z20.T(arrayOf<Any?>(key), isOpenInit as kr0, w, 48) as jg1
        var messageInit = w.rememberedValue()
        if (messageInit === empty) {
            messageInit = zd1(27)
            w.updateRememberedValue(messageInit)
        }
        val message = z20.T(arrayOf<Any?>(key), messageInit as kr0, w, 48) as jg1
        var unreadSlot = w.rememberedValue()
        if (unreadSlot === empty) {
            unreadSlot = kc0.H(0)
            w.updateRememberedValue(unreadSlot)
        }
        val unread = unreadSlot as jg1
        var unreadCountSlot = w.rememberedValue()
        if (unreadCountSlot === empty) {
            unreadCountSlot = kc0.H(emptyList<Any?>())
            w.updateRememberedValue(unreadCountSlot)
        }
        val unreadCount = unreadCountSlot as jg1
        var messagesSlot = w.rememberedValue()
        if (messagesSlot === empty) {
            messagesSlot = kc0.H("")
            w.updateRememberedValue(messagesSlot)
        }
        val messages = messagesSlot as jg1
        var phoneSlot = w.rememberedValue()
        if (phoneSlot === empty) {
            phoneSlot = kc0.H(false)
            w.updateRememberedValue(phoneSlot)
        }
        val phone = phoneSlot as jg1
        var loadingSlot = w.rememberedValue()
        if (loadingSlot === empty) {
            loadingSlot = kc0.H(false)
            w.updateRememberedValue(loadingSlot)
        }
        val loading = loadingSlot as jg1
        var sendingSlot = w.rememberedValue()
        if (sendingSlot === empty) {
            sendingSlot = kc0.H("")
            w.updateRememberedValue(sendingSlot)
        }
        val sending = sendingSlot as jg1
        var draftSlot = w.rememberedValue()
        if (draftSlot === empty) {
            draftSlot = kc0.H("")
            w.updateRememberedValue(draftSlot)
        }
        val draft = draftSlot as jg1
        var errorSlot = w.rememberedValue()
        if (errorSlot === empty) {
            errorSlot = bv2.C(w)
            w.updateRememberedValue(errorSlot)
        }
        val error = errorSlot as a70
        val context = w.consume(LocalContext) as Context
        // This is null when the current context is not an o10, and that null is passed on into the
        // load effect.
        val applicationContext = context as? o10
        val boolValue = isOpen.value as Boolean
        // The load effect is rebuilt whenever the context, the isOpen holder or syncContext
        // differs; otherwise the stored one is reused.
        val effectChanged = w.changedInstance(applicationContext) or w.changed(isOpen) or w.changedInstance(syncContext)
        var loadEffect = w.rememberedValue()
        if (effectChanged || loadEffect === empty) {
            loadEffect = tg1(applicationContext, isOpen, phone, syncContext, unreadCount, unread, messages, null, 3)
            w.updateRememberedValue(loadEffect)
        }
        // key and the current open flag are passed along with the effect, which also reads and
        // writes the unread, count, messages and phone holders.
        bv2.m(key, boolValue, loadEffect as zr0, w)
        val isOpenChanged = w.changed(isOpen)
        var openDialog = w.rememberedValue()
        if (isOpenChanged || openDialog === empty) {
            openDialog = b02(3, isOpen)
            w.updateRememberedValue(openDialog)
        }
        var semanticsBlock = w.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = pm0(19, unread)
            w.updateRememberedValue(semanticsBlock)
        }
        s01.i(
            openDialog as kr0,
            Modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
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
            w.startReplaceGroup(1703305021)
            val isOpenChangedAgain = w.changed(isOpen)
            var dismissDialog = w.rememberedValue()
            if (isOpenChangedAgain || dismissDialog === empty) {
                dismissDialog = b02(4, isOpen)
                w.updateRememberedValue(dismissDialog)
            }
            Dialogs.alertDialog(
                dismissDialog as kr0,
                kc0.K(
                    -1665417529,
                    px(message, error, syncContext, isOpen, loading, sending, draft, unreadCount, unread, messages),
                    w,
                ),
                null,
                kc0.K(841679945, v80(15, isOpen), w),
                CHAT_TITLE,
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
            w.startReplaceGroup(1260202654)
        }
        w.endReplaceGroup()
    } else {
        w.skipToGroupEnd()
    }
    // When w.t returns non-null, the h3 stored on it carries the original changed, syncContext and
    // key.
    val uu = w.endRestartGroup()
    if (uu != null) {
        uu.updateScope(h3(changed, 22, syncContext, key))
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
    val jsonObject = withContext(Dispatchers.IO) { StaffPermissionsSync(syncContext, refresh)() } as JSONObject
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

fun createKeyValue(key: String, value: Serializable): an1 = an1(key, value)

// The R8 names this file uses for library types and for the lambda classes showMessageDialog
// creates; the lambdas are written in ChatDialogParts.kt.
private typealias jg1 = MutableState<Any?>
private typealias kr0 = Function0<Any?>
private typealias vr0 = Function1<Any?, Any?>
private typealias zr0 = Function2<Any?, Any?, Any?>
private typealias an1 = Pair<String, Serializable>

private fun zd1(kind: Int) = chatInitialState(kind)

private fun tg1(owner: o10?, open: jg1, loading: jg1, client: SyncContext, messages: jg1, count: jg1, error: jg1, continuation: Any?, arity: Int) =
    chatRefreshLoop(owner, open, loading, client, messages, count, error)

private fun b02(kind: Int, open: jg1) = chatSetOpen(kind, open)

private fun pm0(kind: Int, count: jg1) = chatButtonSemantics(count)

private fun v80(kind: Int, state: jg1): Any = if (kind == 14) chatIcon(state) else chatCloseButton(state)

private fun px(message: jg1, scope: a70, client: SyncContext, open: jg1, sending: jg1, status: jg1, draft: jg1, messages: jg1, count: jg1, error: jg1) =
    chatSendButton(message, scope, client, open, sending, messages, count, error)

private fun h3(changed: Int, kind: Int, client: SyncContext, key: String) = chatRestart(changed, client, key)

/** TextRange's requirePrecondition failure (compose-ui-text). */
private object gx0 {
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The view's parent, as the savedstate lookup walks it. */
private object w82 {
    fun e(view: View): ViewParent? = view.parent
}

/** TextUnit's packed form: the low 32 bits hold the Float value, bits 32..39 the unit type. */
private object lz {
    fun c(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
    fun b(value: Float, packed: Long): Long = (packed and 0xFF00000000L) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
