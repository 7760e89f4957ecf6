/*
 * A view group that takes no space: it measures as 0 by 0, places no children and drops layout
 * requests. The constructor adds one HostedView as a child, records it in both items and views,
 * moves cursor to 1 and sets hide_in_inspector_tag to true.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratec.momo.R;

import java.util.ArrayList;

public final class ZeroSizeContainer extends ViewGroup {
    public final int maxItems = 5;

    public final ArrayList views = new ArrayList<>();

    public final ArrayList items = new ArrayList<>();
    public int cursor;

    public final BackupHost pool = new BackupHost(25);

    public ZeroSizeContainer(Context context) {
        super(context);
        setClipChildren(false);
        HostedView hostedView = new HostedView(context);
        addView(hostedView);
        this.items.add(hostedView);
        this.views.add(hostedView);
        this.cursor++;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public void onLayout(boolean z10, int i10, int i11, int i12, int i13) {
    }

    @Override
    public void onMeasure(int i10, int i11) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void requestLayout() {
    }
}
