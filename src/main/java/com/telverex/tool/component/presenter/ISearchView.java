/*
 * Callbacks the search screen implements for SearchPresenterImpl: server results and hot words,
 * errors, keyword echoes, and detail requests by position.
 */
package com.telverex.tool.component.presenter;

import com.telverex.common.http.ApiError;

import core.shared.app.model.RubbishItem;

import java.util.List;

public interface ISearchView {
    void onError(ApiError error);

    void onKeywordChanged(String keyword);

    void onSearchResult(List<RubbishItem> results);

    void showDetail(int position);

    void onHotWordsLoaded(List<RubbishItem> hotList);
}
