/*
 * The work runs inside invokeSuspend, which has no suspension point: invoke makes a fresh instance
 * with create and calls invokeSuspend on it directly, so the export finishes or throws before
 * invoke returns. The PDF branch splits the width evenly among the header columns, wraps header
 * and cell text to that width, and leaves page setup to TableExport.startPage, which shares the
 * current page, an int and the current y with the row loop through three Ref holders. Both
 * branches close the stream on success and failure, and throw IllegalStateException when no stream
 * opens.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that writes the ExportTable to the content URI. Mode 0 renders a PDF; any other
 * mode hands the open stream to TableExport.writeExcel.
 */
public final class ReportExportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only zero is told apart; create turns every non-zero mode into 1, which takes the same
     * branch.
     */
    public final int mode;
    public final Context $context;
    public final Uri $uri;
    public final ExportTable $report;

    public ReportExportContinuation(Context context, Uri uri, ExportTable exportTable, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.$context = context;
        this.$uri = uri;
        this.$report = exportTable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both cases are the same: the copy's result is dropped and Unit returned, so a failure
        // reaches the caller only as a thrown exception.
        switch (this.mode) {
            case 0:
                ((ReportExportContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ReportExportContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ReportExportContinuation(this.$context, this.$uri, this.$report, continuation, 0);
            default:
                return new ReportExportContinuation(this.$context, this.$uri, this.$report, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    // Rethrows if obj carries a failure; otherwise its value is unused.
                    ResultKt.throwOnFailure(obj);
                    final Context context = this.$context;
                    ExportTable exportTable = this.$report;
                    final List list = exportTable.headers;
                    // An empty header list is rejected before any stream is opened, which also
                    // keeps the width division from dividing by zero.
                    if (!list.isEmpty()) {
                        OutputStream openOutputStream = context.getContentResolver().openOutputStream(this.$uri);
                        if (openOutputStream != null) {
                            try {
                                // The document is closed on both paths: in the catch below before
                                // rethrowing, and after writeTo on success.
                                final PdfDocument pdfDocument = new PdfDocument();
                                try {
                                    // Each column gets an equal share of 782 points; 4 headers
                                    // give 195.5 each.
                                    final float size = 782.0f / list.size();
                                    // Paint flag 1 is anti-aliasing. Body text is 8.5 points,
                                    // paint2 is its bold copy for headers, and paint3 is a bold
                                    // 14-point copy passed to TableExport.startPage.
                                    final Paint paint = new Paint(1);
                                    paint.setTextSize(8.5f);
                                    final Paint paint2 = new Paint(paint);
                                    paint2.setFakeBoldText(true);
                                    final Paint paint3 = new Paint(paint);
                                    paint3.setTextSize(14.0f);
                                    paint3.setFakeBoldText(true);
                                    // Wrap every header cell to its column and size the header row by the tallest cell.
                                    ArrayList headerLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        // Text wraps to the column width minus 6, leaving 3 points
                                        // per side: 195.5-wide columns wrap at 189.5, and the
                                        // drawing x adds the 3 back.
                                        headerLines.add(TableExport.wrapText((String) it.next(), paint2, size - 6.0f));
                                    }
                                    Iterator it2 = headerLines.iterator();
                                    // Cannot be empty, since the header list was checked; the loop
                                    // finds the largest line count among header cells.
                                    if (!it2.hasNext()) {
                                        throw new NoSuchElementException();
                                    }
                                    int size2 = ((List) it2.next()).size();
                                    while (it2.hasNext()) {
                                        int size3 = ((List) it2.next()).size();
                                        if (size2 < size3) {
                                            size2 = size3;
                                        }
                                    }
                                    // Header row height is 12 points per line plus 8; a header
                                    // wrapping to 3 lines gives 44.
                                    final float f = size2 * 12.0f + 8.0f;
                                    // Let TableExport.startPage and the row loop share one int,
                                    // one page and one y value; floatRef holds the y where the
                                    // next line starts.
                                    final Ref.IntRef intRef = new Ref.IntRef();
                                    final Ref.ObjectRef objectRef = new Ref.ObjectRef();
                                    final Ref.FloatRef floatRef = new Ref.FloatRef();
                                    // TableExport.startPage runs once before any row and again whenever a page
                                    // fills. Drawing reads the current page from objectRef
                                    // afterwards and fails with "Required value was null." if it
                                    // is unset.
                                    TableExport.startPage(objectRef, pdfDocument, intRef, floatRef, exportTable, paint3, headerLines, f, size, paint2);
                                    Iterator rows = exportTable.rows.iterator();
                                    while (rows.hasNext()) {
                                        List row = (List) rows.next();
                                        // Visits exactly the header's column count: missing cells
                                        // in a short row become empty strings and extra cells in a
                                        // long row are ignored.
                                        IntRange until = new IntRange(0, list.size() - 1);
                                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
                                        Iterator it3 = until.iterator();
                                        while (((IntIterator) it3).hasNext()) {
                                            String str2 = (String) CollectionsKt.getOrNull(row, ((IntIterator) it3).nextInt());
                                            if (str2 == null) {
                                                str2 = "";
                                            }
                                            arrayList2.add(TableExport.wrapText(str2, paint, size - 6.0f));
                                        }
                                        Iterator it4 = arrayList2.iterator();
                                        if (!it4.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        // A row's height in lines is its longest wrapped cell; if
                                        // every cell wraps to zero lines, the loop below only adds
                                        // the row gap.
                                        int size4 = ((List) it4.next()).size();
                                        while (it4.hasNext()) {
                                            int size5 = ((List) it4.next()).size();
                                            if (size4 < size5) {
                                                size4 = size5;
                                            }
                                        }
                                        // Lines of this row drawn so far; each pass draws what
                                        // fits on the current page.
                                        int i4 = 0;
                                        // Draw the row's lines page by page, starting a new page when the current one is full.
                                        while (true) {
                                            float top = floatRef.element;
                                            if (i4 >= size4) {
                                                // A 6-point gap follows each row once all its lines
                                                // are drawn.
                                                floatRef.element = top + 6.0f;
                                                break;
                                            }
                                            // Whole 12-point lines that fit above y 565,
                                            // truncated: top 500 gives 65 / 12 = 5, and any top
                                            // above 553 gives 0, which starts a new page.
                                            int coerceAtLeast = (int) ((565.0f - top) / 12.0f);
                                            if (coerceAtLeast < 1) {
                                                TableExport.startPage(objectRef, pdfDocument, intRef, floatRef, exportTable, paint3, headerLines, f, size, paint2);
                                                // Recomputed from the y that startPage left in
                                                // floatRef.
                                                coerceAtLeast = (int) ((565.0f - floatRef.element) / 12.0f);
                                            }
                                            // Never more than the lines left: with 5 free and 8
                                            // left, 5 are drawn now.
                                            int min = Math.min(coerceAtLeast, size4 - i4);
                                            Object page = objectRef.element;
                                            // Fails if startPage left no page in objectRef.
                                            if (page == null) {
                                                throw new IllegalArgumentException("Required value was null.");
                                            }
                                            Canvas canvas = ((PdfDocument.Page) page).getCanvas();
                                            int columnCount = arrayList2.size();
                                            int i6 = 0;
                                            int index = 0;
                                            // i6 is the column index used for x; index walks the
                                            // wrapped cells in order.
                                            while (index < columnCount) {
                                                Object obj3 = arrayList2.get(index);
                                                index++;
                                                int i7 = i6 + 1;
                                                if (i6 < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                List list3 = (List) obj3;
                                                // A cell with fewer lines than this slice draws
                                                // nothing for the missing ones, since getOrNull
                                                // returns null past its end.
                                                for (int i8 = 0; i8 < min; i8++) {
                                                    String str3 = (String) CollectionsKt.getOrNull(list3, i4 + i8);
                                                    if (str3 != null) {
                                                        // x is column * width + 30 + 3 and the baseline is
                                                        // top + (line + 1) * 12; width 195.5, column 2 and
                                                        // top 100 put the first line at x 424, y 112.
                                                        canvas.drawText(str3, i6 * size + 30.0f + 3.0f, (i8 + 1) * 12.0f + floatRef.element, paint);
                                                    }
                                                }
                                                i6 = i7;
                                            }
                                            // Moves y down past the lines just drawn: 5 lines move
                                            // it 60.
                                            floatRef.element = min * 12.0f + floatRef.element;
                                            i4 += min;
                                            // Lines left over mean the page is full, so a new page
                                            // starts before the next pass and a tall row spans
                                            // several pages.
                                            if (i4 < size4) {
                                                TableExport.startPage(objectRef, pdfDocument, intRef, floatRef, exportTable, paint3, headerLines, f, size, paint2);
                                            }
                                        }
                                    }
                                    // Only the page still held in objectRef is finished here,
                                    // before the document is written.
                                    PdfDocument.Page lastPage = (PdfDocument.Page) objectRef.element;
                                    if (lastPage != null) {
                                        pdfDocument.finishPage(lastPage);
                                    }
                                    pdfDocument.writeTo(openOutputStream);
                                } catch (Throwable th) {
                                    pdfDocument.close();
                                    throw th;
                                }
                                pdfDocument.close();
                            } catch (Throwable th3) {
                                try {
                                    // Rethrown while closeFinally closes the stream; a failure in
                                    // close is added to the original as suppressed.
                                    throw th3;
                                } finally {
                                    CloseableKt.closeFinally(openOutputStream, th3);
                                }
                            }
                            // Success path: the document has been written and closed before the
                            // stream is.
                            openOutputStream.close();
                            return Unit.INSTANCE;
                        }
                        throw new IllegalStateException("Could not open the selected PDF destination.");
                    } else {
                        throw new IllegalArgumentException("The export has no columns.");
                    }
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    Context context2 = this.$context;
                    ExportTable exportTable2 = this.$report;
                    Object result = Unit.INSTANCE;
                    OutputStream openOutputStream2 = context2.getContentResolver().openOutputStream(this.$uri);
                    if (openOutputStream2 != null) {
                        try {
                            // On any throwable the catch closes the stream through closeFinally
                            // and rethrows; on success it is closed below.
                            TableExport.writeExcel(openOutputStream2, exportTable2);
                        } catch (Throwable th6) {
                            try {
                                throw th6;
                            } finally {
                                CloseableKt.closeFinally(openOutputStream2, th6);
                            }
                        }
                        openOutputStream2.close();
                    } else {
                        throw new IllegalStateException("Could not open the selected Excel destination.");
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Passes every throwable through unwrapped, checked I/O failures from the stream
            // included.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
