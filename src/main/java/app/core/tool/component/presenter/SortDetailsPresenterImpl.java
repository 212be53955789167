/*
 * Holds only the view passed at construction and hands each call to the view method of the same
 * name, adding no logic or state.
 */
package app.core.tool.component.presenter;

/**
 * A category's guide: back and save are the view's own work.
 */
public class SortDetailsPresenterImpl implements SortDetailsPresenter {
    public final SortDetailsView view;

    public SortDetailsPresenterImpl(SortDetailsView view) {
        this.view = view;
    }

    @Override
    public void onBackClick() {
        view.onBackClick();
    }

    @Override
    public void onSaveClick() {
        view.onSaveClick();
    }
}
