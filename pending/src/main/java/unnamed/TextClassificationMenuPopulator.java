/*
 * Rebuilds an Android menu from the current TextClassificationResult. populateMenu reads the
 * provider, clears the menu and walks the result's items in order: action items become
 * always-shown entries in the current group, classification items become entries in the textAssist
 * group tied to their TextClassification or one of its RemoteActions, and group markers only move
 * later action items into the next group id.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

/**
 * Fills a menu with the entries of the current text toolbar state.
 */
public final class TextClassificationMenuPopulator {

    public final Provider menuItemsProvider;
    public final Provider actionsProvider;
    public final View anchorView;
    public final Presenter presenter;

    public TextClassificationMenuPopulator(Presenter presenter, Provider menuItemProvider, Provider actionsProvider, View anchorView) {

        this.presenter = presenter;
        this.menuItemsProvider = menuItemProvider;
        this.actionsProvider = actionsProvider;
        this.anchorView = anchorView;
    }

    public final boolean populateMenu(Menu menu) {
        TextClassificationResult textClassificationResult = (TextClassificationResult) menuItemsProvider.get();
        // A null result returns false before clear, so old entries stay in the menu.
        if (ButtonComponent.areEqual(textClassificationResult, null)) {
            return false;
        }

        menu.clear();

        List<MenuEntry> menuItems = (List)textClassificationResult.items;
        int itemCount = menuItems.size();

        // menu group id, and menu item id shared across groups.
        int groupId = 1;
        // itemId is the id and order of each action entry and the order of each classification
        // entry, rising once per added entry. Example: [action, classification 0, classification
        // 1, group, action] gives orders 1, 2, 3 and 4, the last one in group 2.
        int itemId = 1;

        int menuItemIndex = 0;
        while (menuItemIndex < itemCount) {
            final MenuEntry item = menuItems.get(menuItemIndex);

            if (item instanceof ActionItem) {
                final ActionItem actionItem = (ActionItem) item;
                MenuItem menuItem = menu.add(groupId, itemId, itemId, actionItem.title);
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                itemId++;

                menuItem.setOnMenuItemClickListener(new MenuClickListener(actionItem, 0, this));
            } else if (item instanceof ClassificationItem) {
                // Below P the item is skipped before itemId++, so it takes no order slot.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    // Only populate the menu items on P and above.
                    menuItemIndex++;
                    continue;
                }

                final ClassificationItem info = (ClassificationItem) item;
                final Context context = anchorView.getContext();
                final TextClassification classification = info.textClassification;
                final int index = info.index;

                // A negative index shows the classification's own label and icon rather than one
                // of its actions.
                if (index < 0) {
                    MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist,
                            itemId, classification.getLabel());

                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    menuItem.setIcon(classification.getIcon());

                    menuItem.setOnMenuItemClickListener(new MenuClickListener(context, 1, classification));
                } else {
                    // Only index 0 gets the textAssist id, is always shown and always has an icon;
                    // other actions get id 0, sit in the overflow and show an icon only if
                    // shouldShowIcon is true. An index past the end of getActions makes get throw.
                    boolean isPrimary = false;
                    if (index == 0) {
                        isPrimary = true;
                    }

                    final RemoteAction action = classification.getActions().get(index);
                    final MenuItem menuItem = menu.add(android.R.id.textAssist, isPrimary ? android.R.id.textAssist : 0, itemId, action.getTitle());
                    menuItem.setShowAsAction(
                            isPrimary ? MenuItem.SHOW_AS_ACTION_ALWAYS
                                       : MenuItem.SHOW_AS_ACTION_NEVER);
                    if (isPrimary || action.shouldShowIcon()) {
                        menuItem.setIcon(action.getIcon().loadDrawable(context));
                    }

                    // Set a click handler to fire the associated action
                    menuItem.setOnMenuItemClickListener(new RemoteActionClickListener(action));
                }

                itemId++;
            } else if (item instanceof GroupItem) {
                groupId++;
            }

            menuItemIndex++;
        }

        // Returns true even for an empty item list, leaving the menu cleared.
        return true;
    }
}
