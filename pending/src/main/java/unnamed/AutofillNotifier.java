/*
 * Reports semantics changes to the platform autofill service for each registered autofill session.
 * sendAutofillChanges takes the previous configuration and reads the current one from the given
 * scope. It then compares the text, toggle and content entries between the two. An entry that
 * appears or disappears is reported as a visibility change. An entry that changes while present is
 * reported as a new value. A boolean entry additionally adds the node's id to, or removes it from,
 * each session's tracked id set. createRootInfo builds the root node info from the same owner and
 * root scope that the notifier was constructed with.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {
    public final LayoutTree layoutTree;
    /**
     * Holds AutofillSession entries; every entry is notified on each call to sendAutofillChanges.
     */
    public final NodeList changedNodes = new NodeList(2);
    public final OwnerNode owner;
    public final ActionScope rootNode;

    public AutofillNotifier(ActionScope actionScope, OwnerNode ownerNode, MutableLayoutTree mutableLayoutTree) {
        this.rootNode = actionScope;
        this.owner = ownerNode;
        this.layoutTree = mutableLayoutTree;
    }

    /**
     * Starts from a new, empty configuration with the flag false, so the root info carries no
     * semantics of its own.
     */
    public final nz1 createRootInfo() {
        iz1 semanticsConfiguration = new iz1();
        return new nz1(this.owner, false, this.rootNode, semanticsConfiguration);
    }

    /**
     * A null previous configuration counts as every entry absent, so each entry present in the new
     * configuration is reported as having appeared.
     */
    public final void sendAutofillChanges(ActionScope actionScope, iz1 semanticsConfiguration) {
        NodeList nodeList = this.changedNodes;
        int size = nodeList.size;
        for (int i3 = 0; i3 < size; i3++) {
            AutofillSession session = (AutofillSession) ((Object[]) nodeList.items)[i3];
            SuspendOwner suspendOwner = session.platform;
            AutofillView autofillView = session.view;
            // The id and the new configuration are the same for every session; only the target
            // platform and view differ per iteration.
            int semanticsId = actionScope.semanticsId;
            iz1 newConfig = actionScope.getSemantics();
            SemanticsKey textKey = rz1.E;
            Object oldTextValue = semanticsConfiguration != null ? semanticsConfiguration.e.g(textKey) : null;
            TextInput textInput = (TextInput) oldTextValue;
            String str = textInput != null ? textInput.text : null;
            Object newTextValue = newConfig != null ? newConfig.e.g(textKey) : null;
            TextInput textInput2 = (TextInput) newTextValue;
            String str2 = textInput2 != null ? textInput2.text : null;
            // a value that appears or disappears changes the view's visibility for autofill
            if (str != str2) {
                if (str == null) {
                    suspendOwner.notifyVisibilityChanged(autofillView, semanticsId, true);
                } else if (str2 == null) {
                    suspendOwner.notifyVisibilityChanged(autofillView, semanticsId, false);
                } else if (ButtonComponent.isEqual((p7) Coroutines.valueOrNull(newConfig, rz1.r), ContentTypes.TEXT)) {
                    AutofillValue autofillValueForText = AutofillValue.forText(str2);
                    AutofillManager autofillManager = (AutofillManager) suspendOwner.manager;
                    autofillManager.notifyValueChanged(autofillView, semanticsId, autofillValueForText);
                }
            }
            Object oldToggleValue = semanticsConfiguration != null ? semanticsConfiguration.e.g(rz1.J) : null;
            ToggleState oldToggle = (ToggleState) oldToggleValue;
            Object newToggleValue = newConfig != null ? newConfig.e.g(rz1.J) : null;
            ToggleState newToggle = (ToggleState) newToggleValue;
            if (oldToggle != newToggle) {
                if (oldToggle == null) {
                    suspendOwner.notifyVisibilityChanged(autofillView, semanticsId, true);
                } else if (newToggle == null) {
                    suspendOwner.notifyVisibilityChanged(autofillView, semanticsId, false);
                } else if (ButtonComponent.isEqual((p7) Coroutines.valueOrNull(newConfig, rz1.r), ContentTypes.TOGGLE)) {
                    int iOrdinal = newToggle.ordinal();
                    // Maps the toggle ordinal: 0 gives true, 1 gives false, and any other ordinal
                    // gives null, which suppresses the notification.
                    Boolean boolValueOf = iOrdinal != 0 ? (iOrdinal == 1 ? Boolean.FALSE : null) : Boolean.TRUE;
                    if (boolValueOf != null) {
                        AutofillValue autofillValueForToggle = AutofillValue.forToggle(boolValueOf.booleanValue());
                        AutofillManager autofillManager2 = (AutofillManager) suspendOwner.manager;
                        autofillManager2.notifyValueChanged(autofillView, semanticsId, autofillValueForToggle);
                    }
                }
            }
            Object oldContentValue = semanticsConfiguration != null ? semanticsConfiguration.e.g(rz1.s) : null;
            AutofillContent oldContent = (AutofillContent) oldContentValue;
            AutofillContent newContent = newConfig != null ? (AutofillContent) newConfig.e.g(rz1.s) : null;
            // Content entries are compared by equality, and the new content's own AutofillValue is
            // sent as is, without a content-type check.
            if (!ButtonComponent.isEqual(oldContent, newContent)) {
                if (oldContent == null) {
                    suspendOwner.notifyVisibilityChanged(autofillView, semanticsId, true);
                } else if (newContent == null) {
                    suspendOwner.notifyVisibilityChanged(autofillView, semanticsId, false);
                } else {
                    AutofillValue autofillValue = newContent.value;
                    AutofillManager autofillManager3 = (AutofillManager) suspendOwner.manager;
                    autofillManager3.notifyValueChanged(autofillView, semanticsId, autofillValue);
                }
            }
            // A missing configuration reads as false, so gaining the flag from a null previous
            // state still adds the id.
            boolean wasFocused = semanticsConfiguration == null ? false : semanticsConfiguration.e.b(rz1.q);
            boolean isFocused = newConfig == null ? false : newConfig.e.b(rz1.q);
            if (wasFocused != isFocused) {
                IdSet trackedIds = session.trackedIds;
                if (isFocused) {
                    trackedIds.add(semanticsId);
                } else {
                    trackedIds.remove(semanticsId);
                }
            }
        }
    }
}
