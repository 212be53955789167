/*
 * Search screen for rubbish items that switches among three panels: a hot-word grid, a results
 * list and a no-data notice. Input reaches SearchPresenter from text edits, the keyboard's search
 * action, hot-word taps or a word passed in the starting intent. The presenter answers through the
 * ISearchView callbacks, which set panel visibility and build adapters. searchResults keeps the
 * last shown list so showDetail can resolve a tapped position. The presenter is created in
 * initViews before the first search runs.
 */
package com.telverex.tool.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telverex.common.base.BaseActivity;
import com.telverex.common.http.ApiError;
import com.telverex.tool.R;
import com.telverex.tool.component.adapter.HotSearchAdapter;
import com.telverex.tool.component.adapter.SearchResultAdapter;
import com.telverex.tool.component.dialog.RubbishDetailDialog;
import com.telverex.tool.component.presenter.ISearchView;
import com.telverex.tool.component.presenter.SearchPresenter;
import com.telverex.tool.component.presenter.SearchPresenterImpl;
import com.telverex.tool.util.ToastUtil;
import com.telverex.tool.widget.ClearEditText;

import core.shared.app.model.RubbishItem;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements ISearchView {

    /**
     * Intent extra key written by createIntent and read in initViews.
     */
    public static final String EXTRA_WORD = "word";
    @BindView(R.id.toolbar_back_btn)
    public ImageView      toolbarBackBtn;
    @BindView(R.id.toolbar_back_title)
    public TextView       toolbarBackTitle;
    @BindView(R.id.edit)
    public ClearEditText  clearEditText;
    @BindView(R.id.recycleView)
    public RecyclerView   recycleView;
    @BindView(R.id.hotSearchView)
    public LinearLayout   hotSearchView;
    @BindView(R.id.rubbishRecyclerView)
    public RecyclerView   rubbishRecyclerView;
    @BindView(R.id.noDataView)
    public LinearLayout   noDataView;

    public SearchPresenter presenter;
    /**
     * Same list the results adapter shows, so a tapped position indexes both the same way.
     */
    public List<RubbishItem> searchResults;

    /**
     * Backing list for the hot-word adapter; its click callback reads words from it by position.
     */
    public List<String> hotWords = new ArrayList<>();

    /**
     * Hides the other two panels so only the empty notice remains.
     */
    private void showNoData() {
        rubbishRecyclerView.setVisibility(View.GONE);
        hotSearchView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    /**
     * Focuses the input and keeps the soft keyboard visible as the screen opens.
     */
    private void focusSearchInput() {
        clearEditText.setFocusable(true);
        clearEditText.setFocusableInTouchMode(true);
        clearEditText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * initViews reads the word under EXTRA_WORD, puts it in the input and searches with it at
     * once.
     */
    public static Intent createIntent(Activity context, String word) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_WORD, word);
        return intent;
    }

    private void search(String keyword) {
        presenter.search(keyword);
    }

    @Override
    public void onError(ApiError error) {
        showNoData();
        ToastUtil.show(this, error.message);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        // Only an empty keyword changes panels, returning to hot words; a non-empty one leaves the
        // current panel until a result or error arrives.
        if (TextUtils.isEmpty(keyword)) {
            hotSearchView.setVisibility(View.VISIBLE);
            rubbishRecyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchResult(List<RubbishItem> results) {
        // An empty list shows the no-data panel instead of an empty results list.
        if (results.size() == 0) {
            showNoData();
        } else {
            showResults(results);
        }
    }

    private void showResults(List<RubbishItem> results) {
        rubbishRecyclerView.setVisibility(View.VISIBLE);
        hotSearchView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);

        this.searchResults = results;
        // Each result gets a new adapter; item taps go to the presenter, which may call back into
        // showDetail.
        SearchResultAdapter adapter = new SearchResultAdapter(results, position -> presenter.onItemClick(position));

        rubbishRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rubbishRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showDetail(int position) {
        // The dialog is not cancelable, so back presses and outside touches do not close it; it is
        // added under an empty tag.
        DialogFragment fragment = RubbishDetailDialog.newInstance(searchResults.get(position));
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onHotWordsLoaded(List<RubbishItem> hotList) {
        // Copies only each item's name into the words list used by the grid.
        for (int i = 0;i < hotList.size();i ++) {
            hotWords.add(hotList.get(i).name);
        }

        HotSearchAdapter adapter = new HotSearchAdapter(hotWords, position -> {
            // A tapped hot word is put in the input with the cursor at the end and searched
            // directly.
            clearEditText.setText(hotWords.get(position));
            BaseActivity.moveCursorToEnd(clearEditText);
            search(hotWords.get(position));
        });

        // Five-span grid; SearchSpanSizeLookup, given this activity, decides how many spans each
        // item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setSpanSizeLookup(new SearchSpanSizeLookup(this));

        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        beforeCreate();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        initViews();
    }

    private void initViews() {
        toolbarBackTitle.setText("搜索");


        // Starting state: only the hot-word panel is visible.
        rubbishRecyclerView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        hotSearchView.setVisibility(View.VISIBLE);

        // The lambdas read presenter when they run, so registering them before it is created below
        // is fine as long as no edit or search fires before then.
        clearEditText.setAfterTextChangedListener(keyword -> presenter.onKeywordChanged(keyword));
        clearEditText.setOnEditorActionListener((v, actionId, event) -> {
            // The search action hides the keyboard, searches the current text and returns true to
            // consume the event; other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BaseActivity.hideSoftInput(this);
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        presenter = new SearchPresenterImpl(this);
        presenter.loadHotWords();
        focusSearchInput();


        // Extras exist only when the starting intent carried some; getString returns null if
        // EXTRA_WORD itself is absent.
        if (getIntent().getExtras() != null) {
            String word = getIntent().getExtras().getString(EXTRA_WORD);
            clearEditText.setText(word);
            BaseActivity.moveCursorToEnd(clearEditText);
            search(word);
        }
    }

    @OnClick(R.id.toolbar_back_btn)
    public void onViewClicked() {
        finish();
    }

}
