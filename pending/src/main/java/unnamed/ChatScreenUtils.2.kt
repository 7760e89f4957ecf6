/*
 * Parked part of ChatScreenUtils (src/main/java/unnamed/ChatScreenUtils.kt), moved out
 * so the staff chat (showMessageDialog) and the library copies can come in. Lines as they stood in
 * the first commit: showCarrierCallButton (a carrier + amount dialog that nothing in the tree calls;
 * its lambda classes gv, n2, e2 and oa1 and qy1.N exist nowhere) and rememberUpdateState (the app
 * update launcher; only the pending TransactionUiKt calls it; its lambda classes sm and fi and the
 * contract v3 exist nowhere, and MoMoApplication has no updateClient).
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.ixratec.momo.MoMoApplication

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
