package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.internal.Ref;

/**
 * Drawing and file helpers of the report export (ReportExportContinuation): text wrapping and
 * page starts for the PDF (A4 landscape, 842 x 595 points, 30-point margins, so a 782-point
 * table and rows down to y = 565), and the Excel workbook (.xlsx: zipped SpreadsheetML, one sheet,
 * the header row then the rows, every cell an inline string).
 */
public final class TableExport {
    private TableExport() {
    }

    /** Splits text into lines no wider than maxWidth; a word wider than that is cut where it fills the line. */
    public static List<String> wrapText(String text, Paint paint, float maxWidth) {
        ArrayList<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                if (word.isEmpty()) {
                    continue;
                }
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (paint.measureText(candidate) <= maxWidth) {
                    line.setLength(0);
                    line.append(candidate);
                    continue;
                }
                if (line.length() > 0) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                String rest = word;
                while (paint.measureText(rest) > maxWidth) {
                    int count = Math.max(1, paint.breakText(rest, true, maxWidth, null));
                    lines.add(rest.substring(0, count));
                    rest = rest.substring(count);
                }
                line.append(rest);
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /**
     * Finishes the open page (if any) and starts the next one: the title in titlePaint at the
     * top, then the wrapped header cells in headerPaint, column by column, each 3 points in from
     * its column edge. Leaves the top of the first row in top.
     */
    public static void startPage(Ref.ObjectRef page, PdfDocument document, Ref.IntRef pageNumber, Ref.FloatRef top, ExportTable table, Paint titlePaint, List headerLines, float headerHeight, float columnWidth, Paint headerPaint) {
        if (page.element != null) {
            document.finishPage((PdfDocument.Page) page.element);
        }
        pageNumber.element++;
        PdfDocument.Page next = document.startPage(new PdfDocument.PageInfo.Builder(842, 595, pageNumber.element).create());
        page.element = next;
        Canvas canvas = next.getCanvas();
        canvas.drawText(table.title, 30.0f, 44.0f, titlePaint);
        float headerTop = 56.0f;
        for (int column = 0; column < headerLines.size(); column++) {
            List lines = (List) headerLines.get(column);
            for (int line = 0; line < lines.size(); line++) {
                canvas.drawText((String) lines.get(line), column * columnWidth + 30.0f + 3.0f, (line + 1) * 12.0f + headerTop, headerPaint);
            }
        }
        float lineY = headerTop + headerHeight - 4.0f;
        canvas.drawLine(30.0f, lineY, 812.0f, lineY, headerPaint);
        top.element = headerTop + headerHeight;
    }

    /** Writes the table as an .xlsx workbook; the stream is left open for the caller to close. */
    public static void writeExcel(OutputStream out, ExportTable table) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(out);
        put(zip, "[Content_Types].xml",
                "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                        + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/>"
                        + "</Types>");
        put(zip, "_rels/.rels",
                "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/>"
                        + "</Relationships>");
        put(zip, "xl/workbook.xml",
                "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">"
                        + "<sheets><sheet name=\"" + escape(sheetName(table.title)) + "\" sheetId=\"1\" r:id=\"rId1\"/></sheets>"
                        + "</workbook>");
        put(zip, "xl/_rels/workbook.xml.rels",
                "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/>"
                        + "</Relationships>");
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                + "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        appendRow(sheet, 1, table.headers);
        int rowNumber = 2;
        for (Object row : table.rows) {
            appendRow(sheet, rowNumber++, (List) row);
        }
        sheet.append("</sheetData></worksheet>");
        put(zip, "xl/worksheets/sheet1.xml", sheet.toString());
        zip.finish();
        zip.flush();
    }

    private static void appendRow(StringBuilder sheet, int rowNumber, List cells) {
        sheet.append("<row r=\"").append(rowNumber).append("\">");
        for (int column = 0; column < cells.size(); column++) {
            Object cell = cells.get(column);
            sheet.append("<c r=\"").append(columnName(column)).append(rowNumber).append("\" t=\"inlineStr\"><is><t xml:space=\"preserve\">")
                    .append(escape(cell == null ? "" : cell.toString())).append("</t></is></c>");
        }
        sheet.append("</row>");
    }

    /** Column letters: 0 -> A, 25 -> Z, 26 -> AA. */
    private static String columnName(int index) {
        StringBuilder name = new StringBuilder();
        for (int n = index + 1; n > 0; n = (n - 1) / 26) {
            name.insert(0, (char) ('A' + (n - 1) % 26));
        }
        return name.toString();
    }

    /** Excel sheet names: at most 31 characters, none of : \ / ? * [ ]. */
    private static String sheetName(String title) {
        String name = title == null ? "" : title.replaceAll("[:\\\\/?*\\[\\]]", " ").trim();
        if (name.length() > 31) {
            name = name.substring(0, 31).trim();
        }
        return name.isEmpty() ? "Sheet1" : name;
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                default:
                    // Control characters other than tab, newline and carriage return are not allowed in XML.
                    if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    private static void put(ZipOutputStream zip, String name, String content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
