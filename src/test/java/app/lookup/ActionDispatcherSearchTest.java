package app.lookup;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.jid.UserJid;
import com.sytevan.search.SearchFragment;
import com.sytevan.search.SearchViewModel;
import com.sytevan.search.views.TokenizedSearchInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import X.AppComponent;
import X.Contact;
import X.ObservableValue;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherSearchTest {
    private static final String JID = "1@s.sytevan.net";
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private SearchFragment fragment;

    @Before
    public void host() {
        activity = Robolectric.buildActivity(Conversation.class).setup().get();
        fragment = new SearchFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SearchResultList shown = fragment.resultsController.results;
        fragment.resultsController.listUpdateCallback = new ListUpdateCallback() {
            public void onInserted(int at, int n) {
                events.add("i" + at + "," + n + "/" + shown.size());
            }
            public void onRemoved(int at, int n) {
                events.add("r" + at + "," + n + "/" + shown.size());
            }
            public void onChanged(int at, int n) {
                events.add("c" + at);
            }
        };
    }

    private ObservableValue observe(Object target, int kind) {
        ObservableValue value = new ObservableValue();
        ActionDispatcher.subscribe(fragment, value, target, kind);
        return value;
    }

    private static SearchResultList rows(SearchRow... rows) {
        SearchResultList list = new SearchResultList(null, null, null, null);
        Collections.addAll(list, rows);
        return list;
    }

    private static SearchRow row(int type, String id) {
        return new SearchRow(type, id, id.toUpperCase());
    }

    private static String text(TextView view) {
        return String.valueOf(view.getText());
    }

    private static String hint(TokenizedSearchInput input) {
        return String.valueOf(input.editText.getHint());
    }

    @Test
    public void resultsDiffAndListedTypesRefresh() {
        ObservableValue results = observe(fragment, 10);
        fragment.viewModel.query = "q";
        results.setValue(rows(row(1, "a"), row(5, "b"), row(39, "c")));
        assertEquals(List.of("i0,3/3", "c0", "c2"), events);
        events.clear();
        fragment.viewModel.query = "q2";
        results.setValue(rows(row(12, "a"), row(31, "b")));
        assertEquals(List.of("r2,1/2", "c0", "c1", "c0", "c1"), events);
        events.clear();
        results.setValue(rows(row(12, "a"), row(31, "b")));
        assertEquals(List.of("c0", "c1"), events);
    }

    @Test
    public void scrollsToTopOnlyAtTopWithFewPending() {
        ObservableValue results = observe(fragment, 10);
        SearchListHost host = fragment.resultsController.host;
        SearchResultList one = rows(row(5, "a"));
        host.pendingItems.setValue(Collections.nCopies(7, "p"));
        results.setValue(one);
        assertNull(host.scrollEvent.getValue());
        host.pendingItems.setValue(Collections.nCopies(6, "p"));
        results.setValue(one);
        assertEquals(0, host.scrollEvent.getValue());
        host.scrollEvent.setValue(null);
        fragment.resultsController.listView = new View(activity) {
            @Override
            public boolean canScrollVertically(int direction) { return true; }
        };
        results.setValue(one);
        assertNull(host.scrollEvent.getValue());
    }

    @Test
    public void enterActionNeedsBothFlagsResultsAndNoLoading() {
        ObservableValue results = observe(fragment, 10);
        TextView edit = fragment.searchInput.editText;
        SearchResultList one = rows(row(5, "a"));
        component.featureFlags.enabled.add("tokenized_search");
        results.setValue(one);
        assertEquals(0, edit.getImeOptions());
        component.abProps.enabled.add(8211);
        results.setValue(one);
        assertEquals(3, edit.getImeOptions());
        results.setValue(rows(row(5, "a"), new MessageResult(5, "m", "M")));
        assertEquals(4, edit.getImeOptions());
        fragment.viewModel.loading.setValue(true);
        results.setValue(one);
        fragment.viewModel.loading.setValue(false);
        results.setValue(rows());
        component.featureFlags.enabled.clear();
        results.setValue(one);
        assertEquals(4, edit.getImeOptions());
    }

    @Test
    public void queryUpdatesEmptyViewAndHints() {
        ObservableValue query = observe(fragment, 11);
        SearchViewModel model = fragment.viewModel;
        model.query = "cats";
        model.searchMode.setValue(0);
        query.setValue("cats");
        assertEquals(VISIBLE, fragment.emptyView.getVisibility());
        assertEquals("Try photos, links or a contact's name", text(fragment.hintView));
        fragment.hintView.setText("");
        query.setValue(" ");
        model.searchMode.setValue(1);
        query.setValue("dogs");
        assertEquals("", text(fragment.hintView));
        component.featureFlags.enabled.add("tokenized_search");
        query.setValue("dogs");
        assertEquals(INVISIBLE, fragment.emptyView.getVisibility());
        query.setValue(null);
        assertEquals(INVISIBLE, fragment.emptyView.getVisibility());
        for (int i = 0; i < 5; i++) {
            model.contactJid = i == 0 ? new UserJid(JID) : null;
            model.filterType = i == 1 ? 2 : 0;
            model.selectedLabel = i == 2 ? "work" : null;
            model.searchToken = i == 3 ? new SearchToken("t") : null;
            query.setValue("x");
            assertEquals(i == 4 ? VISIBLE : GONE, fragment.hintView.getVisibility());
        }
    }

    @Test
    public void loadingViewFollowsOnlyTrue() {
        ObservableValue loading = observe(fragment, 12);
        loading.setValue(true);
        assertEquals(VISIBLE, fragment.loadingView.getVisibility());
        loading.setValue(null);
        assertEquals(GONE, fragment.loadingView.getVisibility());
        observe(new SearchFragment(), 12).setValue(true);
    }

    @Test
    public void postedQueryIsSetLaterAndNullDropped() {
        ObservableValue posted = observe(fragment, 15);
        TextView edit = fragment.searchInput.editText;
        posted.setValue("abc");
        assertEquals("", text(edit));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abc", text(edit));
        posted.setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abc", text(edit));
    }

    @Test
    public void categoryOpensThePickerWithIt() {
        observe(fragment, 17).setValue(new BusinessCategory("7", "Bakery"));
        var started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sytevan.businessdirectory.action.PICK_CATEGORY", started.getAction());
        assertEquals("7", ((BusinessCategory) started.getSerializableExtra("INITIAL_CATEGORY")).id);
    }

    @Test
    public void pagingLoadsMoreBelowThreeHundredShown() {
        SearchViewModel model = fragment.viewModel;
        ObservableValue scrolled = observe(model, 20);
        model.results.addAll(Collections.nCopies(299, "r"));
        scrolled.setValue(1);
        assertEquals(1, model.pager.pages);
        model.results.addAll(Collections.nCopies(21, "r"));
        model.pendingResults.setValue(Collections.nCopies(20, "p"));
        scrolled.setValue(2);
        assertEquals(1, model.pager.pages);
        model.pendingResults.setValue(Collections.nCopies(21, "p"));
        scrolled.setValue(3);
        assertEquals(2, model.pager.pages);
    }

    @Test
    public void filtersRestartOnlyOnARealChange() {
        SearchViewModel model = fragment.viewModel;
        SearchToken word = new SearchToken("w");
        Object[][] cases = {{21, 3}, {22, new UserJid(JID)}, {23, word}};
        for (Object[] change : cases) {
            ObservableValue value = observe(model, (Integer) change[0]);
            model.pager.pages = 5;
            value.setValue(change[1]);
            assertEquals(1, model.pager.pages);
            model.pager.pages = 5;
            value.setValue(change[0].equals(22) ? new UserJid(JID) : change[1]);
            assertEquals(5, model.pager.pages);
        }
        assertEquals(List.of(3, JID, word),
                List.of(model.filterType, model.contactJid.rawString, model.searchToken));
    }

    @Test
    public void tokenChipsFollowTokensOnlyWithAViewModel() {
        TokenizedSearchInput input = fragment.searchInput;
        ObservableValue media = observe(input, 25);
        ObservableValue type = observe(input, 29);
        ObservableValue contact = observe(input, 31);
        ObservableValue word = observe(input, 32);
        media.setValue(new FilterToken("Photos"));
        assertEquals("Photos", text(input.mediaChip));
        assertEquals("null", hint(input));
        media.setValue(null);
        assertEquals("Search messages", hint(input));
        type.setValue(3);
        assertEquals("3", text(input.typeChip));
        type.setValue(0);
        assertEquals(GONE, input.typeChip.getVisibility());
        component.contactStore.contacts.add(new Contact(new UserJid(JID), "Ann Lee"));
        contact.setValue(new UserJid(JID));
        contact.setValue(null);
        assertEquals(GONE, input.contactChip.getVisibility());
        assertEquals("Ann", text(input.contactChip));
        SearchToken token = new SearchToken("cake");
        word.setValue(token);
        assertEquals("cake", text(input.tokenChip));
        input.tokenChip.setVisibility(GONE);
        word.setValue(token);
        assertEquals(GONE, input.tokenChip.getVisibility());
        input.viewModel = null;
        media.setValue(new FilterToken("Links"));
        type.setValue(4);
        contact.setValue(new UserJid("2@s.sytevan.net"));
        word.setValue(new SearchToken("pie"));
        assertEquals(Arrays.asList(null, 0, null, token),
                Arrays.asList(input.mediaToken, input.filterType, input.contactJid, input.searchToken));
    }

    @Test
    public void inputLayoutLoadingAndQueryFollowValues() {
        TokenizedSearchInput input = fragment.searchInput;
        ObservableValue shows = observe(input, 26);
        ObservableValue hint = observe(input, 27);
        shows.setValue(true);
        assertEquals(VISIBLE, input.tokensRow.getVisibility());
        shows.setValue(null);
        assertEquals(GONE, input.tokensRow.getVisibility());
        hint.setValue(true);
        assertEquals("Search", hint(input));
        hint.setValue(false);
        assertEquals("Search messages", hint(input));
        hint.setValue(true);
        hint.setValue(null);
        assertEquals("Search messages", hint(input));
        observe(input, 28).setValue(true);
        assertEquals(VISIBLE, input.progress.getVisibility());
        observe(input, 30).setValue("tea");
        assertEquals("tea", text(input.editText));
    }
}
