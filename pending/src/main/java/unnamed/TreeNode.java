/*
 * Tree node whose attach call re-targets its left child against a suspend owner. The child is kept
 * if it matches the owner's key; otherwise a replacement is resolved through Dispatcher while
 * ViewState.enabled is set. The old and new children are then activated, attached or released
 * depending on which of them exist. releaseAll and the activate methods walk the children
 * recursively.
 */
package unnamed;

public final class TreeNode extends Node implements TreeHandle, TimestampedKey {
    public TreeNode left;
    public TreeNode right;
    public long timestamp;

    @Override
    public final Object getKey() {
        return TransactionParser.KIND_BADGE;
    }

    @Override
    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    @Override
    public final void reset() {
        this.right = null;
        this.left = null;
    }

    public final boolean isEmpty() {
        TreeNode left = this.left;
        if (left != null) {
            return left.isEmpty();
        }
        TreeNode right = this.right;
        return right != null && right.isEmpty();
    }

    public final void releaseAll() {
        // Releases right before left, then clears only left; right keeps its reference.
        TreeNode right = this.right;
        if (right != null) {
            right.releaseAll();
        }
        TreeNode left = this.left;
        if (left != null) {
            left.releaseAll();
        }
        this.left = null;
    }

    public final void activateFirst() {
        TreeNode right = this.right;
        if (right == null) {
            TreeNode left = this.left;
            if (left != null) {
                left.activateFirst();
                return;
            }
            return;
        }
        right.activateFirst();
    }

    public final void activateLast() {
        TreeNode right = this.right;
        if (right == null) {
            TreeNode left = this.left;
            if (left != null) {
                left.activateLast();
                return;
            }
            return;
        }
        right.activateLast();
    }

    public final void attach(SuspendOwner suspendOwner) {
        // current is the previous left child; next is the one to keep, and it is stored into left
        // at the end.
        TreeNode current = this.left;
        TreeNode next;
        if (current != null && LedgerMath.same(current, LayoutSpacing.keyOf(suspendOwner))) {
            next = current;
        } else {
            TreeHandle handle;
            if (!ViewState.enabled) {
                handle = null;
            } else {
                ResultHolder resultHolder = new ResultHolder();
                // resultHolder.value is read right after this call, so the task must have filled
                // it by the time dispatchOperation returns. The value must be a TreeNode or null
                // for the cast below.
                Dispatcher.dispatchOperation(this, new ResolveTask(resultHolder, this, suspendOwner, 2));
                handle = (TreeHandle) resultHolder.value;
            }
            next = (TreeNode) handle;
        }
        // A new child is activated and attached, and the right subtree released. A lost child is
        // released, and right is attached instead. A replaced child is swapped in and the old one
        // released. An unchanged child is attached again, and with no child at all, right is
        // attached.
        if (next != null && current == null) {
            next.activateFirst();
            next.attach(suspendOwner);
            TreeNode right = this.right;
            if (right != null) {
                right.releaseAll();
            }
        } else if (next == null && current != null) {
            TreeNode right = this.right;
            if (right != null) {
                right.activateFirst();
                right.attach(suspendOwner);
            }
            current.releaseAll();
        } else if (!ButtonComponent.areEqual(next, current)) {
            if (next != null) {
                next.activateFirst();
                next.attach(suspendOwner);
            }
            if (current != null) {
                current.releaseAll();
            }
        } else if (next != null) {
            next.attach(suspendOwner);
        } else {
            TreeNode right = this.right;
            if (right != null) {
                right.attach(suspendOwner);
            }
        }
        this.left = next;
    }
}
