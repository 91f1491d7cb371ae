package com.sytevan.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.R;
import com.sytevan.search.views.TokenizedSearchInput;

import app.lookup.ActivityStarter;
import app.lookup.BaseFragment;
import app.lookup.ListUpdateCallback;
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
    public final SearchResultsController resultsController = new SearchResultsController();
    public SearchFeatureFlags featureFlags;
    public TokenizedSearchInput searchInput;
    public View emptyView;
    public TextView hintView;
    public View loadingView;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SearchLogger searchLogger = new SearchLogger();
    public final ActivityStarter activityStarter = new ActivityStarter();
    private ArrayAdapter<String> adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        AppComponent component = ((App) activity.getApplication()).component;
        featureFlags = new SearchFeatureFlags(component.abProps, component.featureFlags);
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
        resultsController.listView = listView;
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
        updateViews(this);
        return root;
    }

    private void rebind() {
        adapter.clear();
        for (Object row : resultsController.results) {
            adapter.add(((SearchRow) row).text);
        }
    }

    /** The results show when there are any; the empty view when a query found none. */
    public static void updateViews(SearchFragment fragment) {
        boolean none = fragment.resultsController.results.isEmpty();
        fragment.resultsController.listView.setVisibility(none ? View.GONE : View.VISIBLE);
        fragment.emptyView.setVisibility(none && !fragment.viewModel.getQuery().isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void showSearchHints(SearchFragment fragment) {
        fragment.hintView.setText(R.string.search_hints);
    }
}
