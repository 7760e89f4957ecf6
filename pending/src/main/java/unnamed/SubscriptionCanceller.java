/*
 * Cancels one subscription for its owner: it removes the subscription from the owner's list and
 * clears the owner's current pointer if it pointed at it. It then unregisters this canceller from
 * the subscription, and runs and drops the subscription's handle.
 */
package unnamed;

public final class SubscriptionCanceller implements CancelHandle {
    public final SubscriptionOwner subscriptionOwner;
    public final Subscription subscription;

    public SubscriptionCanceller(SubscriptionOwner subscriptionOwner, Subscription subscription) {
        subscription.getClass();
        this.subscriptionOwner = subscriptionOwner;
        this.subscription = subscription;
    }

    @Override // unnamed.CancelHandle
    public final void cancel() {
        SubscriptionOwner subscriptionOwner = this.subscriptionOwner;
        subscriptionOwner.subscriptions.remove(this.subscription);
        if (ObjectChecks.areEqual(subscriptionOwner.current, this.subscription)) {
            Subscription subscription = this.subscription;
            subscription.getClass();
            subscriptionOwner.current = null;
        }
        Subscription subscription2 = this.subscription;
        subscription2.getClass();
        // The handle is set to null after it runs, so a second cancel finds null and does not
        // invoke it again unless a new handle was set in between.
        subscription2.cancellers.remove(this);
        ContentSlot contentSlot = subscription2.handle;
        if (contentSlot != null) {
            contentSlot.invoke();
        }
        subscription2.handle = null;
    }
}
