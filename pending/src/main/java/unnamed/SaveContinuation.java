/*
 * Builds a ShopMonitor from four values. k copies data, items, flag and label into a fresh
 * SaveContinuation bound to the given s50 and runs its t with co2.a. t passes that result to r00.S
 * and then constructs the monitor from the stored fields.
 */
package unnamed;

import java.util.List;

public final class SaveContinuation extends vb2 implements cs0 {
    public ShopData data;
    public List items;
    public boolean flag;
    public String label;

    public SaveContinuation(int arity, s50 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object k(Object first, Object second, Object third, Object fourth, Object fifth) {
        ShopData data = (ShopData) first;
        List items = (List) second;
        boolean flag = ((Boolean) third).booleanValue();
        String label = (String) fourth;
        s50 continuation = (s50) fifth;
        // Each call makes a new instance, so k never reads this instance's own fields.
        SaveContinuation saveContinuation = new SaveContinuation(5, continuation);
        saveContinuation.data = data;
        saveContinuation.items = items;
        saveContinuation.flag = flag;
        saveContinuation.label = label;
        return saveContinuation.t(co2.a);
    }

    @Override
    public final Object t(Object result) {
        ShopData data = this.data;
        List items = this.items;
        boolean flag = this.flag;
        String label = this.label;
        r00.S(result);
        return new ShopMonitor(data, items, flag, label);
    }
}
