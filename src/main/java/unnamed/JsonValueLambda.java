package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * SettingsUiKt.parseAuditFields' mapping of a JSON object's key to its field: the key and the
 * value's text (kind 0, the only one used).
 */
public final class JsonValueLambda implements Function1 {
   private final JSONObject object;
   private final int kind;

   public JsonValueLambda(JSONObject object, int kind) {
      this.object = object;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object key) {
      String name = (String) key;
      return new Pair(name, String.valueOf(object.opt(name)));
   }
}
