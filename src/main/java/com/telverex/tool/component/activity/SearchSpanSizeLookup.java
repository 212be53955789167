/*
 * Builds the span lookup from SearchActivity's hotWords field, read once at construction.
 */
package com.telverex.tool.component.activity;

import core.shared.app.ui.support.DiscernSpanSizeLookup;

/**
 * The search screen's hot words follow the same span rule as the discern page's.
 */
public class SearchSpanSizeLookup extends DiscernSpanSizeLookup {
    public SearchSpanSizeLookup(SearchActivity activity) {
        super(activity.hotWords);
    }
}
