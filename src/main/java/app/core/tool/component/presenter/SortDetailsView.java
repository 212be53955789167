package app.core.tool.component.presenter;

/**
 * What the category guide page does on back and save.
 */
public interface SortDetailsView {
    void onBackClick();

    void onSaveClick();
}
