package app.core.tool.component.presenter;

/**
 * The back and save actions of the category guide page.
 */
public interface SortDetailsPresenter {
    void onBackClick();

    void onSaveClick();
}
