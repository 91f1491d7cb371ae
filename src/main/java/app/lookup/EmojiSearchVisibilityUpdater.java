/*
 * Reacts to search-state changes by showing or hiding a no-results view, after first letting the
 * parent listener handle the state. The integer mode picks which kind of object target holds. The
 * shared tail forces the view VISIBLE whenever the results adapter reports zero items.
 */
package app.lookup;

import android.app.Activity;
import android.view.View;

import com.sytevan.emoji.search.EmojiSearchContainer;
import com.sytevan.emoji.search.EmojiSearchKeyboardContainer;

public class EmojiSearchVisibilityUpdater extends EmojiSearchListener {
    /**
     * Zero means target is an EmojiSearchContainer, and any other value means an
     * EmojiSearchKeyboardContainer. A mismatch fails with ClassCastException at the cast.
     */
    public final int mode;
    public Object target;

    public EmojiSearchVisibilityUpdater(
            Activity activity,
            Router router,
            SnackbarUtil snackbarUtil,
            TitlebarAlertCoordinator titlebarAlertCoordinator,
            ContextMenuHelper contextMenuHelper,
            Object target,
            int type,
            int mode) {
        super(activity, router, snackbarUtil, titlebarAlertCoordinator, contextMenuHelper, type);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onStateChanged(SearchState state) {
        int visibility;
        View view;
        ItemsAdapter adapter;
        // In both branches the parent handler runs before any view is touched.
        if (mode != 0) {
            super.onStateChanged(state);
            EmojiSearchKeyboardContainer keyboard = (EmojiSearchKeyboardContainer) target;
            visibility = VisibilityUtils.visibilityFor(keyboard.searchState);
            view = keyboard.noResultsView;
            // The keyboard path tolerates missing parts. With no view nothing changes, and with no
            // adapter the state-derived visibility is applied without the empty check.
            if (view == null) return;
            adapter = keyboard.resultsAdapter;
            if (adapter == null) {
                view.setVisibility(visibility);
                return;
            }
        } else {
            super.onStateChanged(state);
            EmojiSearchContainer container = (EmojiSearchContainer) target;
            // Container path: the header is always hidden, and the results view starts at GONE.
            // noResultsView and resultsAdapter must be non-null here.
            visibility = View.GONE;
            container.header.setVisibility(View.GONE);
            view = container.noResultsView;
            adapter = container.resultsAdapter;
        }
        // An empty adapter forces VISIBLE, overriding the computed value. For example, zero
        // items always shows the no-results view.
        if (adapter.getItemTotal() == 0) {
            visibility = View.VISIBLE;
        }
        view.setVisibility(visibility);
    }
}
