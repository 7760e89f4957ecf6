/*
 * Holds a withdrawal form screen, its submit step, and several unrelated small helpers.
 * TransferFormScreen keeps nine remembered state holders, picks the ID-type choices for the
 * carrier network, and hands that state to the scaffold's slot lambdas. submitTransfer reads the
 * same kind of holders, builds a withdrawal for the network, clears fields on success and stores
 * an error text on failure. copyWithProgress streams a download into a file with cancellation,
 * time limits and throttled progress reports. The rest are stateless helpers for ID validation,
 * view-tree lookup, text line height, bit extraction and copy-on-write array edits.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import com.ixratec.momo.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

// PARKED (H13, LEAD decision 2): TransactionUiUtils' members that nothing in the tree reaches and that can't be
// built (first-commit lines): TransferFormScreen (the withdrawal form; its content lambdas TransferFormContent,
// TransferFormBody, CarrierLabel, TransferFormUpdate exist nowhere - the counter shows CounterForms.voucherTokenDialog),
// createEmptyState (EmptyState exists nowhere), copyWithProgress (update download copy; Clock(19),
// ProgressListener, ProgressCallback, Log2 exist nowhere), measureCharWidth (ui-text MultiParagraph internals;
// only the pending UssdFlows calls it), convertToModel (InsetsModel exists nowhere). Not compiled.
abstract class TransactionUiUtilsParked {
    /**
     * Each call returns a new EmptyState built with a null argument; nothing is cached.
     */
    public static EmptyState createEmptyState() {
        return new EmptyState(null);
    }

    public static final void TransferFormScreen(final ContentSlot contentSlot, final ClickHandler clickHandler, final CarrierNetwork carrierNetwork, final String str, Composer composer, final int i) {
        ComposerImpl AuthGuard = (ComposerImpl) composer;
        AuthGuard.startRestartGroup(1630416604);
        // ORs into the caller's bits one flag for each checked argument, using the larger value
        // when the composer reports that argument changed; contentSlot gets no check of its own
        // here.
        int dirty = i | (AuthGuard.changedInstance(clickHandler) ? 32 : 16) | (AuthGuard.changed(carrierNetwork.ordinal()) ? 256 : 128) | (AuthGuard.changedObject(str) ? 2048 : 1024);
        // When shouldExecute returns false, the whole body is skipped and skipToGroupEnd keeps the
        // previous output.
        if (AuthGuard.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Nine holders are read back in a fixed sequence. Each is created only when the
            // composer hands back the EMPTY marker, then stored, so later runs reuse the same
            // holder and keep its value.
            Object rememberedValue = AuthGuard.rememberedValue();
            Object obj = ComposerCompanion.EMPTY;

            if (rememberedValue == obj) {
                rememberedValue = AsyncLauncher.mutableStateOf("");
                AuthGuard.updateRememberedValue(rememberedValue);
            }

            MutableValue mutableValue = (MutableValue) rememberedValue;
            Object rememberedValue2 = AuthGuard.rememberedValue();

            if (rememberedValue2 == obj) {
                rememberedValue2 = AsyncLauncher.mutableStateOf("");
                AuthGuard.updateRememberedValue(rememberedValue2);
            }

            MutableValue mutableValue2 = (MutableValue) rememberedValue2;
            Object rememberedValue3 = AuthGuard.rememberedValue();
            if (rememberedValue3 == obj) {
                rememberedValue3 = AsyncLauncher.mutableStateOf("");
                AuthGuard.updateRememberedValue(rememberedValue3);
            }
            MutableValue mutableValue3 = (MutableValue) rememberedValue3;
            Object rememberedValue4 = AuthGuard.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = AsyncLauncher.mutableStateOf("");
                AuthGuard.updateRememberedValue(rememberedValue4);
            }
            MutableValue mutableValue4 = (MutableValue) rememberedValue4;
            Object rememberedValue5 = AuthGuard.rememberedValue();
            if (rememberedValue5 == obj) {
                rememberedValue5 = AsyncLauncher.mutableStateOf("");
                AuthGuard.updateRememberedValue(rememberedValue5);
            }
            MutableValue mutableValue5 = (MutableValue) rememberedValue5;
            Object rememberedValue6 = AuthGuard.rememberedValue();
            if (rememberedValue6 == obj) {
                rememberedValue6 = AsyncLauncher.mutableStateOf("");
                AuthGuard.updateRememberedValue(rememberedValue6);
            }
            MutableValue mutableValue6 = (MutableValue) rememberedValue6;
            Object rememberedValue7 = AuthGuard.rememberedValue();
            if (rememberedValue7 == obj) {
                // The seventh and eighth holders start as false rather than an empty string, and
                // only TransferFormBody receives them.
                rememberedValue7 = AsyncLauncher.mutableStateOf(Boolean.FALSE);
                AuthGuard.updateRememberedValue(rememberedValue7);
            }
            MutableValue mutableValue7 = (MutableValue) rememberedValue7;
            Object rememberedValue8 = AuthGuard.rememberedValue();
            if (rememberedValue8 == obj) {
                rememberedValue8 = AsyncLauncher.mutableStateOf(Boolean.FALSE);
                AuthGuard.updateRememberedValue(rememberedValue8);
            }
            MutableValue mutableValue8 = (MutableValue) rememberedValue8;
            Object rememberedValue9 = AuthGuard.rememberedValue();
            if (rememberedValue9 == obj) {
                rememberedValue9 = AsyncLauncher.mutableStateOf("");
                AuthGuard.updateRememberedValue(rememberedValue9);
            }
            MutableValue mutableValue9 = (MutableValue) rememberedValue9;

            List<KeyValuePair> idTypes;
            // AT offers seven ID types keyed 1 to 7, while every other network offers five keyed 1
            // to 5, so the same key names a different document depending on the network.
            if (carrierNetwork == CarrierNetwork.AT) {
                idTypes = Collections2.listOf(new KeyValuePair[]{new KeyValuePair("1", "Voter ID"), new KeyValuePair("2", "Driver License"), new KeyValuePair("3", "NHIS"), new KeyValuePair("4", "National ID"), new KeyValuePair("5", "Student ID"), new KeyValuePair("6", "Work ID"), new KeyValuePair("7", "Lost ID Receipt")});
            } else {
                idTypes = Collections2.listOf(new KeyValuePair[]{new KeyValuePair("1", "National ID Card"), new KeyValuePair("2", "Passport"), new KeyValuePair("3", "Driving License"), new KeyValuePair("4", "NHIS"), new KeyValuePair("5", "Voter ID")});
            }
            // The content lambda gets holders 1, 6, 5, 3, 4, 2 and 9 in that order, while the body
            // lambda gets all nine in its own order plus idTypes.
            Scaffold.Scaffold(contentSlot, AsyncLauncher.composableLambda(-1410562182, new TransferFormContent(clickHandler, mutableValue, mutableValue6, mutableValue5, mutableValue3, mutableValue4, mutableValue2, mutableValue9, carrierNetwork, str), AuthGuard), null, AsyncLauncher.composableLambda(-1320501892, new IndexedLambda(21, contentSlot), AuthGuard), AsyncLauncher.composableLambda(-1230441602, new CarrierLabel(carrierNetwork, 1), AuthGuard), AsyncLauncher.composableLambda(962072191, new TransferFormBody(carrierNetwork, str, clickHandler, mutableValue, mutableValue8, mutableValue3, mutableValue4, mutableValue7, idTypes, mutableValue6, mutableValue5, mutableValue2, mutableValue9), AuthGuard), null, 0L, 0L, 0L, 0L, null, AuthGuard, 1772598, 0, 16276);
        } else {
            AuthGuard.skipToGroupEnd();
        }
        // A non-null scope gets a TransferFormUpdate carrying the same arguments, so the composer
        // can rerun this function on its own later.
        RecomposeScope endRestartGroup = AuthGuard.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new TransferFormUpdate(contentSlot, clickHandler, carrierNetwork, str, i, 15);
        }
    }

    /**
     * Neither stream is closed here. An oversize or short transfer logs a warning and throws an
     * IOException.
     */
    public static void copyWithProgress(InputStream input, FileOutputStream output, long expectedSize, ProgressListener progressListener, ProgressCallback progressCallback) throws IOException {
        Clock clock = new Clock(19);
        long startTime = ((Number) clock.now()).longValue();
        // Aims for one report per 1% of the expected size, but never closer than 64 KiB:
        // 50,000,000 bytes gives a 500,000-byte step, while 1,000,000 bytes gives 10,000, which is
        // raised to 65,536.
        long reportStep = expectedSize / 100;
        if (reportStep < 65536) {
            reportStep = 65536;
        }
        byte[] buffer = new byte[65536];
        long lastReported = 0;
        long bytesRead = 0;
        long lastActivity = startTime;
        long lastReportTime = lastActivity;
        // A zero report always goes out before any read, so listeners start from a known value.
        progressCallback.onProgress(0L);
        while (true) {
            progressListener.checkCancelled();
            // Give up after 10 minutes in total or 45 seconds without data
            if (((Number) clock.now()).longValue() - startTime >= 600000L || ((Number) clock.now()).longValue() - lastActivity >= 45000L) {
                throw new SocketTimeoutException("The update transfer stopped or exceeded the download limit. Check your connection and retry.");
            }

            int read = input.read(buffer);
            // Cancellation and the time limits are checked again after the blocking read, so a
            // read that itself stalled past a limit still fails before its bytes are written.
            progressListener.checkCancelled();
            if (((Number) clock.now()).longValue() - startTime >= 600000L || ((Number) clock.now()).longValue() - lastActivity >= 45000L) {
                throw new SocketTimeoutException("The update transfer stopped or exceeded the download limit. Check your connection and retry.");
            }
            if (read < 0) {
                break;
            }
            long newBytesRead = bytesRead + read;
            // A chunk that would pass expectedSize is not written; the file keeps only the bytes
            // before it and the method throws an IOException.
            if (newBytesRead > expectedSize) {
                Log2.warn("Update was larger than expected. Please retry.");
                throw new IOException("Update was larger than expected. Please retry.");
            }
            output.write(buffer, 0, read);
            // Zero-byte reads do not refresh lastActivity, so they still count toward the idle
            // limit.
            if (read > 0) {
                lastActivity = ((Number) clock.now()).longValue();
            }

            // Evaluates as "equal to expected" OR ("step reached" AND "200 ms since the last
            // report"), so reaching the exact size is reported at once while intermediate reports
            // are throttled.
            if (newBytesRead == expectedSize || newBytesRead - lastReported >= reportStep && ((Number) clock.now()).longValue() - lastReportTime >= 200L) {
                progressCallback.onProgress(newBytesRead);
                lastReportTime = ((Number) clock.now()).longValue();
                lastReported = newBytesRead;
            }

            bytesRead = newBytesRead;
        }
        // Sends the tail the throttle skipped, so when the stream ends the last reported value
        // equals the bytes written.
        if (lastReported != bytesRead) {
            progressCallback.onProgress(bytesRead);
        }
        // A stream that ends early falls through to a warning and an IOException.
        if (bytesRead == expectedSize) {
            return;
        }
        Log2.warn("The update download is incomplete. Check your connection and retry.");
        throw new IOException("The update download is incomplete. Check your connection and retry.");
    }


    /**
     * Returns the height of the line holding offset i, measured as bottom minus top in its
     * paragraph layout, or 0.
     */
    public static final float measureCharWidth(TextMeasure textMeasure, int i) {
        if (i < 0) {
            return 0.0f;
        }

        TextBuilder textBuilder = textMeasure.input;
        LineLayout lineLayout = textMeasure.layout;
        if (textBuilder.annotatedText.text.length() != 0) {
            // The line index is capped at both lineCount - 1 and lastLine - 1, so an offset past
            // the last laid-out line maps to that line, and the next check returns 0 when the
            // offset lies beyond its end.
            int min = Math.min(lineLayout.lineOfOffset(i), Math.min(lineLayout.lineCount - 1, lineLayout.lastLine - 1));
            if (i > lineLayout.lineEnd(min, false)) {
                return 0.0f;
            }
            lineLayout.prepareLine(min);
            ArrayList<LineInfo> arrayList = lineLayout.lines;
            LineInfo lineInfo = arrayList.get(CollectionsKt.binarySearchLine(min, arrayList));
            Paragraph paragraph = lineInfo.paragraph;
            int lineIndex = min - lineInfo.startLine;
            TextPaint textPaint = paragraph.layout;
            return textPaint.lineBottom(lineIndex) - textPaint.lineTop(lineIndex);
        }
        return 0.0f;
    }

    public static final InsetsModel convertToModel(Insets insets) {
        // Copies the four edges into a new model in left, top, right, bottom order.
        return new InsetsModel(insets.left, insets.top, insets.right, insets.bottom);
    }
}
