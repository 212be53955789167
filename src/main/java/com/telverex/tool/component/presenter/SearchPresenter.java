/*
 * Search screen actions: load hot words, search by keyword, and relay item clicks and keyword
 * edits.
 */
package com.telverex.tool.component.presenter;

public interface SearchPresenter {
    void loadHotWords();

    void search(String keyword);

    void onItemClick(int position);

    void onKeywordChanged(String keyword);
}
