package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the calculator's state in the "calculator" preferences: one JSON object per signed-in
 * account (key "state.&lt;shopKey&gt;.&lt;username&gt;", the CalculatorState fields: expression text and
 * selection, result, error, evaluated, undo and redo expressions) and the shared history under
 * "entries" (a JSON array of {time, expression, result}, at most 100), which
 * CalculatorUi.HistoryEntryContent reads back.
 */
public final class CalculatorStateStore {
    public final SharedPreferences preferences;

    public CalculatorStateStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("calculator", 0);
    }

    private static String keyFor(AccountCredentials account) {
        return "state." + account.shopKey + "." + account.username;
    }

    /** The account's saved state with the shared history, or a fresh state when none is saved. */
    public final CalculatorState loadState(AccountCredentials account) {
        List history = readHistory();
        String stored = this.preferences.getString(keyFor(account), null);
        if (stored == null) {
            return CalculatorState.copy$default(new CalculatorState(), null, null, null, false, null, null, history, 63);
        }
        try {
            JSONObject object = new JSONObject(stored);
            CalculatorExpression expression = readExpression(object.getJSONObject("expression"));
            return new CalculatorState(expression, object.optString("result", ""), object.optString("error", ""),
                    object.optBoolean("evaluated", false), readExpressions(object.optJSONArray("undo")),
                    readExpressions(object.optJSONArray("redo")), history);
        } catch (JSONException e) {
            return CalculatorState.copy$default(new CalculatorState(), null, null, null, false, null, null, history, 63);
        }
    }

    /** Saves the account's state and the history it carries. */
    public final void saveState(AccountCredentials account, CalculatorState state) {
        try {
            JSONObject object = new JSONObject();
            object.put("expression", writeExpression(state.expression));
            object.put("result", state.result);
            object.put("error", state.error);
            object.put("evaluated", state.evaluated);
            object.put("undo", writeExpressions(state.undo));
            object.put("redo", writeExpressions(state.redo));
            JSONArray entries = new JSONArray();
            for (Object item : CollectionsKt.takeLast(state.history, 100)) {
                HistoryEntry entry = (HistoryEntry) item;
                entries.put(new JSONObject().put("time", entry.time).put("expression", entry.expression)
                        .put("result", entry.result));
            }
            this.preferences.edit().putString(keyFor(account), object.toString())
                    .putString("entries", entries.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Same as saveState (the form ActionStateTask case 3 calls). */
    public final void save(AccountCredentials account, CalculatorState state) {
        saveState(account, state);
    }

    private List readHistory() {
        ArrayList list = new ArrayList();
        try {
            JSONArray array = new JSONArray(this.preferences.getString("entries", "[]"));
            int count = Math.min(array.length(), 100);
            for (int index = 0; index < count; index++) {
                JSONObject object = array.optJSONObject(index);
                if (object != null) {
                    list.add(new HistoryEntry(object.optLong("time", 0L), object.optString("expression"),
                            object.optString("result")));
                }
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    private static JSONObject writeExpression(CalculatorExpression expression) throws JSONException {
        return new JSONObject().put("text", expression.text).put("selectionStart", expression.selectionStart)
                .put("selectionEnd", expression.selectionEnd);
    }

    private static CalculatorExpression readExpression(JSONObject object) {
        return new CalculatorExpression(object.optInt("selectionStart", 0), object.optInt("selectionEnd", 0),
                object.optString("text", ""));
    }

    private static JSONArray writeExpressions(List expressions) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : expressions) {
            array.put(writeExpression((CalculatorExpression) item));
        }
        return array;
    }

    private static List readExpressions(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                list.add(readExpression(array.getJSONObject(index)));
            }
        }
        return list;
    }
}
