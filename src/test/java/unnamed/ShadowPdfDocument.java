package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the device's PDF engine: Robolectric 4.18's native graphics have no PDF
 * backend (PdfDocument's natives return 0, so startPage says "document is closed!"). Each page is
 * a real native raster Canvas over an ARGB bitmap of the page size (one pixel per point), so the
 * app's drawing runs for real; writeTo stores every finished page as a Flate-compressed RGB image
 * in a plain PDF 1.4 file.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private static final Map<Long, List<Bitmap>> FINISHED = new HashMap<>();
    private static final Map<Long, Bitmap> CURRENT = new HashMap<>();
    private static long nextId = 1;

    @Implementation
    protected long nativeCreateDocument() {
        synchronized (FINISHED) {
            long id = nextId++;
            FINISHED.put(id, new ArrayList<>());
            return id;
        }
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(0xFFFFFFFF);
        synchronized (FINISHED) {
            CURRENT.put(document, page);
        }
        try {
            // The PdfCanvas that PdfDocument builds owns (and frees) this raster canvas.
            Method initRaster = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
            initRaster.setAccessible(true);
            return (Long) initRaster.invoke(null, page.getNativeInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void nativeFinishPage(long document) {
        synchronized (FINISHED) {
            FINISHED.get(document).add(CURRENT.remove(document));
        }
    }

    @Implementation
    protected void nativeClose(long document) {
        synchronized (FINISHED) {
            FINISHED.remove(document);
            CURRENT.remove(document);
        }
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        List<Bitmap> pages;
        synchronized (FINISHED) {
            pages = new ArrayList<>(FINISHED.get(document));
        }
        PdfWriter pdf = new PdfWriter();
        int count = pages.size();
        // Objects: 1 catalog, 2 page tree, then per page: page, content, image.
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < count; i++) {
            kids.append(3 + i * 3).append(" 0 R ");
        }
        pdf.object("<< /Type /Catalog /Pages 2 0 R >>");
        pdf.object("<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>");
        for (int i = 0; i < count; i++) {
            Bitmap page = pages.get(i);
            int w = page.getWidth();
            int h = page.getHeight();
            int pageObject = 3 + i * 3;
            pdf.object("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (pageObject + 2) + " 0 R >> >> /Contents " + (pageObject + 1) + " 0 R >>");
            pdf.stream("", ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII));
            int[] pixels = new int[w * h];
            page.getPixels(pixels, 0, w, 0, 0, w, h);
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(deflated)) {
                for (int p : pixels) {
                    z.write(p >> 16);
                    z.write(p >> 8);
                    z.write(p);
                }
            }
            pdf.stream("/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", deflated.toByteArray());
        }
        out.write(pdf.finish());
    }

    private static final class PdfWriter {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final List<Integer> offsets = new ArrayList<>();

        PdfWriter() {
            write("%PDF-1.4\n");
        }

        void object(String body) {
            offsets.add(bytes.size());
            write(offsets.size() + " 0 obj\n" + body + "\nendobj\n");
        }

        void stream(String dictionary, byte[] data) {
            offsets.add(bytes.size());
            write(offsets.size() + " 0 obj\n<< " + dictionary + "/Length " + data.length + " >>\nstream\n");
            bytes.write(data, 0, data.length);
            write("\nendstream\nendobj\n");
        }

        byte[] finish() {
            int xref = bytes.size();
            StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                table.append(String.format("%010d 00000 n \n", offset));
            }
            write(table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            return bytes.toByteArray();
        }

        private void write(String text) {
            byte[] data = text.getBytes(StandardCharsets.US_ASCII);
            bytes.write(data, 0, data.length);
        }
    }
}
