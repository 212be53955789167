/*
 * Every method ends at the view. Hot words and searches go to the server through ApiClient, are
 * parsed by RubbishItem.listFrom, and are delivered to onHotWordsLoaded or onSearchResult. Item
 * clicks and keyword edits are passed straight back.
 */
package com.telverex.tool.component.presenter;

import com.telverex.common.http.ApiClient;

import core.shared.app.model.RubbishItem;

/**
 * Hot words and searches come from the server; an empty keyword is refused there and reaches
 * the view as an error.
 */
public class SearchPresenterImpl implements SearchPresenter {
    public final ISearchView view;

    public SearchPresenterImpl(ISearchView view) {
        this.view = view;
    }

    @Override
    public void loadHotWords() {
        ApiClient.request("hot", null, RubbishItem::listFrom, view::onHotWordsLoaded, view::onError);
    }

    @Override
    public void search(String keyword) {
        // The keyword goes into the query string through ApiClient.form. No body is sent, unlike
        // the quiz's grade request.
        ApiClient.request("search?" + ApiClient.form("keyword", keyword), null, RubbishItem::listFrom,
                view::onSearchResult, view::onError);
    }

    @Override
    public void onItemClick(int position) {
        view.showDetail(position);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        view.onKeywordChanged(keyword);
    }
}
