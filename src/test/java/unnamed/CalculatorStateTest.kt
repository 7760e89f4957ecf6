package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The calculator evaluates, reports errors, keeps undo/redo and a history of at most 100. */
class CalculatorStateTest {

    private fun typed(text: String): CalculatorState =
        CalculatorState().withExpression(CalculatorExpression(text, 0, 6, 0))

    @Test
    fun evaluatesAnExpressionAndRecordsIt() {
        val state = CalculatorState.evaluate(typed("1,000\u00d73"))
        assertEquals("3000.00", state.result)
        assertEquals("", state.error)
        assertTrue(state.evaluated)
        assertEquals(1, state.history.size)
        val entry = state.history[0] as HistoryEntry
        assertEquals("1,000\u00d73", entry.expression)
        assertEquals("3000.00", entry.result)
        assertEquals("3000.00", state.getResult())

        assertEquals("14.00", CalculatorState.evaluate(typed("2\u00d7(3+4)")).result)
        assertEquals("3.10", CalculatorState.evaluate(typed("12\u00f74+10%")).result)
        assertEquals("-5.00", CalculatorState.evaluate(typed("-(5)")).result)
        assertEquals("0.13", CalculatorState.evaluate(typed("0.125")).result)
    }

    @Test
    fun aBadCalculationGivesTheErrorAndKeepsTheHistory() {
        val good = CalculatorState.evaluate(typed("2+2"))
        val bad = CalculatorState.evaluate(good.withExpression(CalculatorExpression("2+", 0, 6, 0)))
        assertEquals("Check the calculation.", bad.error)
        assertEquals("", bad.result)
        assertFalse(bad.evaluated)
        assertEquals(good.history, bad.history)
        assertEquals("Check the calculation.", CalculatorState.evaluate(typed("1\u00f70")).error)
        assertEquals("Check the calculation.", CalculatorState.evaluate(typed("(1+2")).error)
        assertEquals("Enter a calculation of up to 240 characters.", CalculatorState.evaluate(CalculatorState()).error)
        assertEquals("Result is too large.", CalculatorState.evaluate(typed("90000000000000+1")).error)
    }

    @Test
    fun undoAndRedoStepThroughEarlierExpressions() {
        val one = CalculatorExpression("1", 0, 6, 0)
        val onePlusTwo = CalculatorExpression("1+2", 0, 6, 0)
        val state = CalculatorState().withExpression(one).withExpression(onePlusTwo)
        assertEquals(listOf(CalculatorExpression("", 0, 6, 0), one), state.undo)
        assertEquals(emptyList<Any>(), state.redo)

        // Undo as the calculator's Undo button does it: back to the last undo entry, current to redo.
        val undone = CalculatorState.`copy$default`(state, state.undo.last() as CalculatorExpression, "", "", false,
            state.undo.dropLast(1), state.redo + state.expression, null, 64)
        assertEquals(one, undone.expression)
        assertEquals(listOf(onePlusTwo), undone.redo)
        // Typing something new drops the undone step; the same text keeps it.
        assertEquals(emptyList<Any>(), undone.withExpression(CalculatorExpression("1+3", 0, 6, 0)).redo)
        assertEquals(listOf(onePlusTwo), undone.withExpression(one).redo)
        // Redo brings it back.
        val redone = CalculatorState.`copy$default`(undone, undone.redo.last() as CalculatorExpression, "", "", false,
            undone.undo + undone.expression, undone.redo.dropLast(1), null, 64)
        assertEquals(onePlusTwo, redone.expression)
        assertEquals("3.00", CalculatorState.evaluate(redone).result)
    }

    @Test
    fun historyKeepsTheLatest100AndSkipsARepeat() {
        var state = CalculatorState()
        for (i in 1..105) {
            state = CalculatorState.evaluate(state.withExpression(CalculatorExpression("$i+0", 0, 6, 0)))
        }
        assertEquals(100, state.history.size)
        assertEquals("6+0", (state.history.first() as HistoryEntry).expression)
        assertEquals("105+0", (state.history.last() as HistoryEntry).expression)
        assertEquals("105.00", state.getResult())
        // Evaluating the same expression again adds no entry.
        assertEquals(100, CalculatorState.evaluate(state).history.size)
        assertEquals(state.history, CalculatorState.evaluate(state).history)

        val restored = state.restoreEntry(state.history.first() as HistoryEntry)
        assertEquals("6+0", restored.expression.text)
        assertEquals("6.00", restored.result)
        assertTrue(restored.evaluated)
    }
}
