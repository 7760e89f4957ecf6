package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Report export: a small report table written through ExportDocumentContinuation and
 * ReportExportContinuation to a content Uri, once as a PDF (PdfDocument, native graphics) and
 * once as an Excel workbook (.xlsx). Robolectric has no PDF engine: ShadowPdfDocument stands in
 * for the device's (the app's drawing runs on real native canvases).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowPdfDocument::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportExportTest {
    private val table = ExportTable(
        "Transactions",
        listOf("Date", "Type", "Amount"),
        listOf(listOf("2025-03-01 09:30", "Cash In", "GHS 50.00"), listOf("2025-03-01 10:05", "Cash Out", "GHS 20.00")),
    )

    private fun export(caseIndex: Int, name: String): ByteArray {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("content://com.ixratec.momo.test/$name")
        val out = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(uri, out)
        val busy = mutableStateOf(true)
        runBlocking {
            val task: suspend (CoroutineScope) -> Unit = ExportDocumentContinuation(context, uri, table, busy, caseIndex)
            task(this)
        }
        assertFalse(busy.value)
        return out.toByteArray()
    }

    @Test
    fun exportsPdf() {
        val bytes = export(0, "report.pdf")
        assertEquals("PDF export saved.", ShadowToast.getTextOfLatestToast())
        val text = String(bytes, Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        assertTrue(Regex("/Type\\s*/Page\\b").containsMatchIn(text))
        assertTrue(text.contains("/Count 1"))
    }

    @Test
    fun exportsExcelWorkbook() {
        val bytes = export(1, "report.xlsx")
        assertEquals("Excel export saved.", ShadowToast.getTextOfLatestToast())
        val parts = mutableMapOf<String, ByteArray>()
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                parts[entry.name] = zip.readBytes()
            }
        }
        val types = String(parts.getValue("[Content_Types].xml"))
        assertTrue(types.contains("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml"))
        val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
        val ns = "http://schemas.openxmlformats.org/spreadsheetml/2006/main"
        val workbook = factory.newDocumentBuilder().parse(ByteArrayInputStream(parts.getValue("xl/workbook.xml")))
        assertEquals("Transactions", (workbook.getElementsByTagNameNS(ns, "sheet").item(0) as org.w3c.dom.Element).getAttribute("name"))
        val sheet = factory.newDocumentBuilder().parse(ByteArrayInputStream(parts.getValue("xl/worksheets/sheet1.xml")))
        val rows = sheet.getElementsByTagNameNS(ns, "row")
        fun cells(i: Int): List<String> {
            val ts = (rows.item(i) as org.w3c.dom.Element).getElementsByTagNameNS(ns, "t")
            return (0 until ts.length).map { ts.item(it).textContent }
        }
        assertEquals(3, rows.length)
        assertEquals(listOf("Date", "Type", "Amount"), cells(0))
        assertEquals(listOf("2025-03-01 09:30", "Cash In", "GHS 50.00"), cells(1))
    }
}
