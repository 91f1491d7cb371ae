/*
 * Builds the search screen in code and ties it to a SearchViewModel that the fragment owns. On
 * attach, the app component supplies the feature flags and the message store. onCreateView lays
 * out the input, hint, loading bar, empty text and results list, and routes the results
 * controller's list callbacks to rebind. onViewCreated starts the location flow and subscribes
 * both the fragment and the input to the model's values. Each change to the results rebuilds the
 * adapter and works out again whether the list or the empty view shows.
 */
package com.sytevan.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.R;
import com.sytevan.search.views.TokenizedSearchInput;

import app.lookup.ActionDispatcher;
import app.lookup.ActivityStarter;
import app.lookup.BaseFragment;
import app.lookup.ListUpdateCallback;
import app.lookup.LocationPermissionFlow;
import app.lookup.SearchFeatureFlags;
import app.lookup.SearchLogger;
import app.lookup.SearchResultsController;
import app.lookup.SearchRow;

import X.AppComponent;

/**
 * The search screen: the search input, a hint, a loading view, the results and an empty view.
 */
public class SearchFragment extends BaseFragment {
    public final SearchViewModel viewModel = new SearchViewModel();
    /**
     * This is the same controller object the model owns, so the changes the model makes to it are
     * the ones the list callbacks below report.
     */
    public final SearchResultsController resultsController = viewModel.resultsController;
    public SearchFeatureFlags featureFlags;
    public TokenizedSearchInput searchInput;
    public View emptyView;
    public TextView hintView;
    public View loadingView;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SearchLogger searchLogger = new SearchLogger();
    public final ActivityStarter activityStarter = new ActivityStarter();
    public LocationPermissionFlow locationFlow;
    private ArrayAdapter<String> adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        AppComponent component = ((App) activity.getApplication()).component;
        featureFlags = new SearchFeatureFlags(component.abProps, component.featureFlags);
        // Until this store is set, the model's search returns early and finds nothing.
        viewModel.messageStore = component.messageStore;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        searchInput = new TokenizedSearchInput(getActivity());
        searchInput.viewModel = viewModel;
        hintView = new TextView(getActivity());
        loadingView = new ProgressBar(getActivity());
        loadingView.setVisibility(View.GONE);
        TextView empty = new TextView(getActivity());
        empty.setText(R.string.search_no_results);
        emptyView = empty;
        ListView listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // Near the end of the list the model is told, so that it may load more.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // With 40 rows loaded and rows 28 to 35 visible, first 28 plus visible 8 gives 36,
                // which reaches 40 minus 5, so 40 is posted. An empty list never posts, and every
                // scroll event near the end posts again.
                if (total > 0 && first + visible >= total - 5) {
                    viewModel.listEnd.setValue(total);
                }
            }
        });
        // The controller must hold the list before updateViews runs below, because updateViews
        // sets the list's visibility through it.
        resultsController.listView = listView;
        // Any insert, removal or change, whatever its range, rebuilds the whole adapter from the
        // controller's results.
        resultsController.listUpdateCallback = new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                rebind();
            }

            @Override
            public void onRemoved(int position, int count) {
                rebind();
            }

            @Override
            public void onChanged(int position, int count) {
                rebind();
            }
        };
        root.addView(searchInput);
        root.addView(hintView);
        root.addView(loadingView);
        root.addView(emptyView);
        root.addView(listView);
        // Sets the starting visibility of the list and the empty view before the layout is
        // returned.
        updateViews(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // When the location can be used, the flow checks the location settings and fetches it.
        locationFlow = new LocationPermissionFlow(this, () -> locationFlow.steps.setValue(4));
        // A business category starts a search of the businesses near the user, which needs the
        // location: the flow begins with its permission step.
        viewModel.category.observe(this, category -> {
            if (category != null) {
                locationFlow.steps.setValue(3);
            }
        });
        // The fragment and the search input subscribe to several of the same values (loading,
        // filter types, query, contacts and tokens), each under its own code.
        ActionDispatcher.subscribe(this, viewModel.searchResults, this, 10);
        ActionDispatcher.subscribe(this, viewModel.query, this, 11);
        ActionDispatcher.subscribe(this, viewModel.loading, this, 12);
        ActionDispatcher.subscribe(this, viewModel.filterTypes, this, 14);
        ActionDispatcher.subscribe(this, viewModel.postedQuery, this, 15);
        ActionDispatcher.subscribe(this, viewModel.contacts, this, 16);
        ActionDispatcher.subscribe(this, viewModel.category, this, 17);
        ActionDispatcher.subscribe(this, viewModel.selectedLabel, this, 18);
        ActionDispatcher.subscribe(this, viewModel.tokens, this, 19);
        ActionDispatcher.subscribe(this, viewModel.mediaFilter, searchInput, 25);
        ActionDispatcher.subscribe(this, viewModel.showsTokens, searchInput, 26);
        ActionDispatcher.subscribe(this, viewModel.shortHint, searchInput, 27);
        ActionDispatcher.subscribe(this, viewModel.loading, searchInput, 28);
        ActionDispatcher.subscribe(this, viewModel.filterTypes, searchInput, 29);
        ActionDispatcher.subscribe(this, viewModel.query, searchInput, 30);
        ActionDispatcher.subscribe(this, viewModel.contacts, searchInput, 31);
        ActionDispatcher.subscribe(this, viewModel.tokens, searchInput, 32);
    }

    /** The system's answers to the location flow's requests go on to the flow. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is passed on; the result code and data are not used.
        locationFlow.onActivityResult(requestCode);
    }

    private void rebind() {
        // Clears the adapter and refills it from the controller's full results, so the ranges the
        // callbacks report are ignored. Each row must be a SearchRow, or the cast fails.
        adapter.clear();
        for (Object row : resultsController.results) {
            adapter.add(((SearchRow) row).text);
        }
        updateViews(this);
    }

    /** The results show when there are any; the empty view when a query found none. */
    public static void updateViews(SearchFragment fragment) {
        // With no results and a query of only spaces, the trimmed query is empty, so both the list
        // and the empty view are hidden. With no results and the query "cat", the empty view
        // shows.
        boolean none = fragment.resultsController.results.isEmpty();
        fragment.resultsController.listView.setVisibility(none ? View.GONE : View.VISIBLE);
        fragment.emptyView.setVisibility(none && !fragment.viewModel.getQuery().trim().isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void showSearchHints(SearchFragment fragment) {
        // Only sets the hint's text; its visibility is left as it is.
        fragment.hintView.setText(R.string.search_hints);
    }
}
